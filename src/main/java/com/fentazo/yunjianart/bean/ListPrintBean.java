/*
 * Models a list reply that adds items, a bottomMsg and a searchExceedCount to the status and
 * footer fields inherited from ListFooterBean. Both extra values are strings. Items carry image
 * url, isYuanyin, name, dynasty, id, userName and artistZihao as strings, and two booleans:
 * checked, which can be set, and infoAccessAllow, which is read-only.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class ListPrintBean extends ListFooterBean {
    private List<DataBean> data;
    /**
     * A single string. Nothing here builds it from the count fields.
     */
    private String bottomMsg;
    private String searchExceedCount;

    public List<DataBean> getData() {
        return data;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public String getSearchExceedCount() {
        return searchExceedCount;
    }

    /**
     * Unlike the items of the sibling list beans, these items are Serializable themselves. So a
     * single item can be written out or passed on without its enclosing reply.
     */
    public static class DataBean implements Serializable {
        private String imgUrl;
        /**
         * A string, not a boolean, so compare its text. It may be null.
         */
        private String isYuanyin;
        private String name;
        private String dynasty;
        private String id;
        private String userName;
        private String artistZihao;
        private boolean checked;
        /**
         * Has no setter, so it keeps whatever the reply gave it, or false when the key is absent.
         */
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
