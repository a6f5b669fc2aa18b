package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class InscriptionsModel implements ICommonModel {

    private NetManager mNetManager;

    public InscriptionsModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Codes 184 and 202 are handled; anything else is dropped with no callback.
        switch (what) {

            case ApiConfig.INS_LIST:
                insList(iCommonView, what, objects);
                break;

            case ApiConfig.INS_DELETE:
                insDelete(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    private void insDelete(ICommonView iCommonView, int what, Object[] objects) {
        String albumId = (String) objects[0];
        String ascriptionId = (String) objects[1];
        String id = (String) objects[2];
        // Goes to BaseUrl2. albumId and ascriptionId are joined, e.g. "7" and "21" give "721"; id
        // is sent separately.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteFolder(albumId + ascriptionId, id), iCommonView, what);
    }

    private void insList(ICommonView iCommonView, int what, Object[] objects) {
        String columnCode = (String) objects[0];
        String albumId = (String) objects[1];
        String id = (String) objects[2];
        String typeTag = (String) objects[3];
        // Also on BaseUrl2; all four values are passed through unchanged.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getins(columnCode, albumId, id, typeTag), iCommonView, what);
    }
}
