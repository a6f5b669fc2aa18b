/*
 * Lists the user's favourites of one category page by page, with pull-to-refresh, load-more, and a
 * tap that opens a place-name detail screen. Each list load calls mPresenter.getData with
 * ApiConfig.ARCHIVES, the category value, the page number, a stored user value and a load mode.
 * onResponse routes list replies to archives() and removal replies to collectionDelRes(). Entries
 * marked invalid or lacking authority open a dialog instead; its first choice deletes the
 * favourite, and a successful delete reloads from page 1. page and mBeanList are the state that
 * all of these paths read and change.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.tool.DetailsPliceNameActivity;
import com.fentazo.yunjianart.adapter.RvPliceNameAdapter;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentPliceNameBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.PliceNameModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PliceNameFragment extends BaseMvpFragment<PliceNameModel> {

    private FragmentPliceNameBinding mBinding;
    /**
     * Current 1-based page, kept consistent by onLoadMore (advance), onError (roll back) and the
     * reloads (reset to 1).
     */
    private int page = 1;
    private RvPliceNameAdapter mAdapter;
    /**
     * Shared by reference with RvPliceNameAdapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private final List<ArchivesBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Category value sent with each favourites request in this fragment.
     */
    private final String type = "9";

    @Override
    public View getLayoutView() {
        mBinding = FragmentPliceNameBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must exist before initListener, which attaches the click listener to it.
        mAdapter = new RvPliceNameAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; if the request fails, onError lowers it again so
                // the same page is retried.
                page++;
                String user = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, user, LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 together with REFRESH_LOAD makes archives() replace the list
                // instead of appending to it.
                page = 1;
                String user = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, user, LoadStatusConfig.REFRESH_LOAD);
            }
        });

        //详情
        mAdapter.setOnClickListener(position -> {
            // Taps are ignored unless Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                ArchivesBean.DataBean dataBean = mBeanList.get(position);
                // Invalid entries only get a dialog; choosing item 0 deletes the favourite.
                if (dataBean.isInvalid()) {
                    invalidDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                // Reached only for entries that are not invalid.
                if (dataBean.getNoauthority()) {
                    jurisdictionDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                // The detail screen gets the place id from getCcId(); deletion uses getId(), a
                // different field.
                Intent intent = new Intent(getContext(), DetailsPliceNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "places/");
                bundle.putString("id", dataBean.getCcId());
                bundle.putString("title", "地名详情");
                //1.地名详情 2.官职详情
                bundle.putInt("区分", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                inAnim();
            }
        });
    }

    /**
     * 收藏移除
     */
    private void collectionDel(int position) {
        // Looks up the entry when the dialog choice is made, by the position saved when it was
        // tapped.
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", dataBean.getId());
    }

    /**
     * 没有移除的数据
     */
    private void normalData() {
        String user = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // Requests the current page with NORMAL_LOAD, which clears the list like a refresh does;
        // collectionDelRes sets page to 1 first.
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, user, LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The popup is dismissed in onResponse or onError, whichever comes first.
        mXpopupLoding.show();
        page = 1;
        // Each resume reloads page 1, so returning from the detail screen shows a fresh list.
        String user = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, user, LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public PliceNameModel getModel() {
        return new PliceNameModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // The loading popup, refresh state and placeholder are updated; existing rows stay.
        mXpopupLoding.dismiss();
        // Only list requests move page back; a failed deletion leaves it alone. A failure on page
        // 1 keeps page at 1.
        if (requestCode == ApiConfig.ARCHIVES && page > 1) {
            page--;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        mXpopupLoding.dismiss();
        switch (requestCode) {
            case ApiConfig.COLLECTION_DEL:
                collectionDelRes(response);
                break;
            case ApiConfig.ARCHIVES:
                archives(response);
                break;
        }
    }

    /**
     * 移除
     */
    private void collectionDelRes(Object[] response) {
        // Nothing happens for a null bean, or for a code that is neither SUCCESS nor FAIL.
        SuccessBean bean = (SuccessBean) response[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                // Reloads only page 1 after a deletion, dropping any rows that load-more had
                // appended.
                page = 1;
                normalData();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * 收藏
     */
    private void archives(Object[] response) {
        ArchivesBean bean = (ArchivesBean) response[0];
        // The load mode sent with the request decides whether the list is cleared or appended to.
        int parameter = (int) response[1];

        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (bean.getData() != null) {
                    // The list is cleared only when the reply carries data, so a refresh that
                    // returns null data keeps the old rows.
                    if (parameter == LoadStatusConfig.REFRESH_LOAD || parameter == LoadStatusConfig.NORMAL_LOAD) {
                        mBeanList.clear();
                    }
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }

        // For example, a load-more that returns zero rows disables load-more; it is turned back on
        // by the next reply that has rows.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }

        // Always notified and the layout always finished, even when the reply failed.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    //控制是否显示缺省图
    private void sizeShow() {
        // The placeholder shows exactly when the list is empty, and the list layout shows
        // otherwise.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
