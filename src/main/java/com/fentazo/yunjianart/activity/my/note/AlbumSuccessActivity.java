/*
 * Shown after an album has been set up, and offers two ways on: adding notes to the album or
 * returning to the album list. initView takes the album's id, name, visibility, type and entry
 * type from the intent; nothing loads until the add-note button is tapped. That tap calls
 * normalData, and its reply in noteOder gathers the ids of notes already in the album and passes
 * them to SelectNoteFileActivity through addNote. The list button and the back key both run
 * albumList, which picks the next screen from the album type and the entry type.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.NoteOderBean;
import com.fentazo.yunjianart.databinding.ActivityAlbumSuccessBinding;
import com.fentazo.yunjianart.fragment.my.note.AlbumManagerFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AlbumSuccessModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建专辑成功页
 */
public class AlbumSuccessActivity extends BaseMvpActivity<AlbumSuccessModel> {
    private ActivityAlbumSuccessBinding mBinding;
    private String mAlbumId;
    private String mAlbumName;
    /**
     * Read from the 公开或私密 extra with a default of true, and passed unchanged to whichever screen
     * comes next.
     */
    private boolean mPublicOrPrivate;//公开或私密
    private String mAlbumType;//专辑类型
    /**
     * Only the values 0, 1 and 3 are acted on by albumList. It defaults to 0 when the extra is
     * missing.
     */
    private int mTypeNoteOrAlbum;//从专辑或札记进入的类型
    /**
     * Filled by noteOder from the album's current notes. It is declared as a List but created as
     * an ArrayList, which is what lets addNote cast it for putStringArrayListExtra.
     */
    private final List<String> mIds = new ArrayList<>();
    private final List<NoteOderBean.DataBean> mBeanList = new ArrayList<>();//札记集合

    /**
     * Left empty because notes are fetched on demand by normalData, not when the page opens.
     */
    @Override
    public void initData() {
    }

    private void normalData() {
        mXpopupLoding.show();
        String key = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.NOTE_ODER, "note/getNoteByAlbum/", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, TextUtils.isEmpty(key) ? "" : key);
    }

    private void addNote() {
        Intent intent = new Intent(this, SelectNoteFileActivity.class);
        intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
        intent.putExtra("album_name", TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
        intent.putExtra("album_type", "添加札记");
        intent.putExtra("公开或私密", mPublicOrPrivate);
        // Sent as select_yes so the picker receives the ids of notes already in the album.
        intent.putStringArrayListExtra("select_yes", (ArrayList<String>) mIds);
        startActivity(intent);
        inAnim();
    }

    private void albumList() {
        /*
         * 如果mAlbumType等于生成专辑:
         *   mTypeNoteOrAlbum为0或3时，跳转札记管理页；
         *   mTypeNoteOrAlbum为1时，通知专辑管理页并关闭当前页。
         * 其他情况，通知专辑管理页并关闭当前页。
         */
        if (!TextUtils.isEmpty(mAlbumType) && mAlbumType.equals("生成专辑")) {
            // Entry types 0 and 3 clear the activities above an existing NoteManagementActivity
            // and reuse it if it is on top, then close this page.
            if (mTypeNoteOrAlbum == 3 || mTypeNoteOrAlbum == 0) {
                Intent intent = new Intent(this, NoteManagementActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("zhuan_ji", "album_one");
                intent.putExtra("album_ispublic", mPublicOrPrivate);
                intent.putExtra("album_type", mAlbumType);
                startActivity(intent);
                inAnim();
                finish();
            } else if (mTypeNoteOrAlbum == 1) {
                if (AlbumManagerFragment.mOnShowClick != null) {
                    AlbumManagerFragment.mOnShowClick.onShowClick(mPublicOrPrivate);
                }
                finish();
                outAnim();
            }
        } else {
            if (AlbumManagerFragment.mOnShowClick != null) {
                AlbumManagerFragment.mOnShowClick.onShowClick(mPublicOrPrivate);
            }
            finish();
            outAnim();
        }
    }

    private void back() {
        albumList();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityAlbumSuccessBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Swipe-back is turned off, so the gesture cannot skip the routing in albumList that the
        // back key goes through.
        setSwipeBackEnable(false);
        CacheActivity.addActivity3(this);
        Intent intent = getIntent();
        if (intent != null) {
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
            mPublicOrPrivate = intent.getBooleanExtra("公开或私密", true);
            mAlbumType = intent.getStringExtra("album_type");
            mTypeNoteOrAlbum = intent.getIntExtra("专辑或札记进入", 0);
        }
    }

    @Override
    public void initListener() {
        mBinding.tvAlbumList.setOnClickListener(v -> {//跳转专辑管理
            albumList();
        });
        mBinding.tvAddNote.setOnClickListener(v -> {//添加札记
            normalData();
        });
    }

    @Override
    public AlbumSuccessModel getModel() {
        return new AlbumSuccessModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // Only the loading popup is closed; no message is shown on failure.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        switch (what) {
            case ApiConfig.NOTE_ODER:
                noteOder(o);
                break;
        }
    }

    private void noteOder(Object[] o) {
        NoteOderBean noteOderBean = (NoteOderBean) o[0];
        if (noteOderBean != null) {
            // SelectNoteFileActivity is opened only for a SUCCESS reply with non-null data. A FAIL
            // reply goes to CodeConfig instead, and any other code does nothing.
            if (noteOderBean.getCode() == CodeConfig.SUCCESS) {
                if (noteOderBean.getData() != null) {
                    mBeanList.clear();
                    mBeanList.addAll(noteOderBean.getData());
                    // Cleared before refilling so that repeated taps do not pile up duplicate ids.
                    mIds.clear();
                    for (int i = 0; i < mBeanList.size(); i++) {
                        mIds.add(mBeanList.get(i).getId());
                    }
                    addNote();
                }
            } else if (noteOderBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noteOderBean.getMsg(), noteOderBean.getCode());
                CodeConfig.errorMsg(this, noteOderBean.getError_msg(), noteOderBean.getError_code());
            }
        }
    }
}
