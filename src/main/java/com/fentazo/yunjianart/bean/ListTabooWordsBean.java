/*
 * Models a list reply that adds items to the status and footer fields inherited from
 * ListFooterBean. Each item has id, tabooCharacter, tabooCharacterPinyin, year and
 * tabooCharacterDerivation, all as strings taken as sent, plus a checked flag that can be set
 * after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class ListTabooWordsBean extends ListFooterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String tabooCharacterPinyin;
        private String tabooCharacter;
        private String year;
        private String tabooCharacterDerivation;
        /**
         * False by default. It is the only item field with a setter.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
