/*
 * Read-only album search result: status and error fields and a list of albums. Each album has id,
 * name, creation date, note count and image urls, much like AlbumOpenBean but without an update
 * date.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class AlbumSearchAlbumBean {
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
        private String createDate;
        private List<NoteAlbumImgListBean> noteAlbumImgList;
        /**
         * An int that defaults to 0 when absent.
         */
        private int noteNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<NoteAlbumImgListBean> getNoteAlbumImgList() {
            return noteAlbumImgList;
        }

        public int getNoteNum() {
            return noteNum;
        }

        /**
         * Holds one image url.
         */
        public static class NoteAlbumImgListBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
