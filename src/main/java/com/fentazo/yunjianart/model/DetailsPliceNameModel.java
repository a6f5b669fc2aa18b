/*
 * Serves a detail list screen with three request codes: loading the list, adding a collection
 * entry and removing one. getData routes each code to a private method. That method reads the
 * array by index, builds the call from the shared NetManager's service, and hands it to
 * NetManager.method with the view and request code. Unmatched codes are ignored.
 */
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
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_PLICE_NAME:
                detailsPliceName(mView, requestCode, parament);
                break;
            //收藏
            case ApiConfig.COLLECTION_ADD:
                collection(mView, requestCode, parament);
                break;
            //取消收藏
            case ApiConfig.COLLECTION_DEL:
                collection_del(mView, requestCode, parament);
                break;
        }
    }

    //取消收藏
    private void collection_del(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // The removal path is the prefix followed directly by the id, so "r/" + "8" gives "r/8".
        // The token is passed separately.
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collection(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Expects URL, map and token in that order. The URL is used as given, and the map carries
        // the request fields.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, token), mView, requestCode);
    }

    //以记名详情列表
    private void detailsPliceName(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // Concatenates prefix and id into the list path and passes the token on its own.
        mNetManager.method(mNetManager.getNetService().getDetailsPliceName(url1 + id, token), mView, requestCode);
    }
}
