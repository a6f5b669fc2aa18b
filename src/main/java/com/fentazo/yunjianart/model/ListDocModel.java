/*
 * Fetches paged lists for LIST_DOC, LIST_DOC_LIST and LIST_DOC_LIST2. Each of the three handlers
 * reads the same six slots (url, seriesId, pageNo, orderType, loadStatus, token) and calls a
 * different service method with the same five request values. Each then passes loadStatus to
 * NetManager.method together with the view and what. getData chooses the handler from the what
 * code and ignores any other code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class ListDocModel implements ICommonModel {

    private NetManager mNetManager;

    public ListDocModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // A what code other than these three sends nothing, and the view is not called.
        switch (what) {

            case ApiConfig.LIST_DOC:
                listDoc(iCommonView, what, objects);
                break;

            case ApiConfig.LIST_DOC_LIST:
                listDocList(iCommonView, what, objects);
                break;

            case ApiConfig.LIST_DOC_LIST2:
                listDocList2(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    /**
     * Expects url, seriesId, pageNo, orderType, loadStatus and token in that order. The
     * three int slots must hold Integers.
     */
    private void listDocList2(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String seriesId = (String) objects[1];
        int pageNo = (int) objects[2];
        int orderType = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // orderType is sent to the server, and loadStatus is what goes to method as its last
        // argument.
        mNetManager.method(mNetManager.getNetService().getListDocList2(url, seriesId, pageNo, orderType, token), iCommonView, what, loadStatus);
    }

    /**
     * Same input layout as listDocList2; a null or non-Integer in slots 2 to 4 fails at the int
     * cast.
     */
    private void listDocList(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String seriesId = (String) objects[1];
        int pageNo = (int) objects[2];
        int orderType = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // Only the service method differs from listDoc and listDocList2.
        mNetManager.method(mNetManager.getNetService().getListDocList(url, seriesId, pageNo, orderType, token), iCommonView, what, loadStatus);
    }

    /**
     * Same inputs as the other two handlers; here the call is getListDoc.
     */
    private void listDoc(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String seriesId = (String) objects[1];
        int pageNo = (int) objects[2];
        int orderType = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        mNetManager.method(mNetManager.getNetService().getListDoc(url, seriesId, pageNo, orderType, token), iCommonView, what, loadStatus);
    }
}
