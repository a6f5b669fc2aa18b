/*
 * Holds the parsed answer listing the albums a note is in: a status envelope around a list of
 * DataBean albums, each with its note count, two dates and cover images wrapped as
 * NoteAlbumImgListBean urls. Every field is private and has only a getter, so values come from
 * deserialisation and nothing in the app can change them afterwards.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET noteAlbum/getNoteAlbumByNoteid/ (203): the albums a note belongs to. ispublic is "1" for
 * public.
 */
public class NoteByAlbumBean {

    /**
     * Two status pairs sit side by side, code with msg and error_code with error_msg; the getters
     * return them raw, and a key missing from the JSON leaves 0 or null because no field has an
     * initial value.
     */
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
         * Kept as text, so a public check must compare with the string "1"; a bean parsed without
         * this key holds null, which matches neither "1" nor anything else.
         */
        private String ispublic;
        private int noteNum;
        private String createDate;
        private String updateDate;
        /**
         * Null when the response has no image list, so a reader taking the first cover has to
         * guard both null and an empty list.
         */
        private List<NoteAlbumImgListBean> noteAlbumImgList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIspublic() {
            return ispublic;
        }

        public int getNoteNum() {
            return noteNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public List<NoteAlbumImgListBean> getNoteAlbumImgList() {
            return noteAlbumImgList;
        }

        /**
         * Each image is reduced to its url string alone.
         */
        public static class NoteAlbumImgListBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
