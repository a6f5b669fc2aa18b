package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class MyCollectionModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MY_COLLECTION:
                myCollection(iCommonView, type, objects);
                break;
            default:
                break;
        }
    }

    /**
     * Same layout as the books list: url, page, token, method. page and method must be boxed
     * Integers, and method is not sent to the server.
     */
    private void myCollection(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        int page = (int) objects[1];
        String token = (String) objects[2];
        int method = (int) objects[3];
        mNetManager.method(mNetManager.getNetService().getMyCollection(url, page, token),
                iCommonView, type, method);
    }
}
