/*
 * Models a list reply that inherits its status and footer fields from ListFooterBean and adds
 * items with id, image url, name, artyear, size and kuanshi. Every item field is a string taken as
 * sent. Only checked can be set after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class List2DocBean extends ListFooterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String imgUrl;
        private String name;
        private String artyear;
        /**
         * size is a string, not a number, so any comparison or arithmetic on it needs parsing
         * first.
         */
        private String size;
        private String kuanshi;
        /**
         * This flag has a setter, so it can be changed after parsing and is false unless the reply
         * or a setter sets it.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getArtyear() {
            return artyear;
        }

        public String getSize() {
            return size;
        }

        public String getKuanshi() {
            return kuanshi;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
