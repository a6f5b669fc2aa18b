/*
 * Holds the detail reply for one figure: code, msg and a DataBean with dynasty, dynastyStage,
 * identity texts, infoType, sex and clExtend parts. Each part has a position, a name, a
 * description and a list of file urls. HeadBean repeats DataBean's scalar fields without clExtend.
 * Unlike every other type here, HeadBean is filled through setters, so it can be built in code
 * from a DataBean's values.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class DetailsCostumeBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * None of these fields has a setter, so a DataBean is read-only to callers.
     */
    public static class DataBean {
        private String dynasty;
        /**
         * dynastyStage is a separate String from dynasty and can be null even when dynasty is set.
         */
        private String dynastyStage;
        private String id;
        private String identityDescribe;
        private String identityDetailed;
        private String identitySummarize;
        /**
         * infoType and sex are Strings, so this type does not fix their allowed values.
         */
        private String infoType;
        private String sex;
        /**
         * Null when unset. Each part's imgUrls can also be null, so check both levels before
         * looping.
         */
        private List<ClExtendBean> clExtend;

        public String getDynasty() {
            return dynasty;
        }

        public String getDynastyStage() {
            return dynastyStage;
        }

        public String getId() {
            return id;
        }

        public String getIdentityDescribe() {
            return identityDescribe;
        }

        public String getIdentityDetailed() {
            return identityDetailed;
        }

        public String getIdentitySummarize() {
            return identitySummarize;
        }

        public String getInfoType() {
            return infoType;
        }

        public String getSex() {
            return sex;
        }

        public List<ClExtendBean> getClExtend() {
            return clExtend;
        }

        public static class ClExtendBean {
            private String position;
            private String name;
            private List<ImgUrlsBean> imgUrls;
            private String description;

            public String getPosition() {
                return position;
            }

            public String getName() {
                return name;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Wraps one fileurl per picture.
             */
            public static class ImgUrlsBean {
                private String fileurl;

                public String getFileurl() {
                    return fileurl;
                }
            }
        }
    }

    /**
     * Uses the same eight scalar names as DataBean, but the two share no type, so copying one into
     * the other must be done field by field.
     */
    public static class HeadBean {
        private String dynasty;
        private String dynastyStage;
        private String identitySummarize;
        private String sex;
        private String identityDescribe;
        private String id;
        private String identityDetailed;
        private String infoType;

        public String getDynasty() {
            return dynasty;
        }

        /**
         * Each setter simply replaces the field, and null is accepted and stored.
         */
        public void setDynasty(String dynasty) {
            this.dynasty = dynasty;
        }

        public String getDynastyStage() {
            return dynastyStage;
        }

        public void setDynastyStage(String dynastyStage) {
            this.dynastyStage = dynastyStage;
        }

        public String getIdentitySummarize() {
            return identitySummarize;
        }

        public void setIdentitySummarize(String identitySummarize) {
            this.identitySummarize = identitySummarize;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIdentityDescribe() {
            return identityDescribe;
        }

        public void setIdentityDescribe(String identityDescribe) {
            this.identityDescribe = identityDescribe;
        }

        /**
         * id, identityDetailed and infoType have setters but no getters here, so once set they can
         * be read back only by reflection.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIdentityDetailed(String identityDetailed) {
            this.identityDetailed = identityDetailed;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }
    }
}
