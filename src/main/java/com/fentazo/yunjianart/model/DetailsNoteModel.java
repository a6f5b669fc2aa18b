package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Every request in this class goes through getNetService(NetConfig.BaseUrl2). The other detail
 * models call getNetService() with no base URL.
 */
public class DetailsNoteModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsNoteModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int httpCode, Object[] parament) {
        switch (httpCode) {
            case ApiConfig.DETAILS_NOTE:
                detailsNote(mView, httpCode, parament);
                break;
            case ApiConfig.DETAILS_NOTE2:
                detailsNote2(mView, httpCode, parament);
                break;
            //点赞
            case ApiConfig.ALBUM_FABULOUS:
                albumFabulous(mView, httpCode, parament);
                break;
            //取消点赞
            case ApiConfig.ALBUM_FABULOUS_NO:
                albumFabulousNo(mView, httpCode, parament);
                break;
            //碑记删除
            case ApiConfig.NOTE_REMOVE:
                noteRemove(mView, httpCode, parament);
                break;
            //收藏
            case ApiConfig.COLLECTION_ADD:
                collectionAdd(mView, httpCode, parament);
                break;
            //取消收藏
            case ApiConfig.COLLECTION_DEL:
                collectionDel(mView, httpCode, parament);
                break;

        }
    }

    /**
     * Deletes a note. The array holds URL prefix, id and suffix, and the path is prefix + id.
     */
    private void noteRemove(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getRemoveNote(url1 + id, url2), mView, httpCode);
    }

    //收藏
    private void collectionAdd(ICommonView mView, int httpCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String json_book = (String) paraments[2];
        String json_car = (String) paraments[3];
        // Unlike the three-item collection calls in the other models, this one sends two JSON
        // strings, read from indexes 2 and 3.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postCollectionAdd(url, map, json_book, json_car), mView, httpCode);
    }

    //取消收藏
    private void collectionDel(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        // This cancel call needs a fourth item, a JSON string, which the other models' three-item
        // form does not have. Passing only three throws ArrayIndexOutOfBoundsException.
        String json = (String) paraments[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getCollectionDel(url1 + id, url2, json), mView, httpCode);
    }

    /**
     * Code 218 always sends the untyped request, the same one code 200 sends when only three items
     * are given.
     */
    private void detailsNote2(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote(url1 + id, url2), mView, httpCode);
    }

    //去除赞同
    private void albumFabulousNo(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        // The cast unboxes an Integer. A Long or String here throws ClassCastException, and null
        // throws NullPointerException.
        int article_id = (int) paraments[2];
        String url2 = (String) paraments[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getFabullousNo(url1 + id, article_id, url2), mView, httpCode);
    }

    //赞同
    private void albumFabulous(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String json = (String) paraments[1];
        int article_id = (int) paraments[2];
        String url2 = (String) paraments[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postFabullous(url1, json, article_id, url2), mView, httpCode);
    }

    //碑记详情列表
    private void detailsNote(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        // A fourth item switches to the typed request, and with exactly three items the untyped
        // one is sent. Fewer than three throws before this check.
        if (paraments.length > 3) {
            String type = (String) paraments[3];
            mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote2(url1 + id, url2, type), mView, httpCode);
        } else {
            mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote(url1 + id, url2), mView, httpCode);
        }
    }
}
