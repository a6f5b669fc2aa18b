/*
 * Carries a response with code and msg, but unlike the other Details beans it has no error_code or
 * error_msg fields. Beside a data list of DataBean rows sit one DynastyBean and one EraBean, each
 * a single object rather than a list. All fields can only be set reflectively, so unfilled ones
 * read 0 or null.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class DetailsYearNumberBean {
    private int code;
    private String msg;
    private List<DataBean> data;
    private DynastyBean dynasty;
    private EraBean era;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public DynastyBean getDynasty() {
        return dynasty;
    }

    public EraBean getEra() {
        return era;
    }

    public static class DataBean {
        private String eraName;
        /**
         * calendarEra is an int while ad is a String, so the two cannot be compared without
         * converting one of them; an absent calendarEra reads 0.
         */
        private int calendarEra;
        private String ad;
        private String tianGanDiZhi;
        private String shengXiao;

        public String getEraName() {
            return eraName;
        }

        public int getCalendarEra() {
            return calendarEra;
        }

        public String getAd() {
            return ad;
        }

        public String getTianGanDiZhi() {
            return tianGanDiZhi;
        }

        public String getShengXiao() {
            return shengXiao;
        }
    }

    public static class DynastyBean {
        private String name;
        private String startDay;
        private String endDay;

        public String getName() {
            return name;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }
    }

    /**
     * Shares name, startDay and endDay with DynastyBean but is a separate type with two extra
     * fields, and its start and end values are Strings as well.
     */
    public static class EraBean {
        private String name;
        private String startDay;
        private String endDay;
        private String nameEmperor;
        private String emperorTemple;

        public String getName() {
            return name;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public String getNameEmperor() {
            return nameEmperor;
        }

        public String getEmperorTemple() {
            return emperorTemple;
        }
    }
}
