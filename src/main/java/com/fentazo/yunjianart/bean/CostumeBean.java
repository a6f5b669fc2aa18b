/*
 * Holds a list reply: status code and msg, a keyWords list, and DataBean entries. Each entry
 * describes one figure by dynasty, identity text and sex, with clExtend parts that each have a
 * position, name, description and image list. The data nests three levels, from entry to
 * ClExtendBean to ImgUrlsBean, and any level stays null when unset.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class CostumeBean {
    private int code;
    private String msg;
    /**
     * A plain list of strings returned alongside data; it is null if absent.
     */
    private List<String> keyWords;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getKeyWords() {
        return keyWords;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String dynasty;
        private String identitySummarize;
        private String identityDetailed;
        private String sex;
        private List<ClExtendBean> clExtend;

        public String getId() {
            return id;
        }

        public String getDynasty() {
            return dynasty;
        }

        public String getIdentitySummarize() {
            return identitySummarize;
        }

        public String getIdentityDetailed() {
            return identityDetailed;
        }

        public String getSex() {
            return sex;
        }

        public List<ClExtendBean> getClExtend() {
            return clExtend;
        }

        public static class ClExtendBean {
            private List<ImgUrlsBean> imgUrls;
            private String position;
            private String name;
            private String description;

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getPosition() {
                return position;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Wraps a single fileurl, so a part's pictures are read as
             * getImgUrls().get(i).getFileurl().
             */
            public static class ImgUrlsBean {
                private String fileurl;

                public String getFileurl() {
                    return fileurl;
                }
            }
        }
    }
}
