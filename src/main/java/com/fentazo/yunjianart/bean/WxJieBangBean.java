/*
 * Holds the answer to binding or unbinding WeChat: the status fields and the user afterwards. Its
 * UserBean is also the base of the Weibo (un)bind user, so adding, renaming or removing a field
 * here changes what both answers parse.
 */
package com.fentazo.yunjianart.bean;

/**
 * POST user/binding/weixin/ and user/relieve/weixin/ (144, 142): the user after (un)binding
 * WeChat.
 */
public class WxJieBangBean {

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

    /**
     * A reduced user with the token, profile text and two expiry dates, but no user id, rank or
     * counters; it is not Serializable, so it cannot be put into an Intent as a Serializable
     * extra.
     */
    public static class UserBean {

        private String token;
        private String nickname;
        private String sex;
        private String picUrl;
        private String smallPicUrl;
        private String intro;
        /**
         * Both expiry dates stay as text exactly as sent; nothing here parses or compares them.
         */
        private String rankExpiryDate;
        private String expiryDate;

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getIntro() {
            return intro;
        }

        public String getRankExpiryDate() {
            return rankExpiryDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }
    }
}
