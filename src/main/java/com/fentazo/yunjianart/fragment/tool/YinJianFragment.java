/*
 * Lists the user's cloud favorites of one category with paging, pull-to-refresh, a detail screen
 * per item and removal of invalid or unauthorised entries. List requests all pass
 * mPresenter.getData the ARCHIVES code, the fixed category, the shared page counter, the stored
 * identity and a load status. onResponse routes list pages to archives and removal results to
 * collectionDelRes. A successful removal triggers a page-1 reload. onResume shows the loading
 * popup and refreshes page 1 each time the fragment resumes.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.tool.DetailsYJActivity;
import com.fentazo.yunjianart.adapter.RvYinJianAdapter;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentYinJianBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.YinJianModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class YinJianFragment extends BaseMvpFragment<YinJianModel> {

    private FragmentYinJianBinding mBinding;
    /**
     * Same instance is shared with the adapter, so updates happen in place followed by
     * notifyDataSetChanged.
     */
    private final List<ArchivesBean.DataBean> mBeanList = new ArrayList<>();
    private RvYinJianAdapter mAdapter;
    private final String type="4";//云收藏类型
    /**
     * Page of the most recent list request, starting at 1; onError undoes a failed load-more
     * increment.
     */
    private int page=1;
    @Override
    public View getLayoutView() {
        mBinding=FragmentYinJianBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvYinJianAdapter(getContext(), mBeanList);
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
                // Incremented before the request so the server gets the next page, e.g. 1 to 2.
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
            // Nothing happens unless Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                ArchivesBean.DataBean bean = mBeanList.get(position);
                // Invalid or unauthorised items offer removal instead of opening details.
                if (bean.isInvalid()) {
                    //无效，显示删除窗口
                    invalidDialog().setOnItemClickListener((dialog, which) -> {
                        // Index 0 is the only choice that sends a removal request.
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
                Intent intent = new Intent(getContext(), DetailsYJActivity.class);
                // Passes getCcId() as a plain extra, while removal uses getId().
                intent.putExtra("印鉴详情", bean.getCcId());
                startActivity(intent);
                inAnim();
            }
        });
    }

    //取消收藏
    private void collectionDel(int position) {
        ArchivesBean.DataBean bean = mBeanList.get(position);
        // Handled later in collectionDelRes via the COLLECTION_DEL branch of onResponse.
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/",
                bean.getId());
    }

    //常规请求
    private void normalData() {
        String identity = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // NORMAL_LOAD makes archives clear the list before adding the returned page.
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/",
                type,
                page, identity, LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown here and dismissed in onResponse or onError.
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
    public YinJianModel getModel() {
        return new YinJianModel();
    }

    @Override
    public void onError(int what, Throwable t) {
        mXpopupLoding.dismiss();
        // A failed load-more returns page to the last loaded value, e.g. 3 back to 2; a page-1
        // refresh and removal failures leave it unchanged.
        if (what == ApiConfig.ARCHIVES && page > 1) {
            page--;
        }
        // Both finish calls run for any request, stopping whichever spinner is active.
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
        // A null result shows nothing.
        SuccessBean bean = (SuccessBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                //刷新
                page = 1;
                // Reloads from page 1, because the removed item may be on any loaded page.
                normalData();
                return;
            }
            // Only FAIL reports errors; other non-success codes are silent.
            if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void archives(Object[] o) {
        ArchivesBean bean = (ArchivesBean) o[0];
        // Local load status from o[1], not the category field.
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
        // Load-more is disabled when the response is null, has no data or has an empty page, until
        // a later response brings items.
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
        // With no items the placeholder ivVs replaces the refresh layout.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
