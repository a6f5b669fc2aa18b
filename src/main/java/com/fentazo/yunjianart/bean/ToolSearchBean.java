package com.fentazo.yunjianart.bean;

/**
 * One tool category chip on the search screen; checked marks the selected one.
 */
public class ToolSearchBean {

    private String name;
    private boolean checked;

    public ToolSearchBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
