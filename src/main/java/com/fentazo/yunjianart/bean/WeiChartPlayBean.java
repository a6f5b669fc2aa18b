/*
 * Holds the answer to creating a VIP order: the status fields and, in wxPayReq, the app, partner,
 * prepay, package, nonce, timestamp and sign values a WeChat Pay request is built from. Nothing is
 * checked or changed; the getters return the parsed text.
 */
package com.fentazo.yunjianart.bean;

import com.google.gson.annotations.SerializedName;

/**
 * POST viporder/create/ (226): the WeChat Pay request for a VIP order.
 */
public class WeiChartPlayBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Null when the answer has no wxPayReq key, so read it only after checking code or the field
     * itself.
     */
    private wxPayReqBean wxPayReq;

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

    public wxPayReqBean getWxPayReq() {
        return wxPayReq;
    }

    /**
     * Each field takes the JSON key of the same name, with packageX the one exception.
     */
    public static class wxPayReqBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        // "package" is a Java keyword, so the JSON key is mapped onto packageX.
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string rather than a number; like the other fields it goes out exactly as the
         * server sent it.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
