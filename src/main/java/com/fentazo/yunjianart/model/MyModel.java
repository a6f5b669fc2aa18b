/*
 * Fetches basic profile info or the message list from a single String in objects[0]. getData
 * routes by type, and the call goes through NetManager.method with the view and the same type. The
 * MY_NEWS path matches MyNewsModel.myNews.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class MyModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.BASIC_INFOR:
                basicInfor(iCommonView, type, objects);
                break;
            case ApiConfig.MY_NEWS:
                myNews(iCommonView, type, objects);
                break;
            // Other types send no request.
            default:
                break;
        }
    }

    private void myNews(ICommonView iCommonView, int type, Object[] objects) {
        String data = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getMyNews(data),
                iCommonView, type);
    }

    private void basicInfor(ICommonView iCommonView, int type, Object[] objects) {
        // objects[0] is the sole input; it must be a String or null.
        String data = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getBasicInfor(data),
                iCommonView, type);
    }
}
