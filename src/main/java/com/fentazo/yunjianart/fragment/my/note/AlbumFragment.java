/*
 * Lists the user's favourited albums and lets the user open or remove them. Pages are fetched with
 * a fixed "11" argument, the page index and the stored token. Every onResume shows the loading
 * popup and reloads page 1, so returning to the tab refreshes the list; initData does nothing.
 * Tapping an entry that is invalid or lacks authority offers a dialog whose first option deletes
 * the favourite, while other entries open the shared album details screen. A successful delete
 * shows a toast and reloads page 1.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.my.note.DetailsAlbum2Activity;
import com.fentazo.yunjianart.adapter.RvNoteColAdapter;
import com.fentazo.yunjianart.bean.NoteAlbumColBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentAlbumBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.NoteColModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseMvpFragment<NoteColModel> {
    private FragmentAlbumBinding mBinding;
    private RvNoteColAdapter mAdapter;
    /**
     * Shared with the adapter; it is changed in place and followed by notifyDataSetChanged.
     */
    private final List<NoteAlbumColBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Starts at 0 and is set to 1 in onResume before the first request.
     */
    private int mPage;

    public AlbumFragment() {
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentAlbumBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvNoteColAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnClickListener(position -> {
            if (Utils.isMultiClick()) {
                NoteAlbumColBean.DataBean bean = mBeanList.get(position);
                // Invalid entries and entries without authority are not opened; choosing item 0 in
                // the respective dialog removes the favourite instead.
                if (bean.isInvalid()) {
                    shareDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                } else {
                    if (bean.getNoauthority()) {
                        jurisdictionDialog().setOnItemClickListener((dialog, which) -> {
                            if (which == 0) {
                                collectionDel(position);
                            }
                        }).build().show();
                    } else {
                        Intent intent = new Intent(getContext(), DetailsAlbum2Activity.class);
                        // The share id, not an album id, is passed as album_id, together with a
                        // fixed album_url path.
                        intent.putExtra("album_id", TextUtils.isEmpty(bean.getShareId()) ? "" : bean.getShareId());
                        intent.putExtra("album_url", "noteShare/getNoteShareAlbum/");
                        startActivity(intent);
                        inAnim();
                    }
                }
            }
        });
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // onError rolls this back if the list load fails.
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

    /**
     * Sends the ccId, the token and the share id of the tapped entry, with null or empty ids sent
     * as empty strings; the reply arrives in onResponse as COLLECTION_DEL.
     */
    private void collectionDel(int position) {
        NoteAlbumColBean.DataBean bean = mBeanList.get(position);
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/",
                TextUtils.isEmpty(bean.getCcId()) ? "" : bean.getCcId(),
                token,
                TextUtils.isEmpty(bean.getShareId()) ? "" : bean.getShareId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads as REFRESH_LOAD on every resume, which replaces the list on success.
        mXpopupLoding.show();
        mPage = 1;
        normalData(LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取正常列表接口
     */
    private void normalData(int type) {
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // The load type is passed along, and noteCol reads it from o[1] to choose between
        // replacing and appending.
        mPresenter.getData(ApiConfig.NOTE_COL, "favorite/", "11", mPage, token, type);
    }

    @Override
    public NoteColModel getModel() {
        return new NoteColModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // Only a failed list load rolls the page back, and a failed delete leaves paging alone;
        // for example, a load-more from page 2 to 3 that fails returns mPage to 2.
        if (what == ApiConfig.NOTE_COL && mPage > 1) {
            mPage--;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mXpopupLoding.dismiss();
        isData();
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        if (what == ApiConfig.COLLECTION_DEL) {
            collectionDelRes(o);
        } else if (what == ApiConfig.NOTE_COL) {
            noteCol(o);
        }
    }

    private void collectionDelRes(Object[] o) {
        SuccessBean bean = (SuccessBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                // Reloads from page 1 as NORMAL_LOAD, so the list is replaced and the removed
                // entry drops out.
                mPage = 1;
                normalData(LoadStatusConfig.NORMAL_LOAD);
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void noteCol(Object[] o) {
        NoteAlbumColBean bean = (NoteAlbumColBean) o[0];
        int loadType = (int) o[1];
        // Refresh and normal loads replace the list and load-more appends; a FAIL code reports the
        // message and keeps the current list.
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (loadType == LoadStatusConfig.REFRESH_LOAD || loadType == LoadStatusConfig.NORMAL_LOAD) {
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
        // Load-more stays on only while the last page returned at least one item.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        isData();
    }

    private void isData() {
        // An empty list shows the ivVisible image and hides the refresh layout; otherwise the
        // reverse.
        mBinding.ivVisible.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
