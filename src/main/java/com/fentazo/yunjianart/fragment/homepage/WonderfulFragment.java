/*
 * Shows the home page's recommended list of albums and notes, fetching the "home/recommend/"
 * endpoint one page at a time. Every load goes through wonderfulData with a load type. wonderful()
 * reads that type back from the response and either replaces the shared list (normal and refresh
 * loads) or appends to it (load more). The first page of each successful answer is saved in ACache
 * and read back on a pool thread at start, so the list can show before the network answers. Taps
 * open album or note details, and the parent HomePageFragment is notified after every response or
 * error.
 */
package com.fentazo.yunjianart.fragment.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.activity.my.note.DetailsAlbum2Activity;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.adapter.RvWonderfulAdapter;
import com.fentazo.yunjianart.bean.WonderfulBean;
import com.fentazo.yunjianart.databinding.FragmentWonderfulBinding;
import com.fentazo.yunjianart.fragment.HomePageFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.WonderfulModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-精彩
 *
 */
public class WonderfulFragment extends BaseMvpFragment<WonderfulModel> {
    /**
     * Key for the whole first-page WonderfulBean in ACache; getCache reads it and wonderful()
     * writes it.
     */
    private static final String HOHE_PAGE_WONDERFUL_BEAN = "hohe_page_wonderful_bean";
    private FragmentWonderfulBinding mBinding;
    private RvWonderfulAdapter mWonderfulAdapter;
    /**
     * The adapter is built on this same list, so it is only cleared and appended to, never
     * reassigned, and every change must be followed by notifyDataSetChanged on the main thread.
     */
    private final List<WonderfulBean.AlbumDataBean> mWonderfulBeanList = new ArrayList<>();
    /**
     * Page last requested. It is reset to 1 before every normal or refresh load, incremented
     * before load more, and stepped back when that load fails, so it stays the last page actually
     * shown.
     */
    private int mPage = 1;//页码
    private ACache mACache;
    /**
     * Set in srlListener. This fragment's own refresh layout gets only a load-more listener, so
     * pull-to-refresh reaches onRefresh only through whoever calls this listener.
     */
    public OnRefreshListener mOnRefreshListener;

    @Override
    public View getLayoutView() {
        mBinding = FragmentWonderfulBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mACache = ACache.get(getActivity());
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads mWonderfulBeanList directly, so changes to the list need only a
        // notify, not a new adapter.
        mWonderfulAdapter = new RvWonderfulAdapter(getContext(), mWonderfulBeanList);
        mBinding.rv.setAdapter(mWonderfulAdapter);
    }

    @Override
    public void initListener() {
        srlListener();
        rlListener();
        rvScrollListener();
    }

    private void rvScrollListener() {
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards each scroll-state change of this list to the static listener held by
                // HomePageFragment.
                HomePageFragment.mOnRvScrollListener.onScroll(newState);
            }
        });
    }

    //精彩TAB下拉刷新事件监听器
    private void srlListener() {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and REFRESH_LOAD makes wonderful() clear
                // the list before adding.
                mPage = 1;
                wonderfulData(LoadStatusConfig.REFRESH_LOAD);
            }

            @Override
            public void onHomeRefresh() {
                // Scrolls the list back to its top instead of loading anything.
                RefreshUtils.scrollToTop(mBinding.rv);
            }
        });

        // Load more bumps the page before requesting it and sends type 10088, which appends. The
        // page is stepped back if the request fails.
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            wonderfulData(LoadStatusConfig.MORE_LOAD);
        });
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    //TAB_rv条目点击事件监听器
    private void rlListener() {
        // Positions come from the adapter built on mWonderfulBeanList, so get(position) reads the
        // same item that was tapped.
        mWonderfulAdapter.setOnClickListener(position -> {
            // The tap is acted on only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                WonderfulBean.AlbumDataBean albumDataBean = mWonderfulBeanList.get(position);
                // Type 1 opens album details and type 2 opens note details; any other type is
                // ignored. A null or empty id is sent as an empty string.
                if (albumDataBean.getType() == 1) {
                    Intent intent = new Intent(getContext(), DetailsAlbum2Activity.class);
                    intent.putExtra("album_id", !TextUtils.isEmpty(albumDataBean.getId()) ? albumDataBean.getId() : "");
                    intent.putExtra("album_url", "noteShare/getNoteShareAlbum/");
                    intent.putExtra("type", "首页公开详情");
                    intent.putExtra("专辑", "首页公开详情");
                    startActivity(intent);
                    inAnim();

                } else if (albumDataBean.getType() == 2) {
                    Intent intent = new Intent(getContext(), DetailsNoteActivity.class);
                    intent.putExtra("details_album_id", TextUtils.isEmpty(albumDataBean.getId()) ? "" : albumDataBean.getId());
                    intent.putExtra("note_url", "noteShare/getNoteShareNote/");
                    // Note details get both the album id and the note's own oid, each defaulting
                    // to an empty string.
                    intent.putExtra("note_id", !TextUtils.isEmpty(albumDataBean.getOid()) ? albumDataBean.getOid() : "");
                    intent.putExtra("type", "首页公开详情");
                    startActivity(intent);
                    inAnim();
                }
            }
        });
    }

    @Override
    public void initData() {
        //加载缓存
        getCache();
        // getCache only posts its result later, so this network load starts at once. Whichever
        // finishes first, the cache never overwrites a list the network already filled.
        mPage = 1;
        wonderfulData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void initNet(boolean isNet) {
        super.initNet(isNet);
        // Regaining a connection reloads the first page from scratch.
        if (isNet) {
            mPage = 1;
            wonderfulData(LoadStatusConfig.NORMAL_LOAD);
        }
    }

    @Override
    public void initWifi(boolean isWifi) {
        super.initWifi(isWifi);
        if (isWifi) {
            mPage = 1;
            wonderfulData(LoadStatusConfig.NORMAL_LOAD);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment has just become hidden and nothing is shown yet; a list
        // that already has items is kept.
        if (hidden) {
            if (mWonderfulBeanList.size() <= 0) {
                mPage = 1;
                wonderfulData(LoadStatusConfig.NORMAL_LOAD);
            }
        }
    }

    private void getCache() {
        //子线程读取数据
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            // The cache read runs on the pool thread, and only the list and adapter update is
            // posted back to the main thread.
            WonderfulBean wonderfulBean = (WonderfulBean) mACache.getAsObject(HOHE_PAGE_WONDERFUL_BEAN);
            //主线程刷新UI
            requireActivity().runOnUiThread(() -> {
                if (wonderfulBean != null) {
                    if (wonderfulBean.getCode() == CodeConfig.SUCCESS) {
                        // A non-empty list means a network answer already landed, and cached data
                        // must neither replace nor duplicate it.
                        if (mWonderfulBeanList.size() > 0) {
                            return;
                        }
                        if (wonderfulBean.getAlbumData() != null) {
                            mWonderfulBeanList.addAll(wonderfulBean.getAlbumData());
                        }
                        mWonderfulAdapter.notifyDataSetChanged();
                    }
                }
            });
        });
    }

    //获取推荐列表
    private void wonderfulData(int type) {
        // Request code 205 routes the answer to wonderful(). The type comes back as response[1] and
        // decides whether the list is replaced or appended to.
        mPresenter.getData(ApiConfig.WONDERFUL, "home/recommend/", mPage, type);
    }

    @Override
    public WonderfulModel getModel() {
        return new WonderfulModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Closes the load-more spinner whether or not the failed request was a load more.
        mBinding.srl.finishLoadMore();
        // Undoes the load-more increment so the next load more asks for the same page again, and
        // page 1 is never stepped below 1. Example: mPage is 3 after a load more, the request
        // fails, and mPage goes back to 2.
        if (requestCode == ApiConfig.WONDERFUL && mPage > 1) {
            mPage--;
        }
        ((HomePageFragment) requireParentFragment()).mOnAnimShowListener.OnAnimShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        // Every response, whatever its code, closes load more and tells the parent through
        // mOnAnimShowListener. This fragment must sit inside a HomePageFragment for
        // requireParentFragment and the cast to work.
        mBinding.srl.finishLoadMore();
        ((HomePageFragment) requireParentFragment()).mOnAnimShowListener.OnAnimShow();
        if (requestCode == ApiConfig.WONDERFUL) {
            wonderful(response);
        }
    }

    private void wonderful(Object[] response) {
        WonderfulBean wonderfulBean = (WonderfulBean) response[0];
        // The load type sent with the request comes back here.
        int type = (int) response[1];
        // A load more that returned nothing usable gives its page back. For example, mPage 2
        // becomes 1, so the next scroll asks for page 2 again.
        if (type == LoadStatusConfig.MORE_LOAD && (wonderfulBean == null || wonderfulBean.getCode() != CodeConfig.SUCCESS)) {
            mPage--;
        }
        if (wonderfulBean != null) {
            if (wonderfulBean.getCode() == CodeConfig.SUCCESS) {
                // Normal and refresh loads replace the list; load more keeps it and appends.
                if (type == LoadStatusConfig.NORMAL_LOAD || type == LoadStatusConfig.REFRESH_LOAD) {
                    mWonderfulBeanList.clear();
                }
                if (wonderfulBean.getAlbumData() != null) {
                    mWonderfulBeanList.addAll(wonderfulBean.getAlbumData());
                }
                // Only a first-page answer is cached, so the cache holds what a fresh start shows.
                // A load-more page such as page 3 is never saved.
                if (mPage == 1) {
                    mACache.put(HOHE_PAGE_WONDERFUL_BEAN, wonderfulBean);
                }
            } else if (wonderfulBean.getCode() == CodeConfig.FAIL) {
                // A FAIL code is reported through CodeConfig. Other non-success codes change
                // nothing, but the adapter still redraws.
                CodeConfig.abnormal(wonderfulBean.getMsg(), wonderfulBean.getCode());
                CodeConfig.errorMsg(getActivity(), wonderfulBean.getError_msg(), wonderfulBean.getError_code());
            }
        }
        // Runs on every path, including null or failed answers, so the view always matches the
        // list.
        mWonderfulAdapter.notifyDataSetChanged();
    }

    /**
     * Hooks for an outside refresh trigger: onRefresh reloads page 1, and onHomeRefresh scrolls to
     * the top.
     */
    public interface OnRefreshListener {
        void onRefresh(@NonNull RefreshLayout refreshLayout);

        void onHomeRefresh();
    }
}
