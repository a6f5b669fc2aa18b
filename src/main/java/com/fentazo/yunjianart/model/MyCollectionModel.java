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
     * Same layout as the books list: token, page, password, method. page and method must be boxed
     * Integers, and method is not sent to the server.
     */
    private void myCollection(ICommonView iCommonView, int type, Object[] objects) {
        String token = (String) objects[0];
        int page = (int) objects[1];
        String password = (String) objects[2];
        int method = (int) objects[3];
        mNetManager.method(mNetManager.getNetService().getMyCollection(token, page, password),
                iCommonView, type, method);
    }
}
