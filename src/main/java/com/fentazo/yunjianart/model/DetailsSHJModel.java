package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsSHJModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsSHJModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int httpCode, Object[] parament) {
        // Code 114 loads the detail list, and 159 and 160 add and remove a collection entry. Any
        // other code falls through and nothing is requested.
        switch (httpCode) {
            case ApiConfig.DETAILS_BOOK_DRAW_HOME:
                detailsBookDrawHome(mView, httpCode, parament);
                break;
            //收藏
            case ApiConfig.COLLECTION_ADD:
                collection(mView, httpCode, parament);
                break;
            //取消收藏
            case ApiConfig.COLLECTION_DEL:
                collection_del(mView, httpCode, parament);
                break;
        }
    }

    //取消收藏
    private void collection_del(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, url2), mView, httpCode);
    }

    //收藏
    private void collection(ICommonView mView, int httpCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String json = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, json), mView, httpCode);
    }

    //书画集详情列表
    private void detailsBookDrawHome(ICommonView mView, int httpCode, Object[] paraments) {
        // id follows url1 directly with no separator, so "s/" + "2" gives "s/2". A null id is
        // appended as "null", and a short array throws.
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().getDetailsSHJ(url1 + id, url2), mView, httpCode);
    }
}
