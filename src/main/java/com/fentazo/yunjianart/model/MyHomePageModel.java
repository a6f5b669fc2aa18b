/*
 * Requests home page lists from the NetConfig.BaseUrl2 service in two variants, one of them with a
 * userId. getData selects a handler by type, and the handler unpacks objects in its own order and
 * passes the service call with the view, type and method to NetManager.method. method never enters
 * the request.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class MyHomePageModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MY_HOME_PAGE:
                myHomePage(iCommonView, type, objects);
                break;
            case ApiConfig.MY_HOME_PAGE2:
                myHomePage2(iCommonView, type, objects);
                break;
            // Any other type sends nothing.
            default:
                break;
        }
    }

    /**
     * Layout is url, userId, page, method, token. method comes before token here, as in
     * myHomePage.
     */
    private void myHomePage2(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String userId = (String) objects[1];
        // page and method must be boxed Integers; null or another type fails on the cast.
        int page = (int) objects[2];
        int method = (int) objects[3];
        String token = (String) objects[4];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getMyHomePage2(url, userId, page, token),
                iCommonView, type, method);
    }

    /**
     * Layout is url, page, method, token, without the userId that myHomePage2 takes.
     */
    private void myHomePage(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        int page = (int) objects[1];
        int method = (int) objects[2];
        String token = (String) objects[3];
        // getMyHomePage takes url, page, token, the objects order with method dropped.
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getMyHomePage(url, page, token),
                iCommonView, type, method);
    }
}
