/*
 * Holds a response with a code, a msg/error_msg pair, an error_code, four capitalized string
 * fields and two path strings, each behind its own getter and setter. Nothing is checked or
 * parsed, so every value stays as set: strings null and ints 0 until assigned.
 */
package com.fentazo.yunjianart.bean;

/**
 * Has no toString override, so printing an instance shows the default Object form and not any of
 * these field values.
 */
public class UpImgStsBean {

    private String SecurityToken;
    /**
     * Kept as a string and never parsed here, so any time comparison needs the caller to convert
     * it first.
     */
    private String Expiration;
    private String AccessKeySecret;

    private int code;
    /**
     * toPath1 and toPath2 are set independently, so either may be null while the other is set.
     */
    private String toPath2;
    private String AccessKeyId;
    private String msg;
    private String error_msg;
    private int error_code;
    private String toPath1;

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getToPath1() {
        return toPath1;
    }

    public void setToPath1(String toPath1) {
        this.toPath1 = toPath1;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToPath2() {
        return toPath2;
    }

    public void setToPath2(String toPath2) {
        this.toPath2 = toPath2;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }
}
