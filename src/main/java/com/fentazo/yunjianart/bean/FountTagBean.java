/*
 * Carries one response: code, msg, error_code and error_msg around a DataBean that holds two
 * lists, noteCategory and function. Each NoteCategoryBean carries four sub-category lists, each
 * typed by its own FunctionBean subclass, plus a checked flag. The other fields have no setters
 * and can only be set reflectively. checked is the one value callers can also change directly.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class FountTagBean {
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

    public static class DataBean {
        private List<NoteCategoryBean> noteCategory;
        private List<FunctionBean> function;

        public List<NoteCategoryBean> getNoteCategory() {
            return noteCategory;
        }

        public List<FunctionBean> getFunction() {
            return function;
        }

        public static class FunctionBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class NoteCategoryBean {
            private String id;
            private List<SonCZCategoriesBean> sonCZCategories;
            private List<SonGYCategoriesBean> sonGYCategories;
            private List<SonKXCategoriesBean> sonKXCategories;
            private List<SonZSCategoriesBean> sonZSCategories;
            private String name;
            /**
             * checked reads false unless it is filled at parse time or changed through setChecked,
             * the only setter in this file.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            /**
             * Under Java generics, a List<SonCZCategoriesBean> is not a List<FunctionBean>, so
             * code that handles all four lists alike must take List<? extends FunctionBean>.
             */
            public List<SonCZCategoriesBean> getSonCZCategories() {
                return sonCZCategories;
            }

            public List<SonGYCategoriesBean> getSonGYCategories() {
                return sonGYCategories;
            }

            public List<SonKXCategoriesBean> getSonKXCategories() {
                return sonKXCategories;
            }

            public List<SonZSCategoriesBean> getSonZSCategories() {
                return sonZSCategories;
            }

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            // The sub-category lists have the same id/name shape as a function entry.
            public static class SonCZCategoriesBean extends FunctionBean {
            }

            /**
             * Each sub-category type adds no members of its own, so its id and name come only
             * through FunctionBean's getters.
             */
            public static class SonGYCategoriesBean extends FunctionBean {
            }

            public static class SonKXCategoriesBean extends FunctionBean {
            }

            public static class SonZSCategoriesBean extends FunctionBean {
            }
        }
    }
}
