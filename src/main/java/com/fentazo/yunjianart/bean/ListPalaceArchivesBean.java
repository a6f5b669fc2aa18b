/*
 * Models a list reply that adds items to the status and footer fields inherited from
 * ListFooterBean. Each item has id, name, kuanshi and several date parts: artyear, calendar, year,
 * runyue and date, plus place. All are strings taken as sent.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListPalaceArchivesBean extends ListFooterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String kuanshi;
        /**
         * artyear, calendar, year and runyue are separate strings. Nothing here combines them into
         * one date, so any display or sort must join them itself.
         */
        private String artyear;
        private String calendar;
        private String year;
        private String runyue;
        private String date;
        private String place;
        /**
         * The only item field with a setter. It is false unless set after parsing.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKuanshi() {
            return kuanshi;
        }

        public String getArtyear() {
            return artyear;
        }

        public String getCalendar() {
            return calendar;
        }

        public String getYear() {
            return year;
        }

        public String getRunyue() {
            return runyue;
        }

        public String getDate() {
            return date;
        }

        public String getPlace() {
            return place;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
