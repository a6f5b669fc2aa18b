/*
 * Read-only note search result: status and error fields and a list of notes. Each note carries id,
 * cover url, name, creation date, folder name and two counts kept as strings. Only the selection
 * flag can be changed.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class AlbumSearchNoteBean {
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
        /**
         * The one mutable field, defaulting to false. Its setter lets a list keep each note's
         * checked state on the item itself.
         */
        private boolean itemSelected;
        private String headImgUrl;
        private String name;
        private String createDate;
        /**
         * A count kept as a string, so any arithmetic needs parsing.
         */
        private String publicNum;
        private String folderName;
        private String noteAlbumNum;

        public String getId() {
            return id;
        }

        public boolean isItemSelected() {
            return itemSelected;
        }

        public void setItemSelected(boolean itemSelected) {
            this.itemSelected = itemSelected;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getName() {
            return name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPublicNum() {
            return publicNum;
        }

        public String getFolderName() {
            return folderName;
        }

        public String getNoteAlbumNum() {
            return noteAlbumNum;
        }
    }
}
