/*
 * Read-only album listing with status and error fields. The outer class, its items and their image
 * entries are all Serializable, which Java needs to serialize the whole object graph. There are no
 * setters; absent fields stay 0 or null.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class AllAlbumBean implements Serializable {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<AlbumDataBean> albumData;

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

    public List<AlbumDataBean> getAlbumData() {
        return albumData;
    }

    public static class AlbumDataBean implements Serializable {
        /**
         * An int that defaults to 0 when absent.
         */
        private int type;
        private String id;
        private String oid;
        private List<ImgUrlsBean> imgUrls;
        private String title;
        private String userName;
        private String pic;
        /**
         * A count held as a string, not a number.
         */
        private String count;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getOid() {
            return oid;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getPic() {
            return pic;
        }

        public String getCount() {
            return count;
        }

        /**
         * Holds one image url and must stay Serializable for its parent to serialize.
         */
        public static class ImgUrlsBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
