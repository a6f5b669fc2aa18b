/*
 * Holds the answer to a WeChat login: status fields, an auth block and the user. Both nested types
 * are Serializable so they can travel in an Intent to the phone-binding screen. UserBean is also
 * the base of the Weibo login user, so its fields define what both logins parse. The getters only
 * return what was parsed.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;

/**
 * POST login/weixin/ (140): the user logged in with WeChat. When the phone is not verified
 * (mobileIsVerified != 1) auth and user are passed to BindPhoneActivity as Serializables and
 * user.token is the temporary token.
 */
public class WxLoginBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * AuthBean declares no fields, so any keys inside auth are dropped when parsed and only
     * whether the object was present survives; null when the key is absent.
     */
    private AuthBean auth;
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

    public AuthBean getAuth() {
        return auth;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The WeChat authorisation block; no screen reads its fields, it is only handed on.
     */
    public static class AuthBean implements Serializable {
    }

    /**
     * The full login user, Serializable so it can be passed on whole; the Weibo login user
     * inherits every field and getter from it.
     */
    public static class UserBean implements Serializable {

        private String token;
        private String userid;
        private String nickname;
        private String sex;
        private String picUrl;
        private String smallPicUrl;
        private String intro;
        /**
         * rank is a whole number while its expiry date stays text; 0 when the key is absent.
         */
        private int rank;
        private String rankExpiryDate;
        private String expiryDate;
        /**
         * A missing key leaves 0, which falls in the not-verified case and so leads to phone
         * binding.
         */
        private int mobileIsVerified;
        /**
         * The four counters default to 0 when their keys are absent, which cannot be told apart
         * from a real zero.
         */
        private int fansCount;
        private int followCount;
        private int noteCount;
        private int favoritesCount;

        public String getToken() {
            return token;
        }

        public String getUserid() {
            return userid;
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

        public int getRank() {
            return rank;
        }

        public String getRankExpiryDate() {
            return rankExpiryDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public int getMobileIsVerified() {
            return mobileIsVerified;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowCount() {
            return followCount;
        }

        public int getNoteCount() {
            return noteCount;
        }

        public int getFavoritesCount() {
            return favoritesCount;
        }
    }
}
