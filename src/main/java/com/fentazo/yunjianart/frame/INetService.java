/*
 * Declares the Retrofit endpoints the app calls. Each one returns an RxJava 2 Observable, so
 * Retrofit must be set up with an RxJava 2 call adapter, and no request goes out until someone
 * subscribes. Most methods take the address as an @Url argument, so the caller builds the path.
 * Only a few carry a fixed path, which is resolved against the Retrofit base URL. Signed-in calls
 * pass the session as a "token" header argument, and Retrofit leaves a header out when its value
 * is null. Query, form and multipart data are built from the arguments in the order they are
 * declared, with each map expanded entry by entry at its own position.
 */
package com.fentazo.yunjianart.frame;

import com.fentazo.yunjianart.bean.AddAlbumBean;
import com.fentazo.yunjianart.bean.AddNoteBean;
import com.fentazo.yunjianart.bean.AgeEstimateBean;
import com.fentazo.yunjianart.bean.AlbumOpenBean;
import com.fentazo.yunjianart.bean.AlbumSearchAlbumBean;
import com.fentazo.yunjianart.bean.AlbumSearchNoteBean;
import com.fentazo.yunjianart.bean.AllAlbumBean;
import com.fentazo.yunjianart.bean.AllInforBean;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.ArticalBean;
import com.fentazo.yunjianart.bean.BasicInforBean;
import com.fentazo.yunjianart.bean.BookDrawHomeBean;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.CheckingLoginBean;
import com.fentazo.yunjianart.bean.ClassicsBannerBean;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.bean.CostumeBean;
import com.fentazo.yunjianart.bean.DetailsAlbumBean;
import com.fentazo.yunjianart.bean.DetailsClassicsBean;
import com.fentazo.yunjianart.bean.DetailsCostumeBean;
import com.fentazo.yunjianart.bean.DetailsDocBean;
import com.fentazo.yunjianart.bean.DetailsDuiYingBean;
import com.fentazo.yunjianart.bean.DetailsDuiYingListBean;
import com.fentazo.yunjianart.bean.DetailsEmperorBean;
import com.fentazo.yunjianart.bean.DetailsInscriptionBean;
import com.fentazo.yunjianart.bean.DetailsMyNewsBean;
import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.bean.DetailsPalaxeArchicesBean;
import com.fentazo.yunjianart.bean.DetailsPliceNameBean;
import com.fentazo.yunjianart.bean.DetailsPrintBean;
import com.fentazo.yunjianart.bean.DetailsSHJBean;
import com.fentazo.yunjianart.bean.DetailsTabooWordsBean;
import com.fentazo.yunjianart.bean.DetailsYearNumberBean;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.bean.GetVersionBean;
import com.fentazo.yunjianart.bean.HeadBean;
import com.fentazo.yunjianart.bean.HomePagerBannerBean;
import com.fentazo.yunjianart.bean.InsBean;
import com.fentazo.yunjianart.bean.IsNoteListBean;
import com.fentazo.yunjianart.bean.IsNoteListBean2;
import com.fentazo.yunjianart.bean.List2DocBean;
import com.fentazo.yunjianart.bean.ListDocBean;
import com.fentazo.yunjianart.bean.ListInscriptionBean;
import com.fentazo.yunjianart.bean.ListPalaceArchivesBean;
import com.fentazo.yunjianart.bean.ListPliceNameBean;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.bean.ListTabooWordsBean;
import com.fentazo.yunjianart.bean.LiteratureBannerBean;
import com.fentazo.yunjianart.bean.LiteratureBean;
import com.fentazo.yunjianart.bean.MoveFolderBean;
import com.fentazo.yunjianart.bean.MyBooksBean;
import com.fentazo.yunjianart.bean.MyCollectionBean;
import com.fentazo.yunjianart.bean.MyHomePageBean;
import com.fentazo.yunjianart.bean.MyNewsBean;
import com.fentazo.yunjianart.bean.NigsBean;
import com.fentazo.yunjianart.bean.NoteAlbumColBean;
import com.fentazo.yunjianart.bean.NoteByAlbumBean;
import com.fentazo.yunjianart.bean.NoteListBean;
import com.fentazo.yunjianart.bean.NoteManagementBean;
import com.fentazo.yunjianart.bean.NoteOderBean;
import com.fentazo.yunjianart.bean.NotebookClipsBean;
import com.fentazo.yunjianart.bean.PalaceArchivesBean;
import com.fentazo.yunjianart.bean.PrintSizeBean;
import com.fentazo.yunjianart.bean.ReadBean;
import com.fentazo.yunjianart.bean.RecentBrowsingBean;
import com.fentazo.yunjianart.bean.RegisterGoBean;
import com.fentazo.yunjianart.bean.SHListAlbumBean;
import com.fentazo.yunjianart.bean.SHListNoteBean;
import com.fentazo.yunjianart.bean.SHListUserBean;
import com.fentazo.yunjianart.bean.SafeBean;
import com.fentazo.yunjianart.bean.ScreenListBean;
import com.fentazo.yunjianart.bean.SearchListBean;
import com.fentazo.yunjianart.bean.SearchLiteratureListBean;
import com.fentazo.yunjianart.bean.SelectNoteFileBean;
import com.fentazo.yunjianart.bean.SplashDataBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.bean.ToolBannerBean;
import com.fentazo.yunjianart.bean.UpImgStsBean;
import com.fentazo.yunjianart.bean.VipBean;
import com.fentazo.yunjianart.bean.WaterfallDocBean;
import com.fentazo.yunjianart.bean.WeiBoBindBean;
import com.fentazo.yunjianart.bean.WeiBoLoginBean;
import com.fentazo.yunjianart.bean.WeiChartPlayBean;
import com.fentazo.yunjianart.bean.WonderfulBean;
import com.fentazo.yunjianart.bean.WxCodeBean;
import com.fentazo.yunjianart.bean.WxJieBangBean;
import com.fentazo.yunjianart.bean.WxLoginBean;
import com.fentazo.yunjianart.bean.YearListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit checks each method's annotations the first time that method is called, unless eager
 * validation is turned on. So a bad combination, such as a form-encoded method with no field,
 * fails at call time and not when the service is created.
 */
public interface INetService {

    /**
     * The fixed path is joined to the base URL. dataVersion is sent as a query parameter, and a
     * null value drops it from the URL entirely, so the server sees no version at all.
     */
    @GET("app/dataCache")
    Observable<SplashDataBean> getSplashData(@Query("dataVersion") String dataVersion);

    /**
     * The url may be absolute or relative: an absolute one replaces the base URL, and a relative
     * one is joined to it. Every map entry becomes a query parameter. Retrofit throws on a null
     * map, key or value, so callers must drop empty entries before calling.
     */
    @GET
    Observable<StartUpBean> getStartUp(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Uses the same query handling as getStartUp and adds the token header. With a null token the
     * request goes out with no token header at all.
     */
    @GET
    Observable<CheckBean> getCheck(@Url String url, @QueryMap Map<String, String> map, @Header("token") String token);

    /**
     * Map entries become form fields in the request body. Retrofit rejects a null value here just
     * as it does for query maps, and no token header is sent.
     */
    @FormUrlEncoded
    @POST
    Observable<CheckingLoginBean> postCheckingLogin(@Url String url, @FieldMap Map<String, String> map);

    /*一键登录*/
    @FormUrlEncoded
    @POST("login/oneLogin")
    Observable<CheckingLoginBean> postUMLogin(@Field("verifyToken") String verifyToken);
    //注册 短信验证码
    @GET
    Observable<SuccessBean> getRegisterCode(@Url String url, @QueryMap Map<String, String> map);
    //注册
    @FormUrlEncoded
    @POST
    Observable<RegisterGoBean> postRegisterGo(@Url String url, @FieldMap Map<String, String> map);
    //手机账号身份校验
    @GET
    Observable<SuccessBean> getUpdataPhoneCode(@Header("token")String token, @Url String url, @QueryMap Map<String, String> map);
    //重置密码
    @FormUrlEncoded
    @PUT
    Observable<SuccessBean> putResetPsw(@Url String url, @FieldMap Map<String, String> map);
    //修改密码
    @FormUrlEncoded
    @PUT
    Observable<SuccessBean> putModifyPsw(@Header("token")String token, @Url String url, @FieldMap Map<String, String> map);
    //修改手机号
    @FormUrlEncoded
    @PUT
    Observable<SuccessBean> putModifyPhone(@Header("token")String token, @Url String url, @FieldMap Map<String, String> map);

    //我的
    @GET
    Observable<MyHomePageBean> getMyHomePage(@Url String url, @Query("pageIndex") int pageIndex, @Header("token")String token);

    /**
     * Works like getMyHomePage but adds a userId query parameter before pageIndex, so a profile
     * other than the caller's can be paged. The int pageIndex is sent as its decimal text, for
     * example 2 becomes "2".
     */
    @GET
    Observable<MyHomePageBean> getMyHomePage2(@Url String url, @Query("userId") String userId, @Query("pageIndex") int pageIndex, @Header("token")String token);

    //我的首页
    @GET("user/")
    Observable<BasicInforBean> getBasicInfor();

    /**
     * Overload of the fixed-path call, used when the address comes from the caller. Both parse the
     * reply into BasicInforBean, and neither sends a token header.
     */
    @GET
    Observable<BasicInforBean> getBasicInfor(@Url String url);
    //上传头像
    @FormUrlEncoded
    @PUT
    Observable<HeadBean> putUpHead(@Header("token")String token, @Url String url, @FieldMap Map<String, String> map);


    //更新用户信息
    @PUT
    Observable<SuccessBean> putUpInfor(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, String> map);
    //更新用户信息2
    @PUT
    Observable<SuccessBean> putUpInfor(@HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody body);

    //我已读
    @GET
    Observable<ReadBean> getRead(@Url String url,@Query("pageNum") String pageIndex, @Header("token")String token);

    /*
     * 跳转小程序取code
     * */
    @GET
    Observable<WxCodeBean> getWxData(@Url String url, @QueryMap Map<String, String> map);

    /*
     * 小程序/微信授权登录
     * */
    @FormUrlEncoded
    @POST
    Observable<WxLoginBean> getWxData2(@Url String url, @Field("code") String code);
    //微信H5+小程序微信注册登录
    @FormUrlEncoded
    @PUT
    Observable<SuccessBean> putWxPhoneLogin(@Header("token")String token, @Url String url, @FieldMap Map<String, String> map);
    //微信绑定 有手机账号
    @FormUrlEncoded
    @POST
    Observable<WxJieBangBean> postWxJieBang(@Header("token")String token, @Url String url, @FieldMap Map<String, String> map);

    //发送微信验证码
    @GET
    Observable<SuccessBean> getWxPhoneCode(@Header("token")String token, @Url String url, @QueryMap Map<String, String> map);
    //微信绑定 有微信账号
    @FormUrlEncoded
    @POST
    Observable<WxJieBangBean> postWxBind(@Url String url, @Field("code") String code, @Header("token")String token);

    /**
     * The map values are Objects, and Retrofit turns each into text with its string converter, by
     * default toString. Numbers, booleans and strings can therefore be mixed in one map, but a
     * null value still throws.
     */
    @GET
    Observable<SHListNoteBean> getSHLNote(@Url String url, @QueryMap Map<String,Object> map, @Header("token")String token);

    /**
     * Same query and header handling as getSHLNote, with the reply parsed into SHListAlbumBean.
     */
    @GET
    Observable<SHListAlbumBean> getSHLAlbum(@Url String url, @QueryMap Map<String,Object> map, @Header("token")String token);

    /**
     * Same query and header handling as getSHLNote, with the reply parsed into SHListUserBean.
     */
    @GET
    Observable<SHListUserBean> getSHLUser(@Url String url, @QueryMap Map<String,Object> map, @Header("token")String token);

    /**
     * Form POST that takes its fields from the map and sends the token header; the reply is parsed
     * into WeiChartPlayBean.
     */
    @FormUrlEncoded
    @POST
    Observable<WeiChartPlayBean> postWeChartPlay(@Url String url, @FieldMap Map<String, String> map, @Header("token")String token);

    /*
     * 公告列表
     * */
    @GET
    Observable<MyNewsBean> getMyNews(@Url String url);

    /**
     * Sends accessToken and openId as two form fields with no token header. A null argument is
     * left out of the form rather than sent as empty text.
     */
    @FormUrlEncoded
    @POST
    Observable<WeiBoLoginBean> postWeiBoLogin(@Url String url,@Field("accessToken") String accessToken,@Field("openId") String openId);

    /**
     * Sends the same two fields as postWeiBoLogin, but with the session token header, and the
     * reply is parsed into WeiBoBindBean.
     */
    @FormUrlEncoded
    @POST
    Observable<WeiBoBindBean> postWbBindLogin(@Header("token")String token, @Url String url,@Field("accessToken") String accessToken,@Field("openId") String openId);

    /**
     * Unlike the bind call, the fields come from a map and no token header is sent, so every value
     * the server needs must already be in the map.
     */
    @FormUrlEncoded
    @POST
    Observable<WeiBoBindBean> postWbUnBindLogin(@Url String url, @FieldMap Map<String, String> map);

    /*
     * 公告详情
     * */
    @GET
    Observable<DetailsMyNewsBean> getMyNewsDetails(@Url String url ,@Header("token")String token);

    /*
     *
     * 最新数据
     * */
    @GET
    Observable<GetVersionBean> getVersion(@Url String url, @Query("version") String version, @Query("platform") String platform);

    /*隐私协议*/
    @GET
    Observable<SafeBean> getSafe(@Header("token")String token, @Url String url);

    /*新版笔记列表*/
    @GET
    Observable<NoteListBean> getNoteList(@Url String url, @QueryMap Map<String,Object> map,@Query("pageIndex") int pageIndex, @Header("token")String token);
    /*单个笔记*/
    @GET
    Observable<NoteByAlbumBean> getNoteByAlbum(@Url String url, @Query("noteId") String noteId, @Header("token")String token);
/*老版笔记详情*/
    @GET
    Observable<DetailsNoteBean> getDetailsNote(@Url String url,@Header("token")String token);
    /*新版笔记详情*/
    @GET
    Observable<DetailsNoteBean> getDetailsNote2(@Url String url,@Header("token")String token,@Query("noteId")String noteId);

    /**
     * The album's identity travels only inside the url argument, since no query parameter is
     * declared; the caller must build the full path.
     */
    @GET
    Observable<DetailsAlbumBean> getDetailsAlbum(@Url String url,@Header("token")String token);
    /*删除笔记*/
    @GET
    Observable<SuccessBean> getDeleteAlbum(@Url String url,@Header("token")String token);

    /*笔记移动*/
    @GET
    Observable<IsNoteListBean> getMoveNote(@Url String url,@Header("token")String token);
    /*笔记移动*/
    @GET
    Observable<IsNoteListBean> getMoveNote(@Url String url, @QueryMap Map<String, String> params,@Header("token")String token);

    /**
     * Sends the lowercase key folderid, while getMoveFolder sends folderId. The key spelling must
     * match what each endpoint reads, so the two cannot be swapped.
     */
    @GET
    Observable<IsNoteListBean2> getMoveNote2(@Url String url, @Query("folderid") String folderid, @Query("pageIndex") int pageIndex, @Header("token")String token);

    /*删除文件夹*/
    @GET
    Observable<SuccessBean> getDeleteFolder(@Url String url, @Header("token")String token);

    /*新增文件夹*/
    @FormUrlEncoded
    @POST
    Observable<AddAlbumBean> postAddAlbum(@Url String url, @FieldMap Map<String, Object> map, @Header("token")String token);
    /*笔记搜索列表*/
    @GET
    Observable<AlbumSearchNoteBean> getAlbumSearchNote(@Url String url, @QueryMap Map<String,String> map,@Query("pageIndex") int pageIndex, @Header("token")String token);
/*笔记搜索*/
    @GET
    Observable<AlbumSearchAlbumBean> getAlbumSearchAlbum(@Url String url, @QueryMap Map<String,String> map,@Query("pageIndex") int pageIndex, @Header("token")String token);
    /*新增笔记图文*/
    @FormUrlEncoded
    @POST
    Observable<AddNoteBean> postAddNote(@Url String url, @FieldMap Map<String, ?> map, @Header("token")String token);
    /*笔记收录*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postNoteTofolder(@Url String url, @FieldMap Map<String, String> map, @Header("token")String token);

    /*移动笔记列表*/
    @GET
    Observable<MoveFolderBean> getMoveFolder(@Url String url,@Query("folderId") String folderId, @Header("token")String token,@Query("pageIndex") int pageIndex);
    /**
     * Returns the raw ResponseBody, so no bean converter runs and the caller has to parse the
     * reply itself. Form fields come from the map, and there is no token header.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postWXJS(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Paged list where pageIndex is the only query parameter; the token goes in the header.
     */
    @GET
    Observable<SelectNoteFileBean> getSelectNoteFile(@Url String url,@Header("token")String token,@Query("pageIndex") int pageIndex);

    /**
     * type and noteid are sent as query parameters, and either one is left out of the URL when it
     * is null.
     */
    @GET
    Observable<InsBean> getins(@Url String url, @Query("type") String type, @Query("noteid") String noteid, @Header("token")String token);

    /*笔记归档*/
    @GET
    Observable<AlbumOpenBean> getAlbumOpen(@Url String url, @QueryMap Map<String,Object> map, @Header("token")String token);

    /*新增笔记拓展接口*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postNewAddExtend(@Url String url, @FieldMap Map<String, Object> map, @Field("imgUrls") String imgurls,@Field("delPics") String delPics,@Field("picSorts") String picSorts);


    /*更新笔记接口*/
    @FormUrlEncoded
    @POST
    Observable<AddNoteBean> postNewAddNote(@Url String url, @FieldMap Map<String, Object> map, @Field("imgUrls") String imgurls,@Field("delPics") String delPics,@Field("picSorts") String picSorts);
    /*移除文件夹笔记*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postAlbumRemoveNodeSuccess(@Url String url, @Field("noteids") String noteids, @Header("token")String token);
    /*移动笔记*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postNoteRemoveAlbumSuccess(@Url String url, @Field("noteId") String noteid,@Field("albumId") String albumId, @Header("token")String token);
    /*新增笔记*/
    @FormUrlEncoded
    @POST
    Observable<AddNoteBean> postAddIns(@Url String url, @FieldMap Map<String, ?> map, @Header("token")String token);

    /**
     * GET with its whole target encoded in the url and only the token header added, the same shape
     * as getDeleteAlbum.
     */
    @GET
    Observable<SuccessBean> getRemoveNote(@Url String url, @Header("token")String token);

    /*移动笔记接口*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postNoteAddAlbum(@Url String url, @Field("noteids") String noteids);
    /*移动笔记接口*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postNoteAddAlbum(@Url String url, @Field("noteids") String noteids, @Header("token")String token);
/*获取笔记对象*/
    @GET
    Observable<AllInforBean> getAllInfor(@Url String url);
    /*获取笔记对象*/
    @GET
    Observable<AllInforBean> getAllInfor(@Header("token")String token,@Url String url);

    /*用户/企业VIP是否到期*/
    @GET
    Observable<CheckBean> getCheckL(@Url String url, @Header("token")String token);

    /*用户/企业VIP是否到期*/
    @GET
    Observable<VipBean> getVip(@Url String url, @Header("token")String token);

    /*新版首页轮播*/
    @GET
    Observable<HomePagerBannerBean> getHomePagerBanner(@Url String url);

    /**
     * Filters and paging come entirely from the map, and no token header is sent.
     */
    @GET
    Observable<WonderfulBean> getWonderful(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Sends only pageIndex as a query parameter, so any filter must already be part of the url.
     */
    @GET
    Observable<WonderfulBean> getWonderful(@Url String url,  @Query("pageIndex") int pageIndex);

    /*新版墨本*/
    @GET
    Observable<ArticalBean> getArtical(@Url String url,  @QueryMap Map<String, String> map);

    /*新版墨本*/
    @GET
    Observable<ArticalBean> getArtical(@Url String url,  @Query("pageIndex") int pageIndex, @Header("token")String token);

    /*新版手绘卷*/
    @GET
    Observable<BookDrawHomeBean> getBookDrawHome(@Url String url,  @QueryMap Map<String, String> map1,@QueryMap Map<String, String> map2, @Query("orderType")String orderType,  @Query("pageIndex") int pageIndex, @Header("token")String token);

    /*新版工具banner*/
    @GET
    Observable<ToolBannerBean> getToolBanner(@Url String url);

    /*新版百科*/
    @GET
    Observable<SearchListBean> getSearch(@Url String url,  @Query("search") String search);

    /*新版百科*/
    @GET
    Observable<SearchListBean> getSearch2(@Url String url,  @QueryMap Map<String,String> map);

    /*新版文学*/
    @GET
    Observable<SearchLiteratureListBean> getSearch3(@Url String url,  @QueryMap Map<String,String> map);

    /**
     * The int argument is named modelType but goes out under the query key type, for example
     * type=3.
     */
    @GET
    Observable<SuccessBean> getFabullousNo(@Url String url, @Query("type") int modelType, @Header("token")String token);
    /*新版用户手札*/
    @GET
    Observable<WaterfallDocBean> getListDoc(@Url String url,  @Query("seriesId") String decryptId, @Query("pageIndex") int pageIndex, @Query("orderType") int orderType, @Header("token")String token);
    /*新版百科*/
    @GET
    Observable<ListDocBean> getListDocList(@Url String url,  @Query("seriesId") String decryptId, @Query("pageIndex") int pageIndex, @Query("orderType") int orderType, @Header("token")String token);

    /*新版百科 楚简帛书*/
    @GET
    Observable<List2DocBean> getListDocList2(@Url String url,  @Query("seriesId") String decryptId, @Query("pageIndex") int pageIndex, @Query("orderType") int orderType, @Header("token")String token);

    /*新版大印*/
    @GET
    Observable<ListPrintBean> getListPrint(@Url String url,  @QueryMap Map<String, String> map, @Query("isExceed")boolean isExceed, @Query("pageIndex") int pageIndex, @Header("token")String token);
    /*新版大印*/
    @GET
    Observable<ListPrintBean> getListPrint(@Url String url,  @QueryMap Map<String, String> map,@Query("isExceed")boolean isExceed, @Header("token")String token);

    /*新版大印*/
    @GET
    Observable<ListPrintBean> getListPrint(@Url String url,  @QueryMap Map<String, String> map, @Query("orderType")String orderType, @Query("pageIndex") int pageIndex, @Header("token")String token);

    /**
     * orderType is an int here, while the ordering overload of getListPrint sends it as a String;
     * both end up as query text. Map entries come first, then orderType, then pageIndex.
     */
    @GET
    Observable<ListPliceNameBean> getListPliceName(@Url String url,  @QueryMap Map<String, String> map, @Query("orderType")int orderType, @Query("pageIndex") int pageIndex, @Header("token")String token);

    /**
     * A detail call whose item identity lives in the url; only the token header is added.
     */
    @GET
    Observable<DetailsPliceNameBean> getDetailsPliceName(@Url String url, @Header("token")String token);

    /**
     * Detail fetch built the same way as getDetailsPliceName, with the reply parsed into
     * DetailsPrintBean.
     */
    @GET
    Observable<DetailsPrintBean> getDetailsPrint(@Url String url, @Header("token")String token);

    /**
     * Url plus token header only; the reply is parsed into FountTagBean.
     */
    @GET
    Observable<FountTagBean> getFountTag(@Url String url, @Header("token")String token);

    /**
     * Url plus token header only; the reply is parsed into DetailsSHJBean.
     */
    @GET
    Observable<DetailsSHJBean> getDetailsSHJ(@Url String url, @Header("token")String token);

    /**
     * Here pageIndex comes before orderType, the reverse of getListTabooWords' sibling list calls.
     * Query parameters are appended in argument order, after the map entries.
     */
    @GET
    Observable<ListTabooWordsBean> getListTabooWords(@Url String url, @QueryMap Map<String, String> map, @Query("pageIndex") int pageIndex, @Query("orderType") String orderType, @Header("token")String token);

    /**
     * Detail fetch built the same way as the other detail calls, with the reply parsed into
     * DetailsTabooWordsBean.
     */
    @GET
    Observable<DetailsTabooWordsBean> getDetailsTabooWords(@Url String url, @Header("token")String token);

    /**
     * Page-only overload: pageIndex is the single query parameter, and there is no token header.
     */
    @GET
    Observable<AllAlbumBean> getAllAlbum(@Url String url, @Query("pageIndex") int pageIndex);
    /**
     * Map overload, so pagination must be inside the map when it is needed; a null value throws
     * before any request is made.
     */
    @GET
    Observable<AllAlbumBean> getAllAlbum(@Url String url,  @QueryMap Map<String, String> map);

    /*新版-侯马盟书列表*/
    @GET
    Observable<ListInscriptionBean> getListInscription(@Url String url, @QueryMap Map<String, String> map1,@Query("orderType") String orderType,  @Query("pageIndex") int pageIndex, @Header("token")String token);


    /*新版-侯马盟书详情*/
    @GET
    Observable<DetailsInscriptionBean> getDetailsInscription(@Url String url,@Header("token")String token);

    /**
     * Url only, with no token header and no query parameters.
     */
    @GET
    Observable<DetailsYearNumberBean> getDetailsYearNumber(@Url String url);

    /**
     * Map entries come first, then the int orderType; the token goes in the header.
     */
    @GET
    Observable<YearListBean> getYearList(@Url String url, @QueryMap Map<String, String> map, @Query("orderType") int orderType, @Header("token")String token);

    /**
     * Takes no query arguments, so any filter must be encoded in the url.
     */
    @GET
    Observable<YearListBean> getYearListC(@Url String url, @Header("token")String token);

    /**
     * Url only, with no token header.
     */
    @GET
    Observable<DetailsEmperorBean> getDetailsEmperor(@Url String url);

    /**
     * Url only, with no token header; the reply is parsed into LiteratureBean.
     */
    @GET
    Observable<LiteratureBean> getLiterature(@Url String url);

    /**
     * Url only; the reply is parsed into LiteratureBannerBean.
     */
    @GET
    Observable<LiteratureBannerBean> getLiteratureBanner(@Url String url);

    /*新版-历代绘画*/
    @GET
    Observable<NigsBean> getNigs(@Url String url);

    /*新版-历代绘画  Year*/
    @GET
    Observable<NigsBean> getNigsYear(@Url String url,@Query("eraName") String eraName,@Query("calendarEra") String calendarEra);

    /*新版-宫廷档案*/
    @GET
    Observable<PalaceArchivesBean> getPalaceArchives(@Url String url);

    /**
     * The String type and the int pageIndex are sent as query parameters, and a null type is left
     * out of the URL.
     */
    @GET
    Observable<ArchivesBean> getArchives(@Url String url,@Query("type") String type,@Query("pageIndex") int pageIndex,@Header("token") String token);

    /*新版-宫廷档案列表*/
    @GET
    Observable<ListPalaceArchivesBean> getListPalaceArchices(@Url String url,@Query("seriesId") String seriesId,@Query("orderType") int orderType,@Query("pageIndex") int pageIndex,@Header("token") String token);

    /*新版-宫廷档案详情*/
    @GET
    Observable<DetailsPalaxeArchicesBean> getDetailsPalaceArchices(@Url String url,@Header("token") String token);

    /*新版-我的-我的手札*/
    @GET
    Observable<MyBooksBean> getMyBooks(@Url String url, @Query("pageIndex") int pageIndex,@Header("token") String token);

    /*新版-我的-我的收藏*/
    @GET
    Observable<MyCollectionBean> getMyCollection(@Url String url,@Query("pageIndex") int pageIndex,@Header("token") String token);

    /*新版-我的-最近浏览*/
    @GET
    Observable<RecentBrowsingBean> getRecentBrowsing(@Url String url,@Query("pageIndex") int pageIndex,@Header("token") String token);

    /*新版-我的-收藏-手札  墨本*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postCollectionAdd(@Url String url, @FieldMap Map<String, String> map,@Header("token") String token);

    /*新版-我的-意见反馈*/
    @GET
    Observable<SuccessBean> getOpinionFeedback(@Url String url, @QueryMap Map<String, String> map,@Header("token") String token);

    /*新版-我的-删除已读通知*/
    @DELETE
    Observable<SuccessBean> deleteReadNo(@Url String url, @QueryMap Map<String, String> map,@Header("token")String token);

    /**
     * DELETE that sends the int id as a query parameter, for example id=42, with no request body.
     */
    @DELETE
    Observable<SuccessBean> deleteMessage(@Url String url, @Query("id") int id,@Header("token") String token);

    /**
     * Url only, with no token header; the reply is parsed into DetailsDuiYingListBean.
     */
    @GET
    Observable<DetailsDuiYingListBean> getDetailsDuiYingList(@Url String url);

    /**
     * Url only; the reply is parsed into DetailsDuiYingBean.
     */
    @GET
    Observable<DetailsDuiYingBean> getDetailsDuiYing(@Url String url);


    /**
     * The boolean is sent as the text true or false under the key ispublic.
     */
    @GET
    Observable<SuccessBean> getIspublic(@Url String url, @Query("ispublic") boolean ispublic,@Header("token") String token);

    /**
     * Fixed relative path resolved against the base URL. The base URL must end in a slash, or its
     * last segment is replaced instead of extended. clothesId is omitted when null.
     */
    @GET("clothes/getClothes")
    Observable<DetailsCostumeBean> costumeDetails(@Query("clothesId") String clothesId);

    /**
     * Object-valued query map: each value is sent through toString, and a null value makes
     * Retrofit throw.
     */
    @GET("clothes")
    Observable<CostumeBean> costumeList(@QueryMap Map<String, Object> map);

    /**
     * String-valued map under a fixed path, with no token header.
     */
    @GET("clothes/screenList")
    Observable<ScreenListBean> costumeScreenList(@QueryMap Map<String, String> map);

    /*新版-大印-年龄估算*/
    @GET
    Observable<AgeEstimateBean> getAgeEstimate(@Url String url);

    /**
     * Named getPresent but parsed as PrintSizeBean; the url argument alone decides which data
     * comes back.
     */
    @GET
    Observable<PrintSizeBean> getPresent(@Url String url);

    /*新版-我的-经典专题*/
    @GET
    Observable<ClassicsListBean> getClassicsList(@Url String url);

    /*新版-我的-经典专题*/
    @GET
    Observable<ClassicsBannerBean> getClassicsBanner(@Url String url);

    /*新版-我的-经典专题*/
    @GET
    Observable<ClassicsHorizontalListBean> getClassicsHorizontal(@Url String url);

    /*新版-我的-经典专题详情*/
    @GET
    Observable<DetailsClassicsBean> getDetailsClassics(@Url String url,@Header("token") String token);

    /*收藏夹删除*/
    @GET
    Observable<SuccessBean> getCollectionDel(@Url String url,@Header("token") String token);
    /*收藏夹删除*/
    @GET
    Observable<SuccessBean> getCollectionDel(@Url String url);
    /**
     * Third overload that adds shareId as a query parameter. With a null shareId it sends the same
     * request as the two-argument version.
     */
    @GET
    Observable<SuccessBean> getCollectionDel(@Url String url,@Header("token") String token,@Query("shareId") String shareId);

    /*新版-点赞*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postFabullous(@Url String url, @Field("tId") String tId,@Field("type") int type,@Header("token") String token);

    /*新版-阅读打卡*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postReadYes(@Url String url, @FieldMap Map<String, String> map,@Header("token") String token);

    /*新版-我的收藏-手札*/
    @GET
    Observable<DetailsDocBean> getDocDetails(@Url String url,@Header("token") String token);

    /**
     * Overload of postCollectionAdd that writes a separate type field after the map entries. If
     * the map also holds type, the form carries that key twice.
     */
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postCollectionAdd(@Url String url, @FieldMap Map<String, String> map,@Field("type") String type,@Header("token") String token);

    /*新版-笔记-我的笔记*/
    @GET
    Observable<NoteOderBean> getNoteOder(@Url String url,@Header("token") String token);
    /*新版-笔记-我的笔记列表*/
    @GET
    Observable<NoteManagementBean> getNoteManagement(@Url String url,@Query("pageIndex") int pageIndex,@Header("token") String token);
    /*新版-笔记-我的笔记列表*/
    @GET
    Observable<NoteManagementBean> getNoteManagement(@Url String url,@Query("pageIndex") int pageIndex, @QueryMap Map<String,String> map2,@Header("token") String token);
    /*新版-笔记-我的相册列表*/
    @GET
    Observable<NoteAlbumColBean> getNoteAlbum(@Url String url,@Query("type") String type,@Query("pageIndex") int pageIndex,@Header("token") String token);

    /*新版-笔记-笔记排序*/
    @FormUrlEncoded
    @POST
    Observable<SuccessBean> postNoteOderSuccess(@Url String url, @Field("noteids") String noteids,@Header("token") String token);


    /**
     * Form fields come from the map and the token goes in the header; the reply is parsed into
     * NotebookClipsBean.
     */
    @FormUrlEncoded
    @POST
    Observable<NotebookClipsBean> postNotebookClips(@Url String url, @FieldMap Map<String, String> map, @Header("token") String token);

    /**
     * The id field is written before the map entries, so an id key in the map would add a second
     * id field to the form.
     */
    @FormUrlEncoded
    @POST
    Observable<NotebookClipsBean> postUpData(@Url String url, @Field("id") String id, @FieldMap Map<String, String> map,@Header("token") String token);

    /**
     * 上传图片
     * @param url
     * @return
     */
    @POST
    Observable<UpImgStsBean> postUpImgSts(@Url String url);

    /**
     * Multipart body that holds each image part in list order. type, id, delPics and picSorts
     * travel as query parameters, not as parts. OkHttp will not build a multipart body with no
     * parts, so an empty list makes the call fail.
     */
    @Multipart
    @POST
    Observable<SuccessBean> postUpImgs(@Url String url, @Part List<MultipartBody.Part> images,@Query("type") int type,@Query("id") String decryptId,@Query("delPics") String delPics,@Query("picSorts") String picSorts,@Header("token") String token);

    /**
     * Single-part upload with query filters taken from the map and no token header. The reply is
     * parsed as ListPrintBean, the same type the print list calls use.
     */
    @Multipart
    @POST
    Observable<ListPrintBean> postDiscern(@Url String url, @Part MultipartBody.Part images,@QueryMap Map<String,String> map2);

}
