/*
 * Runs the launch screen: a duplicate launcher start is closed, and otherwise it either shows a
 * first-run popup or runs a five-second countdown that opens the home screen. Meanwhile initData
 * asks the presenter for splash data, sending the cached data version, and splashData writes the
 * returned tabs, data version and lists into ACache as Gson JSON for other screens to read. The
 * countdown's onFinish and the skip button take the same route: initIntent when MainActivity is
 * already on the ActivityManager stack, oneStart otherwise. isTiaoGuo, set by initFirst, decides
 * whether the skip label is shown once the response arrives.
 */
package com.fentazo.yunjianart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.homepage.BootPageActivity;
import com.fentazo.yunjianart.bean.SplashDataBean;
import com.fentazo.yunjianart.databinding.ActivitySplashBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.manager.ActivityManager;
import com.fentazo.yunjianart.model.SplashModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.Popup.FirstPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.List;

/**
 * 启动页
 */
public class SplashActivity extends BaseMvpActivity<SplashModel> {

    /**
     * Inflated in getLayoutView; its tvSkip both shows the countdown and acts as the skip button.
     */
    private ActivitySplashBinding mBinding;

    /**
     * Cleared by initFirst when the first-run popup is shown instead of the countdown; splashData
     * reads it to show or hide the skip label.
     */
    boolean isTiaoGuo = true;

    /**
     * Set false after the first handled skip click, so later taps cannot start the next screen a
     * second time.
     */
    boolean isStartHome = true;
    private ACache mACache;
    private Gson mGson;
    /**
     * Launch intent; startHome and startBootPage read its data URI, while initIntent fetches the
     * intent again and looks only at its "uri" extra.
     */
    private Intent mIntent;
    /**
     * Runs 5000 ms with 1000 ms ticks. onFinish only fires if neither the skip button nor
     * onDestroy has cancelled the timer.
     */
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {//5秒后进入首页
        @Override
        public void onTick(long l) {//l毫秒  /1000秒
            // Integer division truncates, so a tick with 4987 ms left shows "4 跳过".
            mBinding.tvSkip.setText(String.format("%s 跳过", l / 1000 + ""));
        }

        @Override
        public void onFinish() {
            //进入首页
            if (ActivityManager.getInstance().isContainsActivity(MainActivity.class)) {
                //首页存在
                initIntent();
            } else {
                //进入首页
                oneStart();
            }
        }
    };


    @Override
    public View getLayoutView() {
        mBinding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, mBinding.statusBar);
        mIntent = getIntent();
        // When a launcher tap lands on an existing task, this copy finishes before mACache is set.
        // getACache relies on that null to skip the network request.
        if (!isTaskRoot()) {//解决启动器重复启动的问题
            if (mIntent != null) {
                String action = mIntent.getAction();
                if (mIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Registers with the application's activity list; onDestroy removes it again and
        // onBackPressed clears the whole list.
        BaseApplication.sApplication.addActivity(this);
        setSwipeBackEnable(false);
        mACache = ACache.get(this);
        mGson = new Gson();
        initFirst();
    }

    @Override
    public void initListener() {
        mBinding.tvSkip.setOnClickListener(v -> {
            if (isStartHome) {
                countDownTimer.cancel();
                //进入首页
                if (ActivityManager.getInstance().isContainsActivity(MainActivity.class)) {
                    //首页存在
                    initIntent();
                } else {
                    //进入首页
                    oneStart();
                }
                isStartHome = false;
            }
        });
    }


    private void initIntent() {
        // If the intent is null, neither branch runs and the splash stays open without starting
        // anything.
        mIntent = getIntent();
        if (mIntent != null) {
            Uri uri = mIntent.getParcelableExtra("uri");
            if (uri != null) {
                // Passes the URI on in string form, then closes the splash with a fade transition.
                SkipUtils.clickStartPage(this, this, uri + "");
                finish();
                overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
            } else {
                oneStart();
            }
        }
    }

    /**
     * 界面处理
     */
    private void initFirst() {
        // The flag is read with a default of false, so until it is stored as true every launch
        // shows the popup and starts no countdown.
        if (SharedPrefrenceUtils.getBoolean(this, "第一次进入", false)) {
            countDownTimer.start();
        } else {
            isTiaoGuo = false;
            // Outside taps and back presses cannot dismiss the popup, so the user has to act
            // inside FirstPopupView, which receives this activity.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new FirstPopupView(this, this))
                    .show();
        }
    }

    /**
     * 第一次开启
     */
    private void oneStart() {
        startHome();
    }

    /**
     * 启动引导页
     */
    private void startBootPage() {
        Intent bootPageIntent = new Intent(this, BootPageActivity.class);
        Uri uri = mIntent.getData();
        if (uri != null) {
            bootPageIntent.putExtra("uri", uri);
        }
        startActivity(bootPageIntent);
        finish();
        inAnim();
    }

    /**
     * 启动主页
     */
    private void startHome() {
        Intent bootPageIntent = new Intent(this, MainActivity.class);
        // Forwards the launch intent's data URI, if any, as the Parcelable extra "uri". mIntent
        // must already have been set in initView.
        Uri uri = mIntent.getData();
        if (uri != null) {
            bootPageIntent.putExtra("uri", uri);
        }
        startActivity(bootPageIntent);
        finish();
        overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
    }

    @Override
    public void initData() {
        getACache();
    }

    private void getACache() {
        // Null only for a duplicate launch that initView finished early, so that copy sends no
        // request.
        if (mACache == null) return;
        //初始化数据
        String dataVersion = mACache.getAsString("data_version");
        // On first run no version is cached, so "0" is stored and sent; a successful reply
        // replaces it in splashData.
        if (TextUtils.isEmpty(dataVersion)) {
            dataVersion = "0";
            mACache.put("data_version", dataVersion);
        }
        // The answer comes back through onResponse under the request code SPLASH_DATA; onError
        // ignores failures.
        mPresenter.getData(ApiConfig.SPLASH_DATA, dataVersion);
    }

    @Override
    public SplashModel getModel() {
        return new SplashModel();
    }

    @Override
    public void onError(int requestCide, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        // Responses with any other request code are ignored.
        if (requestCode == ApiConfig.SPLASH_DATA) {
            splashData(t);
        }
    }

    private void splashData(Object[] t) {
        // Assumes the presenter placed a SplashDataBean at index 0.
        SplashDataBean splashDataBean = (SplashDataBean) t[0];
        if (splashDataBean != null) {
            // Only a SUCCESS code refreshes the cache; with any other code the earlier entries
            // stay, but the skip label below is still updated.
            if (splashDataBean.getCode() == CodeConfig.SUCCESS) {
                //data就是成功的返回
                if (splashDataBean.getHomeTabs() != null) {
                    //缓存首页年级和课本
                    SplashDataBean.DataHomeTabs homeTabs = splashDataBean.getHomeTabs();
                    mACache.put("homeTabs", homeTabs);
                }
                if (splashDataBean.getDataCache() != null) {
                    //缓存字段
                    SplashDataBean.DataCacheBean dataCache = splashDataBean.getDataCache();
                    if (dataCache != null) {
                        //不等于空就缓存数据版本
                        String newestDataVersion = dataCache.getNewestDataVersion();
                        // An empty version is stored as "0", so the next launch asks again from
                        // version 0.
                        mACache.put("data_version", TextUtils.isEmpty(newestDataVersion) ? "0" : newestDataVersion);
                        SplashDataBean.DataCacheBean.NewestDataCacheBean newestDataCache = dataCache.getNewestDataCache();
                        if (newestDataCache != null) {
                            //轮播图
                            SplashDataBean.DataCacheBean.NewestDataCacheBean.SwipersBean swipers = newestDataCache.getSwipers();
                            if (swipers != null) {
                                //各个轮播图
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.SwipersBean.HomeSwipersBean> homeSwipers = swipers.getHomeSwipers();
                                // Each list is written as JSON under its own key only when it is
                                // non-empty; a missing or empty list leaves the JSON cached
                                // earlier in place.
                                if (homeSwipers != null && homeSwipers.size() > 0) {
                                    String strjson = mGson.toJson(homeSwipers);
                                    mACache.put("home_swipers", strjson);//首页轮播图
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.SwipersBean.ToolSwipersBean> toolSwipers = swipers.getToolSwipers();
                                if (toolSwipers != null && toolSwipers.size() > 0) {
                                    String strjson = mGson.toJson(toolSwipers);
                                    mACache.put("tool_swipers", strjson);//工具和课本首页
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.SwipersBean.LiteratureSwipersBean> literatureSwipers = swipers.getLiteratureSwipers();
                                if (literatureSwipers != null && literatureSwipers.size() > 0) {
                                    String strjson = mGson.toJson(literatureSwipers);
                                    mACache.put("literature_swipers", strjson);//同步背诵
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.SwipersBean.EbookSwipersBean> ebookSwipers = swipers.getEbookSwipers();
                                if (ebookSwipers != null && ebookSwipers.size() > 0) {
                                    String strjson = mGson.toJson(ebookSwipers);
                                    mACache.put("ebook_swipers", strjson);//书城轮播图
                                }
                            }
                            //笔记
                            SplashDataBean.DataCacheBean.NewestDataCacheBean.NoteCacheBean noteCache = newestDataCache.getNoteCache();
                            if (noteCache != null) {
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.NoteCategoryBean> noteCategory = noteCache.getNoteCategory();
                                if (noteCategory != null && noteCategory.size() > 0) {
                                    String strjson = mGson.toJson(noteCategory);
                                    mACache.put("note_category", strjson);//笔记分类
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.FunctionBean> function = noteCache.getFunction();
                                if (function != null && function.size() > 0) {
                                    String strjson = mGson.toJson(function);
                                    mACache.put("function", strjson);//笔记功能
                                }
                            }
                            //书籍
                            SplashDataBean.DataCacheBean.NewestDataCacheBean.BooksBean books = newestDataCache.getBooks();
                            if (books != null) {
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.BooksBean.ArchiveBookSeriesBean> archiveBookSeries = books.getArchiveBookSeries();
                                if (archiveBookSeries != null && archiveBookSeries.size() > 0) {
                                    String strjson = mGson.toJson(archiveBookSeries);
                                    mACache.put("archiveBookSeries", strjson);
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.BooksBean.LiteratureBookSeriesBean> literatureBookSeries = books.getLiteratureBookSeries();
                                if (literatureBookSeries != null && literatureBookSeries.size() > 0) {
                                    String strjson = mGson.toJson(literatureBookSeries);
                                    mACache.put("literatureBookSeries", strjson);
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.BooksBean.RecommendBookSeriesBean> recommendBookSeries = books.getRecommendBookSeries();
                                if (recommendBookSeries != null && recommendBookSeries.size() > 0) {
                                    String strjson = mGson.toJson(recommendBookSeries);
                                    mACache.put("recommendBookSeries", strjson);
                                }
                                List<SplashDataBean.DataCacheBean.NewestDataCacheBean.BooksBean.ClassicsBookSeriesOnClassBean> classicsBookSeriesOnClass = books.getClassicsBookSeriesOnClass();
                                // Unlike the other lists, this one is stored whenever it is
                                // non-null, even if empty.
                                if (classicsBookSeriesOnClass != null) {
                                    String strjson = mGson.toJson(classicsBookSeriesOnClass);
                                    mACache.put("classicsBookSeriesOnClass", strjson);
                                }
                            }
                        }
                    }
                }
            }
            // Runs for any non-null response, whatever its code. INVISIBLE hides the label but
            // keeps its layout space.
            if (isTiaoGuo) {
                mBinding.tvSkip.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSkip.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that onFinish cannot start another activity after this one is
        // destroyed.
        countDownTimer.cancel();
        BaseApplication.sApplication.removeActivity_(this);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, every activity tracked by the application is removed.
        super.onBackPressed();
        //移除所有
        BaseApplication.sApplication.removeALLActivity();
    }

    /**
     * 设置是沉浸还是用户自定义
     *
     * @param context      context
     * @param setFullScrem true是沉浸，false是自定义
     */
    public void setFullScreen(Context context, boolean setFullScrem) {
        // Contexts that are not an Activity are left unchanged.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (setFullScrem) {
                //沉浸处理
                if (Build.VERSION.SDK_INT >= 21) {
                    View decorView = activity.getWindow().getDecorView();
                    // On API 21 and above, content is laid out under the status bar, which is then
                    // made transparent. Older versions fall back to the translucent-status window
                    // flag.
                    int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

                    decorView.setSystemUiVisibility(option);
                    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                } else {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            } else {
                //非沉浸处理
                if (Build.VERSION.SDK_INT >= 21) {//判断是否是安卓五.0或以上
                    View decorView = activity.getWindow().getDecorView();
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // Restores normal system UI; the bar colour is resolved through this activity
                    // rather than through the context that was passed in.
                    activity.getWindow().setStatusBarColor(getColor(R.color.c_app_read));
                } else {
                    //5.0以下修改状态栏无效果
                    activity.getWindow().setFlags(0, 0);
                }
            }
        }
    }

}
