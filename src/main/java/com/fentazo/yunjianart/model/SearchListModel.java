/*
 * Serves five list and search requests. Two fetch a list from a url alone on the default service;
 * the rest use the BaseUrl2 service, and the literature and tool searches build their query from
 * one shared map field that each call clears and refills with only the non-empty text and type.
 * Each handler reads its inputs by position from the Object array and passes the built call, view
 * and code to NetManager.
 */
package com.fentazo.yunjianart.model;

import android.text.TextUtils;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class SearchListModel implements ICommonModel {
    private NetManager mNetManager;
    /**
     * Reused by both map-building searches; its contents belong to whichever search ran last,
     * since each clears it before filling.
     */
    Map<String,String> mMap=new HashMap<>();
    public SearchListModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.LITERATURE_BOOKS://文献书籍分类
                literatureBooks(view, requestCode, objects);
                break;
            case ApiConfig.HOME_SEARCH://紫禁城列表
                homeSearch(view, requestCode, objects);
                break;
            case ApiConfig.HOME_SEARCH_LITERATURE://文献搜索
                homeSearchLiterature(view, requestCode, objects);
                break;
            case ApiConfig.HOME_SEARCH_TOOL://工具搜索
                homeSearchTool(view, requestCode, objects);
                break;
            case ApiConfig.PALACE_ARCHICES_LIST://获取紫禁城宫藏档案列表数据
                palaceArchicesList(view, requestCode, objects);
                break;
        }

    }
    /**
     * Reads [url, search text, type, token]; the request carries the url plus a map built from
     * text and type through getSearch3.
     */
    private void homeSearchTool(ICommonView view, int requestType, Object[] objects) {
        String url= (String) objects[0];
        String searchText= (String) objects[1];
        String type= (String) objects[2];
        String token= (String) objects[3];
        // Clearing first stops keys from the previous search lingering, e.g. an earlier "type"
        // staying when this call has none.
        mMap.clear();
        // TextUtils.isEmpty covers null and "", so text "vase" with type null gives
        // {searchText=vase}, and both empty give an empty map.
        if (!TextUtils.isEmpty(searchText)) {
            mMap.put("searchText",searchText);
        }
        if (!TextUtils.isEmpty(type)) {
            mMap.put("type",type);
        }
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSearch3(url,mMap), view, requestType);
    }

    /**
     * Expects only a url at index 0.
     */
    private void literatureBooks(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        mNetManager.method(mNetManager.getNetService().getLiterature(url), view, requestType);
    }

    /**
     * Expects only a url at index 0.
     */
    private void palaceArchicesList(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        mNetManager.method(mNetManager.getNetService().getPalaceArchives(url), view, requestType);
    }

    /**
     * Same map and getSearch3 call as the tool search; the two differ only in the request code
     * NetManager reports back to the view.
     */
    private void homeSearchLiterature(ICommonView view, int requestType, Object[] objects) {
        String url= (String) objects[0];
        String searchText= (String) objects[1];
        String type= (String) objects[2];
        String token= (String) objects[3];
        mMap.clear();
        if (!TextUtils.isEmpty(searchText)) {
            mMap.put("searchText",searchText);
        }
        if (!TextUtils.isEmpty(type)) {
            mMap.put("type",type);
        }

        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSearch3(url,mMap), view, requestType);
    }

    private void homeSearch2(ICommonView view, int requestType, Object[] objects) {
        String url= (String) objects[0];
        String searchText= (String) objects[1];
        String booksClassicId= (String) objects[2];
        String token= (String) objects[3];
        mMap.clear();
        if (!TextUtils.isEmpty(searchText)) {
            mMap.put("search",searchText);
        }
        if (!TextUtils.isEmpty(booksClassicId)) {
            mMap.put("booksClassicId",booksClassicId);
        }

        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSearch2(url,mMap), view, requestType);
    }

    /**
     * Sends the search text directly as an argument, without the empty check the map-based
     * searches apply.
     */
    private void homeSearch(ICommonView view, int requestType, Object[] objects) {
        String url= (String) objects[0];
        String searchText= (String) objects[1];
        String token= (String) objects[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSearch(url,searchText), view, requestType);
    }
}
