/*
 * Loads one page of the archive list behind LIST_PALACE_ARCHIVES. getData routes that code to
 * listPalaceArchives, which reads six positional inputs and gives the service call, the view, what
 * and loadStatus to NetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * –宫殿档案
 */

public class ListPalaceArchivesModel implements ICommonModel {

    private NetManager mNetManager;

    public ListPalaceArchivesModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Any other what code sends no request.
        switch (what) {

            case ApiConfig.LIST_PALACE_ARCHIVES:
                listPalaceArchives(iCommonView, what, objects);
                break;

            default:
                break;
        }

    }

    /**
     * Expects url, seriesId, orderType, pageIndex, loadStatus and token; the three ints must be
     * Integers, or the cast throws.
     */
    private void listPalaceArchives(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String seriesId = (String) objects[1];
        int orderType = (int) objects[2];
        int pageIndex = (int) objects[3];
        int loadStatus = (int) objects[4];
        String token = (String) objects[5];

        // Unlike most list models here, pageIndex goes to the server and loadStatus is handed
        // to method.
        mNetManager.method(mNetManager.getNetService().getListPalaceArchices(url, seriesId, orderType, pageIndex, token), iCommonView, what, loadStatus);

    }
}
