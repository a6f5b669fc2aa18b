/*
 * Holds books found by a search, grouped by series name: DataBean carries a group name and its
 * books, and each BooksListBean carries id, name, cover, page count and its series level. Only the
 * book and its series implement Serializable, because only a single book is handed to another
 * screen.
 */
package com.fentazo.yunjianart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * GET booksClassic/search/ (172, 173): books found, grouped by series. A book is passed to
 * DetailsReadActivity as a Serializable.
 */
public class SearchListBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Each entry is one group; the outer list and each group's booksList may be null.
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

    /**
     * Not Serializable, so a whole group cannot be put into an Intent; only single books travel.
     */
    public static class DataBean {

        private String name;
        private List<BooksListBean> booksList;

        public String getName() {
            return name;
        }

        public List<BooksListBean> getBooksList() {
            return booksList;
        }

        /**
         * Every field it holds must be serialisable too, which is why its nested series class
         * implements Serializable; otherwise writing the book would throw
         * NotSerializableException.
         */
        public static class BooksListBean implements Serializable {

            private String id;
            private String name;
            private String imgUrl;
            /**
             * An int, unlike the text page number in RecentBrowsingBean, so no parsing is needed
             * to compare pages.
             */
            private int pagesNum;
            private BooksSeriesBean booksSeries;

            public String getId() {
                return id;
            }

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
             * Implements Serializable so that it travels inside its book.
             */
            public static class BooksSeriesBean implements Serializable {

                /**
                 * An int level with no range checked here; 0 when absent.
                 */
                private int dataLevel;
                // "new" is a Java keyword, so the JSON key is mapped onto newX.
                @SerializedName("new")
                private boolean newX;

                public int getDataLevel() {
                    return dataLevel;
                }

                /**
                 * Boolean getters take the is prefix, so the flag is read as isNewX.
                 */
                public boolean isNewX() {
                    return newX;
                }
            }
        }
    }
}
