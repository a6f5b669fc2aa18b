package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET archives/books (109): the court archive series. extendJson is the search template as a
 * JSON string. The items are also cached as JSON under archiveBookSeries.
 */
public class PalaceArchivesBean {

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
        private String nameShort;
        private String intro;
        private String imgurl;
        private String extendJson;

        public String getId() {
            return id;
        }

        public String getNameShort() {
            return nameShort;
        }

        public String getIntro() {
            return intro;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getExtendJson() {
            return extendJson;
        }
    }
}
