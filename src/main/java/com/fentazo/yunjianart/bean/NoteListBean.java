/*
 * Holds the parsed list of notes for a folder or a search: a status envelope around DataBean rows
 * that carry each note's id, name, cover url, dates and two counts. The rows are read through
 * getters only and never change after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET note/findNotes/ (181): the notes of a folder or search. publicNum is "1" for public,
 * noteAlbumNum "0" when the note is in no album.
 */
public class NoteListBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Null when the key is absent and an empty list when the server sends none, so callers must
     * handle both.
     */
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
        private String headImgUrl;
        private String createDate;
        private String updateDate;
        /**
         * A string rather than an int, so the "0" test needs equals, and a count such as "3" must
         * be parsed before any arithmetic.
         */
        private String noteAlbumNum;
        /**
         * Also text; only the literal "1" marks a public note, so "01" or null both read as not
         * public.
         */
        private String publicNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getNoteAlbumNum() {
            return noteAlbumNum;
        }

        public String getPublicNum() {
            return publicNum;
        }
    }
}
