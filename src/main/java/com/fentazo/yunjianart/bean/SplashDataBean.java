/*
 * Holds the start-up data the app caches: homeTabs is kept whole, while dataCache splits into
 * swipers, note settings and book series lists. Each list item class is an empty subclass of the
 * bean its reading screen parses, so the item carries exactly that bean's fields. Written back as
 * JSON and read again, the same fields come back under the parent type.
 */
package com.fentazo.yunjianart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GET app/dataCache (234): start-up data. homeTabs is cached whole (ACache, so Serializable);
 * the lists under dataCache.newestDataCache are cached as JSON and read back by the screens as
 * their own beans, so each item class extends the bean its reader uses and keeps all its fields.
 */
public class SplashDataBean {

    private int code;
    private String msg;
    /**
     * Kept whole as a Serializable object, so its class must stay Serializable.
     */
    private DataHomeTabs homeTabs;
    /**
     * No error_code pair here; only code and msg sit beside the two payloads.
     */
    private DataCacheBean dataCache;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataHomeTabs getHomeTabs() {
        return homeTabs;
    }

    public DataCacheBean getDataCache() {
        return dataCache;
    }

    /**
     * The home tab bar settings, cached whole under homeTabs; no screen reads its fields.
     */
    public static class DataHomeTabs implements Serializable {
    }

    public static class DataCacheBean {

        /**
         * Kept as text with no comparison logic here.
         */
        private String newestDataVersion;
        private NewestDataCacheBean newestDataCache;

        public String getNewestDataVersion() {
            return newestDataVersion;
        }

        public NewestDataCacheBean getNewestDataCache() {
            return newestDataCache;
        }

        public static class NewestDataCacheBean {

            /**
             * Three sections are parsed; any may be null when the server leaves it out.
             */
            private SwipersBean swipers;
            private NoteCacheBean noteCache;
            private BooksBean books;

            public SwipersBean getSwipers() {
                return swipers;
            }

            public NoteCacheBean getNoteCache() {
                return noteCache;
            }

            public BooksBean getBooks() {
                return books;
            }

            public static class SwipersBean {

                /**
                 * Four banner lists, each typed with a subclass of a banner bean so the cached
                 * JSON matches what its screen parses.
                 */
                private List<HomeSwipersBean> homeSwipers;
                private List<ToolSwipersBean> toolSwipers;
                private List<LiteratureSwipersBean> literatureSwipers;
                private List<EbookSwipersBean> ebookSwipers;

                public List<HomeSwipersBean> getHomeSwipers() {
                    return homeSwipers;
                }

                public List<ToolSwipersBean> getToolSwipers() {
                    return toolSwipers;
                }

                public List<LiteratureSwipersBean> getLiteratureSwipers() {
                    return literatureSwipers;
                }

                public List<EbookSwipersBean> getEbookSwipers() {
                    return ebookSwipers;
                }

                /**
                 * No screen reads home_swipers back; the items keep the banner shape (image, href).
                 */
                public static class HomeSwipersBean extends ToolBannerBean.DataBean {
                }

                /**
                 * Empty subclass: all fields are inherited from ToolBannerBean.DataBean, which
                 * Gson fills and writes back in the same way.
                 */
                public static class ToolSwipersBean extends ToolBannerBean.DataBean {
                }

                /**
                 * Same pattern with the literature banner bean as parent.
                 */
                public static class LiteratureSwipersBean extends LiteratureBannerBean.DataBean {
                }

                /**
                 * Same pattern with the classics banner bean as parent.
                 */
                public static class EbookSwipersBean extends ClassicsBannerBean.DataBean {
                }
            }

            public static class NoteCacheBean {

                /**
                 * Both lists are cached separately for the note screens to read back.
                 */
                private List<NoteCategoryBean> noteCategory;
                private List<FunctionBean> function;

                public List<NoteCategoryBean> getNoteCategory() {
                    return noteCategory;
                }

                public List<FunctionBean> getFunction() {
                    return function;
                }
            }

            /**
             * Reuses the simple name of its parent, FountTagBean.DataBean.NoteCategoryBean; inside
             * this file the name means this subclass, so the parent needs its full path.
             */
            public static class NoteCategoryBean extends FountTagBean.DataBean.NoteCategoryBean {
            }

            /**
             * Same pattern: an empty subclass with the same simple name as its FountTagBean
             * parent.
             */
            public static class FunctionBean extends FountTagBean.DataBean.FunctionBean {
            }

            public static class BooksBean {

                /**
                 * Four book series lists, each item typed as the bean its own screen reads.
                 */
                private List<ArchiveBookSeriesBean> archiveBookSeries;
                private List<LiteratureBookSeriesBean> literatureBookSeries;
                private List<RecommendBookSeriesBean> recommendBookSeries;
                private List<ClassicsBookSeriesOnClassBean> classicsBookSeriesOnClass;

                public List<ArchiveBookSeriesBean> getArchiveBookSeries() {
                    return archiveBookSeries;
                }

                public List<LiteratureBookSeriesBean> getLiteratureBookSeries() {
                    return literatureBookSeries;
                }

                public List<RecommendBookSeriesBean> getRecommendBookSeries() {
                    return recommendBookSeries;
                }

                public List<ClassicsBookSeriesOnClassBean> getClassicsBookSeriesOnClass() {
                    return classicsBookSeriesOnClass;
                }

                /**
                 * Inherits all fields of PalaceArchivesBean.DataBean, including extendJson, so the
                 * cached list parses back as that bean.
                 */
                public static class ArchiveBookSeriesBean extends PalaceArchivesBean.DataBean {
                }

                /**
                 * Inherits LiteratureBean.DataBean; adding a field here would add it to the cached
                 * JSON, and a reader parsing as the parent type skips unknown keys.
                 */
                public static class LiteratureBookSeriesBean extends LiteratureBean.DataBean {
                }

                /**
                 * Same pattern with ClassicsHorizontalListBean.DataBean as parent.
                 */
                public static class RecommendBookSeriesBean extends ClassicsHorizontalListBean.DataBean {
                }

                /**
                 * Same pattern with ClassicsListBean.DataBean as parent.
                 */
                public static class ClassicsBookSeriesOnClassBean extends ClassicsListBean.DataBean {
                }
            }
        }
    }
}
