/*
 * Holds an id, a name, a type and a list of TemplateBean entries for the form. Each entry is flat:
 * unlike ExtendJson.TemplateBean, it has no control or data lists.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

/**
 * 服务器 extendJson 字符串里的检索表单模板.
 */
public class DocumentationSearchBean {
    private String id;
    private String name;
    private String type;
    private List<TemplateBean> template;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<TemplateBean> getTemplate() {
        return template;
    }

    public static class TemplateBean {
        /**
         * enable and hr are booleans, so absent values read false.
         */
        private boolean enable;
        private String style;
        private String type;
        private boolean hr;
        private String key;
        private String tip2;
        private String title;
        private String tip;

        public boolean isEnable() {
            return enable;
        }

        public String getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }

        public boolean isHr() {
            return hr;
        }

        public String getKey() {
            return key;
        }

        public String getTip2() {
            return tip2;
        }

        /**
         * tip2 is the only field with a setter, so it is the one value that can change after
         * parsing; every other value stays as it was read.
         */
        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        public String getTitle() {
            return title;
        }

        public String getTip() {
            return tip;
        }
    }
}
