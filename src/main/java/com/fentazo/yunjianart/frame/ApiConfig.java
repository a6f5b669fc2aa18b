/*
 * Holds the app's integer request codes and two WeChat login strings as compile-time constants,
 * with no behaviour of its own. The codes run from 101 to 243 with each value used once, so a
 * value stands for a single request wherever it is compared. Static final ints with constant
 * initializers are inlined into the classes that read them, so a changed number takes effect only
 * after those classes are recompiled.
 */
package com.fentazo.yunjianart.frame;

/**
 * Holds only static members, so no instance is ever needed.
 */
public class ApiConfig {
    /**
     * Codes start at 101, and nothing checks for repeats, so a new code must take a value not
     * already listed here.
     */
    public static final int TOOL_COMMON = 101;//无用首页常用数据
    public static final int HOME_BANNER = 102;// 首页广告条
    public static final int CLASSICS_LIST = 103;// 法帖名录
    public static final int CLASSICS_HORIZONTAL = 104;// 横版轮播
    public static final int CLASSICS_BANNER = 105;// 冊頁横版

    public static final int CLASSICS_DETAILS_LIST = 106;// 法帖藏品列表

    public static final int CLASSICS_SHOW = 107;//轮播展示
    public static final int LITERATURE_BANNER = 108;//文献展示banner列表
    public static final int PALACE_ARCHICES_LIST = 109;//文献档案
    public static final int TOOL_BANNER = 110;//工具banner
    /**
     * LIST_PLICE_NAME and DETAILS_PLICE_NAME follow the pairing used throughout: the list code is
     * one less than its details code.
     */
    public static final int LIST_PLICE_NAME = 111;
    public static final int DETAILS_PLICE_NAME = 112;

    public static final int LIST_BOOK_DRAW_HOME = 113;//书籍绘画首页列表
    public static final int DETAILS_BOOK_DRAW_HOME = 114;//书籍绘画首页详情

    /**
     * Declared out of numeric order: the details code is 116 and the list code below it is 115, so
     * by value the list code still comes first, as with the other list/details pairs.
     */
    public static final int DETAILS_TABOO_WORDS = 116;//忌讳详情
    public static final int LIST_TABOO_WORDS = 115;//忌讳列表


    public static final int INSCRIPTION = 117;//题跋首页列表
    public static final int DETAILS_INSCRIPTION = 118;//题跋首页列表详情


    public static final int LIST_PRINT = 119;//宮殿方格列表
    public static final int DETAILS_YJ = 120;//宮殿方格详情

    public static final int LIST_PALACE_ARCHIVES = 121;//文档列表
    public static final int DETAILS_PALACE_ARCHICES = 122;//文档详情


    /**
     * Registration, code login and password reset each take two consecutive values, one per step
     * (123/124, 125/126, 128/129), with password login at 127 between them.
     */
    public static final int  REGISTER_CODE = 123;//注册验证码
    public static final int  REGISTER_GO = 124;//注册去注册


    public static final int  CHECKING_CODE = 125;//验证码登录
    public static final int  CHECKING_LOGIN = 126;//验证码登录2

    public static final int  LOGIN_PSW = 127;//密码登录

    public static final int  RESET_PSW_CODE = 128;//忘记密码验证码

    public static final int  RESET_PSW = 129;//重置密码

    public static final int MODIFY_PSW = 130;//修改密码


    public static final int INFOR_HEAD = 131;//修改头像

    public static final int UPDATA = 132;//修改用户名


    public static final int MODIFY_PHONE = 133;//修改手机1


    public static final int MODIFY_PHONE_NEW = 134;//修改手机2

    public static final int MODIFY_SAFE = 135;//安全退出


    public static final int ALL_INFOR = 136;// 用户信息全部

    public static final int BASIC_INFOR = 137;// 用户信息简略


    /**
     * The WeChat codes interleave: 138 and 140 are the two login steps, the phone-binding code 139
     * sits between them, and its confirm step follows at 141.
     */
    public static final int LOGIN_WX = 138;// 微信登录1

    public static final int BIND_PHONE_CODE = 139;// 微信登录绑定手机验证码


    public static final int LOGIN_WX2 = 140;// 微信登录2

    public static final int BIND_PHONE_LOGIN= 141;// 微信登录绑定手机确定

    public static final int WX_JIE_BANG= 142;// 微信解绑手机


    public static final int LOGIN_AN_QUAN= 143;// 安全登录

    public static final int BIND_WX= 144;// 绑定微信



    public static final int LITERATURE_BOOKS= 145;//听书分类

    public static final int LIST_DOC= 146;

    public static final int DOC_DETAILS= 147;

    public static final int LIST_DOC_LIST= 148;

    public static final int LIST_DOC_LIST2= 149;


    public static final int YEAR_LIST= 150;

    public static final int YEAR_LIST_CONVERSION= 151;


    public static final int DETAILS_EMPEROR= 152;

    public static final int DETAILS_YEAR_NUMBER= 153;

    public static final int DETAILS_DUI_YING= 154;

    public static final int DETAILS_DUI_YING_LIST= 155;


    public static final int AGE_ESTIMATE= 156;


    public static final int NIGS= 157;

    public static final int NIGS_YEAR= 158;

    /**
     * Add/remove actions come as adjacent pairs: 159/160 here, then 163/164 and 165/166 for the
     * YES/NO details codes, and 215/216 for the album pair.
     */
    public static final int COLLECTION_ADD= 159;

    public static final int COLLECTION_DEL= 160;

    public static final int ARCHIVES= 161;

    public static final int OPINION_FEEDBACK= 162;

    public static final int DETAILS_READ_YES= 163;

    public static final int DETAILS_READ_NO= 164;

    public static final int DETAILS_CLASS_YES= 165;

    public static final int DETAILS_CLASS_NO= 166;


    public static final int RECENT_BROWSING= 167;


    public static final int MY_COLLECTION= 168;

    public static final int MY_BOOKS= 169;

    public static final int ARTICAL= 170;

    public static final int YD_PRESENT= 171;

    /**
     * Search codes are split into several groups: 172 to 175 here, 207 and 208 for notes and
     * albums, 210 to 212 further down, and SEARCH_CHECK at 224.
     */
    public static final int  HOME_SEARCH= 172;
    public static final int  HOME_SEARCH2= 173;

    public static final int  HOME_SEARCH_LITERATURE= 174;
    public static final int  HOME_SEARCH_TOOL= 175;


    public static final int GET_VERSION= 176;


    /**
     * 177 to 220 is the longest run, covering notes, albums, folders and INS_* codes. Names ending
     * in 2, such as MOVE_NOTE2 at 217 and DETAILS_NOTE2 at 218, are separate codes rather than
     * aliases, because their values differ from MOVE_NOTE (191) and DETAILS_NOTE (200).
     */
    public static final int NOTEBOKE_CLIPS= 177;

    public static final int NOTE_MANAGEMENT= 178;


    public static final int UPDATA_UP= 179;

    public static final int DELETE_DE= 180;

    public static final int NOTE_LIST= 181;


    public static final int FOUNT_LEI_BIE= 182;


    public static final int ADD_NOTES= 183;


    public static final int INS_LIST= 184;


    public static final int ADD_INS= 185;

    public static final int NOTE_VISIBLE= 186;

    public static final int ADD_ALBUM= 187;


    public static final int ALBUM_VISIBLE= 188;

    public static final int ALBUM_MANAGER= 189;

    public static final int SELECT_NOTE_FILE= 190;

    public static final int MOVE_NOTE= 191;

    public static final int MOVE_FOLDER= 192;

    public static final int FOLDER_ADD= 193;

    public static final int NOTE_ADD_ALBUM= 194;

    public static final int NOTE_ODER= 195;

    public static final int NOTE_ODER_BY= 196;

    public static final int ALBUM_REMOVE_NOTE= 197;


    public static final int DETAILS_ALBUM= 198;

    public static final int DELETE_ALBUM= 199;


    public static final int DETAILS_NOTE= 200;

    public static final int FOUNT_NOTE_IMGS= 201;

    public static final int INS_DELETE= 202;

    public static final int NOTE_BY_ALBUM= 203;

    public static final int REMOVE_ALBUM= 204;

    public static final int WONDERFUL= 205;

    public static final int ALL_ALBUM= 206;


    public static final int SEARCH_NOTE= 207;

    public static final int ALBUM_SEARCH= 208;

    public static final int MY_HOME_PAGE= 209;

    public static final int HOME_SEARCH_ALBUM= 210;

    public static final int HOME_SEARCH_NOTE= 211;

    public static final int HOME_SEARCH_USER= 212;

    public static final int MY_HOME_PAGE2= 213;


    public static final int NOTE_REMOVE= 214;

    public static final int ALBUM_FABULOUS= 215;

    public static final int ALBUM_FABULOUS_NO= 216;

    public static final int MOVE_NOTE2= 217;


    public static final int DETAILS_NOTE2= 218;

    public static final int NOTE_COL = 219;

    public static final int CREATE_ALBUM = 220;

    public static final int MY_NEWS= 221;

    public static final int MESSAGE= 222;

    public static final int DELETE_MESSAGE= 223;

    public static final int SEARCH_CHECK= 224;

    public static final int VIP_SET_MEAL= 225;

    public static final int WE_CHART_PLAY= 226;

    public static final int HOME_STARTUP= 227;

    /**
     * The Weibo login, bind and unbind codes take 228, 229 and 230 in that order.
     */
    public static final int WEI_BO_LOGIN= 228;

    public static final int WEI_BO_BIND= 229;

    public static final int WEI_BO_UNBIND= 230;

    public static final int TY_WX= 231;

    public static final int VIP_SUCCESS= 232;


    public static final int UP_IMAGE_STS= 233;

    public static final int SPLASH_DATA= 234;

    public static final int NEW_NOTE_DATA= 235;

    public static final int NEW_EXTEND_DATA= 236;





    public static final int INFOR_DISCERN= 237;

    public static final int INFOR_DISCERN2= 238;

    public static final int INFOR_DISCERN3 = 239;



    public static final int COSTUME_LIST = 240;

    public static final int COSTUME_DETAILS = 241;

    public static final int SCREEN_LIST= 242;



    /**
     * 243 is the highest code, so the next new one would take 244 to keep the run unbroken.
     */
    public static final int  UM_PHONE_LOGIN = 243;




















    //微信登录相关
    public static final String WX_APPID = "YOUR_WX_APPID";
    /**
     * Together with WX_APPID, these are the WeChat login strings. BaseApplication.initJShare
     * passes its own literals rather than these constants, so editing them here does not change
     * the share configuration.
     */
    public static final String WX_APPSECRET = "YOUR_WX_APPSECRET";

}
