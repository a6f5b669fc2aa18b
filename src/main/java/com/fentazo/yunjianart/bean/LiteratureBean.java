/*
 * Models a reply with a status pair, an error pair and a list of items. Each item has id,
 * nameShort, intro and imgurl, plus three extend fields. Every item field is a string, and the
 * class has no setters.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class LiteratureBean {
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
        /**
         * extendJson, extendListJson and extendViewJson are plain strings. Any structure they hold
         * is not parsed here, so a caller must parse each one itself and handle null or malformed
         * text.
         */
        private String extendJson;
        private String extendListJson;
        private String extendViewJson;
        private String nameShort;
        private String intro;
        /**
         * Spelled imgurl in lower case, unlike the imgUrl of other beans, so it maps to a
         * different key name.
         */
        private String imgurl;
        private String id;

        public String getExtendJson() {
            return extendJson;
        }

        public String getExtendListJson() {
            return extendListJson;
        }

        public String getExtendViewJson() {
            return extendViewJson;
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

        public String getId() {
            return id;
        }
    }
}
