/*
 * Builds the home screen: a banner and three child pages switched by a tab bar kept in step with a
 * ViewPager. It also offers a search entry, a scan popup that uploads a picked photo for
 * recognition, and an add button that requires login. Requests go through mPresenter with an
 * ApiConfig code, and every reply returns to onResponse, which dispatches on that code and then
 * ends the pull-to-refresh. initData shows cached banners first, then requests fresh banners and
 * the startup configuration. startUp stores that configuration in ACache and shared preferences.
 * Child pages drive the add button through mOnRvScrollListener and mOnAnimShowListener.
 */
package com.fentazo.yunjianart.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.homepage.SearchHomeAcrivity;
import com.fentazo.yunjianart.activity.my.note.FountNoteActivity;
import com.fentazo.yunjianart.activity.tool.ListDiscernActivity;
import com.fentazo.yunjianart.activity.tool.ListInscriptionSearchActivity;
import com.fentazo.yunjianart.activity.my.note.SelectFolderActivity;
import com.fentazo.yunjianart.adapter.HomepageVpAdapter;
import com.fentazo.yunjianart.bean.HomePagerBannerBean;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.bean.ToolBannerBean;
import com.fentazo.yunjianart.databinding.FragmentHomePageBinding;
import com.fentazo.yunjianart.fragment.homepage.AllFragment;
import com.fentazo.yunjianart.fragment.homepage.ArticalFragment;
import com.fentazo.yunjianart.fragment.homepage.WonderfulFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.HomePageModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.GetVersion;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.UrlConfig;
import com.fentazo.yunjianart.utils.image.PictureSelectorUtil;
import com.fentazo.yunjianart.utils.image.TitleMethod;
import com.fentazo.yunjianart.view.Popup.HomeAddPopupView;
import com.fentazo.yunjianart.view.Popup.HomeScanPopupView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yiyatech.utils.ext.ToastUtils;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.lxj.xpopup.XPopup;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图，精彩推荐 / 全部新品 / 文章三个分页，搜索入口，扫一扫识别，添加札记或专辑；
 * 启动时取启动配置（模块帮助、工具角标、新版本）。
 */
public class HomePageFragment extends BaseMvpFragment<HomePageModel> {
    private FragmentHomePageBinding mBinding;
    /**
     * Read by the banner and again on banner clicks, by position. Each successful banner reply
     * replaces it, and it is mirrored to ACache under home_swipers.
     */
    private List<ToolBannerBean.DataBean> mBannerBeans = new ArrayList<>();
    private ACache mACache;
    private Gson mGson;
    /**
     * Handed out by newInstance and cleared in onDestroy only when it is this object, so a later
     * newInstance creates a fresh fragment.
     */
    private static HomePageFragment sFragment;

    private WonderfulFragment mWonderfulFragment;
    private AllFragment mAllFragment;
    private ArticalFragment mArticalFragment;
    /**
     * The order here sets the page order and must match titles, because tab index and page index
     * are used interchangeably.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles = {"精彩推荐", "全部新品", "文章"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * 分页列表滚动时收起添加按钮，停下时再放出；分页加载结束时也放出。
     */
    public static OnRvScrollListener mOnRvScrollListener;
    /**
     * Unlike the scroll listener this field is not static, so callers need a reference to this
     * fragment. Calling it only ever shows the button.
     */
    public OnAnimShowListener mOnAnimShowListener;

    public interface OnRvScrollListener {
        void onScroll(int newState);
    }

    public interface OnAnimShowListener {
        void OnAnimShow();
    }

    /**
     * Returns the same instance on every call until that instance is destroyed.
     */
    public static HomePageFragment newInstance() {
        if (sFragment == null) {
            sFragment = new HomePageFragment();
        }
        return sFragment;
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentHomePageBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.titleBar.setRightText("搜索专辑、札记或用户");
        mACache = ACache.get(getActivity());
        mGson = new Gson();
        mWonderfulFragment = new WonderfulFragment();
        mAllFragment = new AllFragment();
        mArticalFragment = new ArticalFragment();
        mFragments.add(mWonderfulFragment);
        mFragments.add(mAllFragment);
        mFragments.add(mArticalFragment);
        mBinding.vp.setAdapter(new HomepageVpAdapter(getChildFragmentManager(), 0, mFragments));
        // With three pages, a limit of two keeps every page loaded whichever page is current.
        mBinding.vp.setOffscreenPageLimit(2);
        for (String title : titles) {
            // TabEntity takes a selected and an unselected icon id; the launcher icon fills both.
            mTabEntities.add(new TabEntity(title, R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        }
        mBinding.sTab.setTabData(mTabEntities);
        // Starts the banner with the current list. initData and each banner reply call bannerShow
        // again with new data.
        bannerShow();
        mBinding.srl.setEnableLoadMore(false);
        // Any non-idle scroll state hides the add button; returning to idle shows it.
        mOnRvScrollListener = newState -> showAdd(newState == RecyclerView.SCROLL_STATE_IDLE);
        mOnAnimShowListener = () -> showAdd(true);
    }

    private void showAdd(boolean show) {
        // Hiding fades the button out and shifts it right by half its width over 200 ms; showing
        // reverses both.
        mBinding.ivTianJia.animate().alpha(show ? 1f : 0f)
                .translationX(show ? 0 : mBinding.ivTianJia.getWidth() / 2f).setDuration(200).start();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.titleBar.setOnClickListener(new MainTitlebar.OnClickListener() {
            @Override
            public void rightTextClick(View view) {
                search();
            }

            @Override
            public void rightImageClick(View view) {
                scan();
            }
        });
        mBinding.rtvSearchPainter.setOnClickListener(v -> search());
        mBinding.rtvLoginHint.setOnClickListener(v -> SkipUtils.firstLogin(getActivity()));
        mBinding.ivTianJia.setOnClickListener(v -> fount());
        mBinding.sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vp.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.sTab.setCurrentTab(position);
            }
        });
        // 下拉刷新：轮播图和三个分页一起刷新
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            // Reloads the banner and asks each page to refresh with the same refresh layout.
            // onResponse or onError ends the refresh once the banner reply arrives.
            mPresenter.getData(ApiConfig.HOME_BANNER, UrlConfig.BANNER_URL2);
            mWonderfulFragment.mOnRefreshListener.onRefresh(refreshLayout);
            mAllFragment.mOnRefreshListener.onRefresh(refreshLayout);
            mArticalFragment.mOnRefreshListener.onRefresh(refreshLayout);
        });
        // 再次点击首页标签：回到顶部并刷新
        RefreshUtils.setOnHomeRefreshListener(() -> {
            mWonderfulFragment.mOnRefreshListener.onHomeRefresh();
            mAllFragment.mOnRefreshListener.onHomeRefresh();
            mArticalFragment.mOnRefreshListener.onHomeRefresh();
            mBinding.srl.autoRefresh();
        });
        mBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the banner to a rounded rectangle with the dp_10 radius. Without
                // setClipToOutline below, the outline alone would not clip the images.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimensionPixelSize(R.dimen.dp_10));
            }
        });
        mBinding.banner.setClipToOutline(true);
    }

    /**
     * 搜索公开的专辑、札记和用户
     */
    private void search() {
        if (Utils.isMultiClick()) {
            startActivity(new Intent(getContext(), SearchHomeAcrivity.class));
            inAnimAlph();
        }
    }

    /**
     * 扫一扫：拍照或选图识别印鉴（238）或落款（239）
     */
    private void scan() {
        if (!Utils.isMultiClick()) {
            return;
        }
        HomeScanPopupView popupView = new HomeScanPopupView(getContext());
        popupView.setOnClickListener(new HomeScanPopupView.OnClickListener() {
            @Override
            public void onDiscernClick(View view) {
                // Each option passes its own request code, URL path and picker code. discernResult
                // later uses the request code to choose the result screen.
                discern(ApiConfig.INFOR_DISCERN2, "seals/imageSearch", PictureSelectorUtil.PRINT);
            }

            @Override
            public void onInscribeClick(View view) {
                discern(ApiConfig.INFOR_DISCERN3, "inscribes/imageSearch", PictureSelectorUtil.INSCRIPTION);
            }
        });
        new XPopup.Builder(getContext()).asCustom(popupView).show();
    }

    private void discern(int what, String url, int requestCode) {
        // The outer listener receives whether the user chose the camera. Only then is the picker
        // opened in that mode, and its result arrives in onResult.
        PictureSelectorUtil.initInstentes(getActivity()).applyRight(requestCode).setOnClickListener(isCamera ->
                PictureSelectorUtil.initInstentes(getActivity()).cameraImage(PictureSelectorUtil.openGalleryOrCamera(this, isCamera), 0, 0)
                        .forResult(new PictureSelectorUtil.OnCallbackListener() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result == null || result.size() <= 0) {
                                    ToastUtils.showInMiddle(getContext(), "图片获取失败 请重新选择");
                                    return;
                                }
                                LocalMedia media = result.get(0);
                                // Uses the compressed path if present, else the cropped path, else
                                // the original. With no compression but a crop, the cropped file
                                // is sent.
                                String path = TextUtils.isEmpty(media.getCompressPath()) ? (
                                        TextUtils.isEmpty(media.getCutPath()) ? media.getOriginalPath() : media.getCutPath())
                                        : media.getCompressPath();
                                mPresenter.getData(what, url, path);
                                // The loading popup stays up until discernResult or onError
                                // dismisses it.
                                mXpopupLoding.show();
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showInMiddle(getContext(), "取消选择");
                            }
                        }));
    }

    /**
     * 识别结果：印鉴进识别列表，落款进落款识别列表
     */
    private void discernResult(int type, ListPrintBean bean) {
        // Dismissing first closes the loading popup even when the reply is null or failed.
        mXpopupLoding.dismiss();
        if (bean == null) {
            return;
        }
        if (bean.getCode() == CodeConfig.SUCCESS) {
            // INFOR_DISCERN2 opens ListDiscernActivity; any other code, here INFOR_DISCERN3, opens
            // ListInscriptionSearchActivity. The whole reply goes in the discern_list extra.
            Intent intent = new Intent(getContext(), type == ApiConfig.INFOR_DISCERN2 ? ListDiscernActivity.class : ListInscriptionSearchActivity.class);
            intent.putExtra("discern_list", bean);
            startActivity(intent);
            inAnim();
        } else {
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
        }
    }

    /**
     * 添加（需登录）：新建札记，或从札记发布专辑
     */
    private void fount() {
        if (!Utils.isMultiClick()) {
            return;
        }
        // An empty stored user identifier counts as logged out, so the user is sent to login
        // instead of seeing the popup.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
            SkipUtils.firstLogin(getActivity());
            return;
        }
        HomeAddPopupView popupView = new HomeAddPopupView(getContext());
        popupView.setOnClickListener(new HomeAddPopupView.OnClickListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void inNote() {
                Intent intent = new Intent(getContext(), FountNoteActivity.class);
                intent.putExtra("start_marker", "marker_home");
                startActivity(intent);
                inAnim();
            }

            @Override
            public void inAlbum() {
                startActivity(new Intent(getContext(), SelectFolderActivity.class));
                inAnim();
            }
        });
        new XPopup.Builder(getContext()).asCustom(popupView).show();
    }

    @Override
    public void initData() {
        // 先显示启动页缓存的首页轮播图，再向服务器要最新的
        String homeSwipers = mACache.getAsString("home_swipers");
        if (!TextUtils.isEmpty(homeSwipers)) {
            // TypeToken carries the generic List element type that Gson needs to rebuild DataBean
            // items. The items are appended here; a later successful banner reply clears and
            // replaces them.
            List<ToolBannerBean.DataBean> data = mGson.fromJson(homeSwipers, new TypeToken<List<ToolBannerBean.DataBean>>() {
            }.getType());
            mBannerBeans.addAll(data);
            bannerShow();
        }
        mPresenter.getData(ApiConfig.HOME_BANNER, UrlConfig.BANNER_URL2);
        // Sends the local version name and the platform string; the reply is handled by startUp.
        mPresenter.getData(ApiConfig.HOME_STARTUP, UrlConfig.HOME_STARTUP, GetVersion.getLocalVersionName(getContext()), "android");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the title bar and login hint on each resume. onHiddenChanged repeats this
        // because fragment hide and show do not call onResume.
        TitleMethod.upDataState(getContext(), mBinding.titleBar, mBinding.rtvLoginHint, R.drawable.icon_home_title);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            TitleMethod.upDataState(getContext(), mBinding.titleBar, mBinding.rtvLoginHint, R.drawable.icon_home_title);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the static scroll listener so pages no longer call showAdd, which uses this
        // fragment's binding, after its view is gone.
        mOnRvScrollListener = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (sFragment == this) {
            sFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public HomePageModel getModel() {
        return new HomePageModel();
    }

    @Override
    public void onError(int type, Throwable e) {
        // Any failed request closes the loading popup and ends the refresh, even for requests that
        // opened neither.
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onResponse(int type, Object[] object) {
        // Each branch casts object[0] to the bean type matching its request code.
        if (type == ApiConfig.HOME_BANNER) {
            banner((HomePagerBannerBean) object[0]);
        } else if (type == ApiConfig.HOME_STARTUP) {
            startUp((StartUpBean) object[0]);
        } else if (type == ApiConfig.INFOR_DISCERN2 || type == ApiConfig.INFOR_DISCERN3) {
            discernResult(type, (ListPrintBean) object[0]);
        }
        mBinding.srl.finishRefresh();
    }

    private void banner(HomePagerBannerBean bean) {
        // Only a success code replaces the list. On failure the current banners, possibly from
        // cache, stay on screen.
        if (bean.getCode() == CodeConfig.SUCCESS) {
            mBannerBeans.clear();
            if (bean.getData() != null) {
                mBannerBeans.addAll(bean.getData());
            }
            // Caching the new list lets the next initData show it before the network replies.
            mACache.put("home_swipers", mGson.toJson(mBannerBeans));
            bannerShow();
        } else {
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
        }
    }

    /**
     * 启动配置：模块帮助（SkipUtils.moduleHelp 读 noduleHelpList）、工具角标（ToolFragment 读 toolModuleFlagList）、
     * 专辑札记数上限，以及最新版本（MainActivity / MyFragment 读 new_version、up_url）。
     */
    private void startUp(StartUpBean bean) {
        if (bean.getCode() != CodeConfig.SUCCESS) {
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            return;
        }
        StartUpBean.AppSettingBean setting = bean.getAppSetting();
        if (setting != null) {
            if (setting.getModuleHelpList() != null) {
                // Each part is stored only when present, so a reply lacking it leaves the value
                // cached earlier.
                mACache.put("noduleHelpList", (Serializable) setting.getModuleHelpList());
            }
            if (setting.getToolModuleFlagList() != null) {
                mACache.put("toolModuleFlagList", (Serializable) setting.getToolModuleFlagList());
            }
            if (!TextUtils.isEmpty(setting.getDefaultAlbumNoteNum())) {
                SharedPrefrenceUtils.saveString(getContext(), "defaultAlbumNoteNum", setting.getDefaultAlbumNoteNum());
            }
        }
        StartUpBean.NewestVersionBean version = bean.getNewestVersion();
        // Saves nothing unless a version string exists. It then asks MainActivity, if that is the
        // host, to update its bottom-bar notice.
        if (version != null && !TextUtils.isEmpty(version.getVersion())) {
            SharedPrefrenceUtils.saveString(getContext(), "new_version", version.getVersion());
            SharedPrefrenceUtils.saveString(getContext(), "up_url", version.getUrl());
            if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setBottomNotify();
        }
    }

    private void bannerShow() {
        // Rebuilds the banner each time, with 3000 ms between slides. Each image is loaded with
        // Glide from the base image URL plus the item's path, showing icon_bg_2 while loading or
        // on error.
        mBinding.banner.setImages(mBannerBeans).setDelayTime(3000).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ToolBannerBean.DataBean home = (ToolBannerBean.DataBean) path;
                // Items without an image path start no load, so the view keeps whatever it already
                // shows.
                if (home != null && !TextUtils.isEmpty(home.getImage())) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.icon_bg_2)
                            .error(R.drawable.icon_bg_2)
                            .dontAnimate();
                    Glide.with(context).load(NetConfig.BaseImageUrl + home.getImage()).apply(options).into(imageView);
                }
            }
        }).setOnBannerListener(position -> {
            if (Utils.isMultiClick()) {
                ToolBannerBean.DataBean dataBean = mBannerBeans.get(position);
                // A missing href is passed on as an empty string to SkipUtils.clickStartPage.
                SkipUtils.clickStartPage(getContext(), getActivity(), TextUtils.isEmpty(dataBean.getHref()) ? "" : dataBean.getHref());
                inAnim();
            }
        }).start();
    }
}
