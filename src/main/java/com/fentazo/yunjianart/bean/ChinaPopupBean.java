package com.fentazo.yunjianart.bean;

/**
 * 朝代起止年份, 读自 assets/PopupData.json: thtle 朝代名, width 起年, height 止年.
 */
public class ChinaPopupBean {
    private String thtle;
    private String width;
    private String height;

    public String getThtle() {
        return thtle;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
