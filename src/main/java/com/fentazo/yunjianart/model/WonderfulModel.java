/*
 * Fetches a page of highlight moments. getData forwards WONDERFUL to wonderful, which puts the
 * page index into a query map and sends it through the default net service. loadStatus is passed
 * to NetManager.method along with the view and return code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;
import java.util.TreeMap;

public class WonderfulModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.WONDERFUL:
                wonderful(iView, returnCode, args);
                break;
        }
    }

    /**
     * 获取精彩瞬间
     */
    private void wonderful(ICommonView iView, int returnCode, Object[] args) {
        String path = (String) args[0];
        // pageIndex and loadStatus must be boxed Integers. The page index is sent as its decimal
        // string, e.g. 2 becomes "2".
        int pageIndex = (int) args[1];
        int loadStatus = (int) args[2];
        Map<String, String> map = new TreeMap<>();
        map.put("pageIndex", pageIndex + "");
        // loadStatus goes to NetManager.method alongside the return code, not into the request.
        mNetManager.method(mNetManager.getNetService().getWonderful(path, map), iView, returnCode, loadStatus);
    }
}
