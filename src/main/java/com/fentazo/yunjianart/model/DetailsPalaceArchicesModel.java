/*
 * Serves a detail screen for three request codes: loading the detail, adding a collection entry
 * and removing one. getData selects the private method, and that method unpacks the positional
 * array. The method builds a call on the shared NetManager's service and forwards it to
 * NetManager.method with the view and request code. Codes outside the switch produce no request.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsPalaceArchicesModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsPalaceArchicesModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_PALACE_ARCHICES:
                detailsPalaceArchices(mView, requestCode, parament);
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
        // Removes the collection entry at the path prefix + id, with the token as its own
        // argument. A missing third item throws ArrayIndexOutOfBoundsException.
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collection(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Sends the URL unchanged and puts the entry's details in the map, so no id is appended
        // here.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, token), mView, requestCode);
    }

    private void detailsPalaceArchices(ICommonView mView, int requestCode, Object[] paraments) {
        // Three items are required: prefix, id and token. The id is joined to the prefix with no
        // separator, so "p/" + "3" gives "p/3". A null id becomes "null".
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().getDetailsPalaceArchices(url1 + id, token), mView, requestCode);
    }
}
