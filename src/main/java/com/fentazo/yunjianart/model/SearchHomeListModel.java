/*
 * Runs the three home searches, for albums, notes and users: getData routes by request code, each
 * handler reads the same four positions, and only the service method it calls differs. NetManager
 * gets the call, view, code and load status; codes outside the three send nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Three searches share one layout: [url, Map, token, Integer loadStatus]. All go through the
 * BaseUrl2 service, and the loadStatus goes to NetManager beside the request.
 */
public class SearchHomeListModel implements ICommonModel {
    private NetManager mNetManager;
    public SearchHomeListModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.HOME_SEARCH_ALBUM://搜索-馆藏搜索
                homeSearchAlbum(view, requestCode, objects);
                break;
            case ApiConfig.HOME_SEARCH_NOTE://搜索-笔记搜索
                homeSearchNote(view, requestCode, objects);
                break;
            case ApiConfig.HOME_SEARCH_USER://搜索-用户
                homeSearchUser(view, requestCode, objects);
                break;
        }
    }
    /**
     * User search via getSHLUser; a null or non-Integer at index 3 throws before any request is
     * built.
     */
    private void homeSearchUser(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        Map map = (Map) obj[1];
        String token = (String) obj[2];
        int loadStatus = (int) obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSHLUser(url,map,token), view, requestType,loadStatus);
    }
    /**
     * Note search via getSHLNote; the map is passed on without changes here.
     */
    private void homeSearchNote(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        Map map = (Map) obj[1];
        String token = (String) obj[2];
        int loadStatus = (int) obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSHLNote(url,map,token), view, requestType,loadStatus);
    }
    /**
     * Album search via getSHLAlbum; an array shorter than four elements throws
     * ArrayIndexOutOfBoundsException at index 3.
     */
    private void homeSearchAlbum(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        Map map = (Map) obj[1];
        String token = (String) obj[2];
        int loadStatus = (int) obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSHLAlbum(url,map,token), view, requestType,loadStatus);
    }
}
