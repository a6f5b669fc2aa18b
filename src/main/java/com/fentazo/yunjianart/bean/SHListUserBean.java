/*
 * Holds the users found by the home search: a status envelope around UserDataBean entries with id,
 * nickname and avatar url, read-only after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET home/search/ type 3 (212): users.
 */
public class SHListUserBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Read from the key userData, not data; null if absent.
     */
    private List<UserDataBean> userData;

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

    public List<UserDataBean> getUserData() {
        return userData;
    }

    public static class UserDataBean {

        private String id;
        private String nickname;
        /**
         * The avatar url as text; a missing key leaves null, so image loading needs a fallback.
         */
        private String smallPicUrl;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }
    }
}
