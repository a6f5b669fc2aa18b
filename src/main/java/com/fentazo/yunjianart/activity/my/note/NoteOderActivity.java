/*
 * Loads the notes of one album into a drag-sortable list and saves their order to the server. The
 * user can also jump to screens that add or remove notes. onResume reloads the list each time, so
 * changes made on those screens appear on return. Server replies arrive in onResponse keyed by
 * ApiConfig constants. The album_type extra decides how back() behaves and where the screen goes
 * after a successful save.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.adapter.RvNoteOderAdapter;
import com.fentazo.yunjianart.bean.NoteOderBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityNoteOderBinding;
import com.fentazo.yunjianart.fragment.my.note.AlbumManagerFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.NoteOderModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.SimpleItemTouchHelperCallBack;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 札记管理--》专辑管理--》添加专辑 (点击图片--》列表要个排序，，，有个拖动图标)
 */

public class NoteOderActivity extends BaseMvpActivity<NoteOderModel> {

    /**
     * This adapter gets mBeanList and is wrapped by the drag callback in initRv.
     */
    private RvNoteOderAdapter mAdapter;
    /**
     * noteOder replaces the whole list; wanCheng sends the ids in this list's order at the moment
     * of saving.
     */
    private List<NoteOderBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Ids as last loaded from the server, passed to SelectNoteFileActivity as "select_yes";
     * dragging does not reorder it.
     */
    private List<String> mIds = new ArrayList<>();
    private String mAlbumId;
    private String mAlbumName;
    private String mAlbumType;
    private String mNoteids;
    private ActivityNoteOderBinding mBinding;
    /**
     * Defaults to true when the extra is absent; it is forwarded to
     * AlbumManagerFragment.mOnShowClick after a successful save in "添加札记" mode.
     */
    private boolean mPublicOrPrivate;

    /**
     * 删除去掉札记
     */
    private void deleteNote() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, AlbumRemoveNoteActivity.class);
            // A null album id or name is sent as "" rather than left out.
            intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
            intent.putExtra("album_name", !TextUtils.isEmpty(mAlbumName) ? mAlbumName : "");
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * 添加札记
     */
    private void addNote() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, SelectNoteFileActivity.class);
            intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
            intent.putExtra("album_name", !TextUtils.isEmpty(mAlbumName) ? mAlbumName : "");
            // "添加札记" is passed on as "添加札记2", a null or empty type becomes "note_oder_add", and
            // any other type is passed on unchanged.
            if (!TextUtils.isEmpty(mAlbumType) && mAlbumType.equals("添加札记")) {
                intent.putExtra("album_type", "添加札记2");
            } else {
                intent.putExtra("album_type", TextUtils.isEmpty(mAlbumType) ? "note_oder_add" : mAlbumType);
            }
            // The cast holds because mIds is always the ArrayList built in its field initializer.
            intent.putStringArrayListExtra("select_yes", (ArrayList<String>) mIds);
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * 完成时保存修改的札记的顺序
     */
    private void wanCheng() {
        // Example: ids 5, 9, 12 build "5,9,12,", and the trailing comma is then cut to give
        // "5,9,12".
        mNoteids = "";
        for (int i = 0; i < mBeanList.size(); i++) {
            mNoteids += mBeanList.get(i).getId() + ",";
        }
        // Each item appends at least a comma, so the length is zero only when the list is empty.
        if (mNoteids.length() > 0) {
            String substring = mNoteids.substring(mNoteids.length() - 1);
            if (",".equals(substring)) {
                mNoteids = mNoteids.substring(0, mNoteids.length() - 1);
            }
            String token = SharedPrefrenceUtils.getString(this, "唯一标识");
            // The reply comes back through onResponse as NOTE_ODER_BY and is handled in
            // noteOderBy.
            mPresenter.getData(ApiConfig.NOTE_ODER_BY, "noteAlbum/sort/",
                    TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, mNoteids, token);
        } else {
            //点击编辑修改札记
            if (mAlbumType != null && mAlbumType.equals("details_album_type")) {
                // With an empty list, "details_album_type" leaves without saving; every other mode
                // shows the toast and stays open.
                finish();
                outAnim();
            } else {
                ToastUtils.showInMiddle(this, "请添加札记");
            }
        }
    }

    private void back() {
        if (!TextUtils.isEmpty(mAlbumType)) {
            // In the two quick-publish modes, leaving needs confirmation. Picking the first button
            // (放弃) deletes the album on the server, and deleteAlbumFinish closes the screens once
            // that succeeds. Picking 取消 does nothing.
            if (mAlbumType.equals("快速发布3") || mAlbumType.equals("快速发布4")) {
                new AlertView("放弃专辑", "是否放弃当前编辑的专辑，确定离开?", null,
                        new String[]{"放弃"}, new String[]{"取消"}, this, AlertView.Style.Alert,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    String token = SharedPrefrenceUtils.getString(NoteOderActivity.this, "唯一标识");
                                    mPresenter.getData(ApiConfig.DELETE_ALBUM, "noteAlbum/del/",
                                            TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, token);
                                }
                            }
                        }, 0).show();
            } else if (mAlbumType.equals("details_album_type")) {
                // This branch and the two below it do the same thing: close the screen with the
                // exit animation.
                finish();
                outAnim();
            } else {
                finish();
                outAnim();
            }
        } else {
            finish();
            outAnim();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityNoteOderBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public NoteOderModel getModel() {
        return new NoteOderModel();
    }

    @Override
    public void initView() {
        // Registers this screen in both CacheActivity lists, which deleteAlbumFinish and the
        // "添加札记" save path later close through finishActivity and finishActivity3.
        CacheActivity.addActivity(this);
        CacheActivity.addActivity3(this);
        getDataExtra();
        setDataExtra();
        // mAdapter must exist before noteOder calls notifyDataSetChanged on it.
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvNoteOderAdapter(this, mBeanList);
        mBinding.rv.setAdapter(mAdapter);

        // The ItemTouchHelper is attached with a callback wrapping the adapter, which enables
        // dragging list rows.
        SimpleItemTouchHelperCallBack callback = new SimpleItemTouchHelperCallBack(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mBinding.rv);
    }

    private void setDataExtra() {
        if (!TextUtils.isEmpty(mAlbumType) && mAlbumType.equals("快速发布3")) {
            mBinding.titleBar.setRightText("下一步");
            // The swipe-back gesture is turned off in quick-publish modes, so the screen can't be
            // swiped away without going through back() and its confirmation dialog.
            getSwipeBackLayout().setEnableGesture(false);
        } else if (!TextUtils.isEmpty(mAlbumType) && mAlbumType.equals("快速发布4")) {
            mBinding.titleBar.setRightText("下一步");
            getSwipeBackLayout().setEnableGesture(false);
        }
        // A null album name shows as an empty label.
        mBinding.tvName.setText(TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            //隶属
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
            //快速发布
            mAlbumType = intent.getStringExtra("album_type");
            //公开专辑或私密专辑进入
            mPublicOrPrivate = intent.getBooleanExtra("公开或私密", true);
        }
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightTextClick(View view) {
                wanCheng();
            }
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            addNote();
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            deleteNote();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also drops any drag order that has not been saved.
        normalData();
    }

    /**
     * 获取专辑下的札记
     */
    private void normalData() {
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        // A null album id or token is sent as an empty string.
        mPresenter.getData(ApiConfig.NOTE_ODER, "note/getNoteByAlbum/",
                TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, TextUtils.isEmpty(token) ? "" : token);
    }

    @Override
    public void onError(int what, Throwable e) {
        // Every failed request, whatever its kind, shows the same toast and changes nothing else.
        ToastUtils.showInMiddle(this, "网络异常，请稍后重试");
    }

    @Override
    public void onResponse(int what, Object[] data) {
        // Any other request code is ignored.
        switch (what) {
            case ApiConfig.NOTE_ODER:
                noteOder(data);
                break;
            case ApiConfig.NOTE_ODER_BY:
                noteOderBy(data);
                break;
            case ApiConfig.DELETE_ALBUM:
                deleteAlbumFinish(data);
                break;
        }
    }

    /**
     * 返回删除专辑结果
     */
    private void deleteAlbumFinish(Object[] data) {
        // Only SUCCESS and FAIL codes are handled; any other code, or a null bean, leaves the
        // screen unchanged.
        SuccessBean bean = (SuccessBean) data[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // On success, the screens registered in CacheActivity's first list are closed,
                // including this one.
                CacheActivity.finishActivity();
                outAnim();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * 把札记排序
     */
    private void noteOderBy(Object[] data) {
        SuccessBean bean = (SuccessBean) data[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // With no album_type, the screen returns to NoteManagementActivity with CLEAR_TOP
                // and SINGLE_TOP and zhuan_ji "album_one". A fresh instance opens on the album
                // tab; a running instance instead receives this in onNewIntent.
                if (TextUtils.isEmpty(mAlbumType)) {
                    Intent intent = new Intent(NoteOderActivity.this, NoteManagementActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("zhuan_ji", "album_one");
                    startActivity(intent);
                    inAnim();
                    finish();
                } else if (mAlbumType.equals("details_album_type")) {
                    finish();
                    outAnim();
                } else if (mAlbumType.equals("快速发布3")) {
                    // Both quick-publish modes open AddAlbumActivity with the same type and keep
                    // this screen open underneath.
                    upDataAlbum("快速发布3");
                } else if (mAlbumType.equals("快速发布4")) {
                    upDataAlbum(mAlbumType);
                } else if (mAlbumType.equals("添加札记")) {//可见范围的编辑专辑
                    // The static callback is called only when it is non-null, and it receives the
                    // public/private flag read at launch.
                    if (AlbumManagerFragment.mOnShowClick != null) {
                        AlbumManagerFragment.mOnShowClick.onShowClick(mPublicOrPrivate);
                    }
                    CacheActivity.finishActivity3();
                    outAnim();
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * Passes the album id and name on to AddAlbumActivity, with null values sent as empty strings.
     */
    private void upDataAlbum(String albumType) {
        Intent intent = new Intent(this, AddAlbumActivity.class);
        intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
        intent.putExtra("album_name", !TextUtils.isEmpty(mAlbumName) ? mAlbumName : "");
        intent.putExtra("album_type", albumType);
        startActivity(intent);
        inAnim();
    }

    /**
     * 获取专辑下的札记列表排序
     */
    private void noteOder(Object[] data) {
        NoteOderBean noteOderBean = (NoteOderBean) data[0];
        if (noteOderBean != null) {
            if (noteOderBean.getCode() == CodeConfig.SUCCESS) {
                if (noteOderBean.getData() != null) {
                    mBeanList.clear();
                    mBeanList.addAll(noteOderBean.getData());
                    // The maximum shown after the slash comes from preferences, with "300" as the
                    // default; this screen only shows it and does not enforce it.
                    String albumNoteNum = SharedPrefrenceUtils.getString(this, "defaultAlbumNoteNum", "300");
                    mBinding.rtvCountOrMax.setText("总选札记：" + mBeanList.size() + "/" + albumNoteNum);
                    //获取札记id
                    mIds.clear();
                    for (int i = 0; i < mBeanList.size(); i++) {
                        mIds.add(mBeanList.get(i).getId());
                    }
                }
            } else if (noteOderBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noteOderBean.getMsg(), noteOderBean.getCode());
                CodeConfig.errorMsg(this, noteOderBean.getError_msg(), noteOderBean.getError_code());
            }
        }
        // This runs on every reply, including failures, which leave mBeanList unchanged.
        mAdapter.notifyDataSetChanged();
    }
}
