/*
 * Shows the notes of one folder as a checklist and sends the user's picks either to
 * MoveFolderActivity or into an album. initView reads the intent extras and builds the list; the
 * adapter shares mBeanList and mSelectYes with this activity. initData asks for the folder's
 * notes, and onResponse passes the reply to noveNote, which fills the list and locks every row
 * whose id is already in mSelectYes. Row taps and the select-all box change the checked flags,
 * then isAllCheck recounts them. The title bar's right text calls next(), which gathers the
 * checked ids on a pool thread and then, on the UI thread, either opens the move-folder screen or
 * calls the album move-in API, whose reply noteAddAlbum handles.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.adapter.RvMoveNoteAdapter;
import com.fentazo.yunjianart.bean.IsNoteListBean;
import com.fentazo.yunjianart.bean.IsNoteListBean2;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityMoveNoteBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.MoveNoteModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.fentazo.yunjianart.view.Popup.AlbumOlderPopupView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoveNoteActivity extends BaseMvpActivity<MoveNoteModel> {
    // 绑定
    private ActivityMoveNoteBinding mBinding;
    /**
     * Comma-joined ids of the checked rows. next() resets it to "" before each build, and the
     * trailing comma is cut off before use.
     */
    private String note_ids;
    private RvMoveNoteAdapter mAdapter;
    /**
     * The adapter gets this same list in its constructor, so the list is only refilled in place
     * and never reassigned.
     */
    private final List<IsNoteListBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Folder id from the "note_list" extra. It is the path argument of the list request and is
     * passed on to MoveFolderActivity.
     */
    private String mNoteHolderId;
    private String mNameTitle;
    /**
     * An empty value leads next() to the move-folder flow and "select_note_file" leads to the
     * album flow. For any other value next() only sets the result.
     */
    private String mNoteType;
    private String mAlbumId;
    private String mAlbumName;
    /**
     * Picks where noteAddAlbum goes after a successful move-in. "details_album_type" also shows
     * "完成" as the title bar's right text.
     */
    private String mAlbumType;
    private LinearLayoutManager mManager;
    private int mPage = 1;
    /**
     * Sent as orderType in every list request. The sort popup replaces it with its first value.
     */
    private String mNoteSort = "3";
    private final Map<String, Object> mUrlMap = new HashMap<>();
    private AlbumOlderPopupView mOlderPopupView;//排序类型
    /**
     * Ids that are already in the album. Matching rows are locked in noveNote, and the size of
     * this list counts toward the album limit.
     */
    private ArrayList<String> mSelectYes;//已选择的数据
    private boolean mPublicOrPrivate;//公开或私密
    /**
     * Rows checked on this screen, locked rows excluded. Only isAllCheck recomputes it.
     */
    private int mNewCount;
    /**
     * Chooses which counter text showCount writes and whether next() checks the album limit.
     */
    private boolean mMoveNote;// true 移动笔记

    @Override
    public View getLayoutView() {
        // mBinding is set here, and every later method reaches its views through it.
        mBinding = ActivityMoveNoteBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Registered in both caches. noteAddAlbum later calls finishActivity or finishActivity2,
        // depending on the album type.
        CacheActivity.addActivity(this);
        CacheActivity.addActivity2(this);
        // Must run before initRv and showCount, which both read mSelectYes.
        getDataExtra();
        setDataExtra();
        mBinding.titleBar.setCenterText(TextUtils.isEmpty(mNameTitle) ? "" : mNameTitle);
        initRv();
        if (!TextUtils.isEmpty(mAlbumType) && mAlbumType.equals("details_album_type")) {
            mBinding.titleBar.setRightText("完成");
        }
        initSrl();
        initOlderPopupView();
    }


    private void setDataExtra() {
        // At this point the list is empty and mNewCount is 0, so the counter starts at 0/0 or at
        // mSelectYes.size()/limit.
        showCount();
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mNameTitle = intent.getStringExtra("札记标题");
            mNoteHolderId = intent.getStringExtra("note_list");
            mNoteType = intent.getStringExtra("note_type");
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
            mAlbumType = intent.getStringExtra("album_type");
            mSelectYes = intent.getStringArrayListExtra("select_yes");
            // Defaults to true when the extra is missing. It is passed on only in the "添加札记"
            // branch of noteAddAlbum.
            mPublicOrPrivate = intent.getBooleanExtra("公开或私密", true);
            mMoveNote = intent.getBooleanExtra("移动笔记", false);
            // Replaced by an empty list when the extra is missing, so size() and the loops over it
            // stay valid.
            if (mSelectYes == null) {
                mSelectYes = new ArrayList<>();
            }
        }
    }

    private void initRv() {
        mManager = new LinearLayoutManager(this);
        mBinding.rv.setLayoutManager(mManager);
        mAdapter = new RvMoveNoteAdapter(this, mBeanList, mSelectYes);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void initSrl() {
        // Refresh and load-more gestures are turned off, so the layout only gives overscroll
        // bounce.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    private void initOlderPopupView() {
        mOlderPopupView = new AlbumOlderPopupView(this);
        mOlderPopupView.setChecked("1", "0");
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
                next();
            }
        });
        mBinding.rcbClackAll.setOnClickListener((view) -> clackAll());
        mBinding.ivOlder.setOnClickListener((view) -> olderPopup());
        rvListener();
        srlListener();
        olderPopupviewListener();
    }

    private void olderPopup() {
        // Opens the sort popup anchored to the sort icon, with no dimmed background.
        new XPopup.Builder(this).hasShadowBg(false).atView(mBinding.ivOlder).asCustom(mOlderPopupView).show();
    }

    private void back() {
        // outAnim runs after finish so the exit transition applies to this screen.
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void next() {
        // Goes on only when Utils.isMultiClick returns true, the same guard clackAll uses.
        if (Utils.isMultiClick()) {
            // The result is set before the limit and empty-selection checks, so the caller gets
            // 10098 even when nothing is sent.
            setResult(10098);
            // 如果是相册移笔记
            if (!mMoveNote) {
                // The limit comes from preferences and defaults to "300"; a non-numeric stored
                // value makes parseInt throw. For example, 290 existing ids plus 11 new ones is
                // 301 > 300, so a toast shows and nothing is sent.
                String noteNum = SharedPrefrenceUtils.getString(this, "defaultAlbumNoteNum", "300");
                if (mSelectYes.size() + mNewCount > Integer.parseInt(noteNum)) {
                    ToastUtils.showInMiddle(MoveNoteActivity.this, "已超过最大个数上限");
                    return;
                }
            }
            if (TextUtils.isEmpty(mNoteType)) {
                note_ids = "";
                // The ids are collected off the main thread, and the follow-up step is posted back
                // with runOnUiThread because it touches views and starts activities.
                ThreadPoolManagerUtil.getInstance().execute(() -> {
                    addIds();
                    runOnUiThread(MoveNoteActivity.this::startMoveFolder);
                });
            } else {
                // Any non-empty type other than "select_note_file" does nothing more.
                if (mNoteType.equals("select_note_file")) {
                    note_ids = "";
                    ThreadPoolManagerUtil.getInstance().execute(() -> {
                        addAlbumIds();
                        runOnUiThread(MoveNoteActivity.this::addAlbumData);
                    });
                }
            }
        }
    }

    private void addAlbumData() {
        mXpopupLoding.dismiss();
        // An empty string means no row was checked. Otherwise the trailing comma is removed, for
        // example "12,15," becomes "12,15".
        if (note_ids.length() > 0) {
            String string = note_ids.substring(note_ids.length() - 1);
            if (",".equals(string)) {
                note_ids = note_ids.substring(0, note_ids.length() - 1);
            }
            mXpopupLoding.show();
            String UNIT_ID = SharedPrefrenceUtils.getString(MoveNoteActivity.this, "唯一标识");
            // Sends the album id, the joined ids and the stored unit id. The reply comes back as
            // NOTE_ADD_ALBUM and goes to noteAddAlbum.
            mPresenter.getData(ApiConfig.NOTE_ADD_ALBUM, "noteAlbum/moveIn/", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, note_ids, UNIT_ID);
        } else {
            ToastUtils.showInMiddle(MoveNoteActivity.this, "请选择札记");
        }
    }

    private void addAlbumIds() {
        mXpopupLoding.show();
        // Locked rows are never checked, because noveNote clears every checked flag and taps and
        // select-all skip locked rows. So only new picks are collected.
        for (int i = 0; i < mBeanList.size(); i++) {
            IsNoteListBean.DataBean dataBean = mBeanList.get(i);
            if (dataBean.isChecked()) {
                note_ids += dataBean.getId() + ",";
            }
        }
    }

    private void addIds() {
        mXpopupLoding.show();
        for (int i = 0; i < mBeanList.size(); i++) {
            IsNoteListBean.DataBean dataBean = mBeanList.get(i);
            if (dataBean.isChecked()) {
                note_ids += dataBean.getId() + ",";
            }
        }
    }

    private void startMoveFolder() {
        mXpopupLoding.dismiss();
        Intent intent = new Intent(MoveNoteActivity.this, MoveFolderActivity.class);
        // An empty string is sent when no folder id was given.
        intent.putExtra("note_list", TextUtils.isEmpty(mNoteHolderId) ? "" : mNoteHolderId);
        if (note_ids.length() > 0) {
            String string = note_ids.substring(note_ids.length() - 1);
            if (",".equals(string)) {
                note_ids = note_ids.substring(0, note_ids.length() - 1);
            }
            // The ids are passed on, and the screen changes, only when at least one row was
            // checked.
            intent.putExtra("note_ids", note_ids);
            startActivity(intent);
            inAnim();
        } else {
            ToastUtils.showInMiddle(MoveNoteActivity.this, "请选择札记");
        }
    }

    private void rvListener() {
        // Tapping a locked row leaves its flags unchanged, but the counter and the list are still
        // refreshed.
        mAdapter.setOnClickListener(position -> {
            IsNoteListBean.DataBean dataBean = mBeanList.get(position);
            if (!dataBean.isNoChecked()) {
                if (dataBean.isChecked()) {
                    dataBean.setChecked(false);
                } else {
                    dataBean.setChecked(true);
                }
            }
            isAllCheck();
            mAdapter.notifyDataSetChanged();
        });
    }

    private void clackAll() {
        if (Utils.isMultiClick()) {
            // The box's current state decides the action: check every unlocked row or clear every
            // unlocked row. Locked rows stay as they are.
            if (mBinding.rcbClackAll.isChecked()) {
                for (int i = 0; i < mBeanList.size(); i++) {
                    IsNoteListBean.DataBean dataBean = mBeanList.get(i);
                    if (!dataBean.isNoChecked()) {
                        dataBean.setChecked(true);
                    }
                }
            } else {
                for (int i = 0; i < mBeanList.size(); i++) {
                    IsNoteListBean.DataBean dataBean = mBeanList.get(i);
                    if (!dataBean.isNoChecked()) {
                        dataBean.setChecked(false);
                    }
                }
            }
            isAllCheck();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * i counts locked rows plus checked rows; mNewCount counts only the checked ones. For example,
     * 5 rows with 2 locked and 3 checked give i = 5 and mNewCount = 3, and the select-all box is
     * checked.
     */
    private void isAllCheck() {
        int i = 0;
        mNewCount = 0;
        for (int i1 = 0; i1 < mBeanList.size(); i1++) {
            IsNoteListBean.DataBean dataBean = mBeanList.get(i1);
            if (dataBean.isNoChecked()) {
                i++;
            } else {
                if (dataBean.isChecked()) {
                    i++;
                    mNewCount++;
                }
            }
        }

        showCount();

        // The sort icon is hidden while any new pick exists. A reload through the sort popup runs
        // noveNote, which clears every checked flag.
        if (mNewCount > 0) {
            mBinding.ivOlder.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivOlder.setVisibility(View.VISIBLE);
        }

        // An empty list gives 0 == 0, so the select-all box shows as checked.
        if (i == mBeanList.size()) {
            mBinding.rcbClackAll.setChecked(true);
        } else {
            mBinding.rcbClackAll.setChecked(false);
        }
    }

    /**
     * Move mode shows new picks against the number of rows. Album mode shows existing plus new
     * against the limit: 298 existing plus 3 new with "300" shows 301/300 and disables the
     * counter.
     */
    private void showCount() {
        if (mMoveNote) {
            mBinding.rtvCount.setText("已选札记：" + mNewCount + "/" + mBeanList.size());
        } else {
            String noteNum = SharedPrefrenceUtils.getString(this, "defaultAlbumNoteNum", "300");
            mBinding.rtvCount.setText("总选札记：" + (mSelectYes.size() + mNewCount) + "/" + noteNum);
            if (mSelectYes.size() + mNewCount > Integer.parseInt(noteNum)) {
                mBinding.rtvCount.setEnabled(false);
            } else {
                mBinding.rtvCount.setEnabled(true);
            }
        }
    }

    private void srlListener() {
        // Both callbacks set the page and reload the list through normalData.
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    private void olderPopupviewListener() {
        mOlderPopupView.setOnClickListener(new AlbumOlderPopupView.OnClickListener() {
            @Override
            public void onClick(String msg1, String msg2) {
                // Only the first popup value is kept. The list scrolls to the top before the
                // reload so the new order is seen from its start.
                mNoteSort = msg1;
                LinearSmoothScroller topSmoothScroller = new TopSmoothScroller(MoveNoteActivity.this);
                topSmoothScroller.setTargetPosition(0);
                mManager.startSmoothScroll(topSmoothScroller);
                mXpopupLoding.show();
                normalData(LoadStatusConfig.NORMAL_LOAD);
            }
        });
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    private void normalData(int code) {
        // The map is cleared first so that no older parameters carry over. orderType is added only
        // when a sort value is set.
        String UNIT_ID = SharedPrefrenceUtils.getString(this, "唯一标识");
        mUrlMap.clear();
        if (!TextUtils.isEmpty(mNoteSort)) {
            mUrlMap.put("orderType", mNoteSort);
        }
        // The reply comes back as MOVE_NOTE and goes to noveNote.
        mPresenter.getData(ApiConfig.MOVE_NOTE, "note/getNoteByFolder/", TextUtils.isEmpty(mNoteHolderId) ? "" : mNoteHolderId, UNIT_ID, mUrlMap);
    }

    @Override
    public MoveNoteModel getModel() {
        return new MoveNoteModel();
    }

    @Override
    public void onError(int code, Throwable e) {
        // On failure the current rows stay, and only the loading popup and the refresh state are
        // closed.
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    @Override
    public void onResponse(int code, Object[] data) {
        // The loading popup is dismissed for any request code before the reply is handled.
        mXpopupLoding.dismiss();
        switch (code) {
            case ApiConfig.MOVE_NOTE:// 相册-笔记
                noveNote(data);
                break;
            case ApiConfig.NOTE_ADD_ALBUM:// 添加相册-笔记
                noteAddAlbum(data);
                break;
        }
    }

    private void noveNote2(Object[] data) {
        IsNoteListBean2 motherBean = (IsNoteListBean2) data[0];
        int requestCode = (int) data[1];
        if (motherBean != null) {
            if (motherBean.getCode() == CodeConfig.SUCCESS) {
                if (requestCode == LoadStatusConfig.NORMAL_LOAD || requestCode == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (motherBean.getData() != null) {
                    for (int i = 0; i < mBeanList.size(); i++) {
                        IsNoteListBean.DataBean dataBean = mBeanList.get(i);
                        dataBean.setChecked(false);
                    }
                }
            } else if (motherBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(motherBean.getMsg(), motherBean.getCode());
                CodeConfig.errorMsg(MoveNoteActivity.this, motherBean.getError_msg(), motherBean.getError_code());
            }
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    /**
     * Handles only SUCCESS and FAIL. On success the toast and navigation depend on mAlbumType, and
     * a type that none of the branches match does nothing.
     */
    private void noteAddAlbum(Object[] data) {
        SuccessBean successBean = (SuccessBean) data[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                // With no album type, the album's order screen opens with its id and name, and the
                // cached screens are then closed with finishActivity.
                if (TextUtils.isEmpty(mAlbumType)) {
                    ToastUtils.showInMiddle(this, "添加完成");
                    Intent intent = new Intent(this, NoteOderActivity.class);
                    intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
                    intent.putExtra("album_name", TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
                    startActivity(intent);
                    inAnim();
                    CacheActivity.finishActivity();
                } else {
                    if (mAlbumType.equals("note_oder_add")) {// 相册里添加
                        ToastUtils.showInMiddle(this, "添加完成");
                        CacheActivity.finishActivity();
                        outAnim();
                    } else if (mAlbumType.equals("快速发布4")) {
                        ToastUtils.showInMiddle(this, "添加完成");
                        CacheActivity.finishActivity2();
                        outAnim();
                    } else if (mAlbumType.equals("快速发布3")) {
                        ToastUtils.showInMiddle(this, "添加完成");
                        CacheActivity.finishActivity2();
                        outAnim();
                    } else if (mAlbumType.equals("details_album_type")) {
                        ToastUtils.showInMiddle(this, "添加完成");
                        CacheActivity.finishActivity2();
                        outAnim();
                    } else if (mAlbumType.equals("添加札记")) {
                        ToastUtils.showInMiddle(this, "添加完成");
                        Intent intent = new Intent(this, NoteOderActivity.class);
                        intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
                        intent.putExtra("album_name", TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
                        intent.putExtra("album_type", mAlbumType);
                        intent.putExtra("公开或私密", mPublicOrPrivate);
                        startActivity(intent);
                        outAnim();
                        CacheActivity.finishActivity();
                    } else if (mAlbumType.equals("添加札记2")) {
                        ToastUtils.showInMiddle(this, "添加完成");
                        CacheActivity.finishActivity2();
                        outAnim();
                    }
                }
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(MoveNoteActivity.this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * On success with data, the list is refilled, every checked flag is cleared, and each row
     * whose id is in mSelectYes is locked. The check compares every row with every selected id.
     */
    private void noveNote(Object[] data) {
        IsNoteListBean motherBean = (IsNoteListBean) data[0];
        if (motherBean != null) {
            if (motherBean.getCode() == CodeConfig.SUCCESS) {
                if (motherBean.getData() != null) {
                    mBeanList.clear();
                    mBeanList.addAll(motherBean.getData());
                    for (int i = 0; i < mBeanList.size(); i++) {
                        IsNoteListBean.DataBean dataBean = mBeanList.get(i);
                        dataBean.setChecked(false);
                    }
                    for (int i = 0; i < mBeanList.size(); i++) {
                        IsNoteListBean.DataBean dataBean = mBeanList.get(i);
                        for (int j = 0; j < mSelectYes.size(); j++) {
                            String id = dataBean.getId();
                            String s = mSelectYes.get(j);
                            if (id.equals(s)) {
                                dataBean.setNoChecked(true);
                            }
                        }
                    }
                    // Updates the counter for the new row count.
                    showCount();
                }
            } else if (motherBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(motherBean.getMsg(), motherBean.getCode());
                CodeConfig.errorMsg(MoveNoteActivity.this, motherBean.getError_msg(), motherBean.getError_code());
            }
        }
        mAdapter.notifyDataSetChanged();
        // The vGang view is shown only when there are rows.
        if (mBeanList.size() > 0) {
            mBinding.vGang.setVisibility(View.VISIBLE);
        } else {
            mBinding.vGang.setVisibility(View.INVISIBLE);
        }
    }

}
