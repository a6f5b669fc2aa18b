/*
 * Loads year lists in two forms. YEAR_LIST sends the caller's params plus orderType and uniqueId,
 * while YEAR_LIST_CONVERSION joins an id onto the path and sends uniqueId. Both forward loadStatus
 * to NetManager.method with the view and return code. Other codes are ignored.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class YearListModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.YEAR_LIST:
                yearList(iView, returnCode, args);
                break;
            case ApiConfig.YEAR_LIST_CONVERSION:
                yearListConversion(iView, returnCode, args);
        }
    }

    private void yearList(ICommonView iView, int returnCode, Object[] args) {
        // Args are, in order, yearPath, params, orderType, page, loadStatus, uniqueId.
        String yearPath = (String) args[0];
        Map<String, String> params = (Map<String, String>) args[1];
        // orderType, page and loadStatus must be Integers. loadStatus is passed to
        // NetManager.method, not sent in the request.
        int orderType = (int) args[2];
        int page = (int) args[3];
        int loadStatus = (int) args[4];
        String uniqueId = (String) args[5];
        mNetManager.method(mNetManager.getNetService().getYearList(yearPath, params, orderType, uniqueId), iView,
                returnCode, loadStatus);
    }

    /**
     * Args are yearPath, id, page, loadStatus, uniqueId, an order that differs from yearList. page
     * and loadStatus must be boxed Integers.
     */
    private void yearListConversion(ICommonView iView, int returnCode, Object[] args) {
        String yearPath = (String) args[0];
        String id = (String) args[1];
        int page = (int) args[2];
        int loadStatus = (int) args[3];
        String uniqueId = (String) args[4];
        // The id is appended directly to yearPath. loadStatus again goes only to NetManager.method.
        mNetManager.method(mNetManager.getNetService().getYearListC(yearPath + id, uniqueId), iView, returnCode,
                loadStatus);
    }
}
