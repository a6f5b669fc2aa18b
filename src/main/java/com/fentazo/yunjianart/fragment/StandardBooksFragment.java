/*
 * Shows a classic-books screen made of a rounded, auto-playing banner, a tab strip and a list.
 * Page 0 is the recommendation page, and each page p of 1 or more is category p−1 of mDataBeans.
 * getVersionCache first fills the banner, recommendation and category lists from JSON stored in
 * ACache. Requests sent through mPresenter come back in onResponse, which replaces a list, writes
 * it back to the cache under the same key and notifies the adapters. The lists handed to the
 * adapters in rvView are only changed in place, never reassigned. mPosition is the one shared
 * selection: tab clicks, the static OnClickListener, pull-down and load-more all move it, and each
 * path ends in initSrl.
 */
package com.fentazo.yunjianart.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.books.DetailsClassicsActivity;
import com.fentazo.yunjianart.activity.tool.HomeSearchActivity;
import com.fentazo.yunjianart.adapter.RvBooksListAdapter;
import com.fentazo.yunjianart.adapter.RvClassicsHorizontalAdapter;
import com.fentazo.yunjianart.adapter.RvTabAdapter;
import com.fentazo.yunjianart.bean.ClassicsBannerBean;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.databinding.FragmentStandardBooksBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.manager.CenterLayoutManager;
import com.fentazo.yunjianart.model.BooksModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.TitleMethod;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.fentazo.yunjianart.view.smartView.LastHeader2;
import com.fentazo.yunjianart.view.smartView.NextFooder2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StandardBooksFragment extends BaseMvpFragment<BooksModel> {

    /**
     * Created in getLayoutView. Every view access in this class goes through it, so nothing that
     * touches views may run before that inflation.
     */
    private FragmentStandardBooksBinding mBinding;
    /**
     * Held for newInstance, which returns this same object on every call once it exists.
     */
    private static StandardBooksFragment sFragment;
    private ACache mACache;
    private Gson mGson;
    private RvBooksListAdapter mListAdapter;
    private LinearLayoutManager mListManager;
    /**
     * Flattened group and child list, built only by addChildGroup. It holds both DataBean and
     * BooksSeriesListBean entries, so both must be subtypes of ChindGroupBean for this to compile.
     */
    private List<ClassicsListBean.ChindGroupBean> mChindGroupBeans = new ArrayList<>();
    /**
     * Category list. Its size is the top of mPosition's range 0..size, and it goes to both
     * adapters and to the search screen.
     */
    private List<ClassicsListBean.DataBean> mDataBeans = new ArrayList<>();
    private List<ClassicsListBean.DataBean.BooksSeriesListBean> mBooksSeriesListBeans = new ArrayList<>();
    /**
     * Recommendation list. The RvClassicsHorizontalAdapter click handler looks items up in it by
     * index.
     */
    private List<ClassicsHorizontalListBean.DataBean> mHorizontalListBean = new ArrayList<>();
    private List<ClassicsBannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Indices in mChindGroupBeans of the entries marked item type 1, filled by addChildGroup.
     */
    private List<Integer> mHeadPositions = new ArrayList<>();
    boolean isTab = false;//是否是tab标题栏
    private boolean isScroll;
    /**
     * One-shot guards: isBannerImg and isHorizontalImg each let a load problem trigger at most one
     * new request, since nothing here sets them back to true.
     */
    private boolean isBannerImg = true, isHorizontalImg = true, isListImg = true;
    private RvTabAdapter mTabAdapter;
    /**
     * Static, so code holding no reference to this fragment can still change the page. It is set
     * in initListener and cleared in onDestroyView.
     */
    public static OnClickListener mOnClickListener;
    /**
     * Selected page, from 0 to mDataBeans.size() inclusive.
     */
    private int mPosition = 0;//标签切换position

    private CenterLayoutManager mTabManager;//封装的居中布局
    /**
     * 搜索
     */
    private void search() {
        // Goes on only when Utils.isMultiClick() returns true. A user with no stored identifier
        // string is sent to the login guide instead of to search.
        if (Utils.isMultiClick()) {
            //先判断用户是否登录
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(getContext(), "唯一标识"))) {
                //跳引导登录页
                SkipUtils.firstLogin(getActivity());
            } else {
                // Passes search mode 114 and the category list as a parcelable array. The cast
                // holds because mDataBeans is created as an ArrayList and never reassigned.
                Intent intent = new Intent(getContext(), HomeSearchActivity.class);
                //区分搜索功能
                intent.putExtra("区分搜索功能", 114);
                //搜索数据
                intent.putParcelableArrayListExtra("搜索内容", (ArrayList<? extends Parcelable>) mDataBeans);
                startActivity(intent);
                inAnimAlph();
            }
        }
    }

    public StandardBooksFragment() {
    }

    /**
     * Every caller shares one fragment object, and with it mPosition and the loaded lists.
     */
    public static StandardBooksFragment newInstance() {
        if (sFragment == null) {
            sFragment = new StandardBooksFragment();
        }
        return sFragment;
    }

    @Nullable
    @Override
    public View getLayoutView() {
        // Inflated without a parent. The binding kept here is what every other method reads.
        mBinding = FragmentStandardBooksBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mACache = ACache.get(getActivity());
        mGson = new Gson();
        isTab = false;
        mBinding.titleBar.setRightText("搜索典籍");
        // rvView must run here, because mTabAdapter and mListAdapter are dereferenced later by
        // recyclerViewListener, getVersionCache and initSrl.
        rvView();

    }


    /**
     * Resyncs the refresh layout with mPosition. It runs after every page change and after new
     * category data arrives.
     */
    private void initSrl() {
        //限制刷新以及加载头部尾部的使用
        if (mPosition <= 0)
            mBinding.srl.setEnableRefresh(false);
        else
            mBinding.srl.setEnableRefresh(true);

        // Pull-down is on only above page 0, and load-more only below the last page,
        // mDataBeans.size(). With an empty list, page 0 has both off.
        if (mPosition >= mDataBeans.size())
            mBinding.srl.setEnableLoadMore(false);
        else
            mBinding.srl.setEnableLoadMore(true);

        // Scrolls the tab strip to the selected index so the chosen tab stays visible.
        mTabManager.smoothScrollToPosition(mBinding.rvTab, null, mPosition);
        /*
            刷新显示问题
         */
        if (mPosition <= 1 && mDataBeans.size() > 1) {
            // The header names the previous page and the footer the next one. Page p shows
            // mDataBeans[p−1], so the next page is index p, and pages 0 and 1 get 推荐 as the
            // header.
            LastHeader2.REFRESH_HEADER_DATA = "推荐";
            NextFooder2.REFRESH_FOOTER_DATA = mDataBeans.get(mPosition).getName();
        } else if (mPosition == mDataBeans.size() && mDataBeans.size() > 0) {
            // Last page, p == size: no next page exists, so the footer repeats the current
            // category. For size 3 and p 3, the header is mDataBeans[1] and the footer
            // mDataBeans[2].
            LastHeader2.REFRESH_HEADER_DATA = mPosition > 1 ? mDataBeans.get(mPosition - 2).getName() : "推荐";
            NextFooder2.REFRESH_FOOTER_DATA = mDataBeans.get(mPosition - 1).getName();
        } else if (mPosition > 1 && mDataBeans.size() > 0) {
            // Middle page: for size 3 and p 2, the header is mDataBeans[0] and the footer
            // mDataBeans[2]. With an empty list no branch matches, and the static labels keep
            // their previous text.
            LastHeader2.REFRESH_HEADER_DATA = mDataBeans.get(mPosition - 2).getName();
            NextFooder2.REFRESH_FOOTER_DATA = mDataBeans.get(mPosition).getName();
        }
        // Runs after a 500 ms delay, so it follows the setSelect calls made just before initSrl.
        // It then returns the list to its first item with stack-from-end set.
        BaseApplication.getHandler().postDelayed(() -> {
            mListManager.scrollToPositionWithOffset(0, 0);
            mListManager.setStackFromEnd(true);
        }, 500);
    }


    private void rvView() {
        //tab
        mTabManager = new CenterLayoutManager(requireContext());
        mBinding.rvTab.setLayoutManager(mTabManager);
        // Both adapters get the fragment's own list objects. Later code fills those lists in place
        // and then calls notifyDataSetChanged.
        mTabAdapter = new RvTabAdapter(getContext(), mDataBeans, mHorizontalListBean);
        mBinding.rvTab.setAdapter(mTabAdapter);
        // Marks the starting page, 0, as selected.
        mTabAdapter.setSelect(mPosition);

        //List
        mListManager = new LinearLayoutManager(requireContext());
        mBinding.rvList.setLayoutManager(mListManager);
        mListAdapter = new RvBooksListAdapter(getContext(), mHorizontalListBean, mBooksSeriesListBeans, mDataBeans);
        mBinding.rvList.setAdapter(mListAdapter);
    }

    @Override
    public void initListener() {
        xmlListener();//Xml控件
        recyclerViewListener();//适配器中控件
        appBarLayoutListener();
        recyclerViewScrollListener();
        tabLayoutListener();
        smartRefreshListener();//刷新
        buttomListener();
        bannerListener();

        // External page changes land here: both adapters move to the page, and initSrl resyncs the
        // refresh layout.
        setOnClickListener((position) -> {
            mPosition = position;
            mTabAdapter.setSelect(position);
            mListAdapter.setSelect(position);
            initSrl();
        });
    }

    /**
     * 切换标签时的监听
     */
    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(int position);//切换内容
    }


    private void bannerListener() {
        //设置Banner圆角
        mBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is R.dimen.dp_10 in pixels. The outline has no visible effect
                // until setClipToOutline(true) below.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimensionPixelSize(R.dimen.dp_10));
            }
        });

        mBinding.banner.setClipToOutline(true);
    }

    private void xmlListener() {
        // The title bar's right-hand text, set to the search label in initView, opens search.
        mBinding.titleBar.setOnClickListener(new MainTitlebar.OnClickListener() {
            @Override
            public void rightTextClick(View view) {
                search();
            }

        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void appBarLayoutListener() {
    }

    @SuppressLint("CheckResult")
    private void recyclerViewScrollListener() {
    }


    private void tabLayoutListener() {

    }

    private void buttomListener() {
        // Registers an empty callback, so a refresh raised through RefreshUtils does nothing in
        // this fragment.
        RefreshUtils.setOnBooksRefreshListener4(new RefreshUtils.OnRefreshListener() {
            @Override
            public void OnRefresh() {
            }
        });
    }

    private void smartRefreshListener() {
        //刷新
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //下一个
                if (mPosition < mDataBeans.size()) {
                    // Moves to the next page. At the last page only initSrl runs, which keeps
                    // load-more off. For size 4, page 3 becomes 4, and initSrl then turns
                    // load-more off since 4 >= 4.
                    mPosition += 1;
                    mTabAdapter.setSelect(mPosition);
                    mListAdapter.setSelect(mPosition);
                    mBinding.srl.setEnableLoadMore(true);
                    mBinding.srl.finishLoadMore();
                }
                initSrl();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //上一个
                if (mPosition > 0) {
                    // Moves to the previous page. At page 0 nothing changes, and initSrl keeps
                    // pull-down off.
                    mPosition -= 1;
                    mTabAdapter.setSelect(mPosition);
                    mListAdapter.setSelect(mPosition);
                    mBinding.srl.setEnableRefresh(true);
                    mBinding.srl.finishRefresh();
                }
                initSrl();
            }
        });
    }


    @SuppressLint("NotifyDataSetChanged")
    private void recyclerViewListener() {
        //tabAdapter
        mTabAdapter.setOnClickListener(new RvTabAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {
                // Unlike the other paths, this one does not call mTabAdapter.setSelect. Only the
                // list adapter and mPosition change before initSrl.
                mListAdapter.setSelect(position);
                mPosition = position;
                initSrl();
            }
        });
        //list适配器
        mListAdapter.setOnClickListener(new RvBooksListAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position, ClassicsListBean.DataBean.BooksSeriesListBean booksSeriesListBean) {
                //点击跳转

                if (Utils.isMultiClick()) {
                    // A series bean goes under one extra key, while the overload below puts a
                    // ClassicsHorizontalListBean.DataBean under another. A null bean only shows a
                    // toast.
                    if (booksSeriesListBean != null) {
                        Intent intent = new Intent(getContext(), DetailsClassicsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("典籍列表事件", booksSeriesListBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        inAnim();
                    } else {
                        ToastUtils.showInMiddle(getContext(), "暂无书籍");
                    }
                }

            }

            @Override
            public void onClick(View view, int position, ClassicsHorizontalListBean.DataBean dataBean) {
                //点击跳转

                if (Utils.isMultiClick()) {
                    if (dataBean != null) {
                        Intent intent = new Intent(getContext(), DetailsClassicsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("典籍传递事件", dataBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        inAnim();
                    } else {
                        ToastUtils.showInMiddle(getContext(), "暂无书籍");
                    }
                }

            }

            @Override
            public void onImgs() {

            }
        });
        // Registered on the adapter class rather than on an instance, which is why onDestroyView
        // sets it back to null.
        RvClassicsHorizontalAdapter.setOnClickListener(new RvClassicsHorizontalAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                //点击跳转
                if (Utils.isMultiClick()) {
                    // The guard only checks that the list is not empty. position is then used
                    // directly as an index into mHorizontalListBean.
                    if (mHorizontalListBean != null && mHorizontalListBean.size() > 0) {
                        Intent intent = new Intent(getContext(), DetailsClassicsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("典籍传递事件", mHorizontalListBean.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        inAnim();
                    } else {
                        ToastUtils.showInMiddle(getContext(), "暂无书籍");
                    }
                }
            }

            @Override
            public void onImgs() {
                //图片请求
                if (isHorizontalImg) {
                    // Only the first onImgs callback re-requests the recommendation list, because
                    // isHorizontalImg then stays false.
                    mPresenter.getData(ApiConfig.CLASSICS_HORIZONTAL, "booksClassic/recommend");
                    isHorizontalImg = false;
                    isTab = false;
                }
            }
        });
    }


    @Override
    public void initData() {
        // Cached data is shown first, and only lists still empty are fetched. initSrl then sets
        // the refresh limits for whatever categories the cache held.
        getVersionCache();
        initSrl();
    }

    @Override
    public void initNet(boolean isNet) {
        super.initNet(isNet);
        // When a connection is reported, all three lists are requested whether or not they hold
        // data. Each response replaces its list and its cache entry.
        if (isNet) {
            //进页面联网请求轮播图
            mPresenter.getData(ApiConfig.CLASSICS_BANNER, "cms/links/booksShuffling");
            //推荐
            mPresenter.getData(ApiConfig.CLASSICS_HORIZONTAL, "booksClassic/recommend");
            //获取经典典籍分类及子数据
            mPresenter.getData(ApiConfig.CLASSICS_LIST, "booksClassic");
        }
    }

    @Override
    public void initWifi(boolean isWifi) {
        super.initWifi(isWifi);
        // Sends the same three requests as initNet, here for the Wi-Fi callback.
        if (isWifi) {
            //进页面联网请求轮播图
            mPresenter.getData(ApiConfig.CLASSICS_BANNER, "cms/links/booksShuffling");
            //推荐
            mPresenter.getData(ApiConfig.CLASSICS_HORIZONTAL, "booksClassic/recommend");
            //获取经典典籍分类及子数据
            mPresenter.getData(ApiConfig.CLASSICS_LIST, "booksClassic");
        }
    }


    /**
     * 获取版本缓存
     */
    private void getVersionCache() {
        //轮播图缓存
        String encoded_content = mACache.getAsString("ebook_swipers");
        if (!TextUtils.isEmpty(encoded_content)) {
            Type type = new TypeToken<List<ClassicsBannerBean.DataBean>>() {
            }.getType();
            List<ClassicsBannerBean.DataBean> dataBeans = mGson.fromJson(encoded_content, type);
            // Cached entries are added only to an empty list, so a response that arrived first is
            // neither duplicated nor overwritten.
            if (mBannerBean.size() <= 0)
                mBannerBean.addAll(dataBeans);
            initBanner();
        }
        // A request goes out only when neither the cache nor an earlier response filled the list.
        if (mBannerBean.size() <= 0)
            //联网请求轮播图
            mPresenter.getData(ApiConfig.CLASSICS_BANNER, "cms/links/booksShuffling");
        //推荐
        String horizontal_content = mACache.getAsString("recommendBookSeries");
        if (!TextUtils.isEmpty(horizontal_content)) {
            Type type = new TypeToken<List<ClassicsHorizontalListBean.DataBean>>() {
            }.getType();
            List<ClassicsHorizontalListBean.DataBean> dataBeans = mGson.fromJson(horizontal_content, type);
            // Same rule for the recommendation list, followed by a notify so the tab strip and
            // list show it.
            if (mHorizontalListBean.size() <= 0)
                mHorizontalListBean.addAll(dataBeans);
            //显示至适配器
            mTabAdapter.notifyDataSetChanged();
            mListAdapter.notifyDataSetChanged();
        }
        if (mHorizontalListBean.size() <= 0)
            //推荐
            mPresenter.getData(ApiConfig.CLASSICS_HORIZONTAL, "booksClassic/recommend");
        //缓存
        String list_content = mACache.getAsString("classicsBookSeriesOnClass");
        if (!TextUtils.isEmpty(list_content)) {
            Type type = new TypeToken<List<ClassicsListBean.DataBean>>() {
            }.getType();
            List<ClassicsListBean.DataBean> dataBeans = mGson.fromJson(list_content, type);
            // Same rule for the categories. Their count decides how many pages initSrl allows.
            if (mDataBeans.size() <= 0)
                mDataBeans.addAll(dataBeans);
            //显示至适配器
            mTabAdapter.notifyDataSetChanged();
            mListAdapter.notifyDataSetChanged();
        }
        if (mDataBeans.size() <= 0)
            //获取经典典籍分类及子数据
            mPresenter.getData(ApiConfig.CLASSICS_LIST, "booksClassic");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both restyle the title bar. onHiddenChanged repeats this, since
        // showing a hidden fragment calls neither of them.
        TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_books_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_books_title);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, only lists that are still empty are requested, so data already loaded
        // is kept.
        if (!hidden) {
            if (mBannerBean.size() <= 0)
                //联网请求轮播图
                mPresenter.getData(ApiConfig.CLASSICS_BANNER, "cms/links/booksShuffling");

            if (mDataBeans.size() <= 0)
                //获取经典典籍分类及子数据
                mPresenter.getData(ApiConfig.CLASSICS_LIST, "booksClassic");

            //推荐
            if (mHorizontalListBean.size() <= 0)
                mPresenter.getData(ApiConfig.CLASSICS_HORIZONTAL, "booksClassic/recommend");

            TitleMethod.upDataState(getContext(), mBinding.titleBar, null, R.drawable.icon_books_title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both static listeners so they no longer hold this fragment once its view is gone.
        mOnClickListener = null;
        RvClassicsHorizontalAdapter.setOnClickListener(null);
    }


    /**
     * MVP请求
     */
    @NonNull
    @Override
    public BooksModel getModel() {
        // Returns a fresh BooksModel on each call, as the model type this fragment's base is
        // parameterized with.
        return new BooksModel();
    }

    @Override
    public void onError(int id, Throwable e) {
        // On failure, the loading popup and the pull-down animation are ended. The lists and cache
        // keep their old contents.
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
    }


    @Override
    public void onResponse(int id, Object[] result) {
        // Each request id goes to its own handler, which casts result[0] to the bean type it
        // expects.
        switch (id) {
            case ApiConfig.CLASSICS_LIST:
                //经典列表
                classicsList(result);
                break;
            case ApiConfig.CLASSICS_HORIZONTAL:
                //经典推荐
                classicsHorizontal(result);
                break;
            case ApiConfig.CLASSICS_BANNER:
                //轮播图
                classicsBanner(result);
                break;
        }
        //联网请求
        mBinding.srl.finishRefresh();
        // Runs after every response, whatever code the bean carries.
        mXpopupLoding.dismiss();
    }

    /**
     * 经典轮播图
     */
    @SuppressLint("SetTextI18n")
    private void classicsBanner(Object[] result) {
        ClassicsBannerBean classicsBannerBean = (ClassicsBannerBean) result[0];
        // Success with null data leaves the banner list as it is. Any other code is passed to
        // CodeConfig.abnormal.
        if (classicsBannerBean.getCode() == CodeConfig.SUCCESS) {
            if (classicsBannerBean.getData() != null) {
                mBannerBean.clear();
                mBannerBean.addAll(classicsBannerBean.getData());
                String json = mGson.toJson(mBannerBean);
                // This is the key getVersionCache reads, so the next start shows this banner
                // before any request returns.
                mACache.put("ebook_swipers", json);
                //显示至Banner
                initBanner();
            }
        } else {
            CodeConfig.abnormal(classicsBannerBean.getMsg(), classicsBannerBean.getCode());
        }
    }

    /**
     * 显示轮播图
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBanner() {
        // Rebuilds the banner from mBannerBean, switching pages every 3000 ms. It is called from
        // both the cache path and each successful response.
        mBinding.banner.setImages(mBannerBean).setDelayTime(3000)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object o, ImageView imageView) {
                        ClassicsBannerBean.DataBean bannerBeanData = (ClassicsBannerBean.DataBean) o;
                        // An entry with no image path is skipped, leaving its ImageView untouched.
                        // Others load NetConfig.BaseImageUrl plus the path, with icon_bg_2 as both
                        // placeholder and error image.
                        if (bannerBeanData != null && !TextUtils.isEmpty(bannerBeanData.getImage())) {
                            //图片加载自己实现
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_bg_2)
                                    .error(R.drawable.icon_bg_2)
                                    .dontAnimate();
                            Glide.with(context)
                                    .load(NetConfig.BaseImageUrl + bannerBeanData.getImage())
                                    .listener(new RequestListener<Drawable>() {
                                        // The first banner image that fails to load requests the
                                        // banner list again. Returning false lets Glide still show
                                        // the error drawable.
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            if (isBannerImg) {
                                                isBannerImg = false;
                                                //联网请求轮播图
                                                mPresenter.getData(ApiConfig.CLASSICS_BANNER, "cms/links/booksShuffling");
                                            }
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .apply(options).into(imageView);
                        }
                    }
                }).setOnBannerListener((position) -> {
            //点击跳转
            if (Utils.isMultiClick()) {
                // position indexes mBannerBean, the same list given to setImages. A missing href
                // is passed as an empty string.
                ClassicsBannerBean.DataBean bannerBean = mBannerBean.get(position);
                SkipUtils.clickStartPage(getContext(), getActivity(), TextUtils.isEmpty(bannerBean.getHref()) ? "" : bannerBean.getHref());
                inAnim();
            }
        }).start();
    }

    /**
     * 经典横向
     */
    @SuppressLint("SetTextI18n")
    private void classicsHorizontal(Object[] result) {
        ClassicsHorizontalListBean horizontalListBean = (ClassicsHorizontalListBean) result[0];
        // Success with data replaces and caches the recommendation list. FAIL is reported through
        // both CodeConfig calls, and any other code reports nothing.
        if (horizontalListBean.getCode() == CodeConfig.SUCCESS) {
            if (horizontalListBean.getData() != null) {
                mHorizontalListBean.clear();
                mHorizontalListBean.addAll(horizontalListBean.getData());
                String json = mGson.toJson(mHorizontalListBean);
                mACache.put("recommendBookSeries", json);
            }
        } else if (horizontalListBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(horizontalListBean.getMsg(), horizontalListBean.getCode());
            CodeConfig.errorMsg(getActivity(), horizontalListBean.getError_msg(), horizontalListBean.getError_code());
        }
        // Both adapters are notified on every outcome, including failures.
        mTabAdapter.notifyDataSetChanged();
        mListAdapter.notifyDataSetChanged();
    }


    /**
     * 经典列表
     */
    @SuppressLint("SetTextI18n")
    private void classicsList(Object[] result) {
        ClassicsListBean classicsListBean = (ClassicsListBean) result[0];
        if (classicsListBean.getCode() == CodeConfig.SUCCESS) {
            if (classicsListBean.getData() != null) {
                mDataBeans.clear();
                mDataBeans.addAll(classicsListBean.getData());
                String json = mGson.toJson(mDataBeans);
                mACache.put("classicsBookSeriesOnClass", json);
            }
        } else {
            // A non-success code is reported, but the category list keeps its previous contents.
            CodeConfig.abnormal(classicsListBean.getMsg(), classicsListBean.getCode());
        }
        mTabAdapter.notifyDataSetChanged();
        mListAdapter.notifyDataSetChanged();
        // initSrl runs again because the category count sets the load-more limit and the header
        // and footer labels.
        initSrl();
    }

    /**
     * title
     * child
     * 添加分组
     */
    private void addChildGroup() {
        // Flattens mDataBeans for grouped display. Each category is marked type 1 and followed by
        // its series marked type 2, then the index of every type-1 entry goes into mHeadPositions.
        // Two categories with 2 and 1 series give [C0, s, s, C1, s] and head positions [0, 3].
        mChindGroupBeans.clear();
        mHeadPositions.clear();
        //在子线程中分组
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            // Both lists are cleared on the calling thread and filled on a pool thread, after
            // which an empty task is posted to the UI thread.
            for (int i = 0; i < mDataBeans.size(); i++) {
                ClassicsListBean.DataBean groupBean = mDataBeans.get(i);
                // 标志分组的item
                groupBean.setItemType(1);
                mChindGroupBeans.add(groupBean);
                for (int j = 0; j < groupBean.getBooksSeriesList().size(); j++) {
                    ClassicsListBean.DataBean.BooksSeriesListBean childBean = groupBean.getBooksSeriesList().get(j);
                    // 标志child的item
                    childBean.setItemType(2);
                    mChindGroupBeans.add(childBean);
                }
            }
            for (int i = 0; i < mChindGroupBeans.size(); i++) {
                if (mChindGroupBeans.get(i).getItemType() == 1) {
                    mHeadPositions.add(i);
                }
            }
            getActivity().runOnUiThread(() -> {

            });
        });
    }


}
