/*
 * A Serializable record of one search, made of the search text, a type and a time, all strings.
 * Only the search text has a getter, so type and time are stored but not readable from other
 * classes.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;

/**
 * 笔记模糊查询的历史记录, 经 SharedPrefrenceUtils.putSerializableList 存在本地.
 */
public class AlbumSearchLiShiBean implements Serializable {
    private String search;
    private String type;
    private String time;

    /**
     * Leaves all three fields null.
     */
    public AlbumSearchLiShiBean() {
    }

    public AlbumSearchLiShiBean(String search, String type, String time) {
        this.search = search;
        this.type = type;
        this.time = time;
    }

    public String getSearch() {
        return search;
    }
}
