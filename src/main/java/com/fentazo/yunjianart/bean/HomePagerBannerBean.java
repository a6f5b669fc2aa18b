/*
 * Wraps a banner reply's code, message and items, and reuses ToolBannerBean.DataBean as the item
 * type instead of declaring its own.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class HomePagerBannerBean {
    private int code;
    private String msg;
    private List<ToolBannerBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ToolBannerBean.DataBean> getData() {
        return data;
    }
}
