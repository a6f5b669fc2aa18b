/*
 * Has the same reply shape as IsNoteListBean but as its own top-level type. Its items are
 * IsNoteListBean.DataBean, so lists from either reply can share code that handles those items.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class IsNoteListBean2 {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * The items are the same class used in IsNoteListBean, so their checked and noChecked setters
     * apply here too.
     */
    private List<IsNoteListBean.DataBean> data;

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

    public List<IsNoteListBean.DataBean> getData() {
        return data;
    }
}
