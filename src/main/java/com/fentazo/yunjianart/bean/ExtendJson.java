/*
 * Describes a list template with an id, a name, a list of OrderTypeBean entries and a list of
 * TemplateBean form entries. Only OrderTypeBean is Parcelable: it writes show, ASC and DESC to a
 * Parcel and reads them back in the same order. Each TemplateBean can nest ControlBean entries and
 * text/value DataBean options. Each ControlBean in turn carries its own DataBean options of the
 * same shape. The remaining fields have no setters, except tip2, and can only be set reflectively.
 */
package com.fentazo.yunjianart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 服务器 extendJson 字符串里的列表模板: 排序方式和搜索表单控件.
 */
public class ExtendJson {
    private String id;
    private String name;
    private List<OrderTypeBean> orderType;
    private List<TemplateBean> template;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<OrderTypeBean> getOrderType() {
        return orderType;
    }

    public List<TemplateBean> getTemplate() {
        return template;
    }

    public static class OrderTypeBean implements Parcelable {
        private String show;
        private int ASC;
        private int DESC;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this empty one keeps new OrderTypeBean() available.
         */
        public OrderTypeBean() {
        }

        /**
         * Reads values in the order writeToParcel writes them: show, then ASC, then DESC. Changing
         * one order without the other shifts every later value into the wrong field.
         */
        protected OrderTypeBean(Parcel in) {
            show = in.readString();
            ASC = in.readInt();
            DESC = in.readInt();
        }

        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
         * name must stay exactly as it is.
         */
        public static final Creator<OrderTypeBean> CREATOR = new Creator<OrderTypeBean>() {
            @Override
            public OrderTypeBean createFromParcel(Parcel in) {
                return new OrderTypeBean(in);
            }

            @Override
            public OrderTypeBean[] newArray(int size) {
                return new OrderTypeBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(show);
            dest.writeInt(ASC);
            dest.writeInt(DESC);
        }

        @Override
        public int describeContents() {
            // Returns 0 because this bean holds no file descriptors.
            return 0;
        }

        public String getShow() {
            return show;
        }

        public int getASC() {
            return ASC;
        }

        public int getDESC() {
            return DESC;
        }
    }

    public static class TemplateBean {
        private boolean enable;
        private String style;
        private String type;
        private String key;
        private String tip2;
        private boolean hr;
        /**
         * control and data are both lists that read null when absent. The DataBean named here is
         * TemplateBean.DataBean, not the one nested inside ControlBean.
         */
        private List<ControlBean> control;
        private String title;
        private String tip;
        private List<DataBean> data;

        public boolean isEnable() {
            return enable;
        }

        public String getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public String getTip2() {
            return tip2;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        public boolean isHr() {
            return hr;
        }

        public List<ControlBean> getControl() {
            return control;
        }

        public String getTitle() {
            return title;
        }

        public String getTip() {
            return tip;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class ControlBean {
            private String afterTitle;
            private String tip;
            private String tip2;
            /**
             * Inside ControlBean, the name DataBean resolves to ControlBean.DataBean, which
             * shadows TemplateBean.DataBean. The two have the same text and value fields but are
             * not interchangeable types.
             */
            private List<DataBean> data;
            private String style;
            private String type;
            private String key;

            public String getAfterTitle() {
                return afterTitle;
            }

            public String getTip() {
                return tip;
            }

            public String getTip2() {
                return tip2;
            }

            /**
             * Changes only this control's tip2; the enclosing TemplateBean's tip2 is a separate
             * field with its own setter.
             */
            public void setTip2(String tip2) {
                this.tip2 = tip2;
            }

            public List<DataBean> getData() {
                return data;
            }

            public String getStyle() {
                return style;
            }

            public String getType() {
                return type;
            }

            public String getKey() {
                return key;
            }

            public static class DataBean {
                private String text;
                private String value;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        public static class DataBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
