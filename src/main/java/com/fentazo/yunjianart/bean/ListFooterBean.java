/*
 * Its fields are inherited by every list reply in this package that extends it, so a change to a
 * field here changes the shape of each of those replies. Serializable reaches the subclasses too,
 * so their own fields must also be serializable when one of them is written out.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工具与文献列表的公共字段：返回码，以及列表底部提示用到的登录、等级、条数上限和关键词。
 */
public class ListFooterBean implements Serializable {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * Null when the reply has no keyWords key, so check it before looping.
     */
    private List<String> keyWords;
    private String isShowMaxCount;
    /**
     * The only int among the footer values. The flags around it, such as isShowMaxCount, are
     * strings.
     */
    private int maxCount;
    private String isLogin;
    private String isShowSearchCount;
    private String isTopLevel;
    private String searchCount;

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

    public List<String> getKeyWords() {
        return keyWords;
    }

    public String getIsShowMaxCount() {
        return isShowMaxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * This returns the raw string, not a boolean, despite its is-prefix. Callers must compare its
     * text, and it may be null. The same holds for isShowSearchCount and isTopLevel.
     */
    public String isLogin() {
        return isLogin;
    }

    public String isShowSearchCount() {
        return isShowSearchCount;
    }

    public String isTopLevel() {
        return isTopLevel;
    }

    /**
     * Also a string, so it must be parsed before counting or comparing against maxCount.
     */
    public String getSearchCount() {
        return searchCount;
    }
}
