/*
 * Handles the message list, the details of one message and message deletion. getData routes by
 * type and sends each service call to NetManager.method with the view and type. Unknown types send
 * nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class MyNewsModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MY_NEWS:
                myNews(iCommonView, type, objects);
                break;
            case ApiConfig.MESSAGE:
                message(iCommonView,type,objects);
                break;
            case ApiConfig.DELETE_MESSAGE:
                deleteMessage(iCommonView,type,objects);
                break;
            default:
                break;
        }
    }

    private void deleteMessage(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        // messageId must be a boxed Integer; it travels as its own int argument to deleteMessage,
        // not inside the url.
        int messageId = (int) objects[1];
        String token = (String) objects[2];
        mNetManager.method(mNetManager.getNetService().deleteMessage(url, messageId, token),
                iCommonView, type);
    }

    private void message(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        // Same objects layout as deleteMessage: url, Integer messageId, token.
        int messageId = (int) objects[1];
        String token = (String) objects[2];
        // The id is appended to url by string concatenation: url "msg/" and messageId 7 give
        // "msg/7".
        mNetManager.method( mNetManager.getNetService().getMyNewsDetails(url+messageId, token),
                iCommonView, type);
    }

    private void myNews(ICommonView iCommonView, int type, Object[] objects) {
        String data = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getMyNews(data),
                iCommonView, type);
    }
}
