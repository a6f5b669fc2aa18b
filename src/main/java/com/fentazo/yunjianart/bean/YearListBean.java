/*
 * Holds one page of the dynasty and year tree: ListFooterBean supplies the paging fields and data
 * holds rows that may be dynasties, emperors, eras or years, told apart by type. A row carries its
 * own names and start and end, the name and span of its dynasty, a set of era detail fields, and
 * childNianHaoList for nested rows. Rows and their children are Serializable so a tapped row can
 * be handed to another screen whole.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GET years/ and years/ad/{year} (150, 151): dynasties, emperors, eras and years with the list
 * footer. Years are text, negative ("-221") before the common era. A row is passed to the
 * correspondence screens as a Serializable.
 */
public class YearListBean extends ListFooterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        /**
         * type is text, so compare it with equals, not as a number; its values are not checked
         * here.
         */
        private String type;
        /**
         * Refers to another row's id; nothing here checks that such a row exists.
         */
        private String parentId;
        private String name;
        private String nameEmperor;
        private String emperorTemple;
        /**
         * Start and end are strings and a year before the common era starts with a minus sign, so
         * sorting them as text goes wrong: "-100" sorts before "-221" although -221 is earlier,
         * and they must be parsed to int to compare.
         */
        private String startDay;
        private String endDay;
        private String dynastyName;
        /**
         * The dynasty fields describe the row's dynasty on the row itself, so a row can be shown
         * without looking up its parent.
         */
        private String dynastyStartDay;
        private String dynastyEndDay;
        /**
         * The era fields describe a year row; rows of other kinds may leave them null.
         */
        private String eraAd;
        private String eraEraName;
        private String eraCalendarEra;
        private String eraShengXiao;
        private String eraTianGanDiZi;
        /**
         * Null when the key is absent, so iterate only after a null check.
         */
        private List<ChildNianHaoListBean> childNianHaoList;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getNameEmperor() {
            return nameEmperor;
        }

        public String getEmperorTemple() {
            return emperorTemple;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public String getDynastyName() {
            return dynastyName;
        }

        public String getDynastyStartDay() {
            return dynastyStartDay;
        }

        public String getDynastyEndDay() {
            return dynastyEndDay;
        }

        public String getEraAd() {
            return eraAd;
        }

        public String getEraEraName() {
            return eraEraName;
        }

        public String getEraCalendarEra() {
            return eraCalendarEra;
        }

        public String getEraShengXiao() {
            return eraShengXiao;
        }

        public String getEraTianGanDiZi() {
            return eraTianGanDiZi;
        }

        public List<ChildNianHaoListBean> getChildNianHaoList() {
            return childNianHaoList;
        }

        /**
         * A child row keeps only the name and date fields, with no type, parentId or children of
         * its own, so the nesting is one level deep.
         */
        public static class ChildNianHaoListBean implements Serializable {

            private String id;
            private String name;
            private String nameEmperor;
            private String emperorTemple;
            private String startDay;
            private String endDay;
            private String dynastyName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNameEmperor() {
                return nameEmperor;
            }

            public String getEmperorTemple() {
                return emperorTemple;
            }

            public String getStartDay() {
                return startDay;
            }

            public String getEndDay() {
                return endDay;
            }

            public String getDynastyName() {
                return dynastyName;
            }
        }
    }
}
