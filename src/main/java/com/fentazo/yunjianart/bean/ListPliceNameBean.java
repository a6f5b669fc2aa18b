/*
 * Models a list reply that adds items to the status and footer fields inherited from
 * ListFooterBean. Each item has id, name, describe, year, placeName, placeDescribe and nowPlace,
 * all as strings taken as sent, plus a checked flag.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListPliceNameBean extends ListFooterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * describe belongs to the item and placeDescribe to its place. They are separate fields,
         * so both must be read to show both texts.
         */
        private String describe;
        private String year;
        private String placeName;
        private String placeDescribe;
        private String nowPlace;
        /**
         * Has a setter and defaults to false, so its value can change after parsing.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getYear() {
            return year;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getPlaceDescribe() {
            return placeDescribe;
        }

        public String getNowPlace() {
            return nowPlace;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
