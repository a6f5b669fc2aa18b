/*
 * Holds the parsed tool-page banner answer: the status fields plus data, where each DataBean is
 * one slide with the picture to show and the link it opens. Every getter returns its field exactly
 * as parsed.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET cms/links/toolShuffling (110): the tool page banner. The items are also cached as JSON
 * under tool_swipers.
 */
public class ToolBannerBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Stays null when the answer has no data key, so there is no banner either as null or as an
     * empty list.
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

        private String image;
        private String href;

        public String getImage() {
            return image;
        }

        public String getHref() {
            return href;
        }
    }
}
