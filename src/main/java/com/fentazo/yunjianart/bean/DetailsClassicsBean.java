/*
 * Holds the detail reply for one series: status fields and a DataBean with id, collectionId, name,
 * image, intro, dataLevel and a booksList. Each BooksListBean carries a page count and a
 * ReadStatusBean with a status and a text. CheckedData is a standalone checked flag and is not a
 * field of the reply.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsClassicsBean {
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
     * Holds only a checked flag. The no-arg constructor leaves it false, and the other constructor
     * sets it at creation.
     */
    public static class CheckedData {
        private boolean checked;

        public CheckedData() {
        }

        public CheckedData(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class DataBean {
        private String id;
        /**
         * collectionId is a separate value from id, and either one may be null.
         */
        private String collectionId;
        private String name;
        private List<BooksListBean> booksList;
        private String imgurl;
        private String intro;
        private int dataLevel;

        public String getId() {
            return id;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public String getName() {
            return name;
        }

        public List<BooksListBean> getBooksList() {
            return booksList;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getIntro() {
            return intro;
        }

        public int getDataLevel() {
            return dataLevel;
        }

        /**
         * Serializable so a book can be passed on whole. This works only because ReadStatusBean is
         * Serializable too: a non-null field of a non-serializable type would make Java
         * serialization throw NotSerializableException.
         */
        public static class BooksListBean implements Serializable {
            private String name;
            private String id;
            /**
             * An int, so a missing page count reads as 0.
             */
            private int pagesNum;
            private String intro;
            private String imgUrl;
            /**
             * Null when unset, and getText on it would then throw, so check it first.
             */
            private ReadStatusBean readStatus;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public int getPagesNum() {
                return pagesNum;
            }

            public String getIntro() {
                return intro;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public ReadStatusBean getReadStatus() {
                return readStatus;
            }

            public static class ReadStatusBean implements Serializable {
                private String status;
                private String text;

                public String getStatus() {
                    return status;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
