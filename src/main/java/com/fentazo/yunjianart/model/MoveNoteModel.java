/*
 * Builds note-moving and album requests from positional objects arrays. getData routes by type.
 * moveNote and moveNote2 use the default service from getNetService(), while noteAddAlbum uses the
 * NetConfig.BaseUrl2 service. Each handler passes its call to NetManager.method with the view and
 * type, and moveNote2 adds a method value. A type without a case sends nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class MoveNoteModel implements ICommonModel{
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MOVE_NOTE:
                moveNote(iCommonView, type, objects);
                break;
            case ApiConfig.NOTE_ADD_ALBUM:
                noteAddAlbum(iCommonView, type, objects);
                break;
            case ApiConfig.MOVE_NOTE2:
                moveNote2(iCommonView, type, objects);
                break;
        }
    }

    /**
     * Same objects layout as MoveFolderModel.moveFolder (url, folderId, token, pageIndex, method),
     * but it uses the default service and getMoveNote2.
     */
    private void moveNote2(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String folderId = (String) objects[1];
        String token = (String) objects[2];
        int pageIndex = (int) objects[3];
        int method = (int) objects[4];
        // getMoveNote2 takes pageIndex before token, the reverse of their order in objects.
        mNetManager.method(mNetManager.getNetService().getMoveNote2(url, folderId, pageIndex, token),
                iCommonView, type, method);
    }

    private void noteAddAlbum(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String albumId = (String) objects[1];
        // noteIds is a single String passed through as is; any joining of several ids must be done
        // by the caller.
        String noteIds = (String) objects[2];
        String token = (String) objects[3];
        // url and albumId are joined with no separator, so "12" + "3" gives "123". Any separator
        // must already be part of url.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNoteAddAlbum(url + albumId, noteIds, token),
                iCommonView, type);
    }

    private void moveNote(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String fromFolderId = (String) objects[1];
        String token = (String) objects[2];
        // objects[3] is cast to a Map with unchecked key and value types and handed to getMoveNote
        // unchanged.
        Map<String, String> mp = (Map<String, String>) objects[3];
        // Plain concatenation: url "8" and fromFolderId "/2" become "8/2".
        mNetManager.method(mNetManager.getNetService().getMoveNote(url + fromFolderId, mp, token),
                iCommonView, type);
    }
}
