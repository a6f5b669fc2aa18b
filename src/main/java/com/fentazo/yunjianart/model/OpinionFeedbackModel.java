/*
 * Sends feedback: getData routes one request code to a handler that unpacks url, form map and
 * token and gives the default service call to NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class OpinionFeedbackModel implements ICommonModel {
    private NetManager mNetManager;
    public OpinionFeedbackModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.OPINION_FEEDBACK://意见反馈
                opinionFeedback(view, requestCode, objects);
                break;
        }
    }

    private void opinionFeedback(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        // The generic cast is unchecked at runtime, so a map holding non-String values passes here
        // and only fails where those values are read.
        Map<String, String> map = (Map<String, String>) obj[1];
        String token = (String) obj[2];
        mNetManager.method(mNetManager.getNetService().getOpinionFeedback(url,map,token), view, requestType);
    }
}
