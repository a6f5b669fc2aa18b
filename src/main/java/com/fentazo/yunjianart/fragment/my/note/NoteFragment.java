/*
 * Shows a paged list of collected notes with pull-to-refresh and load-more. mPage holds the page
 * to fetch, and normalData sends it with a load status code; noteCol reads that code back from
 * result[1] to decide whether to clear mBeanList before appending. Tapping an entry either offers
 * removal, for entries flagged invalid or without authority, or opens DetailsNoteActivity. A
 * successful removal reloads from page 1, and isData switches between the list and the empty
 * placeholder after every list reply or error.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.adapter.RvNoteColAdapter;
import com.fentazo.yunjianart.bean.NoteAlbumColBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentNoteBinding;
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

public class NoteFragment extends BaseMvpFragment<NoteColModel> {

    private FragmentNoteBinding mBinding;
    /**
     * The adapter holds this same final list, so all updates clear or append in place before
     * notifying it.
     */
    private final List<NoteAlbumColBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * One-based page number; it is raised before a load-more request and rolled back in onError if
     * that request fails.
     */
    private int mPage = 1;
    private RvNoteColAdapter mAdapter;

    @Override
    public View getLayoutView() {
        mBinding = FragmentNoteBinding.inflate(LayoutInflater.from(getContext()));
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
        mAdapter.setOnClickListener(pos -> {
            if(Utils.isMultiClick()) {
                NoteAlbumColBean.DataBean dataBean = mBeanList.get(pos);
                // The invalid flag is checked before the authority flag, so an entry with both set
                // gets the shareDialog; in either dialog only option 0 removes the entry.
                if(dataBean.isInvalid()) {//有效无效
                    shareDialog().setOnItemClickListener((o, position) -> {
                        if (position == 0) {//删除操作
                            collectionDel(pos);
                        }
                    }).build().show();
                } else if(dataBean.getNoauthority()) {//有权限和无权限
                    jurisdictionDialog().setOnItemClickListener((o, position) -> {
                        if (position == 0) {//删除操作
                            collectionDel(pos);
                        }
                    }).build().show();
                }else{
                    // Valid entries the user may open go to the detail screen with the share id
                    // and ccId, using empty strings when either is missing.
                    Intent intent = new Intent(getContext(), DetailsNoteActivity.class);
                    intent.putExtra("details_album_id", TextUtils.isEmpty(dataBean.getShareId()) ? "" : dataBean.getShareId());
                    intent.putExtra("note_url", "noteShare/getNoteShareNote/");
                    intent.putExtra("note_id", TextUtils.isEmpty(dataBean.getCcId()) ? "" : dataBean.getCcId());
                    startActivity(intent);
                    inAnim();
                }
            }
        });
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; e.g. after page 2 has loaded, load-more
                // asks for page 3.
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

    //移除
    private void collectionDel(int pos) {
        NoteAlbumColBean.DataBean dataBean = mBeanList.get(pos);
        String uniqueCode = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // Missing ids are sent as empty strings; no loading popup is shown for this request.
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", !TextUtils.isEmpty(dataBean.getCcId()) ? dataBean.getCcId() : "", uniqueCode, !TextUtils.isEmpty(dataBean.getShareId()) ? dataBean.getShareId() : "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from page 1 as a refresh and shows the loading popup, which
        // onResponse or onError dismisses.
        mXpopupLoding.show();
        mPage = 1;
        normalData(LoadStatusConfig.REFRESH_LOAD);
    }

    private void normalData(int code) {
        //唯一标识
        String uniqueCode = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // The load status code goes last; noteCol expects it back as result[1].
        mPresenter.getData(ApiConfig.NOTE_COL, "favorite/", "12", mPage, uniqueCode, code);

    }


    @Override
    public void initData() {


    }

    @Override
    public NoteColModel getModel() {
        return new NoteColModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // Only failed list fetches past the first page are rolled back: if page 3 fails, mPage
        // returns to 2, so the next load-more asks for 3 again; failed removals and refreshes
        // leave mPage as it is.
        if (what == ApiConfig.NOTE_COL && mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because the failed request may have come from either
        // gesture.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mXpopupLoding.dismiss();
        isData();
    }

    @Override
    public void onResponse(int what, Object[] result) {
        mXpopupLoding.dismiss();
        switch (what) {
            case ApiConfig.NOTE_COL:
                noteCol(result);
                break;
            case ApiConfig.COLLECTION_DEL:
                collectionDelRes(result);
                break;
        }
    }

    //移除
    private void collectionDelRes(Object[] result) {
        SuccessBean successBean = (SuccessBean) result[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                mPage = 1;
                // Reloads from page 1 with NORMAL_LOAD, which clears the list like a refresh does.
                normalData(LoadStatusConfig.NORMAL_LOAD);
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(getActivity(), successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    //列表
    private void noteCol(Object[] result) {
        NoteAlbumColBean noteAlbumColBean = (NoteAlbumColBean) result[0];
        // Holds the load status that normalData sent; the cast fails if the model returns anything
        // but an Integer there.
        int code = (int) result[1];
        if (noteAlbumColBean != null) {
            if (noteAlbumColBean.getCode() == CodeConfig.SUCCESS) {
                // Refresh and normal loads replace the list, and load-more appends to it; e.g. 10
                // entries shown plus a page of 5 gives 15.
                if (code == LoadStatusConfig.REFRESH_LOAD || code == LoadStatusConfig.NORMAL_LOAD) {
                    mBeanList.clear();
                }

                if (noteAlbumColBean.getData() != null) {
                    mBeanList.addAll(noteAlbumColBean.getData());
                }
            } else if (noteAlbumColBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noteAlbumColBean.getMsg(), noteAlbumColBean.getCode());
                CodeConfig.errorMsg(getActivity(), noteAlbumColBean.getError_msg(), noteAlbumColBean.getError_code());
            }
        }

        // Load-more stays on only when this reply brought at least one item; an empty page, null
        // data or a null bean turns it off, so paging stops after the first empty page.
        if (noteAlbumColBean!=null && noteAlbumColBean.getData() != null && noteAlbumColBean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }


        // Runs even when the reply failed, so the indicators always stop and the empty state is
        // re-checked.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        isData();

    }

    private void isData() {
        // With no entries the placeholder shows and the refresh layout becomes INVISIBLE, keeping
        // its space; otherwise the reverse.
        mBinding.ivVisible.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
