/*
 * Read-only list of archive entries with status and error fields. Each entry has two flags plus
 * ids, a name, content and an image url string. There are no setters; missing flags read false.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class ArchivesBean {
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
         * Both flags default to false when absent.
         */
        private boolean invalid;
        private boolean noauthority;
        private String ccId;
        private String id;
        private String name;
        private String content;
        /**
         * A single string, not a list like the image fields in the other beans.
         */
        private String imgurls;

        public boolean isInvalid() {
            return invalid;
        }

        /**
         * The accessor is named getNoauthority rather than isNoauthority, unlike isInvalid.
         */
        public boolean getNoauthority() {
            return noauthority;
        }

        public String getCcId() {
            return ccId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getImgurls() {
            return imgurls;
        }
    }
}
