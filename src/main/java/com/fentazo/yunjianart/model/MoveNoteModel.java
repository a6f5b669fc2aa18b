package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Note moves and album additions chosen by type code. moveNote and moveNote2 use the default
 * service; noteAddAlbum uses BaseUrl2.
 */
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

    private void moveNote2(ICommonView iCommonView, int type, Object[] objects) {
        String token = (String) objects[0];
        String noteId = (String) objects[1];
        String fromAlbumId = (String) objects[2];
        int albumId = (int) objects[3];
        int method = (int) objects[4];
        // getMoveNote2 takes albumId before fromAlbumId, the reverse of their order in objects.
        mNetManager.method(mNetManager.getNetService().getMoveNote2(token, noteId, albumId, fromAlbumId),
                iCommonView, type, method);
    }

    private void noteAddAlbum(ICommonView iCommonView, int type, Object[] objects) {
        String noteId = (String) objects[0];
        String albumId = (String) objects[1];
        String token = (String) objects[2];
        String userId = (String) objects[3];
        // The ids are joined with no separator, so "12" + "3" gives "123". Any separator must
        // already be part of albumId.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNoteAddAlbum(noteId + albumId, token, userId),
                iCommonView, type);
    }

    private void moveNote(ICommonView iCommonView, int type, Object[] objects) {
        String noteId = (String) objects[0];
        String fromFolderId = (String) objects[1];
        String token = (String) objects[2];
        Map<String, String> mp = (Map<String, String>) objects[3];
        // Plain concatenation: noteId "8" and fromFolderId "/2" become "8/2".
        mNetManager.method(mNetManager.getNetService().getMoveNote(noteId + fromFolderId, mp, token),
                iCommonView, type);
    }
}
