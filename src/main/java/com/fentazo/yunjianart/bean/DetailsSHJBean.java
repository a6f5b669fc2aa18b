/*
 * Carries one response: code, msg, error_code and error_msg, a single DataBean record, and a
 * dataReplenish list of DataReplenishBean entries. DataReplenishBean holds the same fields as
 * DataBean except id and collectionId, so list entries carry no id of their own. Only the two
 * nested beans implement Serializable, so they can go through Java object serialization and the
 * outer response cannot. The fields have no setters or constructors and can only be set
 * reflectively.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsSHJBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private DataBean data;
    /**
     * dataReplenish is null when it is never filled, which is not the same as an empty list, so
     * callers must check for both before iterating.
     */
    private List<DataReplenishBean> dataReplenish;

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

    public DataBean getData() {
        return data;
    }

    public List<DataReplenishBean> getDataReplenish() {
        return dataReplenish;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or renaming a field therefore makes earlier serialized forms of this class
     * unreadable.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String dynasty;
        private String zihao;
        private String collectionId;
        /**
         * birthDay and deathDay are ints, so an unfilled value reads 0; birthDeathRemark is a
         * separate String held beside them.
         */
        private int birthDay;
        private int deathDay;
        private String birthDeathRemark;
        private String clan;
        private String artCharacteristic;
        private String remarks;
        private String bookName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getZihao() {
            return zihao;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public int getBirthDay() {
            return birthDay;
        }

        public int getDeathDay() {
            return deathDay;
        }

        public String getBirthDeathRemark() {
            return birthDeathRemark;
        }

        public String getClan() {
            return clan;
        }

        public String getArtCharacteristic() {
            return artCharacteristic;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getBookName() {
            return bookName;
        }
    }

    /**
     * This class is Serializable on its own, so a list entry can be serialized without the
     * DataBean or the outer response; the serialVersionUID rule above applies here too.
     */
    public static class DataReplenishBean implements Serializable {
        private String name;
        private int birthDay;
        private int deathDay;
        private String birthDeathRemark;
        private String zihao;
        private String dynasty;
        private String clan;
        private String artCharacteristic;
        private String remarks;
        private String bookName;

        public String getName() {
            return name;
        }

        public int getBirthDay() {
            return birthDay;
        }

        public int getDeathDay() {
            return deathDay;
        }

        public String getBirthDeathRemark() {
            return birthDeathRemark;
        }

        public String getZihao() {
            return zihao;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getClan() {
            return clan;
        }

        public String getArtCharacteristic() {
            return artCharacteristic;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getBookName() {
            return bookName;
        }
    }
}
