/*
 * Models a reply with a status pair, an error pair and a list of shelf items. Each item wraps a
 * series holding id, nameShort, intro, imgurl, booksNum and dataLevel. Both the item and the
 * series are Serializable, so an item can be written out whole.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GET booksShelf/ (168): the series on the user's shelf. An item is passed to
 * DetailsClassicsActivity as a Serializable.
 */
public class MyCollectionBean {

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

    /**
     * Has one field, the series. It is null if the reply item has no booksSeries key, so callers
     * should check before reading the series.
     */
    public static class DataBean implements Serializable {

        private BooksSeriesBean booksSeries;

        public BooksSeriesBean getBooksSeries() {
            return booksSeries;
        }

        /**
         * Must stay Serializable. Otherwise writing the enclosing item would fail at its
         * booksSeries field.
         */
        public static class BooksSeriesBean implements Serializable {

            private String id;
            private String nameShort;
            private String intro;
            private String imgurl;
            /**
             * booksNum and dataLevel are ints and are 0 when absent. The other series fields are
             * strings that may be null.
             */
            private int booksNum;
            private int dataLevel;

            public String getId() {
                return id;
            }

            public String getNameShort() {
                return nameShort;
            }

            public String getIntro() {
                return intro;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getBooksNum() {
                return booksNum;
            }

            public int getDataLevel() {
                return dataLevel;
            }
        }
    }
}
