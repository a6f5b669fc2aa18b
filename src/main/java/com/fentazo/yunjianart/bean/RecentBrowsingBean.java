/*
 * Holds the pages the user read last and lets each page travel to another screen inside an Android
 * Parcel. DataBean, BooksBean and BooksSeriesBean are nested Parcelables: each writes its fields
 * in a fixed order, then hands its child to writeParcelable, and the matching Parcel constructor
 * reads the same fields back in the same order. The outer envelope is not Parcelable and is only
 * read after parsing.
 */
package com.fentazo.yunjianart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * GET booksBrowse/ (167): the pages the user read last. An item is passed to
 * DetailsReadActivity as a Parcelable, so the nested objects are Parcelable too. booksPage is
 * the page number as text.
 */
public class RecentBrowsingBean {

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

    public static class DataBean implements Parcelable {

        /**
         * Like booksPage, the id is text, so a page number taken from booksPage needs parsing
         * before use as an index.
         */
        private String booksId;
        private String booksPage;
        private String imgurl;
        private BooksBean books;

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument one,
         * which code building an empty bean would otherwise lack.
         */
        public DataBean() {
        }

        /**
         * The reads must follow writeToParcel exactly: three strings, then the nested book.
         * Swapping two readString calls would silently put booksPage into booksId, for example
         * "12" landing where "b1" belonged.
         */
        protected DataBean(Parcel in) {
            booksId = in.readString();
            booksPage = in.readString();
            imgurl = in.readString();
            // The class loader lets the Parcel find BooksBean.CREATOR when rebuilding; a null
            // books written earlier comes back as null.
            books = in.readParcelable(BooksBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static field, named exactly CREATOR, to rebuild a DataBean
         * from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Sized by the caller; the array is filled later by the framework.
                return new DataBean[size];
            }
        };

        /**
         * 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order the Parcel constructor reads: booksId, booksPage, imgurl, then
            // books.
            dest.writeString(booksId);
            dest.writeString(booksPage);
            dest.writeString(imgurl);
            // The flags are passed on so the nested book is written under the same rules as its
            // parent.
            dest.writeParcelable(books, flags);
        }

        public String getBooksId() {
            return booksId;
        }

        public String getBooksPage() {
            return booksPage;
        }

        public String getImgurl() {
            return imgurl;
        }

        public BooksBean getBooks() {
            return books;
        }

        public static class BooksBean implements Parcelable {

            private String name;
            private int pagesNum;
            private BooksSeriesBean booksSeriesBean;

            public BooksBean() {
            }

            /**
             * Reads name, then pagesNum as an int, then the series, mirroring writeToParcel;
             * pagesNum is an int here while booksPage is text.
             */
            protected BooksBean(Parcel in) {
                name = in.readString();
                pagesNum = in.readInt();
                // Same pattern one level down: the series is rebuilt through its own CREATOR and
                // may be null.
                booksSeriesBean = in.readParcelable(BooksSeriesBean.class.getClassLoader());
            }

            public static final Creator<BooksBean> CREATOR = new Creator<BooksBean>() {
                @Override
                public BooksBean createFromParcel(Parcel in) {
                    return new BooksBean(in);
                }

                @Override
                public BooksBean[] newArray(int size) {
                    return new BooksBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is name, pagesNum, series; changing it here without changing the
                // constructor corrupts every BooksBean read back.
                dest.writeString(name);
                dest.writeInt(pagesNum);
                dest.writeParcelable(booksSeriesBean, flags);
            }

            public String getName() {
                return name;
            }

            public int getPagesNum() {
                return pagesNum;
            }

            public BooksSeriesBean getBooksSeriesBean() {
                return booksSeriesBean;
            }

            public static class BooksSeriesBean implements Parcelable {

                private int dataLevel;

                /**
                 * Kept for the same reason as DataBean's empty constructor, since a Parcel
                 * constructor is declared.
                 */
                public BooksSeriesBean() {
                }

                /**
                 * The series carries a single int, so reading and writing stay trivially in step.
                 */
                protected BooksSeriesBean(Parcel in) {
                    dataLevel = in.readInt();
                }

                public static final Creator<BooksSeriesBean> CREATOR = new Creator<BooksSeriesBean>() {
                    @Override
                    public BooksSeriesBean createFromParcel(Parcel in) {
                        return new BooksSeriesBean(in);
                    }

                    @Override
                    public BooksSeriesBean[] newArray(int size) {
                        return new BooksSeriesBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The only value written; a missing dataLevel in the JSON travels as 0.
                    dest.writeInt(dataLevel);
                }

                public int getDataLevel() {
                    return dataLevel;
                }
            }
        }
    }
}
