/*
 * Holds the detail reply for one message: status fields plus a DataBean with title, type,
 * createDate and content, all Strings.
 */
package com.fentazo.yunjianart.bean;

public class DetailsMyNewsBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * type is a String, so callers compare it as text.
         */
        private String type;
        /**
         * createDate is kept as text, so any date formatting or sorting needs a parse first.
         */
        private String createDate;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }
    }
}
