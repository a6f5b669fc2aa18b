/*
 * Models a reply with a status pair, an error pair and a list of favourite items. Each item has
 * ccId, shareId, name, content and imgurls as strings, plus two read-only booleans. An item can be
 * invalid or noauthority independently.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET favorite/ (219, types 11 and 12): favourited albums and notes. invalid marks an item
 * its owner withdrew, noauthority one the user may no longer open.
 */
public class NoteAlbumColBean {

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
         * ccId and shareId are two separate ids. This class does not say which call needs which.
         */
        private String ccId;
        private String shareId;
        private String name;
        private String content;
        /**
         * A single string, not a list, even though the name is plural. Any splitting into urls
         * happens outside this class.
         */
        private String imgurls;
        /**
         * Both booleans are false when their key is absent. They are independent, so code should
         * check each one before opening an item.
         */
        private boolean invalid;
        private boolean noauthority;

        public String getCcId() {
            return ccId;
        }

        public String getShareId() {
            return shareId;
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

        public boolean isInvalid() {
            return invalid;
        }

        /**
         * Uses a get-prefix on a boolean, unlike isInvalid, so both accessor names must be kept in
         * mind.
         */
        public boolean getNoauthority() {
            return noauthority;
        }
    }
}
