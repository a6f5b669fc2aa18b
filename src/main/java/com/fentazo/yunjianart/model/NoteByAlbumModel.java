package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * Album-note requests, all sent to the service for NetConfig.BaseUrl2.
 */
public class NoteByAlbumModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.NOTE_BY_ALBUM:
                NoteByAlbum(iCommonView, type, objects);
                break;
            case ApiConfig.REMOVE_ALBUM:
                removeAlbum(iCommonView, type, objects);
                break;
            default:
                break;
        }
    }

    private void removeAlbum(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String noteId = (String) objects[1];
        String albumId = (String) objects[2];
        String token = (String) objects[3];
        // All four elements must be Strings, in the order url, noteId, albumId, token, which is
        // the order the call takes them.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNoteRemoveAlbumSuccess(url, noteId, albumId, token),
                iCommonView, type);
    }

    private void NoteByAlbum(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String noteId = (String) objects[1];
        int method = (int) objects[2];
        String token = (String) objects[3];
        // token sits at objects[3], after method. method goes to NetManager.method and not into
        // the request.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getNoteByAlbum(url, noteId, token),
                iCommonView, type, method);
    }
}
