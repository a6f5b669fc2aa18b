/*
 * Lists collected notes by collection type and page, and deletes a collection entry, routing by
 * type in getData. Deletion uses the NetConfig.BaseUrl2 service and listing uses the default one.
 * Each call goes to NetManager.method with the view and type.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class NoteColModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.COLLECTION_DEL:
                collectionDel(iCommonView, type, objects);
                break;
            case ApiConfig.NOTE_COL:
                noteCol(iCommonView, type, objects);
                break;
            default:
                break;
        }
    }

    private void collectionDel(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String id = (String) objects[1];
        String token = (String) objects[2];
        String shareId = (String) objects[3];
        // id is appended to url with no separator, so url "del/" and id "5" give "del/5"; shareId
        // goes as its own argument.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getCollectionDel(url+id, token, shareId),
                iCommonView, type);
    }

    private void noteCol(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String collectionType = (String) objects[1];
        int page = (int) objects[2];
        String token = (String) objects[3];
        int method = (int) objects[4];
        // method from objects[4] goes only to NetManager.method; page and method must be boxed
        // Integers.
        mNetManager.method(mNetManager.getNetService().getNoteAlbum(url, collectionType, page, token),
                iCommonView, type, method);
    }
}
