package com.fentazo.yunjianart.bean;

/**
 * The plain answer of most writes: code and message, plus the user id after binding a phone.
 */
public class SuccessBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private String userid;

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

    public String getUserid() {
        return userid;
    }
}
