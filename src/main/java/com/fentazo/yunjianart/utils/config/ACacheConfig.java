/*
 * Holds the string keys for cached data: banner lists, the data version, function and category
 * lists, module help, book series, costume search and home tabs. Each key's text differs in style
 * from its constant's name. The text is what identifies an entry, so writers and readers must both
 * use these constants.
 */
package com.fentazo.yunjianart.utils.config;

/**
 * Changing any value here leaves data cached under the old key unreachable.
 */
public class ACacheConfig {


    /**
     * key:ebook_swipers  电子书顶部 轮播图
     */
    public static final String EBOOK_SWIPERS = "ebook_swipers";

    /**
     * key:tool_swipers  工具库顶部 轮播图
     */
    public static final String TOOL_SWIPERS = "tool_swipers";

    /**
     * key:literature_swipers  文献顶部 轮播图
     */
    public static final String LITERATURE_SWIPERS = "literature_swipers";


    /**
     * key:home_swipers  首页顶部轮播图
     */
    public static final String HOME_SWIPERS = "home_swipers";


    /**
     * key:DATA_VERSION  数据版本号
     */
    public static final String DATA_VERSION = "data_version";


    /**
     * key:FUNCTION  功能列表
     */
    public static final String FUNCTION = "function";

    /**
     * key:NOTE_CATEGORY 笔记本输入法分类
     */
    public static final String NOTE_CATEGORY = "note_category";

    /**
     * key:MODULE_HELP_LIST 模块帮助列表
     */
    public static final String MODULE_HELP_LIST = "noduleHelpList";


    /**
     * key:TOOL_MODULE_FLAG_LIST 工具列表分类标题
     */
    public static final String TOOL_MODULE_FLAG_LIST = "toolModuleFlagList";


    /**
     * key:ARCHIVE_BOOK_SERIES 档案书籍系列
     */
    public static final String ARCHIVE_BOOK_SERIES = "archiveBookSeries";

    /**
     * key:RECOMMEND_BOOK_SERIES 推荐书籍系列
     */
    public static final String RECOMMEND_BOOK_SERIES = "recommendBookSeries";

    /**
     * key:LITERATURE_BOOK_SERIES 文献书籍系列
     */
    public static final String LITERATURE_BOOK_SERIES = "literatureBookSeries";

    /**
     * key:classicsBookSeriesOnClass 经典书籍顶部类列表
     */
    public static final String CLASSICS_BOOK_SERIES_ON_CLASS = "classicsBookSeriesOnClass";

    /**
     * key:COSTUME_SEARCH 服饰搜索
     */
    public static final String COSTUME_SEARCH = "costumeSearch";


    /**
     * key:HOME_TABS 首页tabBar
     */
    public static final String HOME_TABS = "homeTabs";

}
