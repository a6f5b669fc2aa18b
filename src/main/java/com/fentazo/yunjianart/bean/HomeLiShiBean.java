/*
 * Holds one search-history entry as four strings. Only name has a getter, and Serializable lets a
 * stored list of entries be written out and read back as objects.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;

/**
 * 首页搜索的历史记录, 经 SharedPrefrenceUtils.putSerializableList 存在本地.
 */
public class HomeLiShiBean implements Serializable {
    private String name;
    private String url;
    private String id;
    private String searchName;

    /**
     * The no-argument constructor leaves all four fields null.
     */
    public HomeLiShiBean() {
    }

    public HomeLiShiBean(String name, String url, String id, String searchName) {
        this.name = name;
        this.url = url;
        this.id = id;
        this.searchName = searchName;
    }

    public String getName() {
        return name;
    }
}
