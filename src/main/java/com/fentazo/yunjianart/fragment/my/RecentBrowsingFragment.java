/*
 * Shows the user's recently browsed books as a three-column grid that pages with pull-to-refresh
 * and load-more. Each gesture sets the page counter and asks the presenter for that page, tagged
 * with a load action. The result comes back through onResponse or onError, which merge the page
 * into the list shared with the adapter and switch between the grid and the empty-state image. A
 * refresh runs whenever the fragment resumes, and tapping an item opens the reading detail screen
 * with that item's bean.
 */
package com.fentazo.yunjianart.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fentazo.yunjianart.activity.books.DetailsReadActivity;
import com.fentazo.yunjianart.adapter.RvRecentBrowsingAdapter;
import com.fentazo.yunjianart.bean.RecentBrowsingBean;
import com.fentazo.yunjianart.databinding.FragmentRecentBrowsingBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.RecentBrowsingModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.divideritem.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览
 */
public class RecentBrowsingFragment extends BaseMvpFragment<RecentBrowsingModel> {
    private FragmentRecentBrowsingBinding mBinding;
    private RvRecentBrowsingAdapter mAdapter;
    /**
     * One-based number of the last page requested: reset to 1 on refresh, raised before a
     * load-more and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * The adapter holds this same instance, so it is only cleared and appended in place;
     * reassigning it would leave the adapter showing stale data.
     */
    private List<RecentBrowsingBean.DataBean> mBeanList = new ArrayList<>();

    public RecentBrowsingFragment() {
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentRecentBrowsingBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Three columns; the item decoration below is given the same span count of 3.
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new RvRecentBrowsingAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
    }

    @Override
    public void initListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, e.g. 1 becomes 2; if that page fails, onError sets it
                // back to 1 so the next load-more asks for page 2 again.
                page++;
                //10088：加载更多
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                //10087：刷新
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
        mAdapter.setOnClickListener((position) -> {
            // The tap is handled only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                Intent intent = new Intent(getContext(), DetailsReadActivity.class);
                Bundle bundle = new Bundle();
                // With an empty list the activity is still started, but with an empty bundle and
                // no bean under the key.
                if (mBeanList.size() > 0) {
                    // The bean is passed as a Parcelable under this exact key, which the reading
                    // activity has to use to read it back.
                    bundle.putParcelable("最经浏览到详情", mBeanList.get(position));
                }

                intent.putExtras(bundle);
                startActivity(intent);
                inAnim();
            }

        });
    }

    @Override
    public void initData() {
        // The loading popup is shown once here and dismissed by whichever of onResponse or onError
        // runs first.
        mXpopupLoding.show();

    }

    @Override
    public void onResume() {
        // autoRefresh fires onRefresh, so every return to this fragment reloads from page 1.
        super.onResume();
        //开始加载数据
        mBinding.srl.autoRefresh();
    }

    //得到正常的数据
    private void normalData(int action) {
        // The action sent here returns as o[1], where recentBrowsing uses it to decide between
        // clearing and appending.
        String id = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.RECENT_BROWSING, "booksBrowse/", page, id, action);
    }

    @Override
    public RecentBrowsingModel getModel() {
        return new RecentBrowsingModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        // Only a failed browsing request toasts and rolls back the page; both indicators are
        // finished regardless, because either gesture may be in progress.
        if (requestCode == ApiConfig.RECENT_BROWSING) {
            ToastUtils.showInMiddle(getContext(), "加载失败");
            // Keeps page from dropping below 1 when a refresh fails.
            if (page > 1) {
                page--;
            }
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        sizeShow();

    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        mXpopupLoding.dismiss();
        if (requestCode == ApiConfig.RECENT_BROWSING) {
            recentBrowsing(o);
        }
        sizeShow();
    }

    //最近浏览返回的数据
    private void recentBrowsing(Object[] o) {
        // o[0] is the parsed response and o[1] the load action that was sent with the request.
        RecentBrowsingBean bean = (RecentBrowsingBean) o[0];
        int action = (int) o[1];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                //10086、10087 时先清空旧数据
                if (action == LoadStatusConfig.NORMAL_LOAD || action == LoadStatusConfig.REFRESH_LOAD) {
                    // Clearing happens only after a successful response, so a failed refresh keeps
                    // the previous items visible; a load-more appends instead.
                    mBeanList.clear();
                }
                if (bean.getData() != null) {
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // Codes other than SUCCESS and FAIL change nothing and show nothing.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
        // A null bean or an empty page disables load-more, e.g. page 5 coming back empty stops
        // paging until a refresh returns items and re-enables it.
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            mBinding.srl.setEnableLoadMore(false);
        } else {
            mBinding.srl.setEnableLoadMore(true);
        }
        // The whole grid is redrawn, because a refresh may have replaced every item.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }


    //页面展示的选择
    private void sizeShow() {
        // INVISIBLE keeps both views' layout space; the placeholder image shows only while the
        // list is empty.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


}
