package com.fentazo.yunjianart.bean;

import java.io.Serializable;

/**
 * One entry of a note search history, stored as a list through SharedPrefrenceUtils.
 */
public class NoteSearchLiShiBean implements Serializable {

    private String search;

    public String getSearch() {
        return search;
    }
}
