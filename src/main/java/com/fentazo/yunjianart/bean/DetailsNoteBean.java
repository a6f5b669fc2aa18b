/*
 * Holds the detail reply for one note: status fields plus a DataBean with the owner's id and
 * nickname, dates, classification names and ids, counts, a public flag, a list of image records
 * and an extendMap. The extendMap groups extra entries into five lists, type1 to type5, which
 * share one shape through the generic ExtendBean and differ only in their url class. The image
 * records in imgUrls carry much more than a url, including sizes and processing flags, and can
 * also be built in code through a full constructor.
 */
package com.fentazo.yunjianart.bean;

import java.util.List;

public class DetailsNoteBean {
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

    /**
     * All fields are read-only to callers. A missing String stays null and publicState stays
     * false.
     */
    public static class DataBean {
        private String userId;
        private String id;
        private String name;
        private String nickname;
        /**
         * Uses the full ImgUrlsBeanXX record, unlike the extendMap entries, whose images carry
         * only a url.
         */
        private List<ImgUrlsBeanXX> imgUrls;
        private ExtendMapBean extendMap;
        private String smallPicUrl;
        private String publicDate;
        private String updateDate;
        private String createDate;
        private String author;
        private String yearDynasty;
        private String categoryId;
        private String category;
        private String categoryOther;
        /**
         * Each class name field has a matching id field below; for example, classMaterial pairs
         * with classMaterialIds. classFunction pairs with the singular classFunctionId, and the
         * other four pair with plural Ids fields. Names and ids are separate values, and nothing
         * here keeps them in step.
         */
        private String classMaterial;
        private String classTechnology;
        private String classMode;
        private String classShape;
        private String classFunction;
        private String description;
        /**
         * The counts are Strings, so adding to or comparing them needs a parse: as text, "9" sorts
         * after "10".
         */
        private String stanceNum;
        private String favoriteNum;
        private String stanceId;
        private String favoriteId;
        private String classFunctionId;
        private String classMaterialIds;
        private String classTechnologyIds;
        private String classShapeIds;
        private String classModeIds;
        /**
         * A boolean, so an absent value reads as false.
         */
        private boolean publicState;

        public String getUserId() {
            return userId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public List<ImgUrlsBeanXX> getImgUrls() {
            return imgUrls;
        }

        public ExtendMapBean getExtendMap() {
            return extendMap;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getPublicDate() {
            return publicDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getAuthor() {
            return author;
        }

        public String getYearDynasty() {
            return yearDynasty;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryOther() {
            return categoryOther;
        }

        public String getClassMaterial() {
            return classMaterial;
        }

        public String getClassTechnology() {
            return classTechnology;
        }

        public String getClassMode() {
            return classMode;
        }

        public String getClassShape() {
            return classShape;
        }

        public String getClassFunction() {
            return classFunction;
        }

        public String getDescription() {
            return description;
        }

        public String getStanceNum() {
            return stanceNum;
        }

        public String getFavoriteNum() {
            return favoriteNum;
        }

        public String getStanceId() {
            return stanceId;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        public String getClassFunctionId() {
            return classFunctionId;
        }

        public String getClassMaterialIds() {
            return classMaterialIds;
        }

        public String getClassTechnologyIds() {
            return classTechnologyIds;
        }

        public String getClassShapeIds() {
            return classShapeIds;
        }

        public String getClassModeIds() {
            return classModeIds;
        }

        public boolean isPublicState() {
            return publicState;
        }

        /**
         * Five typed lists of extra entries. Any of them is null when unset, so check each one
         * before looping.
         */
        public static class ExtendMapBean {
            private List<Type1Bean> type1;
            private List<Type2Bean> type2;
            private List<Type3Bean> type3;
            private List<Type4Bean> type4;
            private List<Type5Bean> type5;

            public List<Type1Bean> getType1() {
                return type1;
            }

            public List<Type2Bean> getType2() {
                return type2;
            }

            public List<Type3Bean> getType3() {
                return type3;
            }

            public List<Type4Bean> getType4() {
                return type4;
            }

            public List<Type5Bean> getType5() {
                return type5;
            }

            /** 一类扩展条目（type1-type5 同形）：名称、描述与图片 */
            public static class ExtendBean<I> {
                private List<I> imgUrls;
                private String name;
                private String description;

                public List<I> getImgUrls() {
                    return imgUrls;
                }

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }
            }

            /**
             * Holds the one url field that every per-type image class inherits; none of them adds
             * a field.
             */
            public static class UrlBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * Type1 names its image class ImgUrlsBeanX, while Types 2 to 5 use ImgUrlsBean. Each
             * is a distinct nested class, so a Type1 image cannot go into a Type2 list even though
             * both hold only a url.
             */
            public static class Type1Bean extends ExtendBean<Type1Bean.ImgUrlsBeanX> {
                public static class ImgUrlsBeanX extends UrlBean {
                }
            }

            /**
             * Same shape as Type1Bean. Code that handles all five types alike can take
             * ExtendBean<? extends UrlBean> and read getUrl from each image.
             */
            public static class Type2Bean extends ExtendBean<Type2Bean.ImgUrlsBean> {
                public static class ImgUrlsBean extends UrlBean {
                }
            }

            public static class Type3Bean extends ExtendBean<Type3Bean.ImgUrlsBean> {
                public static class ImgUrlsBean extends UrlBean {
                }
            }

            public static class Type4Bean extends ExtendBean<Type4Bean.ImgUrlsBean> {
                public static class ImgUrlsBean extends UrlBean {
                }
            }

            public static class Type5Bean extends ExtendBean<Type5Bean.ImgUrlsBean> {
                public static class ImgUrlsBean extends UrlBean {
                }
            }
        }

        /**
         * One image record of the note. Only url, id, realPath, imgSize, imgWidth, imgHeight, cut
         * and compressed have getters, so callers can reach the other fields only by reflection.
         */
        public static class ImgUrlsBeanXX {
            private String url;
            private String id;
            private String realPath;
            /**
             * A long, so sizes beyond the int range fit.
             */
            private long imgSize;
            /**
             * imgHeight and imgWidth are separate from width and height below: getImgWidth returns
             * imgWidth, never width.
             */
            private int imgHeight;
            private int imgWidth;
            private boolean cut;
            private boolean compressed;
            private String createDate;
            private String updateDate;
            private String noteId;
            private int sort;
            private int type;
            private int status;
            private String name;
            private String description;
            private int width;
            private int height;
            private String fileType;
            private boolean original;

            /**
             * Used when the record is filled reflectively; every field starts at null, 0 or false.
             */
            public ImgUrlsBeanXX() {
            }

            /**
             * Arguments come in a different order from the field declarations, starting with id,
             * createDate, updateDate, noteId and url. Runs of same-typed parameters (sort, type,
             * status; width, height; imgWidth, imgHeight; compressed, cut, original) still compile
             * when swapped, so pass them by position with care. For example, swapping width and
             * height raises no error but stores each value in the other field.
             */
            public ImgUrlsBeanXX(String id, String createDate, String updateDate, String noteId, String url, int sort, int type, int status, String name, String description, int width, int height, String fileType, int imgWidth, int imgHeight, long imgSize, String realPath, boolean compressed, boolean cut, boolean original) {
                this.id = id;
                this.createDate = createDate;
                this.updateDate = updateDate;
                this.noteId = noteId;
                this.url = url;
                this.sort = sort;
                this.type = type;
                this.status = status;
                this.name = name;
                this.description = description;
                this.width = width;
                this.height = height;
                this.fileType = fileType;
                this.imgWidth = imgWidth;
                this.imgHeight = imgHeight;
                this.imgSize = imgSize;
                this.realPath = realPath;
                this.compressed = compressed;
                this.cut = cut;
                this.original = original;
            }

            public String getUrl() {
                return url;
            }

            public String getId() {
                return id;
            }

            public String getRealPath() {
                return realPath;
            }

            public long getImgSize() {
                return imgSize;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public boolean isCut() {
                return cut;
            }

            public boolean isCompressed() {
                return compressed;
            }
        }
    }
}
