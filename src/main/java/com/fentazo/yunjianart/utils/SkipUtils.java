package com.fentazo.yunjianart.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.books.DetailsClassicsActivity;
import com.fentazo.yunjianart.activity.literature.DetailsDocActivity;
import com.fentazo.yunjianart.activity.literature.DetailsPalaceArchivesActivity;
import com.fentazo.yunjianart.activity.literature.DocumentationSearchActivity;
import com.fentazo.yunjianart.activity.literature.PalaceArchivesSearchActivity;
import com.fentazo.yunjianart.activity.my.DetailsMyNewsActivity;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.activity.my.MyNewsActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.activity.my.note.DetailsAlbumActivity;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.fentazo.yunjianart.activity.tool.BookDrawHomeActivity;
import com.fentazo.yunjianart.activity.tool.ConversionActivity;
import com.fentazo.yunjianart.activity.tool.DetailsInscriptionActivity;
import com.fentazo.yunjianart.activity.tool.DetailsPliceNameActivity;
import com.fentazo.yunjianart.activity.tool.DetailsSHJActivity;
import com.fentazo.yunjianart.activity.tool.DetailsTabooWordsActivity;
import com.fentazo.yunjianart.activity.tool.DetailsYJActivity;
import com.fentazo.yunjianart.activity.tool.DetailsYearNumberActivity;
import com.fentazo.yunjianart.activity.tool.InscriptionActivity;
import com.fentazo.yunjianart.activity.tool.OfficialPositionActivity;
import com.fentazo.yunjianart.activity.tool.PliceNameActivity;
import com.fentazo.yunjianart.activity.tool.PrintActivity;
import com.fentazo.yunjianart.activity.tool.TabooWordsActivity;
import com.fentazo.yunjianart.activity.tool.YearActivity;
import com.fentazo.yunjianart.bean.LiteratureBean;
import com.fentazo.yunjianart.bean.PalaceArchivesBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.fragment.LiteratureFragment;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SkipUtils {
    /**
     * One Gson instance, shared by every call, parses the cached series JSON.
     */
    private static Gson gson = new Gson();
    /**
     * Archive series list, filled once from the "archiveBookSeries" cache entry and kept for the
     * life of the process, because it is refilled only while empty.
     */
    private static List<PalaceArchivesBean.DataBean> mListBean = new ArrayList<>();
    /**
     * Literature series list, filled the same way from the "literatureBookSeries" cache entry.
     */
    private static List<LiteratureBean.DataBean> mDataBeans = new ArrayList<>();

    public static void clickStartPage(Context context, Activity mActivity, String... myData) {
        // The cache handle is taken on every call, but only the two series-search branches read
        // it.
        ACache cache = ACache.get(context);
        if (myData[0].contains("http:") || myData[0].contains("https:") || myData[0].contains("www.")) {
            Intent intentArtical = new Intent(context, ArticalWebViewActivity.class);
            intentArtical.putExtra("webview", "广告页");
            intentArtical.putExtra("文章详情", myData[0]);
            context.startActivity(intentArtical);
        } else {
            // The home-page links call MainActivity's static listener with an index. Tools uses 1,
            // archives and literature use 2, ebook uses 3 and my uses 0.
            if (myData[0].contains("cloudjane://tools/homePage")) {
                //工具首页
                MainActivity.mOnClickListener.onClick(1);
            } else if (myData[0].contains("cloudjane://tools/seals/search")) {
                //印鉴搜索页
                Intent yijianSearchIntent = new Intent(context, PrintActivity.class);
                context.startActivity(yijianSearchIntent);
            } else if (myData[0].contains("cloudjane://tools/seals/details?")) {
                //印鉴详情
                String[] split = myData[0].split("=");
                Intent yinjianIntent = new Intent(context, DetailsYJActivity.class);
                yinjianIntent.putExtra("印鉴详情", split.length > 1 ? split[1] : "");
                context.startActivity(yinjianIntent);
            } else if (myData[0].contains("cloudjane://tools/inscribes/search")) {
                //碑铭搜索页
                Intent intent = new Intent(context, InscriptionActivity.class);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/inscribes/details?")) {
                //碑铭详情
                String[] split = myData[0].split("=");
                Intent yinjianIntent = new Intent(context, DetailsInscriptionActivity.class);
                // This screen gets its id inside a Bundle under "落款详情" rather than as a direct
                // extra.
                Bundle bundle = new Bundle();
                bundle.putString("落款详情", split.length > 1 ? split[1] : "");
                yinjianIntent.putExtras(bundle);
                context.startActivity(yinjianIntent);
            } else if (myData[0].contains("cloudjane://tools/taboos/search")) {
                //避讳搜索页
                Intent intent = new Intent(context, TabooWordsActivity.class);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/taboos/details?")) {
                //避讳详情
                String[] split = myData[0].split("=");
                Intent yinjianIntent = new Intent(context, DetailsTabooWordsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("避讳字详情页", split.length > 1 ? split[1] : "");
                yinjianIntent.putExtras(bundle);
                context.startActivity(yinjianIntent);
            } else if (myData[0].contains("cloudjane://tools/artists/search")) {
                //书画家搜索页
                Intent intent = new Intent(context, BookDrawHomeActivity.class);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/artists/details?")) {
                //书画家详情
                String[] split = myData[0].split("=");
                Intent intentzzry = new Intent(context, DetailsSHJActivity.class);
                intentzzry.putExtra("书画家详情页", split.length > 1 ? split[1] : "");
                context.startActivity(intentzzry);
            } else if (myData[0].contains("cloudjane://tools/years/search")) {
                //年号搜索页
                Intent intent = new Intent(context, YearActivity.class);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/years/details?")) {
                //年号详情页
                String[] split = myData[0].split("=");
                Intent intent1 = new Intent(context, DetailsYearNumberActivity.class);
                intent1.putExtra("id", split.length > 1 ? split[1] : "");
                context.startActivity(intent1);
            } else if (myData[0].contains("cloudjane://tools/places/search")) {
                //地名搜索页
                Intent intent = new Intent(context, PliceNameActivity.class);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/places/details?")) {
                //地名详情页
                String[] split = myData[0].split("=");
                // Places and official positions share DetailsPliceNameActivity. Only the url
                // prefix, title, the 区分 flag (1 here, 2 there) and the 官职古代反馈 value ("7" here, "6"
                // there) differ.
                Intent intent = new Intent(context, DetailsPliceNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "places/");
                bundle.putString("id", split.length > 1 ? split[1] : "");
                bundle.putString("title", "地名详情");
                bundle.putInt("区分", 1);
                bundle.putString("官职古代反馈", "7");
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/officialpositions/search")) {
                //官职搜索页
                Intent intent = new Intent(context, OfficialPositionActivity.class);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/officialpositions/details?")) {
                //官职详情页
                String[] split = myData[0].split("=");
                // Same detail screen as places, opened with the official-positions settings.
                Intent intent = new Intent(context, DetailsPliceNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "officialpositions/");
                bundle.putString("id", split.length > 1 ? split[1] : "");
                bundle.putString("title", "官职详情");
                bundle.putInt("区分", 2);
                bundle.putString("官职古代反馈","6");
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://tools/ruler")) {
                //计量换算
                Intent conversionIntent = new Intent(context, ConversionActivity.class);
                context.startActivity(conversionIntent);
            } else if (myData[0].contains("cloudjane://doc/archives/homePage")) {
                //档案丛刊首页
                MainActivity.mOnClickListener.onClick(2);
                if (LiteratureFragment.mOnClickListener != null) {
                    LiteratureFragment.mOnClickListener.onClick(1);
                }
            } else if (myData[0].contains("cloudjane://doc/archives/books?")) {
                //宫廷档案搜索页
                String[] split = myData[0].split("=");
                // The cached string must be JSON for a list of PalaceArchivesBean.DataBean. If it
                // is empty or missing, the static list keeps whatever an earlier call loaded.
                String asString = cache.getAsString("archiveBookSeries");
                if (!TextUtils.isEmpty(asString)) {
                    List<PalaceArchivesBean.DataBean> dataBeans = gson.fromJson(asString, new TypeToken<List<PalaceArchivesBean.DataBean>>() {
                    }.getType());
                    // The parsed list is copied only while the static list is empty, so a later
                    // change to the cache is not picked up in this process.
                    if (mListBean.size() <= 0) {
                        mListBean.addAll(dataBeans);
                    }
                }
                // A linear scan finds the first series whose id equals the link's id. If nothing
                // matches, including when no list was ever loaded, no screen opens.
                for (int i = 0; i < mListBean.size(); i++) {
                    if (mListBean.get(i).getId().equals(split.length > 1 ? split[1] : "")) {
                        Intent intent = new Intent(context, PalaceArchivesSearchActivity.class);
                        Bundle bundle = new Bundle();
                        // The search screen receives the matched series' extendJson unchanged.
                        bundle.putString("宫廷json串", mListBean.get(i).getExtendJson());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    }
                }
            } else if (myData[0].contains("cloudjane://doc/archives/details?")) {
                //宫廷档案详情页
                String[] split = myData[0].split("=");
                Intent intent = new Intent(context, DetailsPalaceArchivesActivity.class);
                intent.putExtra("典籍文献详情id", split.length > 1 ? split[1] : "");
                intent.putExtra("文献详情title", "档案详情");
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://doc/literature/homePage")) {
                //文献首页
                MainActivity.mOnClickListener.onClick(2);
                // Unlike the archives branch, the fragment click is posted 100 ms later on the
                // application handler, after the tab switch, and is skipped if
                // LiteratureFragment's listener is still null then.
                BaseApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (LiteratureFragment.mOnClickListener != null) {
                            LiteratureFragment.mOnClickListener.onClick(2);
                        }
                    }
                }, 100);
            } else if (myData[0].contains("cloudjane://doc/literature/books?")) {
                //书籍系列文献搜索
                String[] split = myData[0].split("=");
                // Same once-only load as the archive branch, but from the "literatureBookSeries"
                // entry parsed as LiteratureBean.DataBean.
                String asString = cache.getAsString("literatureBookSeries");
                if (!TextUtils.isEmpty(asString)) {
                    List<LiteratureBean.DataBean> dataBeans = gson.fromJson(asString, new TypeToken<List<LiteratureBean.DataBean>>() {
                    }.getType());
                    if (mDataBeans.size() <= 0) {
                        mDataBeans.addAll(dataBeans);
                    }
                }
                for (int i = 0; i < mDataBeans.size(); i++) {
                    if (mDataBeans.get(i).getId().equals(split.length > 1 ? split[1] : "")) {
                        // A matched series passes its three JSON fields as separate extras for the
                        // search box, sort and detail layout.
                        Intent intent = new Intent(context, DocumentationSearchActivity.class);
                        intent.putExtra("搜索框样式", mDataBeans.get(i).getExtendJson());
                        intent.putExtra("排序", mDataBeans.get(i).getExtendListJson());
                        intent.putExtra("详情样式", mDataBeans.get(i).getExtendViewJson());
                        context.startActivity(intent);
                        break;
                    }
                }
            } else if (myData[0].contains("cloudjane://doc/literature/details?")) {
                //书籍文献详情
                String[] split = myData[0].split("=");
                Intent intent = new Intent(context, DetailsDocActivity.class);
                intent.putExtra("资料id", split.length > 1 ? split[1] : "");
                context.startActivity(intent);
            } else if (myData[0].contains("cloudjane://ebook/homePage")) {
                //经典首页
                MainActivity.mOnClickListener.onClick(3);
            } else if (myData[0].contains("cloudjane://ebook/books?")) {
                //雅趣经典详情
                String[] split = myData[0].split("=");
                Intent bookDetailsIntent = new Intent(context, DetailsClassicsActivity.class);
                Bundle bundle = new Bundle();
                // The id is stored with putSerializable, though it is a String.
                bundle.putSerializable("clossics_item_id", split.length > 1 ? split[1] : "");
                bookDetailsIntent.putExtras(bundle);
                context.startActivity(bookDetailsIntent);
            } else if(myData[0].contains("cloudjane://my/homePage")) {
                MainActivity.mOnClickListener.onClick(0);
            } else if(myData[0].contains("cloudjane://my/about")) {
                //关于云鉴
                if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(context, "唯一标识"))) {
                    firstLogin(ReflectionUtils.getActivity());
                } else {
                    Intent intent = new Intent(context, MyAboutCloudJianActivity.class);
                    // The about screen receives the integer 20 under "列表".
                    intent.putExtra("列表", 20);
                    context.startActivity(intent);
                }
            }  else if(myData[0].contains("cloudjane://vip/pay")) {
                //云鉴会员
                if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(context, "唯一标识"))) {
                    firstLogin(ReflectionUtils.getActivity());
                } else {
                    Intent vipIntent = new Intent(context, VipActivity.class);
                    context.startActivity(vipIntent);
                }
            } else if(myData[0].contains("cloudjane://my/message/list")) {
                //我的消息
                if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(context, "唯一标识"))) {
                    firstLogin(ReflectionUtils.getActivity());
                } else {
                    Intent vipIntent = new Intent(context, MyNewsActivity.class);
                    context.startActivity(vipIntent);
                }
            } else if(myData[0].contains("cloudjane://my/message/details?")) {
                //我的消息详情
                String[] split = myData[0].split("=");
                Intent myNewsDetailsIntent = new Intent(context, DetailsMyNewsActivity.class);
                // This id is passed as an int. A link without "=" sends 0, and a non-numeric value
                // such as "abc" makes Integer.parseInt throw NumberFormatException.
                myNewsDetailsIntent.putExtra("my_news_id", split.length > 1 ? Integer.parseInt(split[1]) : 0);
                context.startActivity(myNewsDetailsIntent);
            } else if(myData[0].contains("cloudjane://share/manage") || myData[0].contains("cloudjane://note/manage")) {
                //笔记首页
                Intent home_page_note = new Intent(context, NoteManagementActivity.class);
                context.startActivity(home_page_note);
            } else if(myData[0].contains("cloudjane://share/album?")) {
                //指定专辑
                String[] split = myData[0].split("=");
                Intent intent = new Intent(context, DetailsAlbumActivity.class);
                intent.putExtra("album_id", split.length > 1 ? split[1] : "");
                // The album screen receives the album id along with a fixed request path and the
                // same type marker used by the other public-share screens.
                intent.putExtra("album_url", "noteShare/getNoteShareAlbum/");
                intent.putExtra("type", "首页公开详情");
                intent.putExtra("专辑", "首页公开详情");
                context.startActivity(intent);
            } else if(myData[0].contains("cloudjane://share/note?")) {
                //指定笔记
                String[] split = myData[0].substring(myData[0].indexOf("?") + 1).split("&");
                String albumId = "";
                String noteId = "";
                for (String s : split) {
                    String[] split1 = s.split("=", 2);
                    if ("id".equals(split1[0])) {
                        albumId = split1[1];
                    } else if ("noteId".equals(split1[0])) {
                        noteId = split1[1];
                    }
                }
                // When neither id is found, the method returns here, skipping the screen and the
                // closing transition.
                if (TextUtils.isEmpty(albumId) && TextUtils.isEmpty(noteId)) {
                    return;
                }
                Intent intent = new Intent(context, DetailsNoteActivity.class);
                intent.putExtra("details_album_id", albumId);
                intent.putExtra("note_url", "noteShare/getNoteShareNote/");
                intent.putExtra("note_id", noteId);
                intent.putExtra("type", "首页公开详情");
                context.startActivity(intent);
            } else if(myData[0].contains("cloudjane://user/home?")) {
                //个人主页
                String[] split = myData[0].split("=");
                Intent intentHome = new Intent(context, MyHomePageActivity.class);
                intentHome.putExtra("home_url", "home/Home/");
                intentHome.putExtra("home_user_id", split.length > 1 ? split[1] : "");
                intentHome.putExtra("type", 1);
                intentHome.putExtra("专辑", "首页公开详情");
                context.startActivity(intentHome);
            }
        }
        // Runs after whichever branch matched, and also when nothing matched. It does not run
        // after the early return in the share-note branch or if a branch throws.
        mActivity.overridePendingTransition(R.anim.in_lift, R.anim.in_right);
    }

    /**
     * Returns the first cached help entry whose module key equals myData[0] exactly, not by
     * contains(). When the list is missing or has no match, it returns a new empty bean, so
     * callers never receive null. Only myData[0] and the context are read.
     */
    public static StartUpBean.AppSettingBean.moduleHelpListBean moduleHelp(Context context, Activity mActivity, String... myData) {
        ACache cache = ACache.get(context);
        // The cache key is spelled "noduleHelpList" and must match the key the list was stored
        // under. If the cached list is missing, no entry matches.
        List<StartUpBean.AppSettingBean.moduleHelpListBean> moduleHelpLists = (List<StartUpBean.AppSettingBean.moduleHelpListBean>) cache.getAsObject("noduleHelpList");
        // The null check inside the loop condition lets a missing cache entry end the loop at
        // once, which falls through to the empty bean.
        for (int i = 0; moduleHelpLists != null && i < moduleHelpLists.size(); i++) {
            if (myData[0].equals(moduleHelpLists.get(i).getModuleKey())) {
                return moduleHelpLists.get(i);
            }
        }
        return new StartUpBean.AppSettingBean.moduleHelpListBean();
    }

    /**
     * 第一次登陆
     */
    public static void firstLogin(Activity activity) {
        // When the application holds a MainActivity, its initUMLogin runs and the activity
        // argument is not used. Otherwise login falls back to the phone login screen opened from
        // activity.
        MainActivity mainActivity = BaseApplication.sApplication.getMainActivity();
        if (mainActivity != null) {
            mainActivity.initUMLogin();
        } else {
            firstPhoneLogin(activity);
        }
    }

    /**
     * 跳转手机登陆界面
     */
    public static void firstPhoneLogin(Activity activity) {
        // activity must be non-null, since it both starts the screen and sets the transition.
        Intent intent = new Intent(activity, LoginActivity.class);
        // Request code 1000 comes back to this activity's onActivityResult when the login screen
        // finishes. The zoom transition is applied right after the start call.
        activity.startActivityForResult(intent, 1000);
        activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }
}
