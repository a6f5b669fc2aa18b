/*
 * Lists the notes in one album with a checkbox on each row, and sends the checked note ids to the
 * server to move them out of that album. initView reads the album id and name from the intent and
 * binds mBeanList to the adapter. initData then requests the album's notes, and onResponse routes
 * both that reply and the removal reply by request code. Row taps and the select-all button both
 * change the checked flags in mBeanList, after which isCount recounts them to set the delete
 * label, the select-all icon and isAllSelect. deleteNote builds the removal request from the
 * checked rows, and a success reply closes the page.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvAlbumRemoveNoteAdapter;
import com.fentazo.yunjianart.bean.NoteOderBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityAlbumRemoveNoteBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AlbumRemoveNoteModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 从专辑移出札记页
 */
public class AlbumRemoveNoteActivity extends BaseMvpActivity<AlbumRemoveNoteModel> {
    private String mAlbumId;//专辑id
    private String mAlbumName;

    private String mNoteIds;
    /**
     * Shared with the adapter built in initView, so it is refilled in place with clear and addAll
     * rather than replaced. The checked flag on each item is the only record of the selection.
     */
    private List<NoteOderBean.DataBean> mBeanList = new ArrayList<>();//札记集合
    private RvAlbumRemoveNoteAdapter mAdapter;
    private ActivityAlbumRemoveNoteBinding mBinding;
    /**
     * Tracks whether every row is checked. isCount and allSelect set it, and allSelect reads it to
     * decide which way to flip all rows.
     */
    boolean isAllSelect = false;//是否选择全部

    //选择全部
    private void allSelect() {
        // isCount also updates the flag after row taps, so this button flips from the state the
        // icon shows.
        if (isAllSelect) {
            for (int i = 0; i < mBeanList.size(); i++) {
                mBeanList.get(i).setChecked(false);
            }
            mBinding.ivClackAll.setImageResource(R.drawable.icon_kuang_no);
            isAllSelect = false;
        } else {
            for (int i = 0; i < mBeanList.size(); i++) {
                mBeanList.get(i).setChecked(true);
            }
            mBinding.ivClackAll.setImageResource(R.drawable.icon_kuang_yes);
            isAllSelect = true;
        }
        isCount();
        mAdapter.notifyDataSetChanged();
    }

    //移出选中的札记
    private void deleteNote() {
        // Reset on each call so a second tap does not keep ids from the first. Example: with the
        // rows of ids 5 and 8 checked, the loop builds "5,8,", and the trailing-comma strip below
        // turns it into "5,8".
        mNoteIds = "";
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isChecked()) {
                mNoteIds = mNoteIds + mBeanList.get(i).getId() + ",";
            }
        }
        // With no row checked the string stays empty and no request is sent.
        if (mNoteIds.length() > 0) {
            String strNumber = mNoteIds.substring(mNoteIds.length() - 1, mNoteIds.length());
            if (",".equals(strNumber)) {
                mNoteIds = mNoteIds.substring(0, mNoteIds.length() - 1);
            }
            String key = SharedPrefrenceUtils.getString(this, "唯一标识");
            // The reply arrives in onResponse under ALBUM_REMOVE_NOTE and is handled by
            // albumRemoveNote.
            mPresenter.getData(ApiConfig.ALBUM_REMOVE_NOTE, "noteAlbum/moveOut/", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, mNoteIds, key);
        }
    }

    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityAlbumRemoveNoteBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
        }
        // Falls back to 全选 when no album name was passed in the intent.
        mBinding.tvAll.setText(TextUtils.isEmpty(mAlbumName) ? "全选" : mAlbumName);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvAlbumRemoveNoteAdapter(this, mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
        mBinding.rlDelete.setOnClickListener(v -> deleteNote());
        mBinding.ivClackAll.setOnClickListener(v -> allSelect());
        // Toggles only the tapped row, then lets isCount bring the label, the icon and isAllSelect
        // in line with the new selection.
        mAdapter.setOnClickListener(position -> {
            NoteOderBean.DataBean dataBean = mBeanList.get(position);
            if (dataBean.isChecked()) {//判断多选框是否被勾选
                dataBean.setChecked(false);
            } else {
                dataBean.setChecked(true);
            }
            isCount();
            mAdapter.notifyDataSetChanged();
        });
    }

    private void isCount() {//判断多选框数量
        int isCount = 0;
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isChecked()) {
                isCount = isCount + 1;
            }
        }
        // Only a count equal to the list size counts as all selected. An empty list gives 0 == 0,
        // so the icon shows checked and isAllSelect becomes true.
        if (isCount == mBeanList.size()) {
            mBinding.tvDelete.setText("删除札记(" + isCount + ")");
            mBinding.ivClackAll.setImageResource(R.drawable.icon_kuang_yes);
            isAllSelect = true;
        } else {
            mBinding.tvDelete.setText("删除札记(" + isCount + ")");
            mBinding.ivClackAll.setImageResource(R.drawable.icon_kuang_no);
            isAllSelect = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        mDialog.show();
        String key = SharedPrefrenceUtils.getString(this, "唯一标识");
        // A missing album id or key is sent as an empty string. The reply is handled by noteOder.
        mPresenter.getData(ApiConfig.NOTE_ODER, "note/getNoteByAlbum/", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, TextUtils.isEmpty(key) ? "" : key);
    }

    @Override
    public AlbumRemoveNoteModel getModel() {
        return new AlbumRemoveNoteModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // Closes the loading dialog opened in initData so it does not stay up after a failed
        // request.
        mDialog.dismiss();
        ToastUtils.showInMiddle(this, "加载失败");
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mDialog.dismiss();
        switch (what) {
            case ApiConfig.NOTE_ODER:
                noteOder(o);
                break;
            case ApiConfig.ALBUM_REMOVE_NOTE:
                albumRemoveNote(o);
                break;
        }
    }

    private void albumRemoveNote(Object[] o) {
        SuccessBean successBean = (SuccessBean) o[0];
        if (successBean != null) {
            // Only SUCCESS closes the page. FAIL is handed to CodeConfig, and any other code is
            // ignored.
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "移除成功");
                finish();
                outAnim();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void noteOder(Object[] o) {
        NoteOderBean noteOderBean = (NoteOderBean) o[0];
        if (noteOderBean != null) {
            if (noteOderBean.getCode() == CodeConfig.SUCCESS) {
                if (noteOderBean.getData() != null) {
                    // The list is replaced only when the data is non-null, and every row starts
                    // unchecked, so a reload never keeps an earlier selection.
                    mBeanList.clear();
                    mBeanList.addAll(noteOderBean.getData());
                    for (int i = 0; i < mBeanList.size(); i++) {
                        mBeanList.get(i).setChecked(false);
                    }
                }
            } else if (noteOderBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noteOderBean.getMsg(), noteOderBean.getCode());
                CodeConfig.errorMsg(this, noteOderBean.getError_msg(), noteOderBean.getError_code());
            }
        }
        // Runs even for a null or failed reply, redrawing whatever mBeanList currently holds.
        mAdapter.notifyDataSetChanged();
    }
}
