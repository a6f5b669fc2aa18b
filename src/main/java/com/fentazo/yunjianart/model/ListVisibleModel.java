/*
 * Sends a paged list request under the LIST_PRINT code, but the call it builds differs from
 * ListPrintModel's: it carries a boolean isExceed with the map and token. getData routes only
 * LIST_PRINT to listPrint, which passes the call, the view, what and loadStatus to
 * NetManager.method.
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

public class ListVisibleModel implements ICommonModel {

    private NetManager mNetManager;

    public ListVisibleModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other codes are ignored.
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
        Map<String, String> map = (Map<String, String>) objects[1];
        // objects[2] must be a Boolean; a null throws NullPointerException when unboxed.
        boolean isExceed = (boolean) objects[2];
        int pageNo = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // Sends isExceed and token instead of an orderType; loadStatus goes to method.
        mNetManager.method(mNetManager.getNetService().getListPrint(url, map, isExceed, token), iCommonView, what, loadStatus);
    }
}
