package com.fentazo.yunjianart.bean;

/**
 * The token the Weibo SDK returns on authorisation (its origin data), parsed to bind the account.
 */
public class OriginDataBean {

    private String access_token;
    private String uid;

    public String getAccess_token() {
        return access_token;
    }

    public String getUid() {
        return uid;
    }
}
