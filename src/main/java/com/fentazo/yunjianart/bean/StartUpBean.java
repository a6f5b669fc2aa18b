/*
 * Plain data holders for a start-up result. StartUpBean carries a status code, two message
 * strings, an error code, a login flag and four nested groups: settings, version info, a cache of
 * book series lists and a cache of category lists. Each nested group is a static nested type
 * reached only through its getter and setter. No method here does more than read or write one
 * field, so nothing is validated, copied or defaulted: object fields stay null and numbers stay 0
 * or false until set. Only AppSettingBean and its two list item types implement Serializable, so
 * only the settings part, and not the whole StartUpBean, can go through Java serialization.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

public class StartUpBean {

    /**
     * Its type is the only nested group here that implements Serializable, so this is the one part
     * of the result that can be written with Java serialization on its own.
     */
    private AppSettingBean appSetting;
    /**
     * Stays null until setNewestVersion is called, so readers check for null before reading any
     * version field.
     */
    private NewestVersionBean newestVersion;
    /**
     * Primitive, so it reads false when never set; a reader cannot tell an unset flag from a real
     * false.
     */
    private boolean isLogin;
    /**
     * Each of the three lists inside may be null independently, even when this reference itself is
     * set.
     */
    private NewestDataCacheBean newestDataCache;
    /**
     * Reads 0 when unset, the same as a real 0, so a check on it alone cannot tell the two apart.
     */
    private int code;
    private String msg;
    /**
     * Kept beside msg and error_code with nothing linking them, so callers decide whether to read
     * code with msg or error_code with error_msg.
     */
    private String error_msg;
    private int error_code;
    private NewestOtherDataCacheBean newestOtherDataCache;

    public AppSettingBean getAppSetting() {
        return appSetting;
    }

    public void setAppSetting(AppSettingBean appSetting) {
        this.appSetting = appSetting;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The accessor keeps the field name as written, giving isIsLogin and setIsLogin; JavaBeans
     * introspection derives the property name "isLogin" from this pair, not "login".
     */
    public boolean isIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public NewestDataCacheBean getNewestDataCache() {
        return newestDataCache;
    }

    public void setNewestDataCache(NewestDataCacheBean newestDataCache) {
        this.newestDataCache = newestDataCache;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NewestOtherDataCacheBean getNewestOtherDataCache() {
        return newestOtherDataCache;
    }

    public void setNewestOtherDataCache(NewestOtherDataCacheBean newestOtherDataCache) {
        this.newestOtherDataCache = newestOtherDataCache;
    }

    public NewestVersionBean getNewestVersion() {
        return newestVersion;
    }

    public void setNewestVersion(NewestVersionBean newestVersion) {
        this.newestVersion = newestVersion;
    }

    /**
     * All six fields are strings, including version and updateFlag, so any version comparison or
     * flag test is done by the caller on text, and a null value means it was never set.
     */
    public static class NewestVersionBean {

        private String platform;
        private String version;
        private String updateFlag;
        private String title;
        private String prompt;
        private String url;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Wraps one list of categories; getNoteCategory hands back the same list object that was set,
     * so changes made through it are seen by every holder of this bean.
     */
    public static class NewestOtherDataCacheBean {
        private List<NoteCategoryBean> noteCategory;

        public List<NoteCategoryBean> getNoteCategory() {
            return noteCategory;
        }

        public void setNoteCategory(List<NoteCategoryBean> noteCategory) {
            this.noteCategory = noteCategory;
        }

        /**
         * Category entry whose four son lists are typed List<?>. Their element type is not fixed
         * here, so readers must check or cast each element, and nothing but null can be added
         * through these references without an unchecked cast.
         */
        public static class NoteCategoryBean {

            private String id;
            private String name;
            /**
             * Declared as Object, so it holds whatever was set, for example a String, a number or
             * null; readers test its type before using it.
             */
            private Object queryCode;
            /**
             * Typed Object like queryCode and set separately from it, so nothing keeps the two
             * consistent.
             */
            private Object queryCodeLenth;
            /**
             * Stored as a plain string; nothing here checks that it matches the id of another
             * entry, so any tree built from parentId is assembled and checked by callers.
             */
            private String parentId;
            private String type;
            private List<?> sonCZCategories;
            private List<?> sonGYCategories;
            private List<?> sonZSCategories;
            private List<?> sonKXCategories;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getQueryCode() {
                return queryCode;
            }

            public void setQueryCode(Object queryCode) {
                this.queryCode = queryCode;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Object getQueryCodeLenth() {
                return queryCodeLenth;
            }

            public void setQueryCodeLenth(Object queryCodeLenth) {
                this.queryCodeLenth = queryCodeLenth;
            }

            public List<?> getSonCZCategories() {
                return sonCZCategories;
            }

            public void setSonCZCategories(List<?> sonCZCategories) {
                this.sonCZCategories = sonCZCategories;
            }

            public List<?> getSonGYCategories() {
                return sonGYCategories;
            }

            public void setSonGYCategories(List<?> sonGYCategories) {
                this.sonGYCategories = sonGYCategories;
            }

            public List<?> getSonZSCategories() {
                return sonZSCategories;
            }

            public void setSonZSCategories(List<?> sonZSCategories) {
                this.sonZSCategories = sonZSCategories;
            }

            public List<?> getSonKXCategories() {
                return sonKXCategories;
            }

            public void setSonKXCategories(List<?> sonKXCategories) {
                this.sonKXCategories = sonKXCategories;
            }
        }
    }

    public static class NewestDataCacheBean {
        /**
         * The three lists are independent of each other and of their element counts; any of them
         * may be null while the others are set.
         */
        private List<ClassicsBookSeriesOnClassBean> classicsBookSeriesOnClass;
        private List<LiteratureBookSeriesBean> literatureBookSeries;
        private List<ArchiveBookSeriesBean> archiveBookSeries;

        public List<ClassicsBookSeriesOnClassBean> getClassicsBookSeriesOnClass() {
            return classicsBookSeriesOnClass;
        }

        public void setClassicsBookSeriesOnClass(List<ClassicsBookSeriesOnClassBean> classicsBookSeriesOnClass) {
            this.classicsBookSeriesOnClass = classicsBookSeriesOnClass;
        }

        public List<LiteratureBookSeriesBean> getLiteratureBookSeries() {
            return literatureBookSeries;
        }

        public void setLiteratureBookSeries(List<LiteratureBookSeriesBean> literatureBookSeries) {
            this.literatureBookSeries = literatureBookSeries;
        }

        public List<ArchiveBookSeriesBean> getArchiveBookSeries() {
            return archiveBookSeries;
        }

        public void setArchiveBookSeries(List<ArchiveBookSeriesBean> archiveBookSeries) {
            this.archiveBookSeries = archiveBookSeries;
        }

        /**
         * Shares nine fields (id, name, nameShort, intro, press, imgurl, booksNum, clickNum,
         * booksList) with LiteratureBookSeriesBean and BooksSeriesListBean. It has no common
         * supertype with them, so code that handles several kinds must read each type separately.
         */
        public static class ArchiveBookSeriesBean {

            private String id;
            private String name;
            private String nameShort;
            private String intro;
            private String press;
            private String imgurl;
            /**
             * Stored independently of booksList; nothing keeps this count equal to the size of
             * whatever booksList holds.
             */
            private int booksNum;
            /**
             * Kept as raw text and never parsed here, so any structure inside is read by the
             * caller, which must also handle null.
             */
            private String extendJson;
            private int clickNum;
            /**
             * Typed Object with no element type, so it may hold a list, a single value or null
             * depending on what was set.
             */
            private Object booksList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameShort() {
                return nameShort;
            }

            public void setNameShort(String nameShort) {
                this.nameShort = nameShort;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getPress() {
                return press;
            }

            public void setPress(String press) {
                this.press = press;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public int getBooksNum() {
                return booksNum;
            }

            public void setBooksNum(int booksNum) {
                this.booksNum = booksNum;
            }

            public String getExtendJson() {
                return extendJson;
            }

            public void setExtendJson(String extendJson) {
                this.extendJson = extendJson;
            }

            public int getClickNum() {
                return clickNum;
            }

            public void setClickNum(int clickNum) {
                this.clickNum = clickNum;
            }

            public Object getBooksList() {
                return booksList;
            }

            public void setBooksList(Object booksList) {
                this.booksList = booksList;
            }
        }

        /**
         * Same fields as ArchiveBookSeriesBean plus two more text fields, extendListJson and
         * extendViewJson. Each of the three extend strings is kept unparsed and set independently.
         */
        public static class LiteratureBookSeriesBean {

            private String id;
            private String name;
            private String nameShort;
            private String intro;
            private String press;
            private String imgurl;
            private int booksNum;
            private String extendJson;
            private String extendListJson;
            private String extendViewJson;
            /**
             * Primitive int, so it reads 0 when unset rather than null.
             */
            private int clickNum;
            private Object booksList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameShort() {
                return nameShort;
            }

            public void setNameShort(String nameShort) {
                this.nameShort = nameShort;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getPress() {
                return press;
            }

            public void setPress(String press) {
                this.press = press;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public int getBooksNum() {
                return booksNum;
            }

            public void setBooksNum(int booksNum) {
                this.booksNum = booksNum;
            }

            public String getExtendJson() {
                return extendJson;
            }

            public void setExtendJson(String extendJson) {
                this.extendJson = extendJson;
            }

            public String getExtendListJson() {
                return extendListJson;
            }

            public void setExtendListJson(String extendListJson) {
                this.extendListJson = extendListJson;
            }

            public String getExtendViewJson() {
                return extendViewJson;
            }

            public void setExtendViewJson(String extendViewJson) {
                this.extendViewJson = extendViewJson;
            }

            public int getClickNum() {
                return clickNum;
            }

            public void setClickNum(int clickNum) {
                this.clickNum = clickNum;
            }

            public Object getBooksList() {
                return booksList;
            }

            public void setBooksList(Object booksList) {
                this.booksList = booksList;
            }
        }

        /**
         * Outer group with its own id and name and a list of BooksSeriesListBean items. Its
         * booksImg and booksList are typed Object and are not linked to the items in
         * booksSeriesList.
         */
        public static class ClassicsBookSeriesOnClassBean {

            private String id;
            private String name;
            private Object booksImg;
            private Object booksList;
            /**
             * The getter returns this same list reference, so edits through it change this bean's
             * contents.
             */
            private List<BooksSeriesListBean> booksSeriesList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getBooksImg() {
                return booksImg;
            }

            public void setBooksImg(Object booksImg) {
                this.booksImg = booksImg;
            }

            public Object getBooksList() {
                return booksList;
            }

            public void setBooksList(Object booksList) {
                this.booksList = booksList;
            }

            public List<BooksSeriesListBean> getBooksSeriesList() {
                return booksSeriesList;
            }

            public void setBooksSeriesList(List<BooksSeriesListBean> booksSeriesList) {
                this.booksSeriesList = booksSeriesList;
            }

            /**
             * Item type nested two levels deep; outside this file it is named
             * StartUpBean.NewestDataCacheBean.ClassicsBookSeriesOnClassBean.BooksSeriesListBean.
             * Being static, it can be created without any outer instance.
             */
            public static class BooksSeriesListBean {

                private String id;
                private String name;
                private String nameShort;
                private String intro;
                private String press;
                private String imgurl;
                private int booksNum;
                /**
                 * The only field of this type not found in the other two series types; it is a
                 * free string with no check on its value.
                 */
                private String bookClass;
                private int clickNum;
                private Object booksList;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNameShort() {
                    return nameShort;
                }

                public void setNameShort(String nameShort) {
                    this.nameShort = nameShort;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getPress() {
                    return press;
                }

                public void setPress(String press) {
                    this.press = press;
                }

                public String getImgurl() {
                    return imgurl;
                }

                public void setImgurl(String imgurl) {
                    this.imgurl = imgurl;
                }

                public int getBooksNum() {
                    return booksNum;
                }

                public void setBooksNum(int booksNum) {
                    this.booksNum = booksNum;
                }

                public String getBookClass() {
                    return bookClass;
                }

                public void setBookClass(String bookClass) {
                    this.bookClass = bookClass;
                }

                public int getClickNum() {
                    return clickNum;
                }

                public void setClickNum(int clickNum) {
                    this.clickNum = clickNum;
                }

                public Object getBooksList() {
                    return booksList;
                }

                public void setBooksList(Object booksList) {
                    this.booksList = booksList;
                }
            }
        }
    }

    /**
     * Implements Serializable with no serialVersionUID, so the JVM computes one from the class
     * shape. Adding, removing or renaming a field changes that value, and copies stored with the
     * older shape then fail to deserialize. The two lists serialize only if the List objects set
     * into them are themselves serializable.
     */
    public static class AppSettingBean implements Serializable{

        /**
         * defaultAlbumNoteNum, openTest and AlbumNoteCount are all strings, so any conversion to a
         * number or flag happens in callers, which must handle null or unparsable text.
         */
        private String defaultAlbumNoteNum;
        private String openTest;
        /**
         * The capitalized field is read and written only through getAlbumNoteCount and
         * setAlbumNoteCount, so renaming the field alone leaves callers unchanged.
         */
        private String AlbumNoteCount;
        /**
         * The element types use lowercase class names and are referenced here by those exact
         * names; renaming them means updating these declarations and the accessors below.
         */
        private List<toolModuleFlagListBean> toolModuleFlagList;
        private List<moduleHelpListBean> moduleHelpList;

        public List<toolModuleFlagListBean> getToolModuleFlagList() {
            return toolModuleFlagList;
        }

        public void setToolModuleFlagList(List<toolModuleFlagListBean> toolModuleFlagList) {
            this.toolModuleFlagList = toolModuleFlagList;
        }

        public List<moduleHelpListBean> getModuleHelpList() {
            return moduleHelpList;
        }

        public void setModuleHelpList(List<moduleHelpListBean> moduleHelpList) {
            this.moduleHelpList = moduleHelpList;
        }

        public String getDefaultAlbumNoteNum() {
            return defaultAlbumNoteNum;
        }

        public void setDefaultAlbumNoteNum(String defaultAlbumNoteNum) {
            this.defaultAlbumNoteNum = defaultAlbumNoteNum;
        }

        public String getOpenTest() {
            return openTest;
        }

        public void setOpenTest(String openTest) {
            this.openTest = openTest;
        }

        public String getAlbumNoteCount() {
            return AlbumNoteCount;
        }

        public void setAlbumNoteCount(String AlbumNoteCount) {
            this.AlbumNoteCount = AlbumNoteCount;
        }

        /**
         * Unlike the other nested types, it overrides toString, so logging it shows all three
         * field values instead of the default class-and-hash form.
         */
        public static class moduleHelpListBean implements Serializable {

            /**
             * Primitive, so an item whose flag was never set reads false.
             */
            private boolean showFlag;
            private String url;
            private String moduleKey;

            @Override
            public String toString() {
                // Builds the text by concatenation and quotes only the two strings. For example,
                // showFlag true, url "a" and moduleKey "b" give moduleHelpListBean{showFlag=true,
                // url='a', moduleKey='b'}, and a null string prints as 'null' inside the quotes.
                return "moduleHelpListBean{" +
                        "showFlag=" + showFlag +
                        ", url='" + url + '\'' +
                        ", moduleKey='" + moduleKey + '\'' +
                        '}';
            }

            public boolean isShowFlag() {
                return showFlag;
            }

            public void setShowFlag(boolean showFlag) {
                this.showFlag = showFlag;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getModuleKey() {
                return moduleKey;
            }

            public void setModuleKey(String moduleKey) {
                this.moduleKey = moduleKey;
            }
        }

        /**
         * Pairs an int hotFlag with a boolean newFlag. hotFlag can carry any int value and reads 0
         * when unset, while newFlag is only true or false and reads false when unset. With no
         * toString override, logging an item prints only the class name and hash.
         */
        public static class toolModuleFlagListBean implements Serializable{

            private String moduleKey;
            private String moduleName;
            private int hotFlag;
            private boolean newFlag;

            public boolean isNewFlag() {
                return newFlag;
            }

            public void setNewFlag(boolean newFlag) {
                this.newFlag = newFlag;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public String getModuleKey() {
                return moduleKey;
            }

            public void setModuleKey(String moduleKey) {
                this.moduleKey = moduleKey;
            }

            public int getHotFlag() {
                return hotFlag;
            }

            public void setHotFlag(int hotFlag) {
                this.hotFlag = hotFlag;
            }
        }
    }
}
