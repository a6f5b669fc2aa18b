/*
 * Holds the public notes found by the home search: a status envelope around NoteDataBean entries
 * with ids, title, author name, publish date and image urls. All values are read-only after
 * parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET home/search/ type 2 (211): public notes.
 */
public class SHListNoteBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Read from the key noteData, not data; null when the key is missing.
     */
    private List<NoteDataBean> noteData;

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

    public List<NoteDataBean> getNoteData() {
        return noteData;
    }

    public static class NoteDataBean {

        private String id;
        /**
         * Passed through unchanged beside id; nothing here relates the two values.
         */
        private String oid;
        private String title;
        private String userName;
        /**
         * Kept as the server's text with no date parsing, so any formatting happens in the caller.
         */
        private String publishDate;
        /**
         * A list of url wrappers that may be null or empty, so the first image needs a guard
         * before use.
         */
        private List<ImgUrlsBean> imgUrls;

        public String getId() {
            return id;
        }

        public String getOid() {
            return oid;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        /**
         * A separate nested type from SHListAlbumBean's ImgUrlsBean; the two share a shape but are
         * not interchangeable in Java.
         */
        public static class ImgUrlsBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
