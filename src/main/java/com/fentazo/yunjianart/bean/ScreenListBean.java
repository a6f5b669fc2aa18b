/*
 * Holds the costume filter options and the count of matching costumes: three plain string lists,
 * an identity list and an int count. Unlike most responses there is no error_code or error_msg
 * pair, only code and msg.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET clothes/screenList (242): the costume filter options and how many costumes match.
 */
public class ScreenListBean {

    private int code;
    private String msg;
    /**
     * An int count; a missing key gives 0, the same value as a real empty result.
     */
    private int clothesNumber;
    /**
     * Each option list holds plain strings with no ids, so a picked option is identified only by
     * its text.
     */
    private List<String> data1;
    private List<String> data2;
    private List<String> data3;
    private List<String> identityDetailedlist;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getClothesNumber() {
        return clothesNumber;
    }

    public List<String> getData1() {
        return data1;
    }

    public List<String> getData2() {
        return data2;
    }

    public List<String> getData3() {
        return data3;
    }

    public List<String> getIdentityDetailedlist() {
        return identityDetailedlist;
    }
}
