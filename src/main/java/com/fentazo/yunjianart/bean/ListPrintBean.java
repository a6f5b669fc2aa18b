package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class ListPrintBean implements Serializable {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<DataBean> data;
    private List<String> keyWords;
    private String bottomMsg;
    private String searchExceedCount;
    private String isTopLevel;
    private String isShowMaxCount;
    private int maxCount;
    private String isLogin;
    private String isShowSearchCount;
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

    public List<DataBean> getData() {
        return data;
    }

    public List<String> getKeyWords() {
        return keyWords;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public String getSearchExceedCount() {
        return searchExceedCount;
    }

    public String isTopLevel() {
        return isTopLevel;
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

    public String getSearchCount() {
        return searchCount;
    }

    public static class DataBean implements Serializable {
        private String imgUrl;
        private String isYuanyin;
        private String name;
        private String dynasty;
        private String id;
        private String userName;
        private String artistZihao;
        private boolean checked;
        private boolean infoAccessAllow;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsYuanyin() {
            return isYuanyin;
        }

        public String getName() {
            return name;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getArtistZihao() {
            return artistZihao;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isInfoAccessAllow() {
            return infoAccessAllow;
        }
    }
}
