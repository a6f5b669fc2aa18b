/*
 * Holds hit counts for a document or tool search: a status envelope around DataBean entries with a
 * name, a list kind, a series id and a count. Everything is read-only after parsing.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * GET search/doc/ and search/tools/ (174, 175): hit counts per series or tool. type names the
 * kind of list (Archive, Literature, Seal...).
 */
public class SearchLiteratureListBean {

    private int code;
    private String msg;
    private int error_code;
    private String error_msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Text such as "Archive"; matching against it is by exact string, so letter case matters.
         */
        private String type;
        /**
         * Kept as text; null when the entry is not tied to a series.
         */
        private String seriesId;
        /**
         * An int count; 0 means no hits or a missing key, and the two cannot be told apart.
         */
        private int count;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public int getCount() {
            return count;
        }
    }
}
