/*
 * Dispatches delete and archive requests by returnCode. COLLECTION_DEL sends a delete to headPath
 * joined with authorId. ARCHIVES requests a page of archives by url, type, page index and token.
 * Each handler hands its call to NetManager.method with the view and return code, and the archive
 * call also forwards loadStatus.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class YinJianModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.COLLECTION_DEL:
                collection_del(iView, returnCode, args);
                break;
            case ApiConfig.ARCHIVES:
                archives(iView, returnCode, args);
                break;
        }
    }

    private void collection_del(ICommonView iView, int returnCode, Object[] args) {
        // Args are headPath and authorId. No token goes with this delete.
        String headPath = (String) args[0];
        String authorId = (String) args[1];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(headPath + authorId), iView, returnCode);
    }

    //    获取所有
    private void archives(ICommonView iView, int returnCode, Object[] args) {
        String url = (String) args[0];
        String type = (String) args[1];
        // pageIndex (args[2]) and loadStatus (args[4]) are unboxed ints. The other args are Strings.
        int pageIndex = (int) args[2];
        String token = (String) args[3];
        int loadStatus = (int) args[4];
        mNetManager.method(mNetManager.getNetService().getArchives(url, type, pageIndex, token), iView,
                returnCode, loadStatus);
    }

}
