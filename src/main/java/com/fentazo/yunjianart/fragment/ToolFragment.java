/*
 * Shows the tool tab: a banner of items fetched from cms/links/toolShuffling, plus a set of
 * entries that each open a tool activity. Banner data goes from a presenter request to onResponse
 * and into mBeans. It is then cached as JSON in ACache under tool_swipers, so getVersionCache can
 * show it before the network answers, and addBanner rebuilds the banner from mBeans after each
 * change. New and hot badges for each module come from a cached list under toolModuleFlagList. The
 * banner is requested again on pull-to-refresh, on the RefreshUtils refresh callback, on
 * connectivity callbacks, and when the fragment is shown with an empty list.
 */
package com.fentazo.yunjianart.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.homepage.CostumeActivity;
import com.fentazo.yunjianart.activity.tool.BookDrawHomeActivity;
import com.fentazo.yunjianart.activity.tool.ConversionActivity;
import com.fentazo.yunjianart.activity.tool.HomeSearchActivity;
import com.fentazo.yunjianart.activity.tool.InscriptionActivity;
import com.fentazo.yunjianart.activity.tool.OfficialPositionActivity;
import com.fentazo.yunjianart.activity.tool.PliceNameActivity;
import com.fentazo.yunjianart.activity.tool.PrintActivity;
import com.fentazo.yunjianart.activity.tool.TabooWordsActivity;
import com.fentazo.yunjianart.activity.tool.YearActivity;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.bean.ToolBannerBean;
import com.fentazo.yunjianart.databinding.FragmentToolBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.ToolModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.TitleMethod;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseMvpFragment<ToolModel> {
    private FragmentToolBinding mBinding;
    /**
     * The list the banner shows and that banner clicks index by position. A successful response
     * replaces it, and the cache fills it only while it is empty.
     */
    private List<ToolBannerBean.DataBean> mBeans = new ArrayList<>();
    private Gson mGson;
    private ACache mACache;
    boolean isShow = false;
    /**
     * One-shot guard: only the first failed banner image load re-requests the banner list. The
     * flag is never set back to true in this class.
     */
    private boolean isBanner = true;
    private static ToolFragment sFragment;

    /**
     * Opens search only if a value is stored under the 唯一标识 preference key; otherwise it sends the
     * user to SkipUtils.firstLogin instead.
     */
    private void search() {
        // As in every start method below, the action goes ahead only when Utils.isMultiClick()
        // returns true, so a rejected tap does nothing.
        if (!Utils.isMultiClick()) {
            return;
        }
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
            SkipUtils.firstLogin(getActivity());
        } else {
            Intent intent = new Intent(getContext(), HomeSearchActivity.class);
            // Passes the fixed value 112 under this key to HomeSearchActivity. This entry uses
            // inAnimAlph, while the tool entries use inAnim.
            intent.putExtra("区分搜索功能", 112);
            startActivity(intent);
            inAnimAlph();
        }
    }

    private void startPrint() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), PrintActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 落款
     */
    private void startInscription() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), InscriptionActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 书画家
     */
    private void startBookDrawHome() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), BookDrawHomeActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 年代
     */
    private void startYear() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), YearActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 地名
     */
    private void startPliceName() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), PliceNameActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 避讳字
     */
    private void startTabooWords() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), TabooWordsActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 官职
     */
    private void startOfficialPosition() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), OfficialPositionActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 计算器
     */
    private void conversion() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), ConversionActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * 开启 历史服饰
     */
    private void startCostume() {
        if (!Utils.isMultiClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), CostumeActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * Hands back a new instance each time, so no fragment or its views outlive the activity that
     * held them.
     */
    public static ToolFragment newInstance() {
        return new ToolFragment();
    }

    @Override
    public View getLayoutView() {
        // The binding is kept in mBinding, and every other method here reaches its views through
        // it, so this must run before initView and the listeners.
        mBinding = FragmentToolBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }


    @Override
    public void initView() {
        mBinding.titleBar.setRightText("输入搜索内容");
        // initView must run before initData, because getVersionCache and getToolModuleFlagList
        // read mACache and the cached banner JSON is parsed with mGson.
        mACache = ACache.get(getActivity());
        mGson = new Gson();
        // Starts the banner with whatever mBeans holds at this point, possibly nothing; later data
        // calls addBanner again.
        addBanner();
        // Only pull-down refresh is used here, which re-requests the banner; load-more is turned
        // off.
        mBinding.srl.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        mBinding.llPchs.setOnClickListener(v -> {
            conversion();
        });
        mBinding.llGz.setOnClickListener(v -> {
            startOfficialPosition();
        });
        mBinding.llGddm.setOnClickListener(v -> {
            startPliceName();
        });
        mBinding.llNd.setOnClickListener(v -> {
            startYear();
        });
        mBinding.llShj.setOnClickListener(v -> {
            startBookDrawHome();
        });
        mBinding.llBhz.setOnClickListener(v -> {
            startTabooWords();
        });
        mBinding.llLk.setOnClickListener(v -> {
            startInscription();
        });
        mBinding.llYj.setOnClickListener(v -> {
            startPrint();
        });
        mBinding.llHistoryCostume.setOnClickListener(v -> {
            startCostume();
        });
        mBinding.titleBar.setOnClickListener(new MainTitlebar.OnClickListener() {
            @Override
            public void rightTextClick(View view) {
                search();
            }
        });
        // Wires the pull-to-refresh, the external refresh callback and the banner corner clipping
        // after the tap handlers.
        srlListener();
        clickRefreshListener();
        bannerListener();
    }

    /**
     * banner圆角
     */
    private void bannerListener() {
        mBinding.ivBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is read from the view's current width and height each time the
                // outline is asked for, so the rounded corners, with radius dp_10, follow size
                // changes.
                outline.setRoundRect(
                        0,
                        0,
                        view.getWidth(),
                        view.getHeight(),
                        getResources().getDimensionPixelSize(R.dimen.dp_10)
                );
            }
        });
        // Without clipping to the outline, the banner images would still draw with square corners.
        mBinding.ivBanner.setClipToOutline(true);
    }

    /**
     * 点击刷新监听
     */
    private void clickRefreshListener() {
        RefreshUtils.setOnToolRefreshListener2(new RefreshUtils.OnRefreshListener() {
            @Override
            public void OnRefresh() {
                // fling(0) stops any scrolling still running from an earlier touch, so the smooth
                // scroll to the top is not fought by leftover momentum.
                mBinding.ScrollView.fling(0);//上一次触碰后不停的滚动
                mBinding.ScrollView.smoothScrollTo(0, 0);//平滑滚动
                if (null != mBinding.srl) {
                    // autoRefresh shows the refresh header and fires the OnRefreshListener set in
                    // srlListener, which re-requests the banner.
                    mBinding.srl.autoRefresh();//自动刷新
                }
            }
        });
    }

    private void srlListener() {
        //刷新监听
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The result comes back through onResponse or onError, and both end the refresh
                // animation.
                mPresenter.getData(ApiConfig.TOOL_BANNER, "cms/links/toolShuffling");
            }
        });
    }

    @Override
    public void initData() {
        // Cached banner data is shown first; the network is asked only when the cache leaves
        // mBeans empty.
        getVersionCache();
        getToolModuleFlagList();
    }

    private void getToolModuleFlagList() {
        // Reads the module flag list that other code stored in ACache. A missing or empty list
        // leaves every badge as the layout defines it.
        List<StartUpBean.AppSettingBean.toolModuleFlagListBean> list = (List<StartUpBean.AppSettingBean.toolModuleFlagListBean>) mACache.getAsObject("toolModuleFlagList");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String moduleName = list.get(i).getModuleName();
                // Each case pairs a module name with its hot and new badge views. Names not listed
                // here are skipped.
                switch (moduleName) {
                    case "书画家":
                        newVisible(list.get(i), mBinding.ivHuoShj, mBinding.ivXingShj);
                        break;
                    case "计算器":
                        newVisible(list.get(i), mBinding.ivHuoPchs, mBinding.ivXingPchs);
                        break;
                    case "官职":
                        newVisible(list.get(i), mBinding.ivHuoGz, mBinding.ivXingGz);
                        break;
                    case "地名":
                        newVisible(list.get(i), mBinding.ivHuoGddm, mBinding.ivXingGddm);
                        break;
                    case "年代":
                        newVisible(list.get(i), mBinding.ivHuoNd, mBinding.ivXingNd);
                        break;
                    case "避讳字":
                        newVisible(list.get(i), mBinding.ivHuoBhz, mBinding.ivXingBhz);
                        break;
                    case "落款":
                        newVisible(list.get(i), mBinding.ivHuoLk, mBinding.ivXingLk);
                        break;
                    case "印鉴":
                        newVisible(list.get(i), mBinding.ivHuoYj, mBinding.ivXingYj);
                        break;
                    case "服饰":
                        newVisible(list.get(i), mBinding.ivHuoHistoryCostume, mBinding.ivXingHistoryCostume);
                        break;
                }
            }
        }
    }

    /**
     * 设置模块显示与消失
     *
     * @param moduleFlagListBean
     * @param ivHuo
     * @param ivXin
     */
    private void newVisible(StartUpBean.AppSettingBean.toolModuleFlagListBean moduleFlagListBean, ImageView ivHuo, ImageView ivXin) {
        // The new badge follows the boolean flag.
        ivXin.setVisibility(moduleFlagListBean.isNewFlag() ? View.VISIBLE : View.GONE);
        // The hot badge counts any positive value as hot: hotFlag 0 hides it, and hotFlag 1 or 3
        // shows it.
        ivHuo.setVisibility(moduleFlagListBean.getHotFlag() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initNet(boolean isNetConnect) {
        super.initNet(isNetConnect);
        // A connected callback re-requests the banner whether or not data is already shown.
        if (isNetConnect) {
            mPresenter.getData(ApiConfig.TOOL_BANNER, "cms/links/toolShuffling");
        }
    }

    @Override
    public void initWifi(boolean isWiFi) {
        super.initWifi(isWiFi);
        // Same request as initNet, made when the callback reports Wi-Fi.
        if (isWiFi) {
            mPresenter.getData(ApiConfig.TOOL_BANNER, "cms/links/toolShuffling");
        }
    }

    /**
     * 获取缓存
     */
    private void getVersionCache() {
        // The JSON written by banner(); an empty or missing value skips straight to the network
        // check below.
        String tool_swipers = mACache.getAsString("tool_swipers");
        if (!TextUtils.isEmpty(tool_swipers)) {
            List<ToolBannerBean.DataBean> data = mGson.fromJson(tool_swipers, new TypeToken<List<ToolBannerBean.DataBean>>() {
            }.getType());
            // Cached entries are added only if mBeans is still empty, so they never overwrite or
            // duplicate fresher data.
            if (mBeans.size() <= 0) {
                mBeans.addAll(data);
            }
            addBanner();
        }
        // Re-checked after the cache step: for example, no cache, or a cache that parsed to an
        // empty list, leaves size 0 and triggers the request.
        if (mBeans.size() <= 0) {
            mPresenter.getData(ApiConfig.TOOL_BANNER, "cms/links/toolShuffling");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title bar state is refreshed with the tool icon in onStart, in onResume and when the
        // fragment becomes visible again.
        TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_tool_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_tool_title);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again retries the banner request only when nothing has been
            // loaded yet.
            if (mBeans.size() <= 0) {
                mPresenter.getData(ApiConfig.TOOL_BANNER, "cms/links/toolShuffling");
            }
            TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_tool_title);
        }
    }

    @Override
    public ToolModel getModel() {
        return new ToolModel();
    }

    @Override
    public void onError(int type, Throwable error) {
        // Ends the pull-to-refresh animation and closes the loading popup, so a failed request
        // does not leave either on screen.
        mBinding.srl.finishRefresh();
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int type, Object[] data) {
        // The popup is dismissed before dispatching; finishRefresh runs after the switch for every
        // response type.
        mXpopupLoding.dismiss();
        switch (type) {
            case ApiConfig.TOOL_BANNER:
                banner(data);
                break;
        }
        mBinding.srl.finishRefresh();
    }

    private void banner(Object[] data) {
        ToolBannerBean bean = (ToolBannerBean) data[0];
        // Only SUCCESS changes the list. FAIL is reported through CodeConfig, and any other code
        // leaves the banner as it is.
        if (bean.getCode() == CodeConfig.SUCCESS) {
            // Clearing before adding replaces the old items rather than appending, so a second
            // refresh with 5 items leaves 5, not 10.
            mBeans.clear();
            mBeans.addAll(bean.getData());
            String json = mGson.toJson(mBeans);
            // The same list is saved so the next getVersionCache can show it before the network
            // answers.
            mACache.put("tool_swipers", json);
            addBanner();
        } else if (bean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
        }
    }


    /**
     * banner
     */
    private void addBanner() {
        if (mBeans != null) {
            // Rebuilds the banner from the current mBeans, switching pages every 3000 ms and
            // loading each page image through the custom loader below.
            mBinding.ivBanner.setImages(mBeans)
                    .setDelayTime(3000)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // The banner passes each element of mBeans as path, so it is cast back
                            // to the bean here.
                            ToolBannerBean.DataBean bean = (ToolBannerBean.DataBean) path;
                            if (bean != null) {
                                // Items with an empty image path load nothing and keep the
                                // ImageView as it was.
                                if (!TextUtils.isEmpty(bean.getImage())) {
                                    RequestOptions options = new RequestOptions()
                                            .placeholder(R.drawable.icon_bg_2)
                                            .error(R.drawable.icon_bg_2)
                                            .dontAnimate();
                                    // The image path is joined onto NetConfig.BaseImageUrl. The
                                    // same placeholder is used while loading and on error, with no
                                    // fade-in.
                                    Glide.with(context)
                                            .load(NetConfig.BaseImageUrl + bean.getImage())
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    // A failed image retries the banner list request
                                                    // once through isBanner. Later failures only show
                                                    // the error drawable.
                                                    if (isBanner){
                                                        mPresenter.getData(ApiConfig.TOOL_BANNER, "cms/links/toolShuffling");
                                                        isBanner = false;
                                                    }
                                                    // Returning false lets Glide go on to show the error
                                                    // drawable in the target.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            })
                                            .apply(options)
                                            .into(imageView);
                                }
                            }
                        }
                    })
                    .setOnBannerListener(position -> {
                        if (Utils.isMultiClick()) {
                            // position indexes mBeans. A page with no href passes an empty string
                            // to SkipUtils.clickStartPage instead of null.
                            ToolBannerBean.DataBean dataBean = mBeans.get(position);
                            SkipUtils.clickStartPage(getContext(), getActivity(),
                                    TextUtils.isEmpty(dataBean.getHref()) ? "" : dataBean.getHref());
                            inAnim();
                        }
                    })
                    .start();
        }
    }
}
