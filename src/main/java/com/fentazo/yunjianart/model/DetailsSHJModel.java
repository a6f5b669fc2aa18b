/*
 * Serves a collection-volume detail screen with three request codes: loading the detail list,
 * adding a collection entry and removing one. getData picks the private method by request code.
 * That method reads the array by position, builds a call on the shared NetManager's service, and
 * hands it to NetManager.method with the view and request code. A code outside the switch does
 * nothing.
 */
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
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_BOOK_DRAW_HOME:
                detailsBookDrawHome(mView, requestCode, parament);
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
        // Puts the id into the removal path directly after the prefix and sends the token as a
        // separate argument.
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collection(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Posts to the URL as given and carries the entry's fields in the map. Needs three items
        // in the order URL, map, token.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, token), mView, requestCode);
    }

    //书画集详情列表
    private void detailsBookDrawHome(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // Reads prefix, id and token, and requests the path prefix + id, so "s/" + "1" gives
        // "s/1".
        mNetManager.method(mNetManager.getNetService().getDetailsSHJ(url1 + id, token), mView, requestCode);
    }
}
