/*
 * Loads one page of the inscription list: getData accepts only INSCRIPTION and calls inscription.
 * That method casts six positional inputs and passes the service call, the view, what and
 * loadStatus to NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class ListInscriptionModel implements ICommonModel {

    private NetManager mNetManager;

    public ListInscriptionModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other codes are ignored.
        switch (what) {

            case ApiConfig.INSCRIPTION:
                inscription(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    //碑文
    private void inscription(ICommonView iCommonView, int what, Object[] objects) {
        // Slot order is url, map, orderType, pageNo, loadStatus, token; slots 3 and 4 must hold
        // Integers.
        String url = (String) objects[0];
        // The map is sent as given; this code neither copies nor checks it.
        Map<String, String> map = (Map<String, String>) objects[1];
        String orderType = (String) objects[2];
        int pageNo = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // pageNo goes to the server with the orderType; loadStatus is not sent but passed to method.
        mNetManager.method(mNetManager.getNetService().getListInscription(url, map, orderType, pageNo, token), iCommonView, what, loadStatus);
    }

}
