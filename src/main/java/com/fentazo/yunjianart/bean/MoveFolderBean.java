/*
 * Models a reply with a status pair, an error pair and a list of folders. Each folder has an id,
 * name and colorTag taken as sent, plus an isChecked flag that can be set on the client.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET noteFolder/ (192): the folders a note can be moved into. isChecked is set locally by
 * MoveFolderActivity to mark the chosen target.
 */
public class MoveFolderBean {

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
         * A string kept as sent. Nothing here turns it into a colour value.
         */
        private String colorTag;
        /**
         * False unless set through setIsChecked. Clearing the other folders when one is chosen is
         * up to the code that uses the list.
         */
        private boolean isChecked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColorTag() {
            return colorTag;
        }

        /**
         * Uses a get-prefix on a boolean, so bean tools that look for an is-getter will not pair
         * it with this field.
         */
        public boolean getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
