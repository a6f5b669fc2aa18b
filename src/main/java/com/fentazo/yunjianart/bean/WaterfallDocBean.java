package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET literature (146): documents shown as a waterfall, with the list footer fields. The
 * footer flags come as text ("true"/"false").
 */
public class WaterfallDocBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private List<String> keyWords;
    private String isShowMaxCount;
    private int maxCount;
    private String isLogin;
    private String isShowSearchCount;
    private String isTopLevel;
    private String searchCount;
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

    public List<String> getKeyWords() {
        return keyWords;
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String artistName;
        private String artyear;
        private String imgUrl;
        private int imgw;
        private int imgh;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getArtistName() {
            return artistName;
        }

        public String getArtyear() {
            return artyear;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgw() {
            return imgw;
        }

        public int getImgh() {
            return imgh;
        }
    }
}
