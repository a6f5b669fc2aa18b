/*
 * Holds the SharedPreferences keys for user profile, membership, app state, login, search history
 * and device data. Some keys are ASCII and some are Chinese text. The key text is what is saved,
 * so changing a value leaves earlier data unreachable. MOBILEIS_VERIFIED and MOBILEISVERIFIED are
 * two distinct keys. IS_LOGIN's text is the same literal CodeConfig.firstLanding reads and writes
 * directly.
 */
package com.fentazo.yunjianart.utils.config;

/**
 * sp配置
 *
 */
public class SpConfig {

    /**
     * Like every key here, its text must stay unique in the same preferences file, or two settings
     * would overwrite each other.
     */
    public static final String ALBUM_LI_SHI = "album_li_shi";






    /**
     * SP 用户ID
     */
    public final static String USER_ID = "userid";


    /**
     * SP 唯一标识
     */
    public final static String TOKEN = "唯一标识";


    /**
     * SP 小头像
     */
    public final static String SMALL_PIC_URL = "小头像";


    /**
     * SP 头像
     */
    public final static String PIC_URL = "头像";


    /**
     * SP 昵称
     */
    public final static String NICK_NAME = "昵称";


    /**
     * FAVORITES_COUNT 收藏账户升级提示
     */
    public final static String FAVORITES_COUNT = "收藏账户";

    /**
     * SP 性别
     */
    public final static String SEX = "性别";


    /**
     * SP  手机验证
     */
    public final static String MOBILEIS_VERIFIED = "绑定手机号";

    /**
     * SP  手机验证
     */
    public final static String MOBILEISVERIFIED = "手机已验证";


    /**
     * SP  简介
     */
    public final static String INTRO = "简介";


    /**
     * SP  风扇计数
     */
    public final static String FANS_COUNT = "风扇计数";


    /**
     * SP 档案列表
     */
    public final static String ARCHIVES = "档案列表";


    /**
     * SP 记事本
     */
    public final static String NOTE_COUNT = "记事本";


    /**
     * SP  跟踪计数
     */
    public final static String FOLLOW_COUNT = "跟踪计数";


    /**
     * SP 文献列表
     */
    public final static String LITERATURE = "文献列表";


    /**
     * SP  会员等级
     */
    public final static String RANK = "会员等级";


    /**
     * SP  会员过期日期
     */
    public final static String RANK_EXPIRY_DATE = "会员过期日期";

    /**
     * SP  过期日期
     */
    public final static String EXPIRY_DATE = "过期日期";

    /**
     * INIT_APP = 设置沉浸式
     */
    public final static String INIT_APP = "initApp";

    /**
     * IS_START_APP = 启动app
     */
    public final static String IS_START_APP = "staretApp";


    /**
     * APP_TEST = app测试模式
     */
    public final static String APP_TEST = "app_test";


    /**
     * SP 模糊查询记录
     */
    public final static String DIM_HISTORY = "模糊查询记录";

    /**
     * SP  手机号
     */
    public final static String PHONE = "手机号";


    /**
     * OPEN_TEST = 开启后台测试模式
     */
    public final static String OPEN_TEST = "openTest";


    /**
     * IS_LOGIN = 用户是否已经登陆
     */
    public final static String IS_LOGIN = "isLogin";


    /**
     * BOOT_PAGE = 引导页
     */
    public final static String BOOT_PAGE = "boot_page";

    /**
     * APP_INFO = app信息
     */
    public final static String APP_INFO = "app_infor";
    /**
     * A key separate from APP_INFO, with text in a different style, so the two are stored apart.
     */
    public final static String APP_INFO_ALL = "appInfoAll";


    /**
     * 国家
     */
    public final static String SP_COUNTRY_NAME = "国家";

    /**
     * 区号
     */
    public final static String SP_QU_HAO = "区号";


    /**
     * 字体大小
     */
    public final static String FONT_SIZE = "字体大小";

    /**
     * NIGHT_CONSTRAINS = 夜间模式特殊处理
     */
    public final static String NIGHT_CONSTRAINS = "nightConstrains";


    /**
     * APP_PLACE = app位置
     */
    public final static String APP_PLACE = "app_place";
    /**
     * Stored apart from APP_PLACE, as the texts differ.
     */
    public final static String APP_PLACE_ALL = "appPlaceAll";


    /**
     * 必要数据:第一次进入app
     */
    public final static String IS_FIRST = "第一次进入";

    /**
     * 必要数据:是否开启夜间模式
     */
    public final static String NIGHT = "night";

    /**
     * 点击列表
     */
    public final static String DIAN_JI_LIST = "dian_ji_list";


    /**
     * 文献列表
     */
    public final static String WEN_XIAN_LIST = "wen_xian_list";


    /**
     * 工具列表
     */
    public final static String GONG_JU_LIST = "gong_ju_list";


    /**
     * NOTIFY = 通知权限的提示
     */
    public final static String NOTIFY = "isnotify";

    /**
     * 微信授权凭证
     */
    public final static String WX_ACCESS_TOKEN = "微信接口调用凭证";


    /**
     * 微信授权用户唯一标识
     */
    public final static String WX_OPENID = "微信授权用户唯一标识";

    /**
     * 登录成功后返回的对象
     */
    public final static String LOGIN_BEAN = "登录成功后返回的对象";


    /**
     * SP 艺大搜索历史
     */
    public final static String YD_ALIGN = "yd_align";


    /**
     * 艺大联系服务器的域名地址有些标识
     */
    public final static String SERVER_TYPE = "serverType";


    /**
     * DEVICE and DEVICE_ALL differ only in case and prefix, so they are separate entries.
     */
    public final static String DEVICE = "Device";
    public final static String DEVICE_ALL = "deviceAll";

    /**
     * Renaming this text loses any value saved under it.
     */
    public final static String UP_URL = "up_url";


    /**
     * 用户所有会员等级过期时间
     */
    public final static String TOTAL_RANK_EXPIRY_DATE = "总会员过期日期";


    /**
     * 版本
     */
    public final static String NEW_VERSION = "new_version";


    /**
     * 拍售添加作品 参照作品默认专辑创建的笔记大小
     */
    public final static String DEFAULT_ALBUM_NOTE_NUM = "defaultAlbumNoteNum";


    /**
     * Its text differs in case from the constant name; reads and writes go through this constant.
     */
    public final static String BADGENUMBER_ISUP = "badgenumberIsUp";


    /**
     * 首页搜索栏提示
     */
    public final static String HOME_SEARCH = "home_search";


    /**
     * 记录笔记本的搜索历史
     */
    public final static String NOTE_SEARCH = "note_search";


}
