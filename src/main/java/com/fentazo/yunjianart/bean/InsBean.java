/*
 * Models a reply that holds a status pair, an error pair and a list of items, each item with its
 * own list of images. Only the image type is Parcelable, so single images can go into an Intent or
 * Bundle while the reply and its items cannot. The image type writes its seventeen fields to a
 * Parcel and reads them back in the same order. That shared order is the rule to keep whenever a
 * field is added or moved.
 */
package com.fentazo.yunjianart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsBean {
    private int code;
    private String msg;
    /**
     * A second status pair beside code and msg. Nothing in this class links the two pairs, so each
     * is read on its own.
     */
    private int error_code;
    private String error_msg;
    /**
     * The list the reply carries. It is null when the reply has no data key, so check it before
     * iterating.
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
     * One item: a list of image records plus id, name, description and createDate. All are kept as
     * the strings sent, so no date parsing happens here.
     */
    public static class DataBean {
        private List<ImgUrlsBean> imgUrls;
        private String id;
        private String name;
        private String description;
        private String createDate;

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * One image record. It implements Parcelable rather than Serializable, so an Android
         * Parcel carries it field by field through writeToParcel and the Parcel constructor.
         */
        public static class ImgUrlsBean implements Parcelable {
            private String id;
            private String url;
            private String realPath;
            private long imgSize;
            private int imgHeight;
            private int imgWidth;
            private String createDate;
            private String updateDate;
            private String noteId;
            private int sort;
            private int type;
            private int status;
            private String name;
            private String description;
            /**
             * width and height are fields separate from imgWidth and imgHeight. Both pairs are
             * written and read, so a round trip through a Parcel keeps all four values.
             */
            private int width;
            private int height;
            private String fileType;

            /**
             * Leaves strings null and numbers zero, the state a field-by-field parser starts from.
             */
            public ImgUrlsBean() {
            }

            /**
             * The parameter order here differs from both the field order and the parcel order. For
             * example, url is the fifth argument and realPath the last. Callers must follow this
             * signature, not the layout of the fields.
             */
            public ImgUrlsBean(String id, String createDate, String updateDate, String noteId, String url, int sort, int type, int status, String name, String description, int width, int height, String fileType, int imgWidth, int imgHeight, long imgSize, String realPath) {
                this.id = id;
                this.createDate = createDate;
                this.updateDate = updateDate;
                this.noteId = noteId;
                this.url = url;
                this.sort = sort;
                this.type = type;
                this.status = status;
                this.name = name;
                this.description = description;
                this.width = width;
                this.height = height;
                this.fileType = fileType;
                this.imgWidth = imgWidth;
                this.imgHeight = imgHeight;
                this.imgSize = imgSize;
                this.realPath = realPath;
            }

            /**
             * Reads values in exactly the order writeToParcel writes them: id, url, realPath, then
             * imgSize as a long, and so on. A Parcel has no field names, so if two reads are
             * swapped, such as imgHeight and imgWidth, the values land in the wrong fields without
             * any error. A string read in place of a long misaligns every read after it.
             */
            protected ImgUrlsBean(Parcel in) {
                id = in.readString();
                url = in.readString();
                realPath = in.readString();
                imgSize = in.readLong();
                imgHeight = in.readInt();
                imgWidth = in.readInt();
                createDate = in.readString();
                updateDate = in.readString();
                noteId = in.readString();
                sort = in.readInt();
                type = in.readInt();
                status = in.readInt();
                name = in.readString();
                description = in.readString();
                width = in.readInt();
                height = in.readInt();
                fileType = in.readString();
            }

            /**
             * Android looks up this static field by name to rebuild instances from a Parcel.
             * Without it, unparcelling this type fails at runtime.
             */
            public static final Creator<ImgUrlsBean> CREATOR = new Creator<ImgUrlsBean>() {
                @Override
                public ImgUrlsBean createFromParcel(Parcel in) {
                    return new ImgUrlsBean(in);
                }

                @Override
                public ImgUrlsBean[] newArray(int size) {
                    return new ImgUrlsBean[size];
                }
            };

            /**
             * Writes the fields in the fixed order that the Parcel constructor reads. Any field
             * added here needs a matching read at the same position there.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(url);
                dest.writeString(realPath);
                // imgSize is the only long. It must pair with readLong at the fourth position,
                // since an int read would take the wrong number of bytes.
                dest.writeLong(imgSize);
                dest.writeInt(imgHeight);
                dest.writeInt(imgWidth);
                dest.writeString(createDate);
                dest.writeString(updateDate);
                dest.writeString(noteId);
                dest.writeInt(sort);
                dest.writeInt(type);
                dest.writeInt(status);
                dest.writeString(name);
                dest.writeString(description);
                dest.writeInt(width);
                dest.writeInt(height);
                dest.writeString(fileType);
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getRealPath() {
                return realPath;
            }

            public long getImgSize() {
                return imgSize;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }
        }
    }
}
