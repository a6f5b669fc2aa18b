/*
 * Holds the answer to registering a user: the usual status pairs plus a UserBean with the new
 * account's token, id, profile fields, rank and mobile verification flag. Everything is read-only
 * after parsing.
 */
package com.fentazo.yunjianart.bean;

/**
 * POST user/ (124): the registered user.
 */
public class RegisterGoBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * The payload sits under the key user, not data as in most other responses, so this bean
     * cannot share a generic data wrapper.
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
         * The session token for the new account; null when registration failed and no user object
         * came back.
         */
        private String token;
        private String userid;
        private String nickname;
        private String smallPicUrl;
        private String intro;
        /**
         * An int with no range checked here; a missing key reads as 0.
         */
        private int rank;
        /**
         * An int flag rather than a boolean, so callers compare it with a number; absent means 0.
         */
        private int mobileIsVerified;

        public String getToken() {
            return token;
        }

        public String getUserid() {
            return userid;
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

        public int getRank() {
            return rank;
        }

        public int getMobileIsVerified() {
            return mobileIsVerified;
        }
    }
}
