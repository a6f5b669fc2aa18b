/*
 * Carries code, msg, error_code and error_msg together with six more Strings, all on the top level
 * with no nested data record. The fields can only be set reflectively, so unfilled ones read 0 or
 * null.
 */
package com.fentazo.yunjianart.bean;

public class HeadBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private String subUrl;
    private String dynasty;
    private String dynastyStage;
    private String identitySummarize;
    /**
     * sex is a String, not an enum or a number, so callers must compare its text.
     */
    private String sex;
    private String identityDescribe;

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

    public String getSubUrl() {
        return subUrl;
    }

    public String getDynasty() {
        return dynasty;
    }

    public String getDynastyStage() {
        return dynastyStage;
    }

    public String getIdentitySummarize() {
        return identitySummarize;
    }

    public String getSex() {
        return sex;
    }

    public String getIdentityDescribe() {
        return identityDescribe;
    }
}
