/*
 * Loads one page of the list for LIST_PLICE_NAME. getData routes that code to listPliceName, which
 * casts six positional inputs and passes the service call with the view, what and loadStatus to
 * NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * –谥号
 */

public class ListPliceNameModel implements ICommonModel {

    private NetManager mNetManager;

    public ListPliceNameModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other what codes are ignored.
        switch (what) {

            case ApiConfig.LIST_PLICE_NAME:
                listPliceName(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    //谥号
    private void listPliceName(ICommonView iCommonView, int what, Object[] objects) {
        // Slot order is url, map, orderType, pageIndex, loadStatus, token, and the request keeps
        // that order; orderType here is an int, not a String as in ListPrintModel.
        String url = (String) objects[0];
        Map<String,String> map = (Map<String,String>) objects[1];
        int orderType = (int) objects[2];
        int pageIndex = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];
        // pageIndex goes to the server; loadStatus is the value passed to method.
        mNetManager.method(mNetManager.getNetService().getListPliceName(url,map,orderType,pageIndex,token), iCommonView, what, loadStatus);

    }
}
