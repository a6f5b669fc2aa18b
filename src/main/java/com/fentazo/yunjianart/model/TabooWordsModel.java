/*
 * COLLECTION_DEL sends a delete whose path is headPath joined with authorId. ARCHIVES requests a
 * page of archives and forwards loadStatus to NetManager.method. Handlers read their inputs from
 * the positional args array by cast, so callers must match the order and types each handler
 * expects.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class TabooWordsModel implements ICommonModel {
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
        String headPath = (String) args[0];
        String authorId = (String) args[1];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(headPath + authorId), iView, returnCode);
    }

    //    获取所有
    private void archives(ICommonView iView, int returnCode, Object[] args) {
        String url = (String) args[0];
        String type = (String) args[1];
        // pageIndex and loadStatus must be boxed Integers; a String in either slot throws
        // ClassCastException.
        int pageIndex = (int) args[2];
        String token = (String) args[3];
        int loadStatus = (int) args[4];
        mNetManager.method(mNetManager.getNetService().getArchives(url, type, pageIndex, token), iView,
                returnCode, loadStatus);
    }
}
