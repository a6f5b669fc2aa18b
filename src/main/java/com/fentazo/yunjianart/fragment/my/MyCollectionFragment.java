/*
 * Shows the user's collected books as a paged vertical list with pull-to-refresh and load-more.
 * Each gesture adjusts the page counter and asks the presenter for that page, tagged with a load
 * action. The result comes back through onResponse or onError, which merge the page into the list
 * shared with the adapter and then switch between the list and the empty-state image. A refresh
 * runs every time the fragment resumes, and tapping a row opens the book detail screen with that
 * row's bean.
 */
package com.fentazo.yunjianart.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.books.DetailsClassicsActivity;
import com.fentazo.yunjianart.adapter.RvCollectionAdapter;
import com.fentazo.yunjianart.bean.MyCollectionBean;
import com.fentazo.yunjianart.databinding.FragmentMyCollectionBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.MyCollectionModel;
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
 * 我的收藏
 */
public class MyCollectionFragment extends BaseMvpFragment<MyCollectionModel> {
    private FragmentMyCollectionBinding mBinding;
    private RvCollectionAdapter mAdapter;
    /**
     * One-based number of the last page requested: reset to 1 on refresh, raised before a
     * load-more and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * The adapter receives this same instance, so it is cleared and appended in place and never
     * reassigned; replacing it would detach the adapter from the data.
     */
    private List<MyCollectionBean.DataBean> mBeanList = new ArrayList<>();

    public MyCollectionFragment() {
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentMyCollectionBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing the field itself lets notifyDataSetChanged in myCollection show whatever was
        // added to mBeanList.
        mAdapter = new RvCollectionAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. 2 becomes 3; if page 3 fails, onError steps
                // back to 2 so the next load-more asks for page 3 again.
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
                // With an empty list there is no bean to pass, so a toast is shown instead of
                // opening the detail screen.
                if (mBeanList != null && mBeanList.size() > 0) {
                    Intent intent = new Intent(getContext(), DetailsClassicsActivity.class);//书籍详情
                    Bundle bundle = new Bundle();
                    // The bean travels as a Serializable under this key, which the detail activity
                    // has to read back with the same key.
                    bundle.putSerializable("我的收藏到详情", mBeanList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                } else {
                    ToastUtils.show(getContext(), "暂无书籍");
                }
            }
        });

    }

    @Override
    public void initData() {
        // The loading popup is shown once here and dismissed in both onResponse and onError,
        // whichever arrives first.
        mXpopupLoding.show();

    }

    @Override
    public void onResume() {
        // autoRefresh fires onRefresh, so every return to this fragment, for example from the
        // detail screen, reloads from page 1.
        super.onResume();
        //开始加载数据
        mBinding.srl.autoRefresh();
    }

    //得到正常的数据
    private void normalData(int action) {
        // The identifier is read from shared preferences on every request; the action goes along
        // and comes back as o[1], where myCollection uses it to decide whether to clear the list.
        String id = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.MY_COLLECTION, "booksShelf/", page, id, action);
    }

    @Override
    public MyCollectionModel getModel() {
        return new MyCollectionModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        // Only a failed collection request shows the toast and rolls back the page; the refresh
        // and load-more indicators are closed in every case, since either gesture may be waiting.
        if (requestCode == ApiConfig.MY_COLLECTION) {
            ToastUtils.showInMiddle(getContext(), "加载失败");
            // The guard keeps page at 1 or above when a refresh fails.
            if (page > 1) {
                page--;
            }
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();

    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        mXpopupLoding.dismiss();
        if (requestCode == ApiConfig.MY_COLLECTION) {
            myCollection(o);
        }
        sizeShow();
    }

    //我的收藏
    private void myCollection(Object[] o) {
        // o[0] holds the parsed response and o[1] the load action that was sent with the request.
        MyCollectionBean bean = (MyCollectionBean) o[0];
        int action = (int) o[1];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                //10086、10087 时先清空旧数据
                if (action == LoadStatusConfig.NORMAL_LOAD || action == LoadStatusConfig.REFRESH_LOAD) {
                    // The list is cleared only after a successful response, so a failed refresh
                    // leaves the old items on screen; a load-more appends instead.
                    mBeanList.clear();
                }
                if (bean.getData() != null) {
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // Any code other than SUCCESS or FAIL leaves the list untouched and shows nothing.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
        // A null bean or an empty page turns load-more off, e.g. page 4 returning zero items stops
        // further paging until a refresh brings items back and turns it on again.
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
            mBinding.srl.setEnableLoadMore(false);
        } else {
            mBinding.srl.setEnableLoadMore(true);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }


    //页面展示的选择
    private void sizeShow() {
        // INVISIBLE rather than GONE keeps both views' layout space; the image appears only when
        // the list holds no items.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


}
