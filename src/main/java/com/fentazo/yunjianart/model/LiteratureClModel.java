/*
 * Handles the same two codes as InscriptionModel, COLLECTION_DEL and ARCHIVES, and builds the same
 * calls from the same slot layout. getData picks the handler from what. Each handler casts its
 * inputs from the objects array and hands the call, with the view and what, to NetManager.method,
 * adding loadStatus for ARCHIVES.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class LiteratureClModel implements ICommonModel {

    private NetManager mNetManager;

    public LiteratureClModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Any other what code does nothing.
        switch (what) {

            case ApiConfig.COLLECTION_DEL:
                collection_del(iCommonView, what, objects);
                break;

            case ApiConfig.ARCHIVES:
                archives(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    /**
     * Expects url and id as Strings in slots 0 and 1; a null part becomes the text null in the
     * joined argument.
     */
    private void collection_del(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String id = (String) objects[1];
        // url and id form one argument, e.g. "12" plus "a" gives "12a".
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url + id), iCommonView, what);
    }

    private void archives(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String type = (String) objects[1];
        // objects[2] must be an Integer. loadStatus goes to method, not to the server.
        int pageIndex = (int) objects[2];
        String token = (String) objects[3];
        int loadStatus = (int) objects[4];
        mNetManager.method(mNetManager.getNetService().getArchives(url, type, pageIndex, token), iCommonView, what, loadStatus);
    }
}
