/*
 * Holds one page of documents for the waterfall grid. ListFooterBean supplies the paging fields
 * and data holds one DataBean per card with its title, artist, year text, image link and two int
 * sizes.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET literature (146): documents shown as a waterfall, with the list footer fields. The
 * footer flags come as text ("true"/"false").
 */
public class WaterfallDocBean extends ListFooterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String artistName;
        private String artyear;
        private String imgUrl;
        /**
         * Both int sizes default to 0 when their keys are absent, so dividing one by the other
         * needs a zero check first.
         */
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
