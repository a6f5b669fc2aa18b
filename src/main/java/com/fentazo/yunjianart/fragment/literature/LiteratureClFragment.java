/*
 * Lists the user's favorites of type "2" in a paged, pull-to-refresh list and lets the user open
 * or remove them. Every list request goes through getData with ApiConfig.ARCHIVES, the page
 * number, the token stored under "唯一标识" and a LoadStatusConfig value. archives() reads that value
 * back from args[1] to decide between replacing the list and appending to it. page is shared
 * state: refresh, onResume and a successful delete reset it to 1, load more increments it, and
 * onError rolls back a failed load-more.
 */
package com.fentazo.yunjianart.fragment.literature;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.literature.DetailsDocActivity;
import com.fentazo.yunjianart.adapter.RvLiteratureClAdapter;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentLiteratureClBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.LiteratureClModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文献收藏
 */
public class LiteratureClFragment extends BaseMvpFragment<LiteratureClModel> {
    private FragmentLiteratureClBinding mBinding;
    private final List<ArchivesBean.DataBean> mBeanList = new ArrayList<>();
    private RvLiteratureClAdapter mAdapter;
    /**
     * Number of the last requested page, starting at 1; load more advances it by one and a refresh
     * resets it to 1.
     */
    private int page = 1;
    private final String type = "2";

    @Override
    public View getLayoutView() {
        mBinding = FragmentLiteratureClBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvLiteratureClAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onError
                // decrements it again so the next pull asks for the same page.
                page += 1;
                String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, token, LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, token, LoadStatusConfig.REFRESH_LOAD);
            }
        });

        // A tapped item is checked in order. An invalid item offers removal; otherwise an item
        // without authority offers removal; only if neither holds does the detail screen open with
        // the item's ccId. In both dialogs, option 0 deletes by the favorite's own id, not ccId.
        mAdapter.setOnClickListener(position -> {
            if (Utils.isMultiClick()) {
                ArchivesBean.DataBean dataBean = mBeanList.get(position);
                if (dataBean.isInvalid()){
                    invalidDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0){
                            collectionDel(position);
                        }
                    }).build().show();
                }else if (dataBean.getNoauthority()){
                    jurisdictionDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0){
                            collectionDel(position);
                        }
                    }).build().show();
                }else {
                    Intent intent = new Intent(getContext(), DetailsDocActivity.class);
                    intent.putExtra("资料id", dataBean.getCcId());
                    startActivity(intent);
                    inAnim();
                }
            }
        });
    }

    /**
     * Deletion sends getId() of the favorite record, and its result comes back through onResponse
     * as COLLECTION_DEL.
     */
    private void collectionDel(int position) {
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", dataBean.getId());
    }

    /**
     * Requests the current page with NORMAL_LOAD, which archives() treats like a refresh, clearing
     * the list before adding.
     */
    private void normalData() {
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, token, LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading popup and restarts from page 1 each time the fragment resumes;
        // onResponse and onError both dismiss it.
        mXpopupLoding.show();
        page  = 1;
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, token, LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public LiteratureClModel getModel() {
        return new LiteratureClModel();
    }

    @Override
    public void onResponse(int method, Object[] args) {
        mXpopupLoding.dismiss();
        if (method == ApiConfig.COLLECTION_DEL){
            collectionDelRes(args);
        }else if (method == ApiConfig.ARCHIVES){
            archives(args);
        }
    }

    /**
     * On SUCCESS the list is reloaded from page 1 instead of removing one row locally, so items
     * and adapter positions are rebuilt from the server's current data.
     */
    private void collectionDelRes(Object[] args) {
        SuccessBean successBean = (SuccessBean) args[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(),"移除成功！");
                page = 1;
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(getActivity(), successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * REFRESH_LOAD and NORMAL_LOAD replace the list, while MORE_LOAD appends. Load more stays
     * enabled only while the last response returned at least one item: for example, page 3
     * returning 0 items disables it, and a later refresh returning 10 turns it back on. The
     * indicators are finished and the empty view updated in every case, including a null bean.
     */
    private void archives(Object[] args) {
        ArchivesBean archivesBean = (ArchivesBean) args[0];
        int loadType = (int) args[1];
        if (archivesBean != null) {
            if (archivesBean.getCode() == CodeConfig.SUCCESS) {
                if (archivesBean.getData() != null){
                    if (loadType == LoadStatusConfig.REFRESH_LOAD || loadType == LoadStatusConfig.NORMAL_LOAD){
                        mBeanList.clear();
                    }
                    mBeanList.addAll(archivesBean.getData());
                }
            } else if (archivesBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(archivesBean.getMsg(), archivesBean.getCode());
                CodeConfig.errorMsg(getActivity(), archivesBean.getError_msg(), archivesBean.getError_code());
            }
        }
        if (archivesBean != null && archivesBean.getData() != null && archivesBean.getData().size() > 0){
            mBinding.srl.setEnableLoadMore(true);
        }else {
            mBinding.srl.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    @Override
    public void initData() {

    }

    /**
     * Example: load more moves page from 2 to 3 and the request fails, so page goes back to 2. A
     * refresh already sits at page 1 and is left alone. A failed delete (COLLECTION_DEL) never
     * changes page.
     */
    @Override
    public void onError(int method, Throwable throwable) {
        mXpopupLoding.dismiss();
        if (method == ApiConfig.ARCHIVES && page > 1) {
            page--;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    /**
     * With no items, the placeholder image shows and the refresh layout is hidden; INVISIBLE keeps
     * its space in the layout. With items, the reverse applies.
     */
    private void sizeShow() {
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE: View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE: View.INVISIBLE);
    }
}
