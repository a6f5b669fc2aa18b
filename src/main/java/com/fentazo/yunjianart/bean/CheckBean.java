/*
 * Carries a yes/no reply from the server: the usual code, msg, error_code and error_msg plus
 * result, which stays false whenever it is not set.
 */
package com.fentazo.yunjianart.bean;

public class CheckBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private boolean result;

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

    public boolean isResult() {
        return result;
    }
}
