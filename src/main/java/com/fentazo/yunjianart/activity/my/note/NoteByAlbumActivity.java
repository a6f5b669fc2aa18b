/*
 * Shows the notes in one album, whose id comes from the launching intent, and lets the user pull
 * to refresh or remove a note from the album. Each request goes through the presenter with a
 * request code, and onResponse sends the result to a handler by that code. The load handler
 * refills mBeanList, which the adapter displays. After a successful removal the whole list is
 * loaded again from the server instead of being edited locally. The loading popup is shown for the
 * first load and for each removal, and dismissed in onResponse or onError.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.adapter.RvNoteByAlbumAdapter;
import com.fentazo.yunjianart.bean.NoteByAlbumBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityNoteByAlbumBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.NoteByAlbumModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *      类  名  :   NoteByAlbumActivity
 */
public class NoteByAlbumActivity extends BaseMvpActivity<NoteByAlbumModel> {

    private ActivityNoteByAlbumBinding mBinding;
    /**
     * Album id read from the "note_by_album_id" extra; if it is missing, requests send an empty
     * string in its place.
     */
    private String mNoteId;
    private RvNoteByAlbumAdapter mAdapter;
    /**
     * Handed to the adapter in initView, then cleared and refilled in place before
     * notifyDataSetChanged, so this field must keep the same list object.
     */
    private List<NoteByAlbumBean.DataBean> mBeanList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Finishes first, then plays the exit animation through outAnim.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityNoteByAlbumBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mNoteId = intent.getStringExtra("note_by_album_id");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The list is still empty here; rows arrive after the request made in initData returns.
        mAdapter = new RvNoteByAlbumAdapter(this, mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });
        // Only refresh is enabled: the load handler clears the list for both NORMAL_LOAD and
        // REFRESH_LOAD, so the screen has no paging path.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                noteData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
        mAdapter.setOnClickListener(new RvNoteByAlbumAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {

            }
            @Override
            public void onRemoveClick(View v, int position) {
                removeAlbum(position);
                // The result code is set when the remove button is tapped, before the confirm
                // dialog is answered.
                setResult(10092);
            }
        });
    }

    /**
     * 移除专辑
     */
    private void removeAlbum(int position) {
        AlertView alertView = new AlertView("移出专辑", "确定从专辑中移出吗？", null, new String[]{"移出"}, new String[]{"取消"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position2) {
                // The dialog has a single destructive button, "移出" at index 0, which calls
                // removeOut; cancel returns CANCELPOSITION and does nothing.
                if (position2 != AlertView.CANCELPOSITION) {
                    switch (position2) {
                        case 0:
                            removeOut(position);
                            break;
                    }
                }
            }
        }, 0);
        alertView.show();
    }

    private void removeOut(int position) {
        // position indexes mBeanList directly, so it must still match the adapter row the user
        // tapped.
        NoteByAlbumBean.DataBean bean = mBeanList.get(position);
        String unique = SharedPrefrenceUtils.getString(this, "唯一标识");
        // Sends the album id and the note id, with empty strings in place of null or empty values,
        // plus the stored unique identifier.
        mPresenter.getData(ApiConfig.REMOVE_ALBUM, "noteAlbum/removeAlbumNote/",
                TextUtils.isEmpty(mNoteId) ? "" : mNoteId,
                TextUtils.isEmpty(bean.getId()) ? "" : bean.getId(),
                unique);
        mXpopupLoding.show();
    }

    @Override
    public void initData() {
        noteData(LoadStatusConfig.NORMAL_LOAD);
        mXpopupLoding.show();
    }

    private void noteData(int loadType) {//专辑里面的心语
        String unique = SharedPrefrenceUtils.getString(this, "唯一标识");
        // loadType is passed along so that it comes back as obj[1] in noteByAlbym.
        mPresenter.getData(ApiConfig.NOTE_BY_ALBUM, "noteAlbum/getNoteAlbumByNoteid/",
                TextUtils.isEmpty(mNoteId) ? "" : mNoteId,
                loadType,
                unique);
    }

    @Override
    public NoteByAlbumModel getModel() {
        return new NoteByAlbumModel();
    }

    @Override
    public void onError(int reqCode, Throwable e) {
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(this, "加载失败");
        // Ends the pull-to-refresh indicator on failure as well, so it does not keep spinning.
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onResponse(int reqCode, Object[] obj) {
        mXpopupLoding.dismiss();
        switch (reqCode) {
            case ApiConfig.NOTE_BY_ALBUM:
                noteByAlbym(obj);
                break;
            case ApiConfig.REMOVE_ALBUM:
                removeAlbom(obj);
                break;
        }
        // Runs after either request code, so the refresh indicator stops whichever request
        // finished.
        mBinding.srl.finishRefresh();
    }

    /**
     * 移除专辑
     * @param obj
     */
    private void removeAlbom(Object[] obj) {
        // obj[0] is read as a SuccessBean; a code that is neither SUCCESS nor FAIL is ignored.
        SuccessBean bean = (SuccessBean) obj[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {//正常
                // Reloads with NORMAL_LOAD, which clears the list first, so the removed note
                // disappears.
                noteData(LoadStatusConfig.NORMAL_LOAD);
                mXpopupLoding.show();
            } else if (bean.getCode() == CodeConfig.FAIL) {//异常
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this,bean.getError_msg(),bean.getError_code());
            }
        }
    }

    /**
     * 心语
     * @param obj
     */
    private void noteByAlbym(Object[] obj){
        NoteByAlbumBean bean = (NoteByAlbumBean) obj[0];
        // The load type comes back from noteData as the second element.
        int loadType = (int) obj[1];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {//正常
                // Example: after a refresh returns 3 notes, the list is cleared and then filled
                // with those 3, so rows are not duplicated.
                if (loadType == LoadStatusConfig.NORMAL_LOAD || loadType == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (bean.getData() != null) {
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {//异常
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this,bean.getError_msg(),bean.getError_code());
            }
        }
        // Runs even when the bean is null or the call failed, redrawing the list that is already
        // there.
        mAdapter.notifyDataSetChanged();
    }
}
