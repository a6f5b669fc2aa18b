/*
 * Carries one response envelope of code, msg, error_code and error_msg around a single DataBean
 * record. The fields have no setters or constructors, so they can only be set reflectively, and
 * unfilled ones keep their Java defaults. The record mixes text values with two int fields, and
 * that is where those defaults matter most, since a default 0 looks like real data.
 */
package com.fentazo.yunjianart.bean;

public class DetailsPrintBean {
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

    public static class DataBean {
        private String imgUrl;
        private String name;
        private String source;
        private String bookName;
        private String comment;
        private String userName;
        /**
         * Birth and death are ints, so an absent value reads 0, and these getters cannot tell it
         * apart from a 0 that was actually sent.
         */
        private int artistBirthDay;
        private int artistDeathDay;
        private String artistZihao;
        private String dynasty;
        private String artistClan;
        private String artCharacteristic;
        private String remarks;
        private String collectionId;
        /**
         * isYuanyin is a String, not a boolean, so callers must compare its text; an absent value
         * reads null rather than false.
         */
        private String isYuanyin;
        private String id;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getSource() {
            return source;
        }

        public String getBookName() {
            return bookName;
        }

        public String getComment() {
            return comment;
        }

        public String getUserName() {
            return userName;
        }

        public int getArtistBirthDay() {
            return artistBirthDay;
        }

        public int getArtistDeathDay() {
            return artistDeathDay;
        }

        public String getArtistZihao() {
            return artistZihao;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getArtistClan() {
            return artistClan;
        }

        public String getArtCharacteristic() {
            return artCharacteristic;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public String getIsYuanyin() {
            return isYuanyin;
        }

        public String getId() {
            return id;
        }
    }
}
