/*
 * Models a list reply that adds items and a searchExceedCount string to the status and footer
 * fields inherited from ListFooterBean. Each item carries id, name, userName, artistZihao, dynasty
 * and image url as strings, plus a checked flag that can be set after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListInscriptionBean extends ListFooterBean {
    private List<DataBean> data;
    /**
     * A string kept beside the inherited searchCount and maxCount. Nothing here relates it to
     * them, so each is read on its own.
     */
    private String searchExceedCount;

    public List<DataBean> getData() {
        return data;
    }

    public String getSearchExceedCount() {
        return searchExceedCount;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String userName;
        private String artistZihao;
        private String dynasty;
        private String imgUrl;
        /**
         * False by default. It has a setter, so its value can be changed after parsing.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getArtistZihao() {
            return artistZihao;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
