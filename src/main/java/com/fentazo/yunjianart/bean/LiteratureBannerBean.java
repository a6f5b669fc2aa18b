/*
 * Models a banner reply: a status code, a message and a list of items. Each item pairs an image
 * with an href, and both are plain strings.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class LiteratureBannerBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as the string sent. Nothing here checks it or makes it absolute.
         */
        private String href;
        private String image;

        public String getHref() {
            return href;
        }

        public String getImage() {
            return image;
        }
    }
}
