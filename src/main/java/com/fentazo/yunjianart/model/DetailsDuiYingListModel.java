/*
 * Turns one request code into a list request. getData sends DETAILS_DUI_YING_LIST to a loader that
 * builds the path and passes the call to the shared NetManager with the view and request code. Any
 * other code sends nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class DetailsDuiYingListModel implements ICommonModel {
    private NetManager mNetManager;

    public DetailsDuiYingListModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.DETAILS_DUI_YING_LIST:
                detailsDuiYingList(mView, requestCode, parament);
                break;

        }
    }

    //名录碑对应详情列表
    private void detailsDuiYingList(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String startSegment = (String) paraments[2];
        String startDay = (String) paraments[3];

        String toSegment = (String) paraments[4];
        String endDay = (String) paraments[5];
        String tailSegment = (String) paraments[6];
        // Joins all seven strings in array order with no separators, so parts "a" through "g" give
        // "abcdefg". An array shorter than seven items throws ArrayIndexOutOfBoundsException, any
        // null part becomes "null", and no token is sent.
        mNetManager.method(mNetManager.getNetService().getDetailsDuiYingList(url1 + id + startSegment + startDay + toSegment + endDay + tailSegment), mView, requestCode);
    }
}
