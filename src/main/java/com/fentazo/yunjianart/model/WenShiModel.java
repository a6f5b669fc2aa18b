/*
 * Handles post list and delete requests against the service built for NetConfig.BaseUrl2. getData
 * chooses the handler by returnCode, and each handler casts its positional args. NetManager.method
 * runs the call and reports to the view under the same return code. No loadStatus is forwarded,
 * and other return codes do nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class WenShiModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.INS_LIST:
                insList(iView, returnCode, args);
                break;
            case ApiConfig.INS_DELETE:
                insDelete(iView, returnCode, args);
                break;
        }
    }

    /**
     * 删除动态
     */
    private void insDelete(ICommonView iView, int returnCode, Object[] args) {
        String headPath = (String) args[0];
        // The path is headPath plus id, with no separator.
        String id = (String) args[1];
        String token = (String) args[2];
        // getDeleteFolder serves this delete as well, and headPath alone decides which resource
        // the id applies to.
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2})
                .getDeleteFolder(headPath + id, token), iView, returnCode);
    }

    private void insList(ICommonView iView, int returnCode, Object[] args) {
        // Expects four Strings in order: url, type, noteId, token.
        String url = (String) args[0];
        String type = (String) args[1];
        String noteId = (String) args[2];
        String token = (String) args[3];

        // url, type and noteId go as separate values; nothing is joined to the path.
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2})
                .getins(url, type, noteId, token), iView, returnCode);
    }

}
