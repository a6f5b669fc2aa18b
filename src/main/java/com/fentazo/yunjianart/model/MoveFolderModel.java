/*
 * Handles folder requests against the NetConfig.BaseUrl2 service: listing a page of a folder and
 * adding a note to a folder. getData picks the handler by type, and each handler passes its
 * service call to NetManager.method with the view and type.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class MoveFolderModel implements ICommonModel{
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MOVE_FOLDER:
                moveFolder(iCommonView, type, objects);
                break;
            case ApiConfig.FOLDER_ADD:
                folderAdd(iCommonView, type, objects);
                break;
            // Empty default: an unknown type sends nothing.
            default:
        }
    }

    private void folderAdd(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        Map<String, String> mp = (Map<String, String>) objects[1];
        String token = (String) objects[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNoteTofolder(url, mp, token),
                iCommonView, type);
    }

    private void moveFolder(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String folderId = (String) objects[1];
        String token = (String) objects[2];
        // objects[3] and objects[4] must be boxed Integers; a null there throws
        // NullPointerException on unboxing.
        int pageIndex = (int) objects[3];
        int method = (int) objects[4];
        // method is given to NetManager.method rather than to getMoveFolder, so it is not part of
        // the request.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getMoveFolder(url, folderId, token, pageIndex),
                iCommonView, type, method);
    }
}
