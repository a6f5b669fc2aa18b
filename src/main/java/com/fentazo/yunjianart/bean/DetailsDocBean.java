/*
 * Holds the detail reply for one work: status fields, a DataBean with its names, images and
 * collection id, and extendViewJson, which carries the template naming the DataBean fields to
 * show.
 */
package com.fentazo.yunjianart.bean;

public class DetailsDocBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private DataBean data;
    /**
     * A JSON string rather than a nested object, so a second parse turns it into a DetailsJsonBean
     * before use.
     */
    private String extendViewJson;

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

    public DataBean getData() {
        return data;
    }

    public String getExtendViewJson() {
        return extendViewJson;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String kuanshi;
        private String imgUrl;
        /**
         * artImgs is a single String, not a list.
         */
        private String artImgs;
        private String collectionId;
        // The fields a series' extendViewJson may show (RvDocVAdapter looks them up by key in the
        // bean turned into a map, so only fields kept here can show).
        private String artistName;
        private String artyear;
        private String date;
        private String place;
        private String size;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKuanshi() {
            return kuanshi;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getArtImgs() {
            return artImgs;
        }

        public String getCollectionId() {
            return collectionId;
        }
    }
}
