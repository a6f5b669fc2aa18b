/*
 * Shows a literature screen with an auto-playing banner at the top and two child list pages in a
 * ViewPager, kept in step with a segment tab bar. Banner items are read first from a JSON entry in
 * ACache and otherwise requested through the presenter. Results arrive in onResponse, where
 * banner() replaces the list, writes it back to the cache and rebuilds the banner. Pull-to-refresh
 * reloads the banner and forwards the refresh to both child pages, and a RefreshUtils hook can
 * expand the app bar and start that same refresh. The listeners and data loading use the binding,
 * cache, Gson and child fragments that initView creates, so initView has to run first.
 */
package com.fentazo.yunjianart.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.tool.HomeSearchActivity;
import com.fentazo.yunjianart.adapter.HomepageVpAdapter;
import com.fentazo.yunjianart.bean.LiteratureBannerBean;
import com.fentazo.yunjianart.databinding.FragmentLiteratureBinding;
import com.fentazo.yunjianart.fragment.literature.CourtRecordsFragment;
import com.fentazo.yunjianart.fragment.literature.DocumentLiteratureFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.LiteratureModel;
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
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LiteratureFragment extends BaseMvpFragment<LiteratureModel> {

    /**
     * Set in getLayoutView; every view in this fragment is reached through it, so nothing may
     * touch it before inflation.
     */
    private FragmentLiteratureBinding mBinding;
    /**
     * An empty list means no banner data yet, which is what getVersionCache and onHiddenChanged
     * test before requesting it. Banner click positions index into this list.
     */
    private List<LiteratureBannerBean.DataBean> mBannerBeans = new ArrayList<>();
    private ACache mACache; // 缓存管理
    private Gson mGson; // 解析工具

    /**
     * Holds the one instance that newInstance hands out, until that instance is destroyed.
     */
    private static LiteratureFragment sFragment; // 碎片

    /**
     * One-shot flag: the first failed banner image load triggers a single re-request of the banner
     * data, and nothing here sets it back to true.
     */
    private boolean isBanner = true;

    private boolean isArchives = true;
    private boolean isDocumentation = true;
    private DocumentLiteratureFragment mDocumentLiteratureFragment; // 文献分库
    private CourtRecordsFragment mCourtRecordsFragment; // 馆藏档案
    /**
     * Page order is fixed by initFragment: index 0 is the court records page and index 1 is the
     * document literature page, matching the titles array and the ids 1 and 2 handled in
     * onListener.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Filled in initStab. Its length decides how many tabs are built, so both icon arrays need at
     * least that many entries.
     */
    private String[] titles = new String[2];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds = {
            R.mipmap.ic_launcher, R.mipmap.ic_launcher
    };
    private int[] mIconUnselectIds = {
            R.mipmap.ic_launcher, R.mipmap.ic_launcher
    };

    /**
     * Runs only when Utils.isMultiClick returns true. A user with no stored "唯一标识" value is sent
     * to the login flow instead of the search screen.
     */
    private void search() {
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                SkipUtils.firstLogin(getActivity());
            } else {
                Intent intent = new Intent(getContext(), HomeSearchActivity.class);
                intent.putExtra("区分搜索功能", 113);
                startActivity(intent);
                inAnimAlph();
            }
        }
    }

    /**
     * Returns the same instance on every call after the first, until it is destroyed, rather than
     * a new fragment each time.
     */
    public static LiteratureFragment newInstance() {

        if (sFragment == null) {
            sFragment = new LiteratureFragment();
        }
        return sFragment;
    }

    @Override
    public View getLayoutView() {
        // Inflated without a parent; the base class takes the returned root as this fragment's
        // view.
        mBinding = FragmentLiteratureBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.titleBar.setRightText("搜索文献或档案");
        mACache = ACache.get(getActivity());
        mGson = new Gson();

        // initFragment must come before initVp2 because the adapter receives mFragments.
        // bannerShow then runs with whatever the list holds, possibly nothing.
        initFragment();
        initVp2();
        bannerShow();

        initStab();
        // Only pull-down refresh is used; loading more is switched off.
        mBinding.srl.setEnableLoadMore(false);
    }

    /**
     * Builds one TabEntity per title. mTabEntities is never cleared, so a second call would append
     * duplicate tabs.
     */
    private void initStab(){
        titles[0]=getText(R.string.Palace_Archives).toString();
        titles[1]=getText(R.string.Documentation).toString();
        for (int i = 0; i < titles.length; i++) {
            mTabEntities.add(new TabEntity(titles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBinding.sTab.setTabData(mTabEntities);

    }

    /**
     * Creates fresh child fragments on each call. The add order sets their page index.
     */
    private void initFragment(){
        mCourtRecordsFragment = new CourtRecordsFragment();
        mFragments.add(mCourtRecordsFragment);
        mDocumentLiteratureFragment = new DocumentLiteratureFragment();
        mFragments.add(mDocumentLiteratureFragment);
    }

    private void initVp2() {
        // Uses the child fragment manager so the pages are nested inside this fragment.
        mBinding.vp.setAdapter(new HomepageVpAdapter(getChildFragmentManager(), 0,mFragments));
    }

    @Override
    public void initListener() {
        super.initListener();

        xmlListener();
        appBarListener();
        srlListener();
        refreshListener();
        vpListener();
        rgSelect();
        onListener();
        bannerListener();
    }

    private void bannerListener() {
        // Rounds the banner corners with a radius of dp_10 through an outline covering the whole
        // view. setClipToOutline below is what makes the content clip to that shape.
        mBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());

                outline.setRoundRect(rect, getResources().getDimensionPixelSize(R.dimen.dp_10));
            }
        });

        mBinding.banner.setClipToOutline(true);
    }

    private void vpListener(){
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar on the page the user swiped to. rgSelect handles the other
                // direction.
                mBinding.sTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void xmlListener() {
        mBinding.titleBar.setOnClickListener(new MainTitlebar.OnClickListener() {
            @Override
            public void rightTextClick(View view) {
                search();
            }
        });
    }

    private void onListener(){
        // Other code switches pages through the static mOnClickListener: id 1 selects page 0, id 2
        // selects page 1, and any other id does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int onclickId) {
                if(onclickId == 1){
                    mBinding.sTab.setCurrentTab(0);
                    mBinding.vp.setCurrentItem(0);
                } else if(onclickId == 2){
                    mBinding.sTab.setCurrentTab(1);
                    mBinding.vp.setCurrentItem(1);
                }
            }
        });
    }

    private void rgSelect(){
        mBinding.sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Animates the pager to the tapped tab.
                mBinding.vp.setCurrentItem(position,true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void refreshListener(){
        // The hook first tells both child pages to run onBottomRefresh, then fully expands the app
        // bar, then starts the refresh layout.
        RefreshUtils.setOnLiteratureRefreshListener3(new RefreshUtils.OnRefreshListener() {
            @Override
            public void OnRefresh() {
                mDocumentLiteratureFragment.mOnRefreshListener.onBottomRefresh();
                mCourtRecordsFragment.mOnRefreshListener.onBottomRefresh();

                final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.appbar.getLayoutParams();
                final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                // A non-zero offset means the app bar is at least partly collapsed. Resetting it
                // to 0 shows the header again before the refresh starts.
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                if (mBinding.srl != null) {
                    // autoRefresh ends up in the srl listener from srlListener, which reloads the
                    // banner and refreshes both child pages.
                    mBinding.srl.autoRefresh();
                }
            }
        });
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshes the banner here and passes the same RefreshLayout to both children.
                // onResponse or onError then calls finishRefresh.
                mPresenter.getData(ApiConfig.LITERATURE_BANNER, "cms/links/literatureShuffling");
                mCourtRecordsFragment.mOnRefreshListener.onRefresh(refreshLayout);
                mDocumentLiteratureFragment.mOnRefreshListener.onRefresh(refreshLayout);
            }
        });
    }

    private void appBarListener(){
        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
    }

    public interface OnClickListener{
        void onClick(int onclickId);
    }

    /**
     * Static, so the last fragment to call setOnClickListener receives every onClick, whichever
     * instance it came from.
     */
    public static OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListeners){
        mOnClickListener = onClickListeners;
    }

    /**
     * Dimension resources are already converted to pixels, so the sizes are set with
     * COMPLEX_UNIT_PX to avoid scaling them a second time. The selected button gets sp_16 bold
     * text and the other gets sp_14 normal text.
     */
    private void selectStyle(RadioButton yesButton, RadioButton noButton){
        yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
        yesButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
        noButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void initData() {
        getVersionCache();
    }

    @Override
    public void initNet(boolean isNet) {
        super.initNet(isNet);
        // Requests the banner whenever the network is reported available, even if cached data is
        // already shown.
        if (isNet) {
            mPresenter.getData(ApiConfig.LITERATURE_BANNER, "cms/links/literatureShuffling");
        }
    }

    @Override
    public void initWifi(boolean isWifi) {
        super.initWifi(isWifi);
        if (isWifi) {
            mPresenter.getData(ApiConfig.LITERATURE_BANNER, "cms/links/literatureShuffling");
        }
    }

    /**
     * Example: if the cache holds a JSON list of three items and mBannerBeans is empty, those
     * three are added and shown, and no request is made. If the cache entry is empty, the list
     * stays empty and the request below is sent.
     */
    private void getVersionCache() {
        String literatureSwipers = mACache.getAsString("literature_swipers");
        if (!TextUtils.isEmpty(literatureSwipers)) {
            List<LiteratureBannerBean.DataBean> dataBeans = mGson.fromJson(literatureSwipers, new TypeToken<List<LiteratureBannerBean.DataBean>>() {
            }.getType());

            // Cached items are used only when the list is still empty, so they never duplicate or
            // overwrite data already loaded from the network.
            if (mBannerBeans.size() <= 0)
                mBannerBeans.addAll(dataBeans);
            bannerShow();
        }

        if (mBannerBeans.size() <= 0) {
            mPresenter.getData(ApiConfig.LITERATURE_BANNER, "cms/links/literatureShuffling");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title bar state is set in both onStart and onResume, and again in onHiddenChanged
        // when the fragment is shown.
        TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_literature_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_literature_title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the singleton only when the held instance is the one being destroyed, so the next
        // newInstance builds a new fragment. Destroying any other instance leaves it in place.
        if (sFragment == this) {
            sFragment = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the banner is requested only if nothing is loaded yet.
        if (!hidden) {
            if (mBannerBeans.size() <= 0) {
                mPresenter.getData(ApiConfig.LITERATURE_BANNER, "cms/links/literatureShuffling");
            }
            TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_literature_title);
        }
    }

    @Override
    public LiteratureModel getModel() {
        return new LiteratureModel();
    }

    @Override
    public void onError(int type, Throwable e) {
        // 结束刷新
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onResponse(int type, Object[] object) {

        // Only banner responses are handled here, but the refresh ends for every response type.
        if (type == ApiConfig.LITERATURE_BANNER) {
            banner(object);
        }
        // 结束刷新
        mBinding.srl.finishRefresh();
    }

    private void banner(Object[] object) {
        // The first element of the response array is taken to be the banner bean.
        LiteratureBannerBean swiperBean = (LiteratureBannerBean) object[0];
        if (swiperBean.getCode() == CodeConfig.SUCCESS) {
            // Clears the list and then adds the new items, so the response replaces any cached
            // data. It is stored under the same "literature_swipers" key that getVersionCache
            // reads.
            mBannerBeans.clear();
            mBannerBeans.addAll(swiperBean.getData());

            String literatureSwipers = mGson.toJson(mBannerBeans);
            mACache.put("literature_swipers", literatureSwipers);

            bannerShow();
        } else {
            // On a non-success code the list and the cache stay as they were, and the message and
            // code go to CodeConfig.abnormal.
            CodeConfig.abnormal(swiperBean.getMsg(), swiperBean.getCode());
        }
    }

    /**
     * 轮播图显示
     */
    private void bannerShow() {
        if (mBannerBeans != null) {
            // The bean list itself is handed to the banner, so each path passed to displayImage is
            // a DataBean. Slides change every 3000 ms.
            mBinding.banner.setImages(mBannerBeans).setDelayTime(3000).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    LiteratureBannerBean.DataBean bannerBean = (LiteratureBannerBean.DataBean) path;
                    if (bannerBean != null) {
                        // An item with an empty image path gets no load, and its ImageView is left
                        // as it was.
                        if (!TextUtils.isEmpty(bannerBean.getImage())) {
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_bg_2)
                                    .error(R.drawable.icon_bg_2)
                                    .dontAnimate();
                            Glide.with(context)
                                    .load(NetConfig.BaseImageUrl + bannerBean.getImage())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            // The first failure anywhere in the banner triggers
                                            // one re-request of the banner data. Later failures
                                            // only show the error drawable.
                                            if (isBanner) {
                                                mPresenter.getData(ApiConfig.LITERATURE_BANNER, "cms/links/literatureShuffling");
                                                isBanner = false;
                                            }
                                            // Returning false lets Glide go on and show the error
                                            // drawable from options.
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
            }).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (Utils.isMultiClick()) {
                        // The banner position is used directly as an index into mBannerBeans. A
                        // null or empty href is passed on as "".
                        LiteratureBannerBean.DataBean dataBean = mBannerBeans.get(position);
                        SkipUtils.clickStartPage(getContext(), getActivity(), TextUtils.isEmpty(dataBean.getHref()) ? "" : dataBean.getHref());
                        inAnim();
                    }
                }
            }).start();
        }
    }
}
