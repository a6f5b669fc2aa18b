/*
 * Read-only user profile response: status and error fields and one nested detail object. It holds
 * rank expiry dates as strings, avatar url, nickname, real name, sex, intro and birthday. Nothing
 * has a setter.
 */
package com.fentazo.yunjianart.bean;

public class AllInforBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Null when absent. Callers should check it before reading details.
     */
    private UserDetailBean userDetail;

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

    public UserDetailBean getUserDetail() {
        return userDetail;
    }

    public static class UserDetailBean {
        private String rankExpiryDate;
        private String totalRankExpiryDate;
        private String smallPicUrl;
        private String nickname;
        private String realname;
        /**
         * An int, so an absent value reads as 0.
         */
        private int sex;
        private String intro;
        /**
         * Kept as a string, with no date parsing here.
         */
        private String birthday;

        public String getRankExpiryDate() {
            return rankExpiryDate;
        }

        public String getTotalRankExpiryDate() {
            return totalRankExpiryDate;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public int getSex() {
            return sex;
        }

        public String getIntro() {
            return intro;
        }

        public String getBirthday() {
            return birthday;
        }
    }
}
