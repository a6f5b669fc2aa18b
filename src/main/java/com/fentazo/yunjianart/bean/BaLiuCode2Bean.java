/*
 * Flat list of country entries, each with a dial code, Chinese and English names, a pinyin name
 * and two sign names. There are no setters; values stay as read.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * 国家/地区区号的搜索列表, 读自 assets/cnCountry2.json (JsonUtils).
 */
public class BaLiuCode2Bean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One country. Its extra pinyin and sign name fields give more text to match against than the
     * grouped bean offers.
     */
    public static class DataBean {
        /**
         * An int, so any leading zeros in the source are lost and an absent code reads as 0.
         */
        private int code;
        private String name_cn;
        private String name_en;
        private String name_py;
        private String sign_name_en;
        private String sign_name_py;

        public int getCode() {
            return code;
        }

        public String getName_cn() {
            return name_cn;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_py() {
            return name_py;
        }

        public String getSign_name_en() {
            return sign_name_en;
        }

        public String getSign_name_py() {
            return sign_name_py;
        }
    }
}
