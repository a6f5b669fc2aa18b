/*
 * Serves the home screen requests: banner, version check, three paged lists, startup image
 * settings, and a picture upload under the field sealPic. getData routes by what. Each private
 * method casts fixed slots of the objects array, builds a service call and hands it to
 * NetManager.method with the view and what. The paged lists send the page number as a string map
 * entry and pass loadStatus on to method as an extra argument. The upload is the only request here
 * that signs its parameters, using a token read through SharedPrefrenceUtils and the current time.
 */
package com.fentazo.yunjianart.model;

import android.text.TextUtils;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;
import com.fentazo.yunjianart.utils.Utils;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HomePageModel implements ICommonModel {

    private NetManager mNetManager;

    public HomePageModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // There is no default branch, so an unknown what does nothing. INFOR_DISCERN2 and
        // INFOR_DISCERN3 share one handler and differ only in the what passed on.
        switch (what) {

            case ApiConfig.HOME_BANNER:
                homeBanner(iCommonView, what, objects);
                break;

            case ApiConfig.GET_VERSION:
                getVersion(iCommonView, what, objects);
                break;

            case ApiConfig.ARTICAL:
                artical(iCommonView, what, objects);
                break;

            case ApiConfig.ALL_ALBUM:
                allAlbum(iCommonView, what, objects);
                break;

            case ApiConfig.WONDERFUL:
                wonderful(iCommonView, what, objects);
                break;

            case ApiConfig.HOME_STARTUP:
                homeStartUp(iCommonView, what, objects);
                break;

            case ApiConfig.INFOR_DISCERN2:
                inforDiscern(iCommonView, what, objects);
                break;

            case ApiConfig.INFOR_DISCERN3:
                inforDiscern(iCommonView, what, objects);
                break;
        }
    }

    //鑒別信息
    private void inforDiscern(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String path=(String) objects[1];
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/png"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("sealPic", file.getName(), requestBody);
        // A TreeMap keeps its keys sorted, so iteration sees timestamp before token.
        Map<String, String> map = new TreeMap<>();
        map.clear();
        String token = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        // When no token is stored or it is empty, the token entry is left out and getMapArray sees
        // only the timestamp.
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        String time= Utils.getTime();
        map.put("timestamp", time);
        // The sign is computed before it is put in the map, so it is derived from token and
        // timestamp alone and not from itself.
        String sign=Utils.getMapArray(map);
        map.put("sign", sign);
        mNetManager.method(mNetManager.getNetService().postDiscern(url, body, map), iCommonView, what);
    }


    //文章
    private void artical(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        int pageIndex = (int) objects[1];
        int loadStatus = (int) objects[2];
        Map<String, String> map = new TreeMap<>();
        // Only pageIndex goes to the server, as text, e.g. 3 becomes "3". loadStatus is handed to
        // method instead.
        map.put("pageIndex", "" + pageIndex);
        mNetManager.method(mNetManager.getNetService().getArtical(url, map), iCommonView, what, loadStatus);
    }

    //精彩推荐
    private void wonderful(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        // Same shape as artical: objects[1] and objects[2] must be Integers, and only pageIndex is
        // sent.
        int pageIndex = (int) objects[1];
        int loadStatus = (int) objects[2];
        Map<String, String> map = new TreeMap<>();
        map.put("pageIndex", "" + pageIndex);
        mNetManager.method(mNetManager.getNetService().getWonderful(url, map), iCommonView, what, loadStatus);
    }

    //全部新品
    private void allAlbum(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        // Same inputs as wonderful; only the service call differs.
        int pageIndex = (int) objects[1];
        int loadStatus = (int) objects[2];
        Map<String, String> map = new TreeMap<>();
        map.put("pageIndex", "" + pageIndex);
        mNetManager.method(mNetManager.getNetService().getAllAlbum(url, map), iCommonView, what, loadStatus);
    }


    //启动页图片后台管理配置
    private void homeStartUp(ICommonView iCommonView, int what, Object[] objects) {
        // objects[0] is the url; version and platform travel as map entries.
        String url = (String) objects[0];
        String versiont = (String) objects[1];
        String platform = (String) objects[2];
        // A null version or platform is stored as it is, since TreeMap allows null values.
        Map<String, String> map = new TreeMap<>();
        map.put("version", versiont);
        map.put("platform", platform);
        mNetManager.method(mNetManager.getNetService().getStartUp(url, map), iCommonView, what);
    }


    //新版本校检
    private void getVersion(ICommonView iCommonView, int what, Object[] objects) {
        String api = (String) objects[0];
        String projectCode = (String) objects[1];
        String str = (String) objects[2];
        // Only the version check goes to NetConfig.BaseUrl3; its three strings are passed straight
        // through.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl3).getVersion(api, projectCode, str), iCommonView, what);
    }

    //首页轮播图
    private void homeBanner(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        // Only the url is sent.
        mNetManager.method(mNetManager.getNetService().getHomePagerBanner(url), iCommonView, what);
    }
}
