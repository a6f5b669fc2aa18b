package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Descrip  释文model层
 */
public class DetailsReadModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsReadModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int httpCode, Object[] parament) {
        // Code 107 loads the text, while 163 and 164 add and remove agreement. Any other code
        // passes through the switch without sending anything.
        switch (httpCode) {
            case ApiConfig.CLASSICS_SHOW:
                classicsShow(mView, httpCode, parament);
                break;
            case ApiConfig.DETAILS_READ_YES:
                detailsReadYes(mView, httpCode, parament);
                break;
            case ApiConfig.DETAILS_READ_NO:
                detailsReadNo(mView, httpCode, parament);
                break;
        }
    }

    //去除赞同
    private void detailsReadNo(ICommonView mView, int httpCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String jsonParament = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().deleteReadNo(url, btMap, jsonParament), mView, httpCode);
    }

    //赞同
    private void detailsReadYes(ICommonView mView, int httpCode, Object[] paraments) {
        // Needs three items in order: URL, map, JSON string. The map cast is unchecked, so a
        // wrongly typed map fails later rather than here.
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String jsonParament = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().postReadYes(url, btMap, jsonParament), mView, httpCode);
    }

    private void classicsShow(ICommonView mView, int httpCode, Object[] paraments) {
        // Four items are read here, one more than the other detail loaders. Only url1 and id are
        // joined, and url2 and url3 go as separate arguments.
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String url2 = (String) paraments[2];
        String url3 = (String) paraments[3];
        mNetManager.method(mNetManager.getNetService().getRead(url1 + id, url2, url3), mView, httpCode);
    }
}
