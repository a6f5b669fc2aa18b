package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsPliceNameModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsPliceNameModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int httpCode, Object[] parament) {
        // Code 112 loads the detail list, and 159 and 160 add and remove a collection entry. Every
        // other code falls through with no request.
        switch (httpCode) {
            case ApiConfig.DETAILS_PLICE_NAME:
                detailsPliceName(mView, httpCode, parament);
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

    //以记名详情列表
    private void detailsPliceName(ICommonView mView, int httpCode, Object[] paraments) {
        // Prefix and id are concatenated without a separator, so "n/" + "8" becomes "n/8". A null
        // id is sent as "null", and fewer than three items throws.
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().getDetailsPliceName(url1 + id, url2), mView, httpCode);
    }
}
