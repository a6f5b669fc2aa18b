/*
 * Requests one page of the user's book list. getData accepts only MY_BOOKS, and myBools unpacks
 * url, page, token and method, builds getMyBooks on the default service and passes it with the
 * view, type and method to NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class MyBooksModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MY_BOOKS:
                myBools(iCommonView, type, objects);
                break;
            // Other types send nothing, and the view is not called from here.
            default:
                break;
        }
    }

    /**
     * objects is url, page, token, method. page and method must be Integers. method goes to
     * NetManager.method, not into the request.
     */
    private void myBools(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        int page = (int) objects[1];
        String token = (String) objects[2];
        int method = (int) objects[3];
        mNetManager.method(mNetManager.getNetService().getMyBooks(url, page, token),
                iCommonView, type, method);
    }
}
