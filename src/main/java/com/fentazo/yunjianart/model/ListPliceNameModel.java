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

        // Only code 111 is handled; others are ignored.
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
        String columnCode = (String) objects[0];
        Map<String,String> apAltas = (Map<String,String>) objects[1];
        int pageNo = (int) objects[2];
        int pageSize = (int) objects[3];
        int totalPageCount = (int) objects[4];
        String sort = (String) objects[5];
        // pageSize goes to the server; totalPageCount is the value passed to method.
        mNetManager.method(mNetManager.getNetService().getListPliceName(columnCode,apAltas,pageNo,pageSize,sort), iCommonView, what, totalPageCount);

    }
}
