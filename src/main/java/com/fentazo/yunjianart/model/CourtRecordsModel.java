/*
 * Fetches the palace archives list by url on the default base URL and lets the shared NetManager
 * return the result to the view under the request code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class CourtRecordsModel implements ICommonModel {

    private NetManager mNetManager;

    public CourtRecordsModel() {

        mNetManager = NetManager.getNetManager();
    }


    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Only code 109 is handled, and params[0] must be the url String. Other codes send
        // nothing.
        switch (requestCode){

            case ApiConfig.PALACE_ARCHICES_LIST:
                palaceArchicesList(context,requestCode,params);
                break;
        }

    }

    private void palaceArchicesList(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        // No token, tag or extra field is sent, so the url alone selects the request.
        mNetManager.method(mNetManager.getNetService().getPalaceArchives(url),context,requestCode);
    }
}
