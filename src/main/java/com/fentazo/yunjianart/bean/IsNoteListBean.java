/*
 * Models a reply with a status pair, an error pair and a list of people or entries, each with an
 * id, name and head image url. Two booleans on each entry have setters and can be changed on the
 * client after parsing. The other fields are read-only.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class IsNoteListBean {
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
         * checked and noChecked are two separate flags with their own setters. Setting one does
         * not change the other, so code that needs them exclusive must clear the other itself.
         */
        private boolean checked;
        private String id;
        private boolean noChecked;
        private String name;
        /**
         * Read as sent. It may be null or empty when an entry has no image.
         */
        private String headImgUrl;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public boolean isNoChecked() {
            return noChecked;
        }

        public void setNoChecked(boolean noChecked) {
            this.noChecked = noChecked;
        }

        public String getName() {
            return name;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
