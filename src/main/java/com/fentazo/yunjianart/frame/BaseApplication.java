/*
 * Application subclass that sets up app-wide state. At class load it installs the default
 * pull-to-refresh header and footer. In onCreate it publishes the instance through sApplication,
 * restores the saved gap, applies the saved night mode and swaps the monospace typeface for a
 * bundled font. Third-party SDK setup lives in initMore, which onCreate runs only when the
 * "initApp" preference is true. It also keeps a static activity list, a main-thread Handler and a
 * MainActivity reference.
 */
package com.fentazo.yunjianart.frame;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.design.Test;
import com.fentazo.yunjianart.utils.DynamicTimeFormat;
import com.fentazo.yunjianart.utils.LoginTools;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.UtilScreen;
import com.fentazo.yunjianart.utils.hook.HookUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Preference key under which the gap value is stored as text.
     */
    public static String GAP="gap";
    /**
     * Read once in onCreate; setGap changes only this in-memory value and does not write it back
     * to preferences.
     */
    private static float gap;

    public static boolean ADD_SUCCESS=false;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The header uses a 100 ms rebound and blocks content touches while refreshing.
            layout.setReboundDuration(100);
            layout.setDisableContentWhenRefresh(true);
            // 指定为经典Header
            return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            layout.setEnableAutoLoadMore(true);
            // The footer lets content scroll once a refresh ends and blocks content touches while
            // loading more.
            layout.setEnableScrollContentWhenRefreshed(true);
            layout.setDisableContentWhenLoading(true);
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }
    /**
     * Static, so it outlives any single activity; addActivity skips duplicates.
     */
    private static final List<Activity> mActivityList = new ArrayList<>();
    private MainActivity mMainActivity;
    /**
     * Bound to the main looper, so work posted through getHandler runs on the UI thread whichever
     * thread posts it.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    public static BaseApplication sApplication;


    public static Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        HookUtils.hookMacAddress("Z-application",getApplicationContext());

        // Set early so getApplication and getAppContext work during the later steps; before this,
        // getApplication returns null and getAppContext throws NullPointerException.
        sApplication = this;

        MultiDex.install(this);


        // The default is 10 dp converted to pixels and stored as a string. A saved value that is
        // not a number makes parseFloat throw NumberFormatException, which fails onCreate.
        gap = Float.parseFloat(SharedPrefrenceUtils.getString(this,
                GAP, String.valueOf(UtilScreen.dip2px(this, 10))));

        // SDK setup waits until this flag is true; initMore is public so it can be called once the
        // flag is set.
        boolean initApp = SharedPrefrenceUtils.getBoolean(this, "initApp", false);
        if (initApp) {
            initMore();
        }

        night();
        fonts();
    }


    public void initMore() {


        UMConfigure.setLogEnabled(true);
        // preInit runs on the calling thread before the task is submitted, so it always comes
        // before UMConfigure.init on the pool thread.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "UMENG_CHANNEL_VALUE");

        // The remaining steps run in this order on a pool thread, so they don't delay onCreate; an
        // exception in one step skips the steps after it.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            initJShare();
            initJAnalytics();
            initJPush();
            initWeiChart();
            initChangeJPushLogo();

            initUMConfigure();
            initX5webview();
        });

    }

    /**
     * x5初始化
     */
    private void initX5webview() {
        // Both callbacks are empty, so the result of the X5 initialisation is ignored.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initUMConfigure() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "UMENG_CHANNEL_VALUE", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        new Test().sendMessage(this, "YOUR_UMENG_APPKEY");

    }

    /**
     * 极光推送修改图标
     */
    private void initChangeJPushLogo() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失, 并显示呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        // Registered under builder id 1, so notifications that name builder id 1 use this styling.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Same rules as BaseActivity.night and BaseFragment.night. Running it here sets the default
     * mode before any activity is created.
     */
    private void night() {
        boolean night = SharedPrefrenceUtils.getBoolean(this, "night", false);
        boolean nightConstrains = SharedPrefrenceUtils.getBoolean(this, "nightConstrains", false);
        if (night == true && nightConstrains == false) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (night == true && nightConstrains == true) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (night == false) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void initJAnalytics() {
    }


    /**
     * Replaces the static Typeface.MONOSPACE through reflection, so text later drawn with the
     * monospace family uses the bundled font. Reflection errors are only printed, and the system
     * font then stays.
     */
    private void fonts() {
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/simsunb.ttf");
        try {
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, fontFace);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void initWeiChart() {
        LoginTools.initLoginTools(this);
    }

    private void initJPush() {
        JPushInterface.init(this);
    }

    private void initJShare() {
        PlatformConfig config = new PlatformConfig();
        config.setWechat("YOUR_WX_APPID", "YOUR_WX_APPSECRET");
        config.setQQ("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        config.setSinaWeibo("YOUR_WEIBO_APPKEY"
                , "YOUR_WEIBO_APPSECRET", "https://api.weibo.com/oauth2/default.html");
        JShareInterface.init(this, config);
    }

    public static float getGap() {
        return gap;
    }

    public static void setGap(float gap) {
        BaseApplication.gap = gap;
    }

    public static BaseApplication getApplication() {
        return sApplication;
    }

    /**
     * Throws NullPointerException if called before onCreate has set sApplication.
     */
    public static Context getAppContext() {
        return sApplication.getApplicationContext();
    }

    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    /**
     * 从容器中移除Activity并finish
     */
    public void removeActivity_(Activity activity) {
        // An activity not in the list is neither removed nor finished.
        if (mActivityList.contains(activity)) {
            mActivityList.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes each listed activity but leaves it in the list; only removeActivity_ removes
     * entries.
     */
    public void removeALLActivity() {
        //通过循环，把集合中的所有Activity销毁
        for (Activity activity : mActivityList) {
            activity.finish();
        }
    }

    public void addMainActivity(MainActivity mainActivity) {
        this.mMainActivity = mainActivity;
    }

    /**
     * Returns whatever addMainActivity stored last, or null if it was never called.
     */
    public MainActivity getMainActivity() {
        if (mMainActivity != null) {
            return mMainActivity;
        } else {
            return null;
        }
    }
}
