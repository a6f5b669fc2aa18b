/*
 * Holds the reply to a login or login check: status fields plus a UserBean with the account's
 * mobile, token, rank and profile text. All fields are private with getters only, so the object is
 * read-only once it is filled.
 */
package com.fentazo.yunjianart.bean;

public class CheckingLoginBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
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
        private String mobile;
        private String token;
        private int rank;
        /**
         * An int rather than a boolean, so an absent value reads as 0.
         */
        private int mobileIsVerified;
        private String nickname;
        private String smallPicUrl;
        private String intro;
        /**
         * userid is a String, unlike rank, so ids are compared as text.
         */
        private String userid;

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public int getRank() {
            return rank;
        }

        public int getMobileIsVerified() {
            return mobileIsVerified;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getIntro() {
            return intro;
        }

        public String getUserid() {
            return userid;
        }
    }
}
