/*
 * Holds note folders offered for picking note images: a status envelope around DataBean folders
 * with id, name, colour tag, note count and image entries. Each image entry carries only a subid,
 * which identifies it; nothing here is writable after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET noteFolder/ (190): folders to pick note images from. subid identifies an image.
 */
public class SelectNoteFileBean {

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
        private String colorTag;
        /**
         * An int count, which may differ from noteImgs.size() since the image list is sent
         * separately.
         */
        private int noteNum;
        /**
         * May be null or empty for a folder with no notes, so pickers must guard it.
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

        public int getNoteNum() {
            return noteNum;
        }

        public List<NoteImgsBean> getNoteImgs() {
            return noteImgs;
        }

        public static class NoteImgsBean {

            /**
             * The only image field: no url here, so showing a picture needs the subid resolved
             * elsewhere.
             */
            private String subid;

            public String getSubid() {
                return subid;
            }
        }
    }
}
