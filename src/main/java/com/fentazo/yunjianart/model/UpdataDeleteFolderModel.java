/*
 * Sends folder update and delete requests, both through the service built for NetConfig.BaseUrl2.
 * getData picks the handler by returnCode, and each handler reads its positional args and hands
 * the call to NetManager.method with the view and return code. Other codes are ignored.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class UpdataDeleteFolderModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.UPDATA_UP:
                updataUp(iView, returnCode, args);
                break;
            case ApiConfig.DELETE_DE:
                deleteDel(iView, returnCode, args);
                break;
        }
    }

    /**
     * 删除文件夹
     */
    private void deleteDel(ICommonView iView, int returnCode, Object[] args) {
        // Args are headUrl, id, token. The id is appended to headUrl with no separator.
        String headUrl = (String) args[0];
        String id = (String) args[1];
        String token = (String) args[2];
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2})
                .getDeleteFolder(headUrl + id, token), iView, returnCode);
    }

    /**
     * 更新文件夹
     */
    private void updataUp(ICommonView iView, int returnCode, Object[] args) {

        String headPath = (String) args[0];
        String folderId = (String) args[1];
        Map<String, String> params = (Map<String, String>) args[2];
        // The arg order differs from deleteDel: headPath, folderId, params map, then token.
        String token = (String) args[3];
        // Unlike deleteDel, folderId goes to postUpData as its own argument instead of being
        // joined to the path.
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2})
                .postUpData(headPath, folderId, params, token), iView, returnCode);
    }
}
