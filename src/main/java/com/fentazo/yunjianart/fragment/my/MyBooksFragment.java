/*
 * Shows the user's bookmarked books as a paged list with pull-to-refresh and load-more. Each
 * resume calls autoRefresh, which goes through onRefresh to reset to page 1 and request a
 * NORMAL_LOAD. Load-more moves the page counter forward before it requests. The presenter sends
 * the result to onResponse, where the load type echoed back decides whether the list is replaced
 * or appended to. onError winds the page counter back after a failed load-more, and both callbacks
 * end with sizeShow, which swaps between the list and the empty-state image.
 */
package com.fentazo.yunjianart.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.books.DetailsReadActivity;
import com.fentazo.yunjianart.adapter.RvBooksAdapter;
import com.fentazo.yunjianart.bean.MyBooksBean;
import com.fentazo.yunjianart.databinding.FragmentMyBooksBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.MyBooksModel;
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

public class MyBooksFragment extends BaseMvpFragment<MyBooksModel> {

    private FragmentMyBooksBinding mBinding;
    /**
     * 1-based page number of the last page requested.
     */
    private int page = 1;
    private RvBooksAdapter mAdapter;
    /**
     * Shared with the adapter, which was given this list, so changes here show after
     * notifyDataSetChanged.
     */
    private List<MyBooksBean.DataBean> mBeanList = new ArrayList<>();


    @Override
    public View getLayoutView() {
        mBinding = FragmentMyBooksBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvBooksAdapter(getContext(), mBeanList);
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
                // The counter moves forward before the request. For example, page 1 becomes 2, and
                // if the call fails onError brings it back to 1.
                page++;
                normaData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                normaData(LoadStatusConfig.NORMAL_LOAD);
            }
        });

        mAdapter.setOnClickListener((view, position) -> {
            // A tap opens details only when the multi-click check passes.
            if (Utils.isMultiClick()) {
                Intent intent = new Intent(getContext(), DetailsReadActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean is passed as a Serializable extra under this key for the detail
                // screen to read.
                bundle.putSerializable("我的书签到详情", mBeanList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                inAnim();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to this screen, so edits made elsewhere show up.
        mBinding.srl.autoRefresh();
    }

    private void normaData(int type) {
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // The token is read from preferences on each call and sent with the page and load type,
        // which comes back as obj[1].
        mPresenter.getData(ApiConfig.MY_BOOKS, "booksMark/", page, token, type);
    }

    @Override
    public MyBooksModel getModel() {
        return new MyBooksModel();
    }

    @Override
    public void onError(int type, Throwable ee) {
        if (type == ApiConfig.MY_BOOKS) {
            ToastUtils.showInMiddle(getContext(), "加载失败");
            // A failed load-more did not fetch its page, so the counter goes back.
            if (mBinding.srl.getState() == RefreshState.Loading && page > 1) {
                page--;
            }
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    @Override
    public void onResponse(int type, Object[] obj) {
        if (type == ApiConfig.MY_BOOKS) {
            MyBooks(obj);
        }
        sizeShow();
    }

    private void MyBooks(Object[] obj) {
        // obj[0] is the response bean and obj[1] is the load type that normaData passed in.
        MyBooksBean myBooksBean = (MyBooksBean) obj[0];
        int obj1 = (int) obj[1];
        if (myBooksBean != null) {
            if (myBooksBean.getCode() == CodeConfig.SUCCESS) {
                // 刷新请求时先清空旧数据，加载更多时追加
                if (obj1 == LoadStatusConfig.NORMAL_LOAD || obj1 == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (myBooksBean.getData() != null) {
                    mBeanList.addAll(myBooksBean.getData());
                }
            } else if (myBooksBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(myBooksBean.getMsg(), myBooksBean.getCode());
                CodeConfig.errorMsg(getActivity(), myBooksBean.getError_msg(), myBooksBean.getError_code());
            }
        }

        // Load-more stays on only while the last response returned at least one item. An empty
        // page or a null bean turns it off.
        if (myBooksBean != null && myBooksBean.getData() != null && myBooksBean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    private void sizeShow() {
        // When the list is empty, the empty-state image shows and the list is hidden. When it has
        // items, the opposite holds.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
