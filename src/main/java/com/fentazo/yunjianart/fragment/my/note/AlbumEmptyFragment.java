/*
 * Shows a paged album list in a RecyclerView inside a pull-to-refresh layout. Each page is
 * requested through the presenter with the page index, the fixed ordType value and the current
 * sort value. Refresh resets to page one and replaces the list, load-more increments the page and
 * appends, and a failed load-more rolls the page back. The fragment publishes its own
 * OnClickListener through a static field, so the hosting manager can push a new sort value or a
 * refresh; either one scrolls to the top and triggers the refresh layout. Tapping a row opens the
 * album details screen, and a matching result asks the manager to refresh every tab.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.activity.my.note.DetailsAlbumActivity;
import com.fentazo.yunjianart.adapter.RvAlbumOpenAdapter;
import com.fentazo.yunjianart.bean.AlbumOpenBean;
import com.fentazo.yunjianart.databinding.ItemAlbumEmptyBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.AlbunOpenModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumEmptyFragment extends BaseMvpFragment<AlbunOpenModel> {
    /**
     * 1-based page index sent with every load; refresh and initData reset it to 1, and onLoadMore
     * increments it before the request.
     */
    private int mPage = 1;
    private ItemAlbumEmptyBinding mBinding;
    private LinearLayoutManager mManager;
    private RvAlbumOpenAdapter mAdapter;
    /**
     * Sent as ordType on every request; nothing in this class changes it.
     */
    private int mOderType = 3;
    /**
     * Shared with the adapter by reference, so it is changed in place with clear and addAll and
     * the adapter is then notified rather than replaced.
     */
    private List<AlbumOpenBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Current sort value, sent as orderType and mirrored into the adapter; it is replaced by
     * values pushed through OnClick.
     */
    private String mOrdType1 = "1";
    private Map<String, Object> mPutMap = new HashMap<>();
    /**
     * Static hook through which the manager reaches whichever instance registered last, without
     * holding a reference to the fragment.
     */
    public static OnClickListener mOnClickListener;
    /**
     * Kept so onDestroy can tell whether the static field still points at this instance's
     * listener.
     */
    private OnClickListener mOwnListener;

    public AlbumEmptyFragment() {

    }

    @Override
    public View getLayoutView() {
        mBinding = ItemAlbumEmptyBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mManager = new LinearLayoutManager(getContext());
        mBinding.rv.setLayoutManager(mManager);
        mAdapter = new RvAlbumOpenAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        smartRefreshListener();
        recyclerViewListener();
        olderListener();
    }

    /**
     * A sort change updates the field and the adapter before the refresh, so the reload built in
     * normalData already carries the new orderType.
     */
    private void olderListener() {
        setOnClickListener(mOwnListener = new OnClickListener() {
            @Override
            public void OnClick(String older) {
                mOrdType1 = older;
                if (mAdapter != null) {
                    mAdapter.setOldType(mOrdType1);
                }
                listTopRefresh();
            }

            @Override
            public void OnRefresh() {
                listTopRefresh();
            }
        });
    }

    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private void recyclerViewListener() {
        mAdapter.setOnClickListener(new RvAlbumOpenAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(getContext(), DetailsAlbumActivity.class);
                    AlbumOpenBean.DataBean bean = mBeanList.get(position);
                    // A null or empty id is sent as an empty string.
                    intent.putExtra("album_id", TextUtils.isEmpty(bean.getId()) ? "" : bean.getId());
                    intent.putExtra("type", "note_type");
                    intent.putExtra("album_note", 1);
                    // Request code 10102 is matched in onActivityResult to decide whether all tabs
                    // should reload.
                    startActivityForResult(intent, 10102);
                    inAnim();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10102 paired with result 10103 triggers the manager's onRefreshClick, which
        // makes every registered tab refresh.
        if (requestCode == 10102 && resultCode == 10103) {
            AlbumManagerFragment.mOnShowClick.onRefreshClick();
        }
    }

    /**
     * Smooth-scrolls to position 0 and then calls autoRefresh, whose onRefresh callback resets
     * mPage to 1 and reloads, so the list starts over from its first item.
     */
    private void listTopRefresh() {
        LinearSmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
        smoothScroller.setTargetPosition(0);
        if (mManager != null) {
            mManager.startSmoothScroll(smoothScroller);
        }
        if (mBinding.srl != null) {
            mBinding.srl.autoRefresh();
        }
    }

    private void smartRefreshListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, albumManager or onError decrement it again; for example,
                // page 3 failing leaves mPage at 2, so the next load-more retries page 3.
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    @Override
    public void initData() {
        // The first load requests page 1 as NORMAL_LOAD, which clears the list on success just as
        // a refresh does.
        mXpopupLoding.show();
        mAdapter.setOldType(mOrdType1);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static hook only while it still refers to this instance, so a newer instance
        // that registered later keeps working.
        if (mOnClickListener == mOwnListener) {
            mOnClickListener = null;
        }
    }

    private void normalData(int type) {
        // Token read from shared preferences and passed with every request.
        String uuid = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPutMap.put("pageIndex", mPage);
        mPutMap.put("ordType", mOderType);
        mPutMap.put("orderType", mOrdType1);
        mPresenter.getData(ApiConfig.ALBUM_MANAGER, "noteAlbum/", mPutMap, type, uuid);
    }

    @Override
    public AlbunOpenModel getModel() {
        return new AlbunOpenModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mXpopupLoding.dismiss();
        // Rolls back the increment made by onLoadMore; page 1 is never decremented, so the index
        // stays at least 1.
        if (mPage > 1) {
            mPage--;
        }
        isData();
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        if (what == ApiConfig.ALBUM_MANAGER) {
            albumManager(o);
        }
    }

    private void albumManager(Object[] o) {
        // o[0] is cast to the parsed bean, which may be null, and o[1] is read as the load type
        // that decides between replacing and appending.
        AlbumOpenBean bean = (AlbumOpenBean) o[0];
        int loadType = (int) o[1];
        // A load-more that brings no bean or a non-success code rolls the page back, so the same
        // page is requested next time.
        if (loadType == LoadStatusConfig.MORE_LOAD && (bean == null || bean.getCode() != CodeConfig.SUCCESS)) {
            mPage--;
        }
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // Normal and refresh loads replace the list and load-more appends; a FAIL code
                // reports the error and leaves the list untouched.
                if (loadType == LoadStatusConfig.NORMAL_LOAD || loadType == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (bean.getData() != null) {
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
        // Load-more stays enabled only while the last response brought at least one item; an empty
        // page, null data or a null bean disables it.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        isData();
    }

    /**
     * An empty list shows the ivVisible image and hides the refresh layout; a non-empty list does
     * the reverse.
     */
    private void isData() {
        if (mBeanList.size() > 0) {
            mBinding.ivVisible.setVisibility(View.INVISIBLE);
            mBinding.srl.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVisible.setVisibility(View.VISIBLE);
            mBinding.srl.setVisibility(View.INVISIBLE);
        }
    }

    public interface OnClickListener {
        void OnClick(String older);

        void OnRefresh();
    }
}
