/*
 * Shows LiteratureBean items as a two-column grid. It first fills the grid from the JSON copy
 * stored in ACache, then from the "literature/books/" request. Each fetch goes through
 * mPresenter.getData tagged DOCUMENTATION, and onResponse routes that tag to literatureBooks,
 * which replaces mDataBeans, rewrites the cache and redraws. Fetches start when the list is empty
 * at load or on hide, when the network returns, on the adapter's first onImgs callback, and from
 * the refresh listener.
 */
package com.fentazo.yunjianart.fragment.literature;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.literature.DocumentationSearchActivity;
import com.fentazo.yunjianart.adapter.RvDocumentationAdapter;
import com.fentazo.yunjianart.bean.LiteratureBean;
import com.fentazo.yunjianart.databinding.FragmentDocumentLiteratureBinding;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.DocumentLiteratureModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DocumentLiteratureFragment extends BaseMvpFragment<DocumentLiteratureModel> {

    /**
     * Request tag passed to getData and matched in onResponse; responses with any other tag are
     * ignored.
     */
    private final int DOCUMENTATION = 145;

    private FragmentDocumentLiteratureBinding mBinding;
    private RvDocumentationAdapter mDocumentAdapter;

    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter always reads the current items once notified.
     */
    private List<LiteratureBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * 接口ACache
     */
    private ACache mACache;
    private Gson mGson;
    /**
     * Lets onImgs trigger a fetch only the first time it fires; nothing in the class sets it back
     * to true.
     */
    private boolean isDocumentation = true;

    @Override
    public View getLayoutView() {
        mBinding = FragmentDocumentLiteratureBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mACache = ACache.get(getActivity());
        mGson = new Gson();
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rv.addItemDecoration(new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.dp_10), false));
        mDocumentAdapter = new RvDocumentationAdapter(getContext(), mDataBeans);
        mBinding.rv.setAdapter(mDocumentAdapter);
    }

    @Override
    public void initListener() {
        mDocumentAdapter.setOnClickListener(new RvDocumentationAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Opens the search screen only when Utils.isMultiClick() returns true, passing the
                // tapped item's three extend JSON strings as extras.
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(getContext(), DocumentationSearchActivity.class);
                    intent.putExtra("搜索框样式", mDataBeans.get(position).getExtendJson());
                    intent.putExtra("排序", mDataBeans.get(position).getExtendListJson());
                    intent.putExtra("详情样式", mDataBeans.get(position).getExtendViewJson());
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onImgs() {
                if (isDocumentation) {
                    mPresenter.getData(DOCUMENTATION, "literature/books/");
                    isDocumentation = false;
                }
            }
        });

        // Stores this fragment's handler in the public mOnRefreshListener: onRefresh re-requests
        // the list and onBottomRefresh scrolls the grid back to the top.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getData(DOCUMENTATION, "literature/books/");
            }

            @Override
            public void onBottomRefresh() {
                RefreshUtils.scrollToTop(mBinding.rv);
            }
        });
    }

    public OnRefreshListener mOnRefreshListener;

    public void setOnRefreshListener(OnRefreshListener onRefreshListener){
        this.mOnRefreshListener = onRefreshListener;
    }

    @Override
    public void initData() {
        getVersionCache();
    }

    public interface OnRefreshListener {
        void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout);

        void onBottomRefresh();
    }

    /**
     * Reloads the list whenever the base class reports i as true; false does nothing beyond the
     * super call.
     */
    @Override
    public void initNet(boolean i) {
        super.initNet(i);
        if (i) {
            //网络变化后的操作
            mPresenter.getData(DOCUMENTATION, "literature/books/");
        }
    }

    @Override
    public void initWifi(boolean i) {
        super.initWifi(i);
        if (i) {
            //网络变化后的操作
            mPresenter.getData(DOCUMENTATION, "literature/books/");
        }
    }

    /**
     * Restores the grid from the cached JSON before any request. Example: the cache holds 4 items
     * and the list is empty, so all 4 are added and no request is made; with no cache, or a cache
     * that parses to an empty list, the list stays empty and getData fires.
     */
    private void getVersionCache() {
        String documentSeries = mACache.getAsString("literatureBookSeries");
        if (!TextUtils.isEmpty(documentSeries)) {
            List<LiteratureBean.DataBean> dataBeans = mGson.fromJson(documentSeries, new TypeToken<List<LiteratureBean.DataBean>>(){}.getType());
            // Cached items are used only when the list is still empty, so a list already filled by
            // a response is neither duplicated nor overwritten.
            if (mDataBeans.size() <= 0) {
                mDataBeans.addAll(dataBeans);
            }
            mDocumentAdapter.notifyDataSetChanged();
        }
        if (mDataBeans.size() <= 0) {
            mPresenter.getData(DOCUMENTATION, "literature/books/");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes hidden with an empty list; showing it again does
        // not trigger a request.
        if (hidden) {
            if (mDataBeans.size() <= 0) {
                mPresenter.getData(DOCUMENTATION, "literature/books/");
            }
        }
    }

    @Override
    public DocumentLiteratureModel getModel() {
        return new DocumentLiteratureModel();
    }

    @Override
    public void onResponse(int method, Object[] args) {
        if (method == DOCUMENTATION) {
            literatureBooks(args);
        }
    }

    @Override
    public void onError(int method, Throwable throwable) {

    }

    /**
     * Only a SUCCESS code with non-null data replaces the list and rewrites the cache, so the
     * cache holds the last successful response. A FAIL code reports the message and error code
     * through CodeConfig. Any other code, or a null bean, leaves the list unchanged, but the
     * adapter is still notified.
     */
    private void literatureBooks(Object[] args) {
        LiteratureBean literatureBooksBean = (LiteratureBean) args[0];
        if(literatureBooksBean != null){
            if(literatureBooksBean.getCode() == CodeConfig.SUCCESS){
                if(literatureBooksBean.getData() != null){
                    mDataBeans.clear();
                    mDataBeans.addAll(literatureBooksBean.getData());
                    String documentSeries = mGson.toJson(mDataBeans);
                    mACache.put("literatureBookSeries", documentSeries);
                }
            }else if(literatureBooksBean.getCode() == CodeConfig.FAIL){
                CodeConfig.abnormal(literatureBooksBean.getMsg(), literatureBooksBean.getCode());
                CodeConfig.errorMsg(getActivity(), literatureBooksBean.getError_msg(), literatureBooksBean.getError_code());
            }
        }
        mDocumentAdapter.notifyDataSetChanged();
    }
}
