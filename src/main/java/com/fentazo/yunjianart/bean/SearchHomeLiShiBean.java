package com.fentazo.yunjianart.bean;

import java.io.Serializable;

/**
 * One entry of the home search history, stored as a list through SharedPrefrenceUtils under
 * "home_search": the search type, the text and the note category it was made with.
 */
public class SearchHomeLiShiBean implements Serializable {

    private String type;
    private String search;
    private String categoryId;
    private String categoryOther;

    public SearchHomeLiShiBean(String type, String search, String categoryId, String categoryOther) {
        this.type = type;
        this.search = search;
        this.categoryId = categoryId;
        this.categoryOther = categoryOther;
    }

    public String getSearch() {
        return search;
    }
}
