/*
 * Country dial codes grouped under titles. Each group holds a list of entries with code and
 * Chinese and English names. HotAdapter shows one group's entries.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * 国家/地区区号, 按分组读自 assets/cnCountry.json (JsonUtils).
 */
public class BaLiuCodeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String titles;
        /**
         * Null when absent. HotAdapter shows zero rows for a null list.
         */
        private List<ContentBean> content;

        public String getTitles() {
            return titles;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * An int. HotAdapter turns it into text before display.
             */
            private int code;
            private String name_cn;
            private String name_en;

            public int getCode() {
                return code;
            }

            public String getName_cn() {
                return name_cn;
            }

            public String getName_en() {
                return name_en;
            }
        }
    }
}
