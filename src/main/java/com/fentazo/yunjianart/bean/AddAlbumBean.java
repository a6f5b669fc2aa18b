/*
 * Read-only result of creating an album: status code and message, error code and message, and the
 * new album's id. There are no setters, and unset fields keep Java defaults (0 or null).
 */
package com.fentazo.yunjianart.bean;

public class AddAlbumBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private String id;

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

    public String getId() {
        return id;
    }
}
