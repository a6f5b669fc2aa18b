/*
 * Loads a list for one request code. getData routes DETAILS_EMPEROR to a loader that builds the
 * path and hands the call to the shared NetManager with the view and request code. Other codes
 * send nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class DetailsEmperorModel implements ICommonModel {
    private NetManager mNetManager;

    public DetailsEmperorModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_EMPEROR:
                DetailsEmperor(mView, requestCode, parament);
                break;

        }
    }

    //志陵列表
    private void DetailsEmperor(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        // Joins the prefix and id directly, so "e/" + "2" gives "e/2". Only two items are read and
        // no token is sent.
        mNetManager.method(mNetManager.getNetService().getDetailsEmperor(url1 + id), mView, requestCode);
    }
}
