/*
 * Models a reply with a status pair, an error pair and a list of bookmark items. Each item has a
 * bookId, a bookpage, a creatTime and a nested book. The book in turn holds its name, image, page
 * count and a series with a data level. Every class from the item down is Serializable.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GET booksMark/ (169): the user's bookmarks. An item is passed to DetailsReadActivity as a
 * Serializable, so bookpage stays the text the server sent and is parsed there.
 */
public class MyBooksBean {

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
     * Serializable here is not enough on its own. Java serialization also requires each
     * non-transient field's object to be serializable, which is why BooksBean and BooksSeriesBean
     * implement it too. Without them, writing an item would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String bookId;
        /**
         * A string even where it holds a page number, so it must be parsed before any use with the
         * int pagesNum.
         */
        private String bookpage;
        private String creatTime;
        private BooksBean books;

        public String getBookId() {
            return bookId;
        }

        public String getBookpage() {
            return bookpage;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public BooksBean getBooks() {
            return books;
        }

        public static class BooksBean implements Serializable {

            private String name;
            private String imgUrl;
            /**
             * The only int in the book. It is 0 when the key is absent.
             */
            private int pagesNum;
            private BooksSeriesBean booksSeries;

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getPagesNum() {
                return pagesNum;
            }

            public BooksSeriesBean getBooksSeries() {
                return booksSeries;
            }

            /**
             * Holds only dataLevel. It is Serializable so that the chain from the item down can be
             * written out whole.
             */
            public static class BooksSeriesBean implements Serializable {

                private int dataLevel;

                public int getDataLevel() {
                    return dataLevel;
                }
            }
        }
    }
}
