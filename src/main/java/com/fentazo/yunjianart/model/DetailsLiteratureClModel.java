/*
 * Handles a document detail screen: loading the document, and adding or cancelling a collection
 * entry. getData dispatches on the request code to a private method. That method casts the array
 * items by position, builds the call on the service returned by NetManager.getNetService(), and
 * gives it to NetManager.method with the view and request code. A code outside the three cases
 * does nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsLiteratureClModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsLiteratureClModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DOC_DETAILS:
                docDetails(mView, requestCode, parament);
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
        // Three items are expected: URL prefix, id and token. The path is prefix + id, so "del/"
        // + "9" gives "del/9". Fewer items throw ArrayIndexOutOfBoundsException.
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collection(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Index 1 must be a Map. The cast is unchecked, so only the raw Map type is verified at
        // this point.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, token), mView, requestCode);
    }

    //文献详情
    private void docDetails(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // Uses the same three-item layout as removal: the document path is prefix + id, and the
        // token is passed as its own argument.
        mNetManager.method(mNetManager.getNetService().getDocDetails(url1 + id, token), mView, requestCode);
    }
}
