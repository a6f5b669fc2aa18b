/*
 * Carries one response: a status code and message, an error code and error message, a single
 * DataBean record, and the two ids nextId and previousId, which sit beside that record. Every
 * field is private and has no setter or constructor, so the fields can only be set reflectively.
 * Any field that is never filled keeps its Java default, so the int fields read 0 and the others
 * read null.
 */
package com.fentazo.yunjianart.bean;

public class DetailsPalaxeArchicesBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * nextId and previousId live on the envelope rather than in data, so they stay readable even
     * when data is null.
     */
    private String nextId;
    private String previousId;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getNextId() {
        return nextId;
    }

    public String getPreviousId() {
        return previousId;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every value in this record is a String, year and date included, so no parsing happens here
     * and an absent value reads null, never 0.
     */
    public static class DataBean {
        private String kuanshi;
        private String id;
        private String name;
        private String seriesName;
        private String artyear;
        private String date;
        private String calendar;
        private String year;
        private String runyue;
        private String place;
        private String persons;
        private String artistName;
        private String collectionId;

        public String getKuanshi() {
            return kuanshi;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getArtyear() {
            return artyear;
        }

        public String getDate() {
            return date;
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

        public String getPlace() {
            return place;
        }

        public String getPersons() {
            return persons;
        }

        public String getArtistName() {
            return artistName;
        }

        public String getCollectionId() {
            return collectionId;
        }
    }
}
