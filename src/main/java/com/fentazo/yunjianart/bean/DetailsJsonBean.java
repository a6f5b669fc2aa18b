/*
 * Describes which fields a detail page shows: name labels the template, and each ShowFieldBean
 * pairs a key with a title and a style.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * 服务器 extendViewJson 字符串里的详情模板: 要显示的字段.
 */
public class DetailsJsonBean {
    private String name;
    private List<ShowFieldBean> showField;

    public String getName() {
        return name;
    }

    public List<ShowFieldBean> getShowField() {
        return showField;
    }

    public static class ShowFieldBean {
        /**
         * key names a DetailsDocBean.DataBean field, and a key with no match there yields no
         * value.
         */
        private String key;
        private String title;
        private String style;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getStyle() {
            return style;
        }
    }
}
