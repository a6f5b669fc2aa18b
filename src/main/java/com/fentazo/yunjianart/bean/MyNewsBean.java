/*
 * Models a reply with a status pair, an error pair and a list of messages. Each message has an int
 * id and status, and a title, content, createDate and link as strings.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET message/ (221): the user's messages; status 0 is unread, link opens a page instead of
 * the message detail.
 */
public class MyNewsBean {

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

        /**
         * Unlike most ids in this package, this one is an int. It is 0 when absent.
         */
        private int id;
        private String title;
        private String content;
        private String createDate;
        /**
         * An int that is 0 when the key is missing, so a message with no status reads the same as
         * one with status 0.
         */
        private int status;
        /**
         * May be null or empty, in which case there is no page to open.
         */
        private String link;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getStatus() {
            return status;
        }

        public String getLink() {
            return link;
        }
    }
}
