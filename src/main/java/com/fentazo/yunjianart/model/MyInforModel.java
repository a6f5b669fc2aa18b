/*
 * Sends profile requests: a full profile fetch, a signed profile update and a signed avatar
 * upload. Update and avatar build a TreeMap with token, timestamp and a sign from
 * Utils.getMapArray, reading the token from the value stored under "唯一标识". Each handler passes its
 * service call to NetManager.method with the view and type. Types without a case send nothing.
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

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyInforModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.INFOR_HEAD:
                inforHead(iCommonView, type, objects);
                break;
            case ApiConfig.UPDATA:
                updata(iCommonView, type, objects);
                break;
            case ApiConfig.ALL_INFOR:
                // Falls through into default, which only breaks.
                allInfor(iCommonView,type,objects);
            default:
                break;
        }
    }

    /**
     * getAllInfor takes token before url, the reverse of their order in objects.
     */
    private void allInfor(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String token = (String) objects[1];
        mNetManager.method(mNetManager.getNetService().getAllInfor(token, url),
                iCommonView, type);
    }

    /**
     * The token comes from the value stored under "唯一标识", not from objects. objects is url, mp,
     * a JSONObject, then mapTemp. objects[2] must not be null, because toString is called on it.
     */
    private void updata(ICommonView iCommonView, int type, Object[] objects) {
        String token  = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        String url = (String) objects[0];
        Map<String,String> mp = (Map<String, String>) objects[1];
        JSONObject obj = (JSONObject) objects[2];
        Map<String,String> mapTemp = (Map<String, String>) objects[3];
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("Content-Type, application/json"),
                obj.toString());

        Map<String, String> map = new TreeMap();
        map.clear();
        map.putAll(mapTemp);
        // An empty or null stored token leaves the token key out rather than sending an empty
        // value, so sign is then computed without it.
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        map.put("timestamp", Utils.getTime());
        // sign goes in after token and timestamp, so getMapArray is given the map without sign.
        map.put("sign", Utils.getMapArray(map));
        // putUpInfor takes mp first and url second; the signed map is the third argument.
        mNetManager.method(mNetManager.getNetService().putUpInfor(mp, url, map),
                iCommonView, type);
    }

    /**
     * objects[2] goes separately as the token argument. The map carries the stored token from
     * "唯一标识".
     */
    private void inforHead(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String photoStr = (String) objects[1];
        String token = (String) objects[2];
        // Starts empty, so the signed map holds only data, token, timestamp and sign.
        Map<String, String> map = new TreeMap();
        map.clear();
        String data = "data:image/png;base64,";
        // The base64 text is prefixed to form a PNG data URI: photoStr "abc" gives
        // "data:image/png;base64,abc".
        map.put("data", data + photoStr);
        String token2 = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        map.put("token", token2);
        map.put("timestamp", Utils.getTime());
        map.put("sign", Utils.getMapArray(map));
        mNetManager.method(mNetManager.getNetService().putUpHead(token, url, map),
                iCommonView, type);
    }
}
