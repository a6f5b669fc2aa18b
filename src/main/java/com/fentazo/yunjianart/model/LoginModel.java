/*
 * Turns each login request from a view into one network call. getData selects a handler by type;
 * the handler unpacks objects in a fixed order for that login kind, calls the matching service
 * method and passes it to NetManager.method together with the view and type. The layout of objects
 * differs per type, so the caller must build it to match the handler its type selects. Unknown
 * types do nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class LoginModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.LOGIN_PSW:
                loginPsw(iCommonView, type, objects);
                break;
            case ApiConfig.LOGIN_WX:
                loginWx(iCommonView, type, objects);
                break;
            case ApiConfig.LOGIN_WX2:
                loginWx2(iCommonView, type, objects);
                break;
            case ApiConfig.LOGIN_AN_QUAN:
                loginAnQuan(iCommonView, type, objects);
                break;
            case ApiConfig.WEI_BO_LOGIN:
                weiBoLogin(iCommonView, type, objects);
                break;
            case ApiConfig.UM_PHONE_LOGIN:
                // Falls through into default, which only breaks, so the outcome is the same as
                // having a break here.
                umPhoneLogin(iCommonView,type,objects);
            default:
                break;
        }
    }

    private void umPhoneLogin(ICommonView iCommonView, int type, Object[] objects) {
        // Only objects[0] is read; the token is the whole input for this login request.
        String token = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().postUMLogin(token),
                iCommonView, type);
    }

    /**
     * objects must hold url, openId and accessToken in that order, all as String.
     */
    private void weiBoLogin(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String openId = (String) objects[1];
        String accessToken = (String) objects[2];
        // postWeiBoLogin takes accessToken before openId, the reverse of their order in objects.
        mNetManager.method(mNetManager.getNetService().postWeiBoLogin(url,accessToken,openId),
                iCommonView, type);
    }

    /**
     * The url comes first in objects but second in getSafe, which takes the token first.
     */
    private void loginAnQuan(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String token = (String) objects[1];
        mNetManager.method(mNetManager.getNetService().getSafe(token, url),
                iCommonView, type);
    }

    private void loginWx2(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String code = (String) objects[1];
        mNetManager.method(mNetManager.getNetService().getWxData2(url, code),
                iCommonView, type);
    }

    private void loginWx(ICommonView iCommonView, int type, Object[] objects) {
        String data = (String) objects[0];
        // The cast checks only that objects[1] is a Map; its keys and values are not checked until
        // something reads them as Strings.
        Map<String, String> mp = (Map<String, String>) objects[1];
        mNetManager.method(mNetManager.getNetService().getWxData(data, mp),
                iCommonView, type);
    }

    private void loginPsw(ICommonView iCommonView, int type, Object[] objects) {
        String data = (String) objects[0];
        Map<String, String> mp = (Map<String, String>) objects[1];
        // data and the map go to postCheckingLogin unchanged, with no token, timestamp or sign
        // added, unlike the signed requests in ModifyModel.
        mNetManager.method(mNetManager.getNetService().postCheckingLogin(data, mp),
                iCommonView, type);
    }
}
