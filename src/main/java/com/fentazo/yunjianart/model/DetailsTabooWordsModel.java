/*
 * Serves a taboo-word detail screen with three request codes: loading the detail list, adding a
 * collection entry and removing one. getData routes each code to a private method. That method
 * casts the array items by index, builds a call on the shared NetManager's service, and passes it
 * to NetManager.method with the view and request code. Codes that match no case send nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsTabooWordsModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsTabooWordsModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_TABOO_WORDS:
                detailsTabooWords(mView, requestCode, parament);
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
        // The removal path is the prefix and id joined with nothing between them, and the token is
        // passed separately.
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collection(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Sends the URL unchanged, with the entry's fields in the map at index 1 and the token at
        // index 2.
        mNetManager.method(mNetManager.getNetService().postCollectionAdd(url, map, token), mView, requestCode);
    }

    //讳字详情列表
    private void detailsTabooWords(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // Concatenates prefix and id, so "t/" + "3" requests "t/3", and attaches the token as its
        // own argument.
        mNetManager.method(mNetManager.getNetService().getDetailsTabooWords(url1 + id, token), mView, requestCode);
    }
}
