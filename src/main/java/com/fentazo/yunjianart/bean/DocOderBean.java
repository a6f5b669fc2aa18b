/*
 * Holds an id, a name, a listStyle string and a list of OrderTypeBean entries; nothing here reads
 * or orders that list.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * 服务器 extendListJson 字符串里的列表排序模板.
 */
public class DocOderBean {
    private List<OrderTypeBean> orderType;
    private String name;
    private String listStyle;
    private String id;

    public List<OrderTypeBean> getOrderType() {
        return orderType;
    }

    public String getName() {
        return name;
    }

    public String getListStyle() {
        return listStyle;
    }

    public String getId() {
        return id;
    }

    /**
     * Has the same show, ASC and DESC fields as ExtendJson.OrderTypeBean, but it is a separate
     * type that is not Parcelable.
     */
    public static class OrderTypeBean {
        private int ASC;
        private int DESC;
        private String show;

        public int getASC() {
            return ASC;
        }

        public int getDESC() {
            return DESC;
        }

        public String getShow() {
            return show;
        }
    }
}
