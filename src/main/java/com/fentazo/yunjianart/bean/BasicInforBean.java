/*
 * Holds one server reply about the signed-in user: the status fields code, msg, error_code and
 * error_msg, plus a nested UserBean with profile and rank data. Every field is private and has
 * only a getter, so values can only be set by reflective deserialization, and callers read them
 * without changing them.
 */
package com.fentazo.yunjianart.bean;

public class BasicInforBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Stays null unless a user object was filled in, so check it before reading any profile field.
     */
    private UserBean user;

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

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        /**
         * An int, so an absent unread count reads as 0 rather than null.
         */
        private int messageUnreadCount;
        private String picUrl;
        private String smallPicUrl;
        private String nickname;
        private String intro;
        private int rank;
        private String rankExpiryDate;
        private String totalRankExpiryDate;

        public int getMessageUnreadCount() {
            return messageUnreadCount;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntro() {
            return intro;
        }

        public int getRank() {
            return rank;
        }

        public String getRankExpiryDate() {
            return rankExpiryDate;
        }

        public String getTotalRankExpiryDate() {
            return totalRankExpiryDate;
        }
    }
}
