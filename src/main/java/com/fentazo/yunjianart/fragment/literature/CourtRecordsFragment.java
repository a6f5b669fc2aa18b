/*
 * Shows the palace-archives book series from "archives/books" as one unpaged list that each
 * successful answer replaces whole. The list is also saved to ACache as Gson JSON under
 * "archiveBookSeries". initData reads that cache back synchronously and requests the network only
 * when the cache yields nothing. Later loads come from regained connections, an outside refresh
 * through mOnRefreshListener, becoming hidden while empty, or the adapter's first onImgs call.
 * Tapping a book passes its extendJson to the search screen.
 */
package com.fentazo.yunjianart.fragment.literature;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.literature.PalaceArchivesSearchActivity;
import com.fentazo.yunjianart.adapter.RvPalaceArchivesAdapter;
import com.fentazo.yunjianart.bean.PalaceArchivesBean;
import com.fentazo.yunjianart.databinding.FragmentCourtRecordsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.CourtRecordsModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.ColorDividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个宫廷档案RecyclerView展示的fragment
 */
public class CourtRecordsFragment extends BaseMvpFragment<CourtRecordsModel> {
    private FragmentCourtRecordsBinding mBinding;//视图绑定器
    private RvPalaceArchivesAdapter mPalaceAdapter;//宫廷档案RecyclerView适配器
    /**
     * The adapter is built on this same instance, so the list is only cleared and refilled.
     */
    private List<PalaceArchivesBean.DataBean> mListBean = new ArrayList<>();//宫廷档案数据bean
    private ACache mACache;//数据缓存工具
    /**
     * One Gson both writes and reads the cache, so the saved JSON comes back as the same DataBean
     * list.
     */
    private Gson mGson;//JSON解析器
    public OnRefreshListener mOnRefreshListener;
    /**
     * Set to false after the first onImgs request and never set back here, so later onImgs calls
     * send nothing.
     */
    private boolean isArchives = true;//onImgs 是否还可以请求一次数据

    public CourtRecordsFragment() {
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentCourtRecordsBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        //获取数据缓存工具实例
        mACache = ACache.get(getActivity());
        //创建JSON解析器对象
        mGson = new Gson();
        initRv();
    }

    private void initRv() {
        //设置 排列 RV表现形式
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置 条目(item) 分割线
        mBinding.rv.addItemDecoration(new ColorDividerItemDecoration(ContextCompat.getColor(requireContext(),
                R.color.c_00ffffff), getResources().getDimensionPixelSize(R.dimen.dp_10)));
        //宫廷档案适配器
        mPalaceAdapter = new RvPalaceArchivesAdapter(getContext(), mListBean);
        //绑定 宫廷档案适配器
        mBinding.rv.setAdapter(mPalaceAdapter);
    }

    @Override
    public void initListener() {
        //RV条目(item)
        mPalaceAdapter.setOnClickListener(new RvPalaceArchivesAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(getContext(), PalaceArchivesSearchActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the item's extendJson string is handed to the search screen.
                    bundle.putString("宫廷json串", mListBean.get(position).getExtendJson());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onImgs() {
                // onImgs can fire repeatedly from the adapter, but only the first call in this
                // fragment's life requests the list.
                if (isArchives) {
                    mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
                    isArchives = false;
                }
            }
        });

        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always fetches the whole list again; there is no page to reset.
                mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
            }

            @Override
            public void onBottomRefresh() {
                // Scrolls back to the top instead of reloading.
                RefreshUtils.scrollToTop(mBinding.rv);
            }
        });
    }

    //fragment下拉刷新事件监听器
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    @Override
    public void initData() {
        //读取缓存数据
        getVersionCache();
    }

    @Override
    public void initNet(boolean isNet) {
        super.initNet(isNet);
        // Any regained connection refetches the list, even when cached data is already shown.
        if (isNet) {
            mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
        }

    }

    @Override
    public void initWifi(boolean isWifi) {
        super.initWifi(isWifi);
        if (isWifi) {
            mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
        }
    }

    //读取缓存数据
    private void getVersionCache() {
        String archiveBookSeries = mACache.getAsString("archiveBookSeries");
        // An empty or missing cache entry skips parsing entirely.
        if (!TextUtils.isEmpty(archiveBookSeries)) {
            List<PalaceArchivesBean.DataBean> archivesBeanList = mGson.fromJson(archiveBookSeries, new TypeToken<List<PalaceArchivesBean.DataBean>>() {
            }.getType());
            // Cached items are added only to an empty list, so they never overwrite or duplicate a
            // network answer.
            if (mListBean.size() <= 0) {
                mListBean.addAll(archivesBeanList);
            }
            mPalaceAdapter.notifyDataSetChanged();
        }

        // With a usable cache no request is made here; otherwise the list is fetched now.
        if (mListBean.size() <= 0) {
            mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment becomes hidden with nothing shown, the list is fetched again.
        if (hidden) {
            if (mListBean.size() <= 0) {
                mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
            }
        }
    }

    @Override
    public CourtRecordsModel getModel() {
        return new CourtRecordsModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] response) {

        switch (requestCode) {

            case ApiConfig.PALACE_ARCHICES_LIST:
                palaceArchives(response);
                break;
        }
    }

    private void palaceArchives(Object[] response) {
        PalaceArchivesBean bean = (PalaceArchivesBean) response[0];
        // On success with data, both the list and the cache are replaced. A success without data
        // leaves both as they were.
        if (bean.getCode() == CodeConfig.SUCCESS) {
            if (bean.getData() != null) {
                mListBean.clear();
                mListBean.addAll(bean.getData());

                // The JSON is written after the list is refilled, so the cache holds exactly what
                // the adapter shows.
                String json = mGson.toJson(mListBean);
                mACache.put("archiveBookSeries", json);
            }
        } else if (bean.getCode() == CodeConfig.FAIL) {
            // FAIL codes go to CodeConfig, and the list keeps its old items.
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
        }

        // Redraws on every answer, even when nothing changed.
        mPalaceAdapter.notifyDataSetChanged();
    }

    /**
     * Outside refresh hooks: onRefresh refetches the list, and onBottomRefresh scrolls to the top.
     */
    public interface OnRefreshListener {
        void onRefresh(@NonNull RefreshLayout refreshLayout);

        void onBottomRefresh();
    }
}
