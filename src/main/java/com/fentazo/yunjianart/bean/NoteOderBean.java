/*
 * Holds an album's notes in server order, each with id, name and cover url, plus one local checked
 * flag. checked is the only field with a setter, so the parsed list also serves as the selection
 * state while notes are picked for removal.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET note/getNoteByAlbum/{albumId} (195): the notes of an album in their order. checked is set
 * locally when notes are picked for removal.
 */
public class NoteOderBean {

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
        private String headImgUrl;
        /**
         * Starts false after parsing unless the JSON carries a checked key, so reloading the album
         * clears every selection.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The only setter in the whole class; toggling it changes just this row's state and leaves
         * the list and its order alone.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
