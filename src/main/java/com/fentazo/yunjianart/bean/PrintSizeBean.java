/*
 * Holds a single seal image and its real width and height in millimetres; data is one object here,
 * not a list.
 */
package com.fentazo.yunjianart.bean;

/**
 * GET seals/{id}/size (171): a seal image with its real size in millimetres.
 */
public class PrintSizeBean {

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

    public static class DataBean {

        private String imgUrl;
        /**
         * Floats, so a width such as 12.5 keeps its fraction; a missing key leaves 0.0f, which a
         * caller must not treat as a real size.
         */
        private float artW;
        private float artH;

        public String getImgUrl() {
            return imgUrl;
        }

        public float getArtW() {
            return artW;
        }

        public float getArtH() {
            return artH;
        }
    }
}
