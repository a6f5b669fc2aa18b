/*
 * Holds the parsed list of the user's note folders: a status envelope around DataBean folders,
 * each with its id, name, colour tag, sort value and a few note images. The images carry only a
 * url, enough to draw folder previews; nothing here is writable after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET noteFolder/ (178, 208): the user's note folders with the first note images.
 */
public class NoteManagementBean {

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
         * Passed through as the server sends it, with no conversion to a colour value here.
         */
        private String colorTag;
        /**
         * A string, so ordering folders by it as text would put "10" before "2"; numeric order
         * needs parsing first.
         */
        private String noteSort;
        /**
         * Each image is reduced to its url; the list may be null or shorter than the preview slots
         * a screen shows.
         */
        private List<NoteImgsBean> noteImgs;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColorTag() {
            return colorTag;
        }

        public String getNoteSort() {
            return noteSort;
        }

        public List<NoteImgsBean> getNoteImgs() {
            return noteImgs;
        }

        public static class NoteImgsBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
