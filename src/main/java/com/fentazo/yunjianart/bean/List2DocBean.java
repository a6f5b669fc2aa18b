package com.fentazo.yunjianart.bean;

import java.util.List;

public class List2DocBean {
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
        private String imgUrl;
        private String name;
        private String artyear;
        private String size;
        private String kuanshi;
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

        public String getArtyear() {
            return artyear;
        }

        public String getSize() {
            return size;
        }

        public String getKuanshi() {
            return kuanshi;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
