/*
 * Read-only result of adding a note: status and error fields plus the new noteid and extendId.
 * There are no setters; missing values stay 0 or null.
 */
package com.fentazo.yunjianart.bean;

public class AddNoteBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private String noteid;
    private String extendId;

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

    public String getNoteid() {
        return noteid;
    }

    public String getExtendId() {
        return extendId;
    }
}
