package com.fentazo.yunjianart.bean;

/**
 * POST login/weibo/ (228): the user logged in with Weibo, same shape as the WeChat login. A
 * user whose phone is not verified is passed to BindPhoneActivity as a Serializable.
 */
public class WeiBoLoginBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean extends WxLoginBean.UserBean {
    }
}
