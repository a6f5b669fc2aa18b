/*
 * Carries one response: code, msg, error_code and error_msg around a single DataBean record whose
 * six values are all Strings. The private fields can only be set reflectively, so unfilled ints
 * read 0 and the rest read null.
 */
package com.fentazo.yunjianart.bean;

public class DetailsTabooWordsBean {
    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
    private DataBean data;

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

    /**
     * year here is a String, so sorting or comparing records by year needs the caller to parse it
     * first.
     */
    public static class DataBean {
        private String tabooCharacterPinyin;
        private String tabooCharacter;
        private String year;
        private String tabooCharacterDerivation;
        private String collectionId;
        private String id;

        public String getTabooCharacterPinyin() {
            return tabooCharacterPinyin;
        }

        public String getTabooCharacter() {
            return tabooCharacter;
        }

        public String getYear() {
            return year;
        }

        public String getTabooCharacterDerivation() {
            return tabooCharacterDerivation;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public String getId() {
            return id;
        }
    }
}
