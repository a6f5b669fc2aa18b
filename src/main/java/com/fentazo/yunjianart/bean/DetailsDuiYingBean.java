/*
 * Holds a list reply of entries, each with an id, a name and an int key, together with the status
 * fields code, msg, error_code and error_msg.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class DetailsDuiYingBean {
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

    public static class DataBean {
        private String id;
        private String name;
        /**
         * key is an int, so an entry without one reads as 0.
         */
        private int key;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getKey() {
            return key;
        }
    }
}
