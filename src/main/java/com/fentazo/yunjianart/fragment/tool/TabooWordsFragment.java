/*
 * Shows one category of the user's cloud favorites as a paged list, with pull-to-refresh,
 * load-more, opening an item's detail screen, and removal of entries that are invalid or lack
 * authority. Every list request goes through mPresenter.getData with ApiConfig.ARCHIVES, the fixed
 * category, the current page, the identity string from SharedPrefrenceUtils and a load status.
 * Results return through onResponse or onError. There, archives uses the load status to decide
 * whether the page replaces or extends mBeanList. onResume starts every visit with a page-1
 * refresh.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.tool.DetailsTabooWordsActivity;
import com.fentazo.yunjianart.adapter.RvTabooWords2Adapter;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentTabooWordsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.TabooWordsModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TabooWordsFragment extends BaseMvpFragment<TabooWordsModel> {

    private FragmentTabooWordsBinding mBinding;
    /**
     * Backing list given to the adapter in initView; it is changed in place and then
     * notifyDataSetChanged is called, so it must stay the same instance.
     */
    private final List<ArchivesBean.DataBean> mBeanList = new ArrayList<>();
    private RvTabooWords2Adapter mAdapter;
    private final String type = "10";//云收藏类型
    /**
     * One-based number of the last requested page; reset to 1 by refresh, removal and resume,
     * raised by load-more, lowered by onError.
     */
    private int page = 1;

    @Override
    public View getLayoutView() {
        mBinding = FragmentTabooWordsBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Needs getLayoutView to have run first, since mBinding is created there.
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvTabooWords2Adapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; on failure onError steps it back, e.g.
                // 2 becomes 3, the failure returns it to 2, and the next pull asks for 3 again.
                page++;
                String identity = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page,
                        identity
                        , LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                String identity = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page,
                        identity
                        , LoadStatusConfig.REFRESH_LOAD);
            }
        });
        mAdapter.setOnClickListener(position -> {
            // The tap is handled only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                ArchivesBean.DataBean bean = mBeanList.get(position);
                // Invalidity is checked before authority, so an item with both flags gets the
                // invalid dialog; neither case opens details.
                if (bean.isInvalid()) {
                    //无效，显示删除窗口
                    invalidDialog().setOnItemClickListener((dialog, which) -> {
                        // Only the first dialog option (index 0) removes the favorite; any other
                        // choice leaves the list unchanged.
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                if (bean.getNoauthority()) {
                    //无权限，显示删除窗口
                    jurisdictionDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                // The details screen gets the item's getCcId(), while removal sends getId().
                Intent intent = new Intent(getContext(), DetailsTabooWordsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("避讳字详情页", bean.getCcId());
                intent.putExtras(bundle);
                startActivity(intent);
                inAnim();
            }
        });
    }

    //取消收藏
    private void collectionDel(int position) {
        ArchivesBean.DataBean bean = mBeanList.get(position);
        // The result comes back to onResponse as COLLECTION_DEL and is handled by
        // collectionDelRes.
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/",
                bean.getId());
    }

    //常规请求
    private void normalData() {
        String identity = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // NORMAL_LOAD makes archives replace the list, but unlike onResume no loading popup is
        // shown.
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/",
                type,
                page, identity, LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismissed by onResponse or onError, whichever ends the request.
        mXpopupLoding.show();
        //刷新
        page = 1;
        String identity = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/",
                type,
                page,
                identity,
                LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public TabooWordsModel getModel() {
        return new TabooWordsModel();
    }

    @Override
    public void onError(int what, Throwable t) {
        mXpopupLoding.dismiss();
        // Only a failed list request past page 1 rolls back; a failed refresh stays at 1 and a
        // failed removal leaves page alone.
        if (what == ApiConfig.ARCHIVES && page > 1) {
            page--;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        switch (what) {
            case ApiConfig.ARCHIVES:
                archives(o);
                break;
            case ApiConfig.COLLECTION_DEL:
                collectionDelRes(o);
                break;
        }
    }

    private void collectionDelRes(Object[] o) {
        // A null bean is ignored with no message.
        SuccessBean bean = (SuccessBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                //刷新
                page = 1;
                // After a removal the list is reloaded from page 1, dropping any further pages
                // loaded before.
                normalData();
                return;
            }
            // Codes other than SUCCESS and FAIL show nothing.
            if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void archives(Object[] o) {
        ArchivesBean bean = (ArchivesBean) o[0];
        // This local type is the load status sent with the request, shadowing the category field.
        int type = (int) o[1];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                //请求成功
                if (bean.getData() != null) {
                    // 10087 刷新、10086 常规请求时替换列表，加载更多时追加
                    if (type == LoadStatusConfig.REFRESH_LOAD || type == LoadStatusConfig.NORMAL_LOAD) {
                        mBeanList.clear();
                    }
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
        // Load-more stays enabled only while the latest response carried items; e.g. an empty page
        // 3 or a failure code disables it until a later response brings data.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    private void sizeShow() {
        // An empty list shows ivVs in place of the refresh layout; INVISIBLE keeps both views'
        // space in the layout.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
