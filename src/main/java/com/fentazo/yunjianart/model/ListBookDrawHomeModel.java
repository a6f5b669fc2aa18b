/*
 * Loads one page of the list behind LIST_BOOK_DRAW_HOME. getData routes that code to listChina,
 * which unpacks seven positional inputs and hands the service call, the view, what and loadStatus
 * to NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class ListBookDrawHomeModel implements ICommonModel {

    private NetManager mNetManager;

    public ListBookDrawHomeModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        switch (what) {

            case ApiConfig.LIST_BOOK_DRAW_HOME:
                listChina(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    /**
     * Expects url, a filter map, a choose map, pageNo as Integer, orderType, loadStatus as Integer
     * and token. The service receives orderType before pageNo, the reverse of their slot order.
     */
    private void listChina(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        Map<String, String> map = (Map<String, String>) objects[1];
        Map<String, String> chooseMap = (Map<String, String>) objects[2];
        int pageNo = (int) objects[3];
        String orderType = (String) objects[4];
        int loadStatus = (int) objects[5];
        String token = (String) objects[6];
        // pageNo goes to the server, while loadStatus is given to method, not to the service.
        mNetManager.method(mNetManager.getNetService().getBookDrawHome(url, map, chooseMap, orderType, pageNo, token), iCommonView, what, loadStatus);
    }
}
