/*
 * Serves an inscription detail screen with three request codes: loading the detail, adding a
 * collection entry and removing one. getData picks the private method by code. Each method reads
 * the parameter array by position, builds a call on the service from the shared NetManager, and
 * passes it to NetManager.method with the view and request code. Codes that match no case are
 * ignored.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Descrip 官式碑刻model层
 */
public class DetailsInscriptionModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsInscriptionModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_INSCRIPTION:
                detailsInscription(mView, requestCode, parament);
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
        // Removal puts the id into the path, so "del/" + "9" gives "del/9", and sends the token as
        // a separate argument.
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collection(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Adding uses the URL whole and carries the item's fields in the map at index 1, unlike
        // removal, which puts the id in the path.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, token), mView, requestCode);
    }

    //官式碑刻详情
    private void detailsInscription(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // Reads a prefix, an id and a token, joins the first two into the detail path, and passes
        // the token on its own.
        mNetManager.method(mNetManager.getNetService().getDetailsInscription(url1 + id, token), mView, requestCode);
    }
}
