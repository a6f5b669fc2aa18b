/*
 * Loads one page of the list for LIST_PRINT. getData routes that code to listPrint, which reads
 * url, a map, a String orderType, pageNo, loadStatus and token from fixed slots. It passes the
 * service call, the view, what and loadStatus to NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * –刻本
 */

public class ListPrintModel implements ICommonModel {

    private NetManager mNetManager;

    public ListPrintModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other codes send nothing.
        switch (what) {

            case ApiConfig.LIST_PRINT:
                listPrint(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    //刻本
    private void listPrint(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        Map<String,String> map = (Map<String,String>) objects[1];
        String orderType = (String) objects[2];
        // Slots 3 and 4 must hold Integers; a null or another type fails at the cast.
        int pageNo = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // objects[2] is the orderType. loadStatus is handed to method rather than sent.
        mNetManager.method(mNetManager.getNetService().getListPrint(url,map,orderType,pageNo,token), iCommonView, what, loadStatus);
    }
}
