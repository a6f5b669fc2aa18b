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
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        // Code 107 loads the text, while 163 and 164 add and remove agreement. Any other code
        // passes through the switch without sending anything.
        switch (requestCode) {
            case ApiConfig.CLASSICS_SHOW:
                classicsShow(mView, requestCode, parament);
                break;
            case ApiConfig.DETAILS_READ_YES:
                detailsReadYes(mView, requestCode, parament);
                break;
            case ApiConfig.DETAILS_READ_NO:
                detailsReadNo(mView, requestCode, parament);
                break;
        }
    }

    //去除赞同
    private void detailsReadNo(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().deleteReadNo(url, btMap, token), mView, requestCode);
    }

    //赞同
    private void detailsReadYes(ICommonView mView, int requestCode, Object[] paraments) {
        // Needs three items in order: URL, map, token. The map cast is unchecked, so a
        // wrongly typed map fails later rather than here.
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().postReadYes(url, btMap, token), mView, requestCode);
    }

    private void classicsShow(ICommonView mView, int requestCode, Object[] paraments) {
        // Four items are read here, one more than the other detail loaders. Only url1 and id are
        // joined, and pageIndex and token go as separate arguments.
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String pageIndex = (String) paraments[2];
        String token = (String) paraments[3];
        mNetManager.method(mNetManager.getNetService().getRead(url1 + id, pageIndex, token), mView, requestCode);
    }
}
