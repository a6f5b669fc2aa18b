/*
 * Routes note and album requests from a view to the network layer. getData picks a private handler
 * by returnCode, and each handler unpacks the positional args array by cast and builds the request
 * path. The handler then hands the service call to NetManager.method along with the view and the
 * same return code. The album-add request uses the service built for NetConfig.BaseUrl2, while the
 * others use the default getNetService(). Return codes other than the four handled ones make no
 * request.
 */
package com.fentazo.yunjianart.model;

import android.text.TextUtils;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class SelectNoteListModel implements ICommonModel {
    /**
     * Obtained from NetManager.getNetManager() when the model is created; every handler sends its
     * call through this instance.
     */
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        // There is no default branch, so an unknown returnCode sends nothing and this model makes
        // no call back to the view.
        switch (returnCode) {
            case ApiConfig.MOVE_NOTE:
                moveNote(iView, returnCode, args);
                break;
            case ApiConfig.MOVE_NOTE2:
                moveNote2(iView, returnCode, args);
                break;
            case ApiConfig.CREATE_ALBUM:
                createAlbum(iView, returnCode, args);
                break;
            case ApiConfig.NOTE_ADD_ALBUM:
                noteAddAlbum(iView, returnCode, args);
                break;
        }
    }

    private void moveNote(ICommonView iView, int returnCode, Object[] args) {
        // Args order is path, folderId, token, params. The folderId is appended straight onto the
        // path with no separator.
        String path = (String) args[0];
        String folderId = (String) args[1];
        String token = (String) args[2];
        Map<String, String> params = (Map<String, String>) args[3];
        mNetManager.method(mNetManager.getNetService().getMoveNote(path + folderId, params, token), iView, returnCode);
    }

    /**
     * Args are headPath, albumId, noteIds, token. The album id is appended to headPath, and
     * noteIds travels as a single String.
     */
    private void noteAddAlbum(ICommonView iView, int returnCode, Object[] args) {
        String headPath = (String) args[0];
        String albumId = (String) args[1];
        String noteIds = (String) args[2];
        String token = (String) args[3];
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2})
                .postNoteAddAlbum(headPath + albumId, noteIds, token), iView, returnCode);
    }

    /**
     * Args are headPath, title, token. A null or empty title is sent as an empty name, so the map
     * never holds null under "name".
     */
    private void createAlbum(ICommonView iView, int returnCode, Object[] args) {
        String headPath = (String) args[0];
        String title = (String) args[1];
        String token = (String) args[2];
        Map<String, Object> map = new HashMap<>();
        map.put("name", TextUtils.isEmpty(title) ? "" : title);
        mNetManager.method(mNetManager.getNetService().postAddAlbum(headPath, map, token), iView, returnCode);
    }

    /**
     * Args are path, folderId, token, pageIndex, loadStatus. Unlike moveNote, folderId is passed
     * as its own argument instead of being joined to path, and the page index goes with the
     * request.
     */
    private void moveNote2(ICommonView iView, int returnCode, Object[] args) {
        String path = (String) args[0];
        String folderId = (String) args[1];
        String token = (String) args[2];
        // pageIndex and loadStatus must be boxed Integers, or the cast throws ClassCastException.
        // loadStatus goes to NetManager.method along with the return code.
        int pageIndex = (int) args[3];
        int loadStatus = (int) args[4];
        mNetManager.method(mNetManager.getNetService().getMoveNote2(path, folderId, pageIndex, token), iView,
                returnCode, loadStatus);
    }
}
