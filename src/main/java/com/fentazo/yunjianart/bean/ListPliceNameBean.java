package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListPliceNameBean {
    private int code;
    private String msg;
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
        private String describe;
        private String year;
        private String placeName;
        private String placeDescribe;
        private String nowPlace;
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
