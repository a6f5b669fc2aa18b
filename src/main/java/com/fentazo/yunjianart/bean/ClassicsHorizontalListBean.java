/*
 * Holds a list reply of series entries together with the common status fields. Each DataBean is
 * Serializable, so a single entry can be handed on whole. An entry carries a name, intro, image,
 * id and the flags newX, hotFlag and dataLevel.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class ClassicsHorizontalListBean {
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

    public static class DataBean implements Serializable {
        /**
         * newX is a boolean and hotFlag an int, so when unset they read as false and 0.
         */
        private boolean newX;
        private int hotFlag;
        private String name;
        private String intro;
        /**
         * booksNum is kept as a String, not a number, so any arithmetic on it needs a parse first.
         */
        private String booksNum;
        private int dataLevel;
        private String imgurl;
        private String id;

        public boolean isNewX() {
            return newX;
        }

        public int getHotFlag() {
            return hotFlag;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getBooksNum() {
            return booksNum;
        }

        public int getDataLevel() {
            return dataLevel;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getId() {
            return id;
        }
    }
}
