/*
 * Lists the user's favorited archive entries from the "favorite/" endpoint page by page, with
 * pull-to-refresh and load more on one SmartRefreshLayout. Each request carries the token from
 * shared preferences and a load type that comes back in the response, so archives() knows whether
 * to replace or append. Every onResume reloads page 1 behind a loading popup, while initData does
 * nothing. Tapping an invalid or unauthorized entry offers to remove it through "favorite/del/",
 * after which page 1 is reloaded; other entries open their details.
 */
package com.fentazo.yunjianart.fragment.literature;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.literature.DetailsPalaceArchivesActivity;
import com.fentazo.yunjianart.adapter.RvArchivesAdapter;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentArchivesBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.ArchivesModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-档案
 */
public class ArchivesFragment extends BaseMvpFragment<ArchivesModel> {
    private FragmentArchivesBinding mBinding;
    /**
     * Shared with the adapter and only cleared and refilled, so the adapter keeps seeing the same
     * list.
     */
    private final List<ArchivesBean.DataBean> mBeanList = new ArrayList<>();
    private RvArchivesAdapter mAdapter;
    private final String type;
    /**
     * Last page requested. Load more increments it before the request, and onError steps it back.
     */
    private int page = 1;

    public ArchivesFragment() {
        this.type = "1";
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentArchivesBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvArchivesAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        //设置 下拉/上拉 监听器
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request. If the request fails, onError undoes this
                // while the layout is still in its Loading state.
                ArchivesFragment.this.page++;
                // The token is read fresh on each request rather than kept in a field.
                String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", "1", page, token, LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and REFRESH_LOAD makes archives() clear the list.
                ArchivesFragment.this.page = 1;
                String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", "1", page, token, LoadStatusConfig.REFRESH_LOAD);
            }
        });

        mAdapter.setOnClickListener(position -> {
            if (Utils.isMultiClick()) {
                //数据Bean
                ArchivesBean.DataBean dataBean = mBeanList.get(position);
                // Invalid entries are checked before the permission flag, so an item that is both
                // shows only the invalid dialog.
                if (dataBean.isInvalid()) {
                    //点击无效档案事件监听器
                    invalidDialog().setOnItemClickListener((dialog1, which) -> {
                        // Only the first dialog option removes the entry; any other choice does
                        // nothing here.
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                if (dataBean.getNoauthority()) {
                    //该用户没有权限查看此数据
                    jurisdictionDialog().setOnItemClickListener((dialog1, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                Intent intent = new Intent(getContext(), DetailsPalaceArchivesActivity.class);
                // Details are opened with the entry's ccId. Its own id is used only for removal.
                intent.putExtra("典籍文献详情id", dataBean.getCcId());
                intent.putExtra("文献详情title", "档案");
                startActivity(intent);
                inAnim();
            }
        });
    }

    //删除档案数据
    private void collectionDel(int position) {
        ArchivesBean.DataBean archivesBean = mBeanList.get(position);
        // Removes by the favorite record's id. The local list is not touched until
        // collectionDelRes reloads it.
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", archivesBean.getId());
    }

    private void normalData() {
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", "1", page, token, LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes, page 1 is reloaded and the list replaced. initData is
        // empty, so this is where the first load happens.
        mXpopupLoding.show();
        page = 1;
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", "1", page, token, LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public ArchivesModel getModel() {
        return new ArchivesModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        // Only a failed load more gives its page back; the Loading state tells it apart from a
        // refresh, and the page never drops below 1. Example: page 4 fails while Loading, so page
        // becomes 3.
        if (requestCode == ApiConfig.ARCHIVES && mBinding.srl.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        // On failure the list keeps its old items, and sizeShow still swaps in the empty image if
        // there are none.
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        // The popup is dismissed for both request kinds.
        mXpopupLoding.dismiss();
        switch (requestCode) {
            case ApiConfig.ARCHIVES:
                archives(response);
                break;

            case ApiConfig.COLLECTION_DEL:
                collectionDelRes(response);
                break;
        }
    }

    private void collectionDelRes(Object[] response) {
        SuccessBean successBean = (SuccessBean) response[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                // After a removal, page 1 is reloaded with NORMAL_LOAD, which clears the list,
                // instead of the item being dropped locally.
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                page = 1;
                normalData();

            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(getActivity(), successBean.getError_msg(), successBean.getError_code());
            }
        }

    }

    /**
     * Handles request 161; response[1] is the load type that was passed with the request.
     */
    private void archives(Object[] response) {
        ArchivesBean archivesBean = (ArchivesBean) response[0];
        int loadTpe = (int) response[1];
        if (archivesBean != null) {
            if (archivesBean.getCode() == CodeConfig.SUCCESS) {
                if (archivesBean.getData() != null) {
                    // The list is cleared only when data arrived, so a refresh answer without data
                    // leaves the old items in place.
                    if (loadTpe == LoadStatusConfig.REFRESH_LOAD || loadTpe == LoadStatusConfig.NORMAL_LOAD) {
                        mBeanList.clear();
                    }
                    mBeanList.addAll(archivesBean.getData());
                }
            } else if (archivesBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(archivesBean.getMsg(), archivesBean.getCode());
                CodeConfig.errorMsg(getActivity(), archivesBean.getError_msg(), archivesBean.getError_code());
            }
        }

        //本次没有返回数据时关闭加载更多
        if (archivesBean == null || archivesBean.getData() == null || archivesBean.getData().size() <= 0) {
            // Load more is switched off after any answer without items, even a page-1 refresh, and
            // switched back on by the next answer that has some. Example: page 3 returns an empty
            // list, so no further load more happens until a refresh brings items.
            mBinding.srl.setEnableLoadMore(false);
        } else {
            mBinding.srl.setEnableLoadMore(true);
        }

        //刷新适配器
        mAdapter.notifyDataSetChanged();
        //加载RV完成
        mBinding.srl.finishLoadMore();
        //刷新RV完成
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    private void sizeShow() {
        // Exactly one of the empty image and the list is visible. INVISIBLE keeps the layout space
        // of each.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
