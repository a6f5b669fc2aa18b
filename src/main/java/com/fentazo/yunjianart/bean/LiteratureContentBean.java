/*
 * Holds one option as a name and an id, plus a checked flag the screen can set.
 */
package com.fentazo.yunjianart.bean;

/**
 * 搜索页的文献分类选项(名称和 id), 本地构造.
 */
public class LiteratureContentBean {
    /**
     * Starts false. Neither constructor sets it.
     */
    private boolean checked;
    private String id;
    private String name;

    public LiteratureContentBean() {
    }

    /**
     * Takes name first and id second, the reverse of the field order, so arguments passed by
     * position must follow this signature.
     */
    public LiteratureContentBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
