package com.fentazo.yunjianart.bean;

/**
 * POST noteFolder/modifyNoteFolder/ (177, 179): the answer to creating or editing a folder.
 */
public class NotebookClipsBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;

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
}
