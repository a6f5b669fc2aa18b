/*
 * Holds the home recommendation feed: status fields plus albumData, one AlbumDataBean per card,
 * where type picks the album or the note layout. Every class here implements Serializable, so the
 * whole answer, nested lists included, can be written to the cache and read back as one object.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GET home/recommend/ (205): the home feed of album (type 1) and note (type 2) cards, cached
 * whole in ACache by WonderfulFragment. count is the number of images as text.
 */
public class WonderfulBean implements Serializable {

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

        private String id;
        private String oid;
        /**
         * 0 when the key is absent, which is neither the album value nor the note value.
         */
        private int type;
        private String title;
        private String userName;
        private String pic;
        /**
         * Being text, count is shown as sent; nothing here ties it to imgUrls.size(), so the two
         * can disagree.
         */
        private String count;
        private List<ImgUrlsBean> imgUrls;

        public String getId() {
            return id;
        }

        public String getOid() {
            return oid;
        }

        public int getType() {
            return type;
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

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        /**
         * Must stay Serializable like its enclosing types; one non-serializable nested type makes
         * writing the cached feed throw NotSerializableException.
         */
        public static class ImgUrlsBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
