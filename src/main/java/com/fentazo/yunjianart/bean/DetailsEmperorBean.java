/*
 * Holds a reply with a list of DataBean entries and one DynastyBean. Each entry has id, name,
 * startDay, endDay, nameEmperor and emperorTemple. The DynastyBean gives a name and its own
 * startDay and endDay.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class DetailsEmperorBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<DataBean> data;
    /**
     * A single object, not a list, and it is null when unset, whatever data holds.
     */
    private DynastyBean dynasty;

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

    public DynastyBean getDynasty() {
        return dynasty;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Kept as Strings, so compare them only after parsing: as text, "900" sorts after "1000".
         */
        private String startDay;
        private String endDay;
        private String nameEmperor;
        private String emperorTemple;

        public String getId() {
            return id;
        }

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
}
