/*
 * Models a page of person records for a list: data holds the entries, and the class also inherits
 * whatever ListFooterBean declares. Each DataBean is Serializable, so one entry can be passed on
 * whole. Its checked flag is the only value a caller can change after loading.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class BookDrawHomeBean extends ListFooterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String zihao;
        private String dynasty;
        /**
         * Birth and death are ints, so a missing value reads as 0, which callers cannot tell apart
         * from a stored 0.
         */
        private int birthDay;
        private int deathDay;
        private boolean checked;
        private String birthDeathRemark;
        private String clan;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getZihao() {
            return zihao;
        }

        public String getDynasty() {
            return dynasty;
        }

        public int getBirthDay() {
            return birthDay;
        }

        public int getDeathDay() {
            return deathDay;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getBirthDeathRemark() {
            return birthDeathRemark;
        }

        public String getClan() {
            return clan;
        }
    }
}
