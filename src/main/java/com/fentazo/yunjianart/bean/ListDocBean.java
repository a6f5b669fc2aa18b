/*
 * Models a list reply that inherits the status and footer fields of ListFooterBean and adds items
 * with id, image url, name, kuanshi, place and date. Every item field is a string kept as sent, so
 * nothing here parses the date.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListDocBean extends ListFooterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String imgUrl;
        private String name;
        private String kuanshi;
        private String place;
        /**
         * A plain string. Sorting or comparing on it compares text, not time.
         */
        private String date;
        /**
         * This flag has a setter and is false by default, so its value can change after the list
         * is parsed.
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

        public String getKuanshi() {
            return kuanshi;
        }

        public String getPlace() {
            return place;
        }

        public String getDate() {
            return date;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
