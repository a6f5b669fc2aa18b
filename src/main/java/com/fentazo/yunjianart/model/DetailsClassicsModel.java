package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Routes request codes 106, 165 and 166 to network calls. Any other code falls through the switch
 * and no request is sent.
 */
public class DetailsClassicsModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsClassicsModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int httpCode, Object[] parament) {
        switch (httpCode) {

            case ApiConfig.CLASSICS_DETAILS_LIST:
                detailsList(mView, httpCode, parament);
                break;
            case ApiConfig.DETAILS_CLASS_YES:
                detailsClassYes(mView, httpCode, parament);
                break;
            case ApiConfig.DETAILS_CLASS_NO:
                detailsClassNo(mView, httpCode, parament);
                break;
        }
    }



    //去除赞同
    private void detailsClassNo(ICommonView mView, int httpCode, Object[] paraments) {
        // Expects at least three items in this order: URL, map, JSON string. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String jsonParament = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().deleteReadNo(url, btMap, jsonParament), mView, httpCode);
    }

    //赞同
    private void detailsClassYes(ICommonView mView, int httpCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String jsonParament = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().postReadYes(url, btMap, jsonParament), mView, httpCode);
    }



    //名录经典列表
    private void detailsList(ICommonView mView, int httpCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        // url1 and id are joined with no separator, so url1 must carry any trailing slash. A null
        // id is appended as the text "null".
        mNetManager.method(mNetManager.getNetService().getDetailsClassics(url1 + id, url2), mView, httpCode);
    }
}
