/*
 * Holds the answer to binding or unbinding Weibo: the status fields and the user as sent back
 * afterwards.
 */
package com.fentazo.yunjianart.bean;

/**
 * POST user/binding/weibo/ and user/relieve/weibo/ (229, 230): the user after (un)binding Weibo.
 */
public class WeiBoBindBean {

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

    /**
     * Adds nothing, so this user has exactly the fields of the WeChat (un)bind user and parses
     * from the same JSON shape.
     */
    public static class UserBean extends WxJieBangBean.UserBean {
    }
}
