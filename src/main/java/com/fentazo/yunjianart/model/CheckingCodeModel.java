/*
 * Handles a verification-code request and a code login: getData routes by request code, and each
 * method hands one service call, built on the default base URL from the url and a caller-supplied
 * map, to the shared NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * @Description: 验证码操作
 */
public class CheckingCodeModel implements ICommonModel {
    private NetManager mNetManager;

    public CheckingCodeModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Codes other than these two are ignored without calling the NetManager.
        switch (requestCode){
            case ApiConfig.CHECKING_CODE:
                checkingCode(context,requestCode,params);
                break;
            case ApiConfig.CHECKING_LOGIN:
                checkingLogin(context,requestCode,params);
                break;
        }
    }

    /**
     * params are {url, Map}. The map goes to postCheckingLogin unchanged, with no token, timestamp
     * or sign added here.
     */
    private void checkingLogin(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        Map<String, String> map = (Map<String, String>) params[1];
        mNetManager.method(mNetManager.getNetService().postCheckingLogin(url,map),context,requestCode);

    }

    /**
     * params are {url, phone, Map}, in that order.
     */
    private void checkingCode(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String phone = (String) params[1];
        // Only url and the map reach getRegisterCode; params[1] is still cast to String, so a
        // non-String there throws ClassCastException before any request is sent.
        Map<String, String> map = (Map<String, String>) params[2];
       mNetManager.method(mNetManager.getNetService().getRegisterCode(url,map),context,requestCode);
    }
}
