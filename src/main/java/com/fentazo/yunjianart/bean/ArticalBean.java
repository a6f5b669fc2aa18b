/*
 * Read-only article list with status and error fields. Each item is a link, title and image url.
 * The outer class and its items are Serializable so the whole list can be serialized.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class ArticalBean implements Serializable {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Must stay Serializable for the outer list to serialize.
     */
    public static class DataBean implements Serializable {
        private String href;
        private String title;
        private String image;

        public String getHref() {
            return href;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
