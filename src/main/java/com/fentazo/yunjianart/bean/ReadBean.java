package com.fentazo.yunjianart.bean;

/**
 * GET booksClassic/booksPages/{bookId} (107): one page of a book. weight is the page number,
 * collectionId the bookmark id (empty when not bookmarked). A page above the user's level comes
 * with error_code 106 and the data for the VIP popup.
 */
public class ReadBean {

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

        private String bookId;
        private String imgurl;
        private String imgpath;
        private int weight;
        private int dataLevel;
        private String collectionId;

        public String getBookId() {
            return bookId;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getImgpath() {
            return imgpath;
        }

        public int getWeight() {
            return weight;
        }

        public int getDataLevel() {
            return dataLevel;
        }

        public String getCollectionId() {
            return collectionId;
        }
    }
}
