/*
 * Carries one response: a status code and message, an error code and error message, and a single
 * DataBean record. With no setters or constructors, the fields can only be set reflectively, so
 * unfilled ints read 0 and an unfilled String or record reads null.
 */
package com.fentazo.yunjianart.bean;

public class DetailsPliceNameBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private DataBean data;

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

    /**
     * All eight record values are Strings, year included; id and collectionId are separate fields,
     * and nothing here links one to the other.
     */
    public static class DataBean {
        private String name;
        private String year;
        private String describe;
        private String placeName;
        private String placeDescribe;
        private String nowPlace;
        private String collectionId;
        private String id;

        public String getName() {
            return name;
        }

        public String getYear() {
            return year;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getPlaceDescribe() {
            return placeDescribe;
        }

        public String getNowPlace() {
            return nowPlace;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public String getId() {
            return id;
        }
    }
}
