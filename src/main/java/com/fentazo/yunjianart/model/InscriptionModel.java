/*
 * Handles two requests picked by the what code. COLLECTION_DEL sends the url joined with an id,
 * and ARCHIVES sends a paged query with a type and token. Each handler reads fixed slots of the
 * objects array and hands the built call, with the view and what, to NetManager.method; the
 * ARCHIVES call also passes loadStatus.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class InscriptionModel implements ICommonModel {

    private NetManager mNetManager;

    public InscriptionModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other what codes fall through to default and send nothing.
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
     * Expects url and id as Strings in slots 0 and 1.
     */
    private void collection_del(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String id = (String) objects[1];
        // url and id are concatenated into one argument, e.g. "12" and "a" give "12a".
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url + id), iCommonView, what);
    }

    private void archives(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String type = (String) objects[1];
        // objects[2] must be an Integer. loadStatus is not sent; it is handed to method.
        int pageIndex = (int) objects[2];
        String token = (String) objects[3];
        int loadStatus = (int) objects[4];
        mNetManager.method(mNetManager.getNetService().getArchives(url, type, pageIndex, token), iCommonView, what, loadStatus);
    }
}
