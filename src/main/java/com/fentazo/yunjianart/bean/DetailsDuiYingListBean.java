/*
 * Holds a list reply of named periods, each with a name, a nameEmperor, and a start and an end
 * value, plus the usual status fields.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class DetailsDuiYingListBean {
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
         * startDay and endDay are Strings, not ints as in BookDrawHomeBean, so ordering or
         * comparing them needs a parse. A plain string compare misorders values of different
         * lengths: "900" sorts after "1000".
         */
        private String startDay;
        private String endDay;
        private String name;
        private String nameEmperor;

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public String getName() {
            return name;
        }

        public String getNameEmperor() {
            return nameEmperor;
        }
    }
}
