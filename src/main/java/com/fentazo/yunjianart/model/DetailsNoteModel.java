/*
 * Backs a note detail screen: loading a note in two ways, liking and unliking it, deleting it, and
 * adding or cancelling a collection entry. getData dispatches on the request code to a private
 * method. That method reads the parameter array by position, builds the call on the service
 * NetManager returns for NetConfig.BaseUrl2, and passes it to NetManager.method with the view and
 * request code. The array layouts range from three to four items and differ per method, so a
 * caller must send the layout that matches the request code. Unknown codes send nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsNoteModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsNoteModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_NOTE:
                detailsNote(mView, requestCode, parament);
                break;
            case ApiConfig.DETAILS_NOTE2:
                detailsNote2(mView, requestCode, parament);
                break;
            //点赞
            case ApiConfig.ALBUM_FABULOUS:
                albumFabulous(mView, requestCode, parament);
                break;
            //取消点赞
            case ApiConfig.ALBUM_FABULOUS_NO:
                albumFabulousNo(mView, requestCode, parament);
                break;
            //碑记删除
            case ApiConfig.NOTE_REMOVE:
                noteRemove(mView, requestCode, parament);
                break;
            //收藏
            case ApiConfig.COLLECTION_ADD:
                collectionAdd(mView, requestCode, parament);
                break;
            //取消收藏
            case ApiConfig.COLLECTION_DEL:
                collectionDel(mView, requestCode, parament);
                break;

        }
    }

    /**
     * Deletes a note. The array holds URL prefix, id and token, and the path is prefix + id.
     */
    private void noteRemove(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getRemoveNote(url1 + id, token), mView, requestCode);
    }

    //收藏
    private void collectionAdd(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> map = (Map<String, String>) paraments[1];
        String type = (String) paraments[2];
        String token = (String) paraments[3];
        // Unlike the three-item collection calls in the other models, this one sends a type
        // and a token, read from indexes 2 and 3.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postCollectionAdd(url, map, type, token), mView, requestCode);
    }

    //取消收藏
    private void collectionDel(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // This cancel call needs a fourth item, a share id, which the other models' three-item
        // form does not have. Passing only three throws ArrayIndexOutOfBoundsException.
        String shareId = (String) paraments[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getCollectionDel(url1 + id, token, shareId), mView, requestCode);
    }

    /**
     * Handles DETAILS_NOTE2 with the three-item layout and always calls getDetailsNote. This is
     * the same request detailsNote sends when no fourth item is given.
     */
    private void detailsNote2(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote(url1 + id, token), mView, requestCode);
    }

    //去除赞同
    private void albumFabulousNo(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        // Index 2 is unboxed to int, so it must be an Integer. A String throws ClassCastException
        // and null throws NullPointerException.
        int type = (int) paraments[2];
        String token = (String) paraments[3];
        // Joins prefix and id into one path and passes type as a separate argument.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getFabullousNo(url1 + id, type, token), mView, requestCode);
    }

    //赞同
    private void albumFabulous(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        int type = (int) paraments[2];
        String token = (String) paraments[3];
        // Unlike the unlike call, passes url1 and id to postFabullous as separate arguments
        // instead of joining them.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postFabullous(url1, id, type, token), mView, requestCode);
    }

    //碑记详情列表
    private void detailsNote(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // A fourth item switches the request to getDetailsNote2 and adds that item as a type. With
        // exactly three items the plain getDetailsNote request goes out, so "n/" + "5" loads "n/5"
        // with the token.
        if (paraments.length > 3) {
            String type = (String) paraments[3];
            mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote2(url1 + id, token, type), mView, requestCode);
        } else {
            mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsNote(url1 + id, token), mView, requestCode);
        }
    }
}
