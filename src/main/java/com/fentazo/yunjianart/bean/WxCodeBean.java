package com.fentazo.yunjianart.bean;

/**
 * WeChat's OAuth answer to exchanging an authorisation code.
 */
public class WxCodeBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
