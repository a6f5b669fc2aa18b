/*
 * Holds an account's security bindings: a status envelope around one UserSecurityBean with the
 * mobile number, a boolean flag and a binding flag plus nickname for each of two third-party
 * services. Nothing can change after parsing.
 */
package com.fentazo.yunjianart.bean;

/**
 * GET user/security/ (135): the account's bindings. The binding flags are 1 when bound.
 */
public class SafeBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Read from the key userSecurity; a single object, not a list.
     */
    private UserSecurityBean userSecurity;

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

    public UserSecurityBean getUserSecurity() {
        return userSecurity;
    }

    public static class UserSecurityBean {

        private String mobile;
        /**
         * The only boolean among the flags; a missing key reads as false.
         */
        private boolean appTexter;
        /**
         * An int, so "bound" is the test == 1; a missing key gives 0, which reads as not bound.
         */
        private int weixinIsBinding;
        /**
         * Likely empty or null when the service is not bound, so display code has to handle it.
         */
        private String weixinNickname;
        /**
         * Same int convention as the other binding flag: 1 means bound, 0 otherwise.
         */
        private int weiboIsBinding;
        private String weiboNickname;

        public String getMobile() {
            return mobile;
        }

        public boolean isAppTexter() {
            return appTexter;
        }

        public int getWeixinIsBinding() {
            return weixinIsBinding;
        }

        public String getWeixinNickname() {
            return weixinNickname;
        }

        public int getWeiboIsBinding() {
            return weiboIsBinding;
        }

        public String getWeiboNickname() {
            return weiboNickname;
        }
    }
}
