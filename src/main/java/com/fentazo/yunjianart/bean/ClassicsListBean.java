/*
 * Holds a grouped list reply: each DataBean is a named group with an id, a checked flag and its
 * booksSeriesList children. Group and child both extend ChindGroupBean, whose itemType lets one
 * list hold both kinds of row. Both are Parcelable and read their fields back in the same fixed
 * order they write them; the child is also Serializable.
 */
package com.fentazo.yunjianart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ClassicsListBean {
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

    /**
     * Shared base for group and child rows. Neither the Parcel code nor Java serialization carries
     * itemType, so after either round trip it comes back as 0.
     */
    public static class ChindGroupBean {
        private int itemType;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * A group row. It is Parcelable but not Serializable, so it can travel only by Parcel.
     */
    public static class DataBean extends ChindGroupBean implements Parcelable {
        private String name;
        private List<BooksSeriesListBean> booksSeriesList;
        private boolean checked;
        private String id;

        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: name, child list, checked as a byte,
         * then id. Changing one side without the other shifts every later field.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            // Rebuilds each child through BooksSeriesListBean.CREATOR. A list written as null
            // comes back as null.
            booksSeriesList = in.createTypedArrayList(BooksSeriesListBean.CREATOR);
            // The flag takes one byte: 1 for true and 0 for false, and any nonzero byte reads back
            // as true.
            checked = in.readByte() != 0;
            id = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeTypedList(booksSeriesList);
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            // 0 means the written contents hold no special objects such as file descriptors.
            return 0;
        }

        public String getName() {
            return name;
        }

        public List<BooksSeriesListBean> getBooksSeriesList() {
            return booksSeriesList;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * checked is the only group field with a setter, so it is the state callers toggle, and it
         * is parceled along with the rest.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        /**
         * A child row, both Serializable and Parcelable. ChindGroupBean is not Serializable, so
         * Java serialization skips itemType and runs that class's no-arg constructor, which leaves
         * itemType at 0.
         */
        public static class BooksSeriesListBean extends ChindGroupBean implements Serializable, Parcelable {
            private boolean newX;
            private int hotFlag;
            private String name;
            private String intro;
            private String booksNum;
            private int dataLevel;
            private String imgurl;
            private String id;
            private String nameShort;

            public BooksSeriesListBean() {
            }

            /**
             * Mirrors writeToParcel field for field: newX as a byte, then hotFlag, name, intro,
             * booksNum, dataLevel, imgurl, id and nameShort.
             */
            protected BooksSeriesListBean(Parcel in) {
                newX = in.readByte() != 0;
                hotFlag = in.readInt();
                name = in.readString();
                intro = in.readString();
                booksNum = in.readString();
                dataLevel = in.readInt();
                imgurl = in.readString();
                id = in.readString();
                nameShort = in.readString();
            }

            public static final Creator<BooksSeriesListBean> CREATOR = new Creator<BooksSeriesListBean>() {
                @Override
                public BooksSeriesListBean createFromParcel(Parcel in) {
                    return new BooksSeriesListBean(in);
                }

                @Override
                public BooksSeriesListBean[] newArray(int size) {
                    return new BooksSeriesListBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte((byte) (newX ? 1 : 0));
                dest.writeInt(hotFlag);
                dest.writeString(name);
                dest.writeString(intro);
                dest.writeString(booksNum);
                dest.writeInt(dataLevel);
                dest.writeString(imgurl);
                dest.writeString(id);
                dest.writeString(nameShort);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public boolean isNewX() {
                return newX;
            }

            public int getHotFlag() {
                return hotFlag;
            }

            public String getName() {
                return name;
            }

            public String getIntro() {
                return intro;
            }

            public String getBooksNum() {
                return booksNum;
            }

            public int getDataLevel() {
                return dataLevel;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getId() {
                return id;
            }

            public String getNameShort() {
                return nameShort;
            }
        }
    }
}
