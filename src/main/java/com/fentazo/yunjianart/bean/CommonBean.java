/*
 * Holds one named group of common sizes: titles names the group and data holds its entries. width
 * and height are Strings, so any size math needs a parse first, and a value that cannot be parsed
 * fails at that point rather than here.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * 常用尺寸分组, 读自 assets/CommonSize.json: thtle 名称, width/height 尺寸.
 */
public class CommonBean {
    private String titles;
    private List<DataBean> data;

    public String getTitles() {
        return titles;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
}
