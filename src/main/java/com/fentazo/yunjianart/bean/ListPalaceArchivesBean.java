package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListPalaceArchivesBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<String> keyWords;
    private List<DataBean> data;
    private String isShowMaxCount;
    private int maxCount;
    private String isLogin;
    private String isShowSearchCount;
    private String isTopLevel;
    private String searchCount;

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

    public List<String> getKeyWords() {
        return keyWords;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getIsShowMaxCount() {
        return isShowMaxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String isLogin() {
        return isLogin;
    }

    public String isShowSearchCount() {
        return isShowSearchCount;
    }

    public String isTopLevel() {
        return isTopLevel;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String kuanshi;
        private String artyear;
        private String calendar;
        private String year;
        private String runyue;
        private String date;
        private String place;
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
