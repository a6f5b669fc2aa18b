/*
 * Carries the parsed VIP shop answer: a status block, a shop-wide stop-sales switch with its
 * notice, and the list of packages. Each DataBean is one package with its name, text prices,
 * promotion tip and the level it grants. The getters only hand back what was parsed and compute
 * nothing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET product/membership/android/ (225): the VIP packages; stopSales closes the shop with
 * stopSalesMessage. userLevel is the level a package grants (2 or 3).
 */
public class VipBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    /**
     * No setter exists, so this only changes by parsing; a missing key leaves false, which reads
     * as the shop being open.
     */
    private boolean stopSales;
    private String stopSalesMessage;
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

    public boolean isStopSales() {
        return stopSales;
    }

    public String getStopSalesMessage() {
        return stopSalesMessage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String description;
        /**
         * Both prices stay as strings exactly as sent, so comparing or adding them needs parsing
         * first, and a value that is not a number is not caught here.
         */
        private String salePrice;
        private String marketPrice;
        private String promotionTip;
        /**
         * 0 when the key is absent, which is neither of the two levels a package grants.
         */
        private int userLevel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getPromotionTip() {
            return promotionTip;
        }

        public int getUserLevel() {
            return userLevel;
        }
    }
}
