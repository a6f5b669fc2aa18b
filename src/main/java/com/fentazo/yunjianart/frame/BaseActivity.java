/*
 * Base for the app's activities. On creation each one turns off swipe-back, joins the shared
 * ActivityManager list, locks to portrait, makes the status bar translucent and styles its icons
 * for the current day/night configuration, then re-applies the saved night-mode preference.
 * getResources is overridden so text ignores the system font-size setting, and
 * onConfigurationChanged goes through it when that setting changes. Subclasses can opt into
 * connectivity updates with registerNetWorkStatus and override the two network hooks; onDestroy
 * unregisters the receiver.
 */
package com.fentazo.yunjianart.frame;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.boradcast.NetStatusBroadCast;
import com.fentazo.yunjianart.manager.ActivityManager;
import com.fentazo.yunjianart.swipeBack.SwipeBackActivity;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.config.NormalConfig;
import com.fentazo.yunjianart.utils.hook.HookUtils;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.lang.reflect.Method;

public class BaseActivity extends SwipeBackActivity implements NetStatusBroadCast.NetStatusListener {


    /**
     * Cast from getApplication() in onCreate, which throws ClassCastException if the application
     * class is not a BaseApplication.
     */
    public BaseApplication mApplication;
    /**
     * Null until registerNetWorkStatus runs; onDestroy checks this to know whether there is a
     * receiver to unregister.
     */
    private NetStatusBroadCast mNetStatusBroadCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        ActivityManager.getInstance().addActivity(this);
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The reflective call to the hidden Activity.convertFromTranslucent runs only on Android
        // 8.0 and later. Any failure is swallowed, so the activity simply stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            convertActivityFromTranslucent(this);
        }
        showLog("我就是一个类：" + getClass().getSimpleName());
        mApplication = (BaseApplication) getApplication();

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        // 设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);

        // Keeps only the night bits. Night mode passes false and day mode true to the dark-style
        // call. When the bits are UI_MODE_NIGHT_UNDEFINED, neither case matches and the status bar
        // style is left alone.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            //夜间模式
            case Configuration.UI_MODE_NIGHT_YES:
                uiModeNightYes(false);
                break;
            //日间模式
            case Configuration.UI_MODE_NIGHT_NO:
                uiModeNightYes(true);
                break;
        }

        night();

        HookUtils.hookMacAddress("Z-activity",this);
    }

    /**
     * Covers all four flag combinations: with night off the mode is day whatever nightConstrains
     * is, night alone forces night, and both on defers to the system. The same rules are copied in
     * BaseApplication and BaseFragment, so a change must be made in all three.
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

    private void uiModeNightYes(boolean dark) {
        // setStatusBarDarkTheme returns whether the request was honoured; on false, the bar colour
        // is set to black instead.
        boolean b = StatusBarUtil.setStatusBarDarkTheme(this, dark);
        if (!b) {
            //不支持设置深色风格时, 改为设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, R.color.black);

        }
    }

    /**
     * 给整个窗口加上灰度滤镜
     */
    private void greyColorMatrix() {
        // A saturation of 0 makes the matrix map every colour to grey. As the paint of a hardware
        // layer on the decor view, it filters everything the window draws.
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(cf);
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here pushes the activity's resource configuration back to a font
        // scale of 1 before the superclass handles the change; the returned value is not needed.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=res.getConfiguration();
        DisplayMetrics metrics=res.getDisplayMetrics();
        if (res != null) {
            // Example: with a system font scale of 1.3 and density 3.0, fontScale becomes 1 and
            // scaledDensity 3.0 instead of 3.9, so sp sizes render like dp sizes. On API 17 and
            // later, a configuration context built from the adjusted config supplies the returned
            // Resources; older versions update res in place.
            if (config.fontScale!=1)//非默认值
            {
                config.fontScale=1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Context context = createConfigurationContext(config);
                    res = context.getResources();
                    metrics.scaledDensity=metrics.density*config.fontScale;
                } else {
                    res.updateConfiguration(config, metrics);
                }
            }
        }
        return res;
    }

    /**
     * 通过反射调用 Activity 的 convertFromTranslucent
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        // Catches and ignores every failure, including the method not existing, so callers never
        // see an exception.
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {

        }
    }

    /**
     * overridePendingTransition sets the animations only for the transition just requested, so
     * call these helpers right after startActivity or finish.
     */
    public void bottomInAnim() {
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    public void topOutAnim() {
        overridePendingTransition(R.anim.anim_enter_top, R.anim.anim_exit_top);
    }

    public void outAnim() {
        overridePendingTransition(R.anim.zoomout_quit, R.anim.zoomin_quit);
    }

    public void inAnim() {
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    public void outAnimAlph() {
        overridePendingTransition(R.anim.enter_alph_short, R.anim.next_alph_short);
    }

    public void inAnimAlph() {
        overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
    }

    public void showLog(String message) {
        // Logs at error level under the shared NormalConfig.log1 tag.
        Log.e(NormalConfig.log1, message);
    }

    /**
     * Opt-in: subclasses call this to have this activity receive onNetChanged for
     * CONNECTIVITY_ACTION broadcasts.
     */
    public void registerNetWorkStatus() {
        IntentFilter filter = new IntentFilter();
        // 监听wifi、移动、还是其它数据网络变化
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetStatusBroadCast = new NetStatusBroadCast();
        // 注册当前activity监听的网络状态
        mNetStatusBroadCast.setNetStatusListener(this);
        // 注册广播
        registerReceiver(mNetStatusBroadCast, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if (mNetStatusBroadCast != null) {
            unregisterReceiver(mNetStatusBroadCast);
        }
    }

    /**
     * 监听网络状态
     */
    @Override
    public void onNetChanged(int status) {
        // Mobile and Wi-Fi both count as connected. Any value other than -1, 0 or 1 triggers
        // neither hook.
        switch (status) {
            case -1: // 网络不可用
                onNetDisConnected();
                break;
            case 0: // 移动网络
            case 1: // WIFI网络
                onNetConnected();
                break;
            default:
                break;
        }
    }

    /**
     * Empty hooks for subclasses to override; they never fire unless registerNetWorkStatus was
     * called first.
     */
    public void onNetDisConnected() {
    }

    public void onNetConnected() {
    }


}
