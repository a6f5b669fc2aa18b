/*
 * Central table of relative request paths, a few path fragments and four comma-joined ID lists,
 * held as static String constants with no methods or state. Most entries end in a slash, so a
 * value such as an ID can follow them directly. Several names share one value, for example
 * REGISTER_USER and UP_DATA are both "user/", MY_NEWS and MESSAGE both "message/", and PRINT_URL
 * and SEALS both "seals/". Changing one of these does not change its twin. TY_WX is the only full
 * address rather than a path relative to a base.
 */
package com.fentazo.yunjianart.utils.config;

/**
 * Holds only constants and is never instantiated by anything shown here, so every entry is read
 * through the class name.
 */
public class UrlConfig {
    /**
     * Starts with a slash instead of ending with one, so it fits after an ID or segment rather
     * than before it.
     */
    public static final String SIZE = "/size";

    /**
     * AGE_ESTIMATE, a start value, AGE_TO and an end value joined in that order give
     * years/ad/begin/<start>/to/<end>; both pieces end in a slash so the numbers sit between them.
     */
    public static final String AGE_ESTIMATE = "years/ad/begin/";
    /**
     * Same text as DETAILS_DUI_YING_LIST_TO; the two are separate constants, so editing one leaves
     * the other as it is.
     */
    public static final String AGE_TO = "/to/";
    /**
     * A relative path segment with a trailing slash, so an appended value becomes the next path
     * segment.
     */
    public static final String HOME_STARTUP = "app/startup/";
    /**
     * DETAILS_ALBUM holds the same "noteAlbum/" text, so a change here does not reach album detail
     * requests made through that name.
     */
    public static final String ALBUM_MANAGER = "noteAlbum/";
    // 获取笔记根目录
    public static final String NOTE_MANAGEMENT = "noteFolder/";
    //    新建/修改 笔记文件夹
    public static final String NOTEBOOK_CLIPS = "noteFolder/modifyNoteFolder/";
    //    获取文件夹下的所有笔记(无权限过滤)
    public static final String NOTE_LIST = "note/getNoteByFolder/";
    //    笔记右上角三个点对话框点击事件
    public static final String NOTE_LIST_SCREEN = "note/findNotes/";
    /**
     * Shares the "noteFolder/" prefix with NOTE_MANAGEMENT, NOTEBOOK_CLIPS and NOTEBOOK_DEL, so a
     * change to the folder route prefix has to be made in each of them.
     */
    public static final String NOTE_FOLDER_LISTS = "noteFolder/lists/";

    /**
     * Comma-joined list of three IDs ending in a trailing comma; it shares its first two entries
     * with WEN_ZI_YING.
     */
    public static final String TU_XING_ZHANG = "AT000b4a2cd0807f,AT004050c67884bc,AT0040689add84bc,";
    /**
     * Three IDs with a trailing comma, like TU_XING_ZHANG; String.split(",") drops the empty piece
     * after the last comma.
     */
    public static final String WEN_ZI_YING = "AT000b4a2cd0807f,AT004050c67884bc,AT00405ec61084bc,";
    /**
     * Two IDs and no trailing comma, so plain concatenation after this value would need a
     * separator added first.
     */
    public static final String SI_YING = "AT000b4a2cd0807f,AT004050c67884bc";
    /**
     * Two IDs and no trailing comma; the first entry is the one that opens all four lists.
     */
    public static final String GUAN_YING = "AT000b4a2cd0807f,AT00402d9e1484bc";
    //    获取版本信息
    public static final String GET_VERSION = "version/";
    //    物件正常获取像册接口
    public static final String NOTE_ODER = "note/getNoteByAlbum/";
    //    云笺置顶本身的UID
    public static final String NOTE_ODER_BY = "noteAlbum/sort/";
    //    云笺新增笔记
    public static final String ADD_NOTES = "note/modifyNote/";
    //    新增/修改笔记
    public static final String NEW_NOTE_DATA = "note/newModifyNote/";
    //    新增/修改笔记扩展信息
    public static final String NEW_EXTEND_DATA = "note/newModifyExtend/";

    //    笔记收藏列表，笔记移动文件夹拿数据
    public static final String FOUNT_LEI_BIE = "note/getCategory/";

    //    笔记移动文件夹
    public static final String TO_FOLDER = "note/moveNoteToFolder/";

    //    图片上传
    public static final String UP_IMAGE = "upload/getAliyunSts/";
    /**
     * Delete route for folders; an appended ID becomes the last path segment because of the
     * trailing slash.
     */
    public static final String NOTEBOOK_DEL = "noteFolder/del/";
    //    新增创建像册
    public static final String ADD_ALBUM = "noteAlbum/modifyNoteAlbum/";
    //    删除笔记
    public static final String NOTE_REMOVE = "note/del/";
    //    笔记公开或隐私接口
    public static final String NOTE_VISIBLE = "note/publicNote/";
    //    笔记转移到其他像集
    public static final String NOTE_REMOVE_ALBUM = "noteAlbum/removeAlbumNote/";
    //    笔记移除像册
    public static final String ALBUM_REMOVE_NOTE = "noteAlbum/moveOut/";
    //    笔记添加像册
    public static final String NOTE_ADD_ALBUM = "noteAlbum/moveIn/";
    // 获取笔记所在像集
    public static final String NOTE_BY_ALBUM = "noteAlbum/getNoteAlbumByNoteid/";

    //    像册详情
    public static final String DETAILS_ALBUM = "noteAlbum/";
    //删除像册
    public static final String DELETE_ALBUM = "noteAlbum/del/";
    //离开相册和添加笔记搜索
    public static final String ALBUM_SEARCH = "noteAlbum/search/";
    //像册公开或隐私接口
    public static final String ALBUM_VISIBLE = "noteAlbum/publicAlbum/";

    //  登录接口
    public static final String PSW_LOGIN = "login/";
    //  发送验证码
    public static final String V_CODE = "vcode/";
    //    注册用户
    public static final String REGISTER_USER = "user/";
    //    修改个人资料
    public static final String UP_DATA = "user/";
    //    发送验证码
    public static final String CHECKING_URL = "login/sms/";

    //    重置密码
    public static final String RESET_PSW = "user/resetPassword/";
    //    微信登录,接口
    public static final String LOGIN_WX = "login/weixin/";
    //    修改个人信息接口
    public static final String ALL_INFOR = "user/detail/";
    //    修改密码接口
    public static final String MODIFY_PSW = "user/updatePassword/";
    //    绑定微信，接口
    public static final String BIND_WX = "user/binding/weixin/";
    //    解绑微信,接口
    public static final String WX_JIE_BANG = "user/relieve/weixin/";
    //意见反馈接口
    public static final String OPINION_FEEDBACK = "feedback/addFeedback/";

    //  安全设置
    public static final String SAFE = "user/security/";
    //新增笔记扩展信息
    public static final String ADD_INS = "note/modifyExtend/";
    //    删除扩展信息
    public static final String INS_DELETE = "note/delExtend/";
    //    获取所有扩展信息
    public static final String INS_URL = "note/getExtendS/";
    //我的主页
    public static final String MY_HOME_PAGE = "home/myHome/";

    //    会员套餐
    public static final String VIP_SET_MEAL = "product/membership/android/";
    //    微信支付
    public static final String WE_CHART_PLAY = "viporder/create/";
    //   统一下单
    public static final String TY_WX = "https://api.mch.weixin.qq.com/pay/unifiedorder/";
    //    支付成功后，获取这个接口，通知服务器
    public static final String VIP_SUCCESS = "pay/weixin/";

    //    消息列表
    public static final String MY_NEWS = "message/";
    //    我的收藏
    public static final String MY_COLLECTION = "booksShelf/";
    //    我的书签
    public static final String MY_BOOKS = "booksMark/";
    //    最近阅读
    public static final String RECENT_BROWSING = "booksBrowse/";
    //   书籍用户权限标识
    public static final String CHECK = "check/";
    //    书籍截屏，分享，是否有购买classics权限的标识
    public static final String DETAILS_READ_YES = "booksMark/";
    //    书籍是否收藏标识
    public static final String DETAILS_CLASS_YES = "booksShelf/";
    //    笔记详情
    public static final String DETAILS_NOTE = "note/detailsNote/";
    //    印玺防伪
    public static final String PRINT_URL = "seals/";
    //    印记防伪
    public static final String SEALS = "seals/";
    //      书画家
    public static final String BOOK_DRAW_URL = "artists/";

    //    官职
    public static final String OFFICIAL_URL = "officialpositions/";

    //   搜索，首页
    public static final String SEARCH_HOME = "home/search/";
    //    地名
    public static final String PLICE_NAME_URL = "places/";
    //    宫殿
    public static final String PALACE_URL = "archives/";
    //    宫殿档案 列表
    public static final String PALACE_ARCHIVES_URL = "archives/books";
    //    题名
    public static final String INSCRIPTION_URL = "inscribes/";
    //    首页推广笔记和书籍
    public static final String ALL_ALBUM = "home/allAlbum/";
    //    书籍收藏列表
    public static final String COLLECTION_LIST = "favorite/";
    //    添加书籍收藏
    public static final String COLLECTION_ADD = "favorite/add/";
    //    去除书籍收藏
    public static final String COLLECTION_DEL = "favorite/del/";
    //    上传详情页数据
    public static final String MESSAGE = "message/";
    //    纸笔首页
    public static final String HOME_URL = "home/Home/";
    //    纸笔首页推荐文章
    public static final String ARTICAL = "cms/links/recommend/";
    //    文房首页banner 图
    public static final String BANNER_URL = "cms/links/toolShuffling";
    //   文学首页banner图
    public static final String LITERATURE_BANNER_URL = "cms/links/literatureShuffling";
    //    工具banner图
    public static final String TOOL_BANNER_URL = "cms/links/toolShuffling";
    //    首页banner图
    public static final String BANNER_URL2 = "cms/links/homeShuffling";
    //    经典banner图
    public static final String CLASSICS_BANNER_URL = "cms/links/booksShuffling";
    //    纸笔首页相册花样
    public static final String ALBUM_HOME_URL = "noteShare/getNoteShareAlbum/";
    //    纸笔首页笔记花样
    public static final String NOTE_HOME_URL = "noteShare/getNoteShareNote/";

    //    上传笔记图片
    public static final String FOUNT_NOTE_IMGS = "upload/batchUpload/";

    //    经典工具栏获取
    public static final String CLASSICS_LIST_URL = "booksClassic";
    //    经典页码工具获取
    public static final String CLASSICS_PAGE_URL = "booksClassic/booksPages/";

    //    经典和文献搜索
    public static final String CLASSICS_SEARCH = "booksClassic/search/";
    //    文学接口,书架
    public static final String LITERATURE_BOOKS = "literature/books/";
    //    文学搜索接口
    public static final String LITERATURE_SEARCH = "search/doc/";
    //   工具搜索接口
    public static final String TOOL_SEARCH = "search/tools/";
    //    碑文拍照识别
    public static final String INFOR_INSCRIBE = "inscribes/imageSearch";
    //文学首页进入详情
    public static final String CLASSICS_DETAILS_URL = "booksClassic/";
    //经典推荐列表
    public static final String CLASSICS_HORIZONTAL_URL = "booksClassic/recommend";
    //    文学详情
    public static final String DETAILS_LITERATURE = "literature/";
    //    对应朝代，点击切换
    public static final String DETAILS_DUI_YING = "years/countries";
    //   时间与朝代
    public static final String DETAILS_YEAR_NUMBER = "years/era/";
    //    对应朝代列表
    public static final String DETAILS_DUI_YING_LIST = "years/country/";
    /**
     * Used after DETAILS_DUI_YING_LIST and a value, giving years/country/<a>/to/<b>.
     */
    public static final String DETAILS_DUI_YING_LIST_TO = "/to/";
    /**
     * Leading and trailing slashes let this fragment sit between two values without adding extra
     * separators.
     */
    public static final String DETAILS_DUI_YING_LIST_BEGIN = "/begin/";
    /**
     * Has no trailing slash, so it can only end a path; anything added after it joins the
     * "dynasties" segment.
     */
    public static final String DETAILS_DUI_YING_LIST_DYNASTIES = "/dynasties";
    /**
     * A fragment with slashes on both sides, meant to go between two values.
     */
    public static final String DETAILS_DUI_YING_LIST_AD = "/ad/";
    //    印章图片识别
    public static final String INFOR_DISCERN = "seals/imageSearch";
    //    年号与纪年
    public static final String YEARS_DYNASTY = "years/dynastyEra/";
    //    时间与年号
    public static final String YEARS_AD = "years/ad/";
    //时间
    public static final String YEARS = "years/";
    //    违禁词校验
    public static final String TABOO_WORDS_LIST_URL = "taboos/";

    //微博解绑
    public static final String WEI_BO_UNBIND = "user/relieve/weibo/";
    //微博绑定
    public static final String WEI_BO_BIND = "user/binding/weibo/";
    /**
     * Sits next to WEI_BO_BIND and WEI_BO_UNBIND, which use the user/binding and user/relieve
     * prefixes, while this one uses login/.
     */
    public static final String WEI_BO_LOGIN = "login/weibo/";
    /**
     * Trailing slash, so an ID added after it forms a separate path segment.
     */
    public static final String UP_HEAD = "user/uploadPhoto/";
    /**
     * Verifies a code under the user/ prefix; the trailing slash lets a value follow as its own
     * segment.
     */
    public static final String UP_DATA_V_PHONE = "user/checkCode/";
    /**
     * No trailing slash, so a value appended directly would merge into the "updateMobil" segment.
     */
    public static final String UP_DATA_PHONE_NEW = "user/updateMobil";

    /**
     * Paired with FABULOWS_NO; the two differ only in the add/ and del/ last segment under
     * stance/.
     */
    public static final String FABULOWS = "stance/add/";
    /**
     * Removal twin of FABULOWS under the same stance/ prefix.
     */
    public static final String FABULOWS_NO = "stance/del/";
    /**
     * Uses the home/ prefix shared with MY_HOME_PAGE, SEARCH_HOME, ALL_ALBUM and HOME_URL.
     */
    public static final String WONDERFUL = "home/recommend/";
}
