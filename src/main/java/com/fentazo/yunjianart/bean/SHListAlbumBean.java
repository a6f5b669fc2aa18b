/*
 * Holds albums found by the home search, each with its shared notes, in a shape that can be
 * flattened into one list. AlbumDataBean and AlbumShareNoteSBean both extend AlbumGroupChildBean,
 * so album rows and note rows share itemType, itemFGX and albumId and can sit in one adapter list.
 * The parsed fields are read-only; only those three row fields have setters, filled in while
 * flattening.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET home/search/ type 1 (210): albums with their shared notes. SearchHomeListActivity
 * flattens both into one list of AlbumGroupChildBean rows: itemType 1 is an album, 2 a note
 * under it, itemFGX the divider below the row and albumId the album the row belongs to.
 */
public class SHListAlbumBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Read from the key albumData rather than data; it may be null when the key is missing.
     */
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

    /**
     * The base row shared by albums and notes. Its three fields start at 0 or null after parsing
     * and are meant to be set while flattening, so itemType 0 matches neither row kind until a
     * setter runs.
     */
    public static class AlbumGroupChildBean {

        private int itemType;
        private int itemFGX;
        private String albumId;

        public int getItemType() {
            return itemType;
        }

        /**
         * Setting 1 or 2 here decides which row layout the entry gets.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getItemFGX() {
            return itemFGX;
        }

        public void setItemFGX(int itemFGX) {
            this.itemFGX = itemFGX;
        }

        public String getAlbumId() {
            return albumId;
        }

        /**
         * For a note row this ties it to its parent album, so an album A with two notes flattens
         * to A (type 1), then two type 2 rows whose albumId is A's id.
         */
        public void setAlbumId(String albumId) {
            this.albumId = albumId;
        }
    }

    /**
     * Extends the row base so that an album can be placed in the flat list as its own header row.
     */
    public static class AlbumDataBean extends AlbumGroupChildBean {

        private String id;
        private String oid;
        private int type;
        private String title;
        private String userName;
        /**
         * Text, not a number, so it must be parsed before arithmetic or comparison.
         */
        private String count;
        private String createDate;
        private String publishDate;
        /**
         * The album's preview images; this ImgUrlsBean is its own nested class, distinct from the
         * same-named one in SHListNoteBean.
         */
        private List<ImgUrlsBean> imgUrls;
        /**
         * Each shared note is also a row, so after flattening it follows its album in the list.
         */
        private List<AlbumShareNoteSBean> albumShareNoteS;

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

        public String getCount() {
            return count;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public List<AlbumShareNoteSBean> getAlbumShareNoteS() {
            return albumShareNoteS;
        }

        public static class ImgUrlsBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Extends the row base for the same reason as the album, letting notes and albums share
         * one list type.
         */
        public static class AlbumShareNoteSBean extends AlbumGroupChildBean {

            private String noteId;
            private String title;
            /**
             * A single image object rather than a list, holding only a url.
             */
            private HeadpicImgBean headpicImg;

            public String getNoteId() {
                return noteId;
            }

            public String getTitle() {
                return title;
            }

            public HeadpicImgBean getHeadpicImg() {
                return headpicImg;
            }

            public static class HeadpicImgBean {

                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
