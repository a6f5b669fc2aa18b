/*
 * Sends a single detail request. getData maps DETAILS_DUI_YING to a loader that passes the call to
 * the shared NetManager with the view and request code, and ignores any other code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class DetailsDuiYingModel implements ICommonModel {
    private NetManager mNetManager;

    public DetailsDuiYingModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_DUI_YING:
                detailsDuiYing(mView, requestCode, parament);
                break;

        }
    }

    //名录碑对应详情
    private void detailsDuiYing(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        // Reads only index 0 and uses it whole as the path, so a one-item array is enough. No
        // token is attached.
        mNetManager.method(mNetManager.getNetService().getDetailsDuiYing(url1), mView, requestCode);
    }
}
