/*
 * Sends two requests on the default base URL: a lookup that forwards the caller's map, and an
 * image upload that posts a local file as a multipart part next to a signed map built here.
 * getData chooses by request code and ignores any other code.
 */
package com.fentazo.yunjianart.model;

import android.text.TextUtils;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;
import com.fentazo.yunjianart.utils.Utils;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 真伪鉴定
 */
public class CheckModel implements ICommonModel {

    private NetManager mNetManager;

    public CheckModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        switch (requestCode){
            //查询鉴定
            case ApiConfig.SEARCH_CHECK :
                searchCheck(context,requestCode,params);
                break;
            //印记识别
            case ApiConfig.INFOR_DISCERN :
                inforDiscern(context,requestCode, params);
                break;
            default:
                break;
        }
    }

    //查询鉴定
    private void searchCheck(ICommonView context, int requestCode, Object[] params) {
        // params are {url, Map, key}. The caller's map is sent as given, with no sign added here.
        String url = (String) params[0];
        Map<String, String> map = (Map<String, String>) params[1];
        String key = (String) params[2];
        mNetManager.method(mNetManager.getNetService().getCheck(url,map,key),context,requestCode);
    }
    //印记识别
    private void inforDiscern(ICommonView context, int requestCode, Object[] params) {
        String url = (String)params[0];
        String seaPic = (String)params[1];
        // params[1] must be a file path; the body is created from that File and tagged image/png
        // whatever the file holds.
        RequestBody requestFile1tt = RequestBody.create(new File(seaPic),
                MediaType.parse("image/png"));
        // The part goes under the form field sealPic with the file's own name, so a path ending in
        // a.png uploads as a.png.
        MultipartBody.Part filett = MultipartBody.Part.createFormData("sealPic", new File(seaPic).getName(), requestFile1tt);

        Map<String,String> m = new TreeMap<>();
        m.clear();
        String token = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(),"唯一标识");
        // A null or empty token leaves the token key out, so the sign then covers only the
        // timestamp.
        if (!TextUtils.isEmpty(token)) {
            m.put("token", token);
        }
        m.put("timestamp", Utils.getTime());
        // The sign is computed before it is stored, from the map already holding token and
        // timestamp, so both must be added first.
        m.put("sign", Utils.getMapArray(m));

        mNetManager.method(mNetManager.getNetService().postDiscern(url,filett,m),context,requestCode);

    }
}
