/*
 * Sends two requests to the service for NetConfig.BaseUrl2: INS_LIST, a query by type and noteId,
 * and INS_DELETE, which joins url and id. getData selects the handler from the what code. Each
 * handler casts its String inputs from fixed slots and gives the call to NetManager.method with
 * the view and what.
 */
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

        // Unknown what codes do nothing.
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
        String url = (String) objects[0];
        String id = (String) objects[1];
        String token = (String) objects[2];
        // Goes to BaseUrl2. url and id are joined, e.g. "7" and "21" give "721"; token
        // is sent separately.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteFolder(url + id, token), iCommonView, what);
    }

    /**
     * The four Strings go to getins in the same order they sit in objects.
     */
    private void insList(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String type = (String) objects[1];
        String noteId = (String) objects[2];
        String token = (String) objects[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getins(url, type, noteId, token), iCommonView, what);
    }
}
