/*
 * Models a reply with a status pair, an error pair and a list of rows. Each row holds dynastyName,
 * eraAd, eraEraName, eraCalendarEra, eraShengXiao and eraTianGanDiZi, all as strings taken as
 * sent. There are no setters, so a row is read-only once parsed.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET years/ad/{year} (157) and years/ (158): the era rows for a year, used by the age estimate.
 */
public class NigsBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every row field is a string, including eraAd. Nothing in this class converts or checks
         * the values.
         */
        private String dynastyName;
        /**
         * A string, so it must be parsed before any arithmetic such as taking the difference
         * between years.
         */
        private String eraAd;
        private String eraEraName;
        private String eraCalendarEra;
        private String eraShengXiao;
        private String eraTianGanDiZi;

        public String getDynastyName() {
            return dynastyName;
        }

        public String getEraAd() {
            return eraAd;
        }

        public String getEraEraName() {
            return eraEraName;
        }

        public String getEraCalendarEra() {
            return eraCalendarEra;
        }

        public String getEraShengXiao() {
            return eraShengXiao;
        }

        public String getEraTianGanDiZi() {
            return eraTianGanDiZi;
        }
    }
}
