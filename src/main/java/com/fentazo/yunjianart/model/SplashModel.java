/*
 * Fetches launch screen data. getData forwards only SPLASH_DATA to splashData, which sends the
 * data version through the default net service and lets NetManager.method deliver the result to
 * the view under the same return code. Other return codes do nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class SplashModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.SPLASH_DATA:
                splashData(iView, returnCode, args);
                break;
        }
    }

    /**
     * 获取启动页数据
     */
    private void splashData(ICommonView iView, int returnCode, Object[] args) {
        // args[0] is the data version and is passed to the service as it is.
        String dataVersion = (String) args[0];
        mNetManager.method(mNetManager.getNetService().getSplashData(dataVersion), iView, returnCode);
    }
}
