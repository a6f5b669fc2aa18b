/*
 * Lists the notes of one folder, lets the user check some of them, turns the checked notes into a
 * new album and then opens NoteOderActivity for it. Every checkbox change goes through isAllCheck,
 * which recounts mCont and updates the count label, the select-all box and the sort icon.
 * Generating an album is a chain of responses: CREATE_ALBUM stores the new album id, addNote
 * collects the checked ids on a pool thread, addNext sends NOTE_ADD_ALBUM from the UI thread, and
 * its success opens NoteOderActivity. Choosing a sort order in the popup stores it in mNoteSort,
 * scrolls to the top and reloads the whole list.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.adapter.RvMoveNote2Adapter;
import com.fentazo.yunjianart.bean.AddAlbumBean;
import com.fentazo.yunjianart.bean.IsNoteListBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivitySelectNoteListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.SelectNoteListModel;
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

public class SelectNoteListActivity extends BaseMvpActivity<SelectNoteListModel> {

    private ActivitySelectNoteListBinding mBinding;
    /**
     * Shared by reference with the adapter; each row carries its own checked and noChecked flags,
     * which the code here sets.
     */
    private List<IsNoteListBean.DataBean> mBeanList = new ArrayList<>();
    private RvMoveNote2Adapter mAdapter;

    private int mPage = 1;
    private String mFolderId;
    private String mFolderTitle;

    /**
     * Comma-separated ids of the checked notes; each addNote call rebuilds it from empty, and
     * addNext trims it.
     */
    private String mNote_ids;
    /**
     * Set from the CREATE_ALBUM response and read by addNext and albumOlder.
     */
    private String mAlbumId;
    private AlbumOlderPopupView mOlderPopupView;
    private LinearLayoutManager mManager;
    private String mType;

    /**
     * Ids compared against each loaded note in noveNote; matching rows are flagged with
     * setNoChecked.
     */
    private ArrayList<String> mSelectYes = new ArrayList<>();
    private String mName;
    /**
     * Sort order sent as orderType; it starts at "3" and is replaced by the popup's choice.
     */
    private String mNoteSort = "3";

    /**
     * Query parameters for the folder request, reused and cleared before each request so that an
     * old orderType never lingers.
     */
    private Map<String, Object> mUrlMap = new HashMap<>();
    private void olderPopup() {
        // Anchors the sort popup to the sort icon, without a dimmed background.
        new XPopup.Builder(SelectNoteListActivity.this)
                .hasShadowBg(false)
                .atView(mBinding.ivOlder)
                .asCustom(mOlderPopupView)
                .show();
    }
    private void createAlbum() {
        // mCont must already be current, as isAllCheck leaves it. With the default limit of 300,
        // 301 checked notes are refused, 0 notes bring a prompt, and 1 to 300 proceed.
        String defaultAlbumNoteNum = SharedPrefrenceUtils.getString(SelectNoteListActivity.this, "defaultAlbumNoteNum", "300");
        if (mCont > Integer.parseInt(defaultAlbumNoteNum)) {
            ToastUtils.showInMiddle(SelectNoteListActivity.this, "已超过最大个数上限");
        } else if (mCont == 0) {
            ToastUtils.showInMiddle(SelectNoteListActivity.this, "请选择札记");
        } else {
            if (Utils.isMultiClick()) {
                String token = SharedPrefrenceUtils.getString(SelectNoteListActivity.this, "唯一标识");
                // The album is created under this fixed name, which albumOlder later forwards.
                mName = "未完成专辑";
                // Only the album is created here; its response drives createAlbumSuccess, which
                // then adds the notes.
                mPresenter.getData(ApiConfig.CREATE_ALBUM, "noteAlbum/modifyNoteAlbum/", mName, token
                );
                mXpopupLoding.show();
            }
        }
    }

    private void back(){
        finish();
        outAnim();
    }
    @Override
    public void onBackPressed() {
        back();
    }
    /**
     * Number of checked rows, written only by isAllCheck.
     */
    private int mCont = 0;

    private void clackAll(){
        // Every row takes the select-all box's new state, and then isAllCheck recounts the rows
        // and resyncs the box.
        if (mBinding.rcbClackAll.isChecked()){
            for (int i = 0;i<mBeanList.size();i++){
                mBeanList.get(i).setChecked(true);
            }
        }else {
            for (int i = 0;i<mBeanList.size();i++){
                mBeanList.get(i).setChecked(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        isAllCheck();
    }

    private void isAllCheck(){
        // Recounted from the rows each time rather than adjusted by one, so it stays right after
        // bulk changes and reloads.
        mCont = 0;
        for (int i = 0;i<mBeanList.size();i++){
            if (mBeanList.get(i).isChecked()){
                mCont ++;
            }
        }

        // The sort icon is hidden while any note is checked and shown again when none are.
        if (mCont > 0){
            mBinding.ivOlder.setVisibility(View.INVISIBLE);
        }else {
            mBinding.ivOlder.setVisibility(View.VISIBLE);
        }

        String defaultAlbumNoteNum = SharedPrefrenceUtils.getString(SelectNoteListActivity.this, "defaultAlbumNoteNum", "300");
        // With 3 of 5 rows checked and the default limit, the label shows 总选札记：3/300 and the
        // select-all box is left unchecked.
        mBinding.rtvCountOrMax.setText("总选札记：" + mCont + "/" + defaultAlbumNoteNum);

        // With an empty list both counts are 0, so the select-all box ends up checked.
        if (mCont == mBeanList.size()){
            mBinding.rcbClackAll.setChecked(true);
        }else {
            mBinding.rcbClackAll.setChecked(false);
        }
        // The label is disabled once the count passes the limit, the same test createAlbum uses.
        if (mCont > Integer.parseInt(defaultAlbumNoteNum)) {
            mBinding.rtvCountOrMax.setEnabled(false);
        } else {
            mBinding.rtvCountOrMax.setEnabled(true);
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivitySelectNoteListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity(this);

        getIntentExtra();
        setIntentExtra();
        initRv();
        initSrl();
        initOlderPopupView();
        // initChecked writes the starting label while mCont is still 0.
        initChecked();

    }

    private void initChecked() {
        String defaultAlbumNoteNum = SharedPrefrenceUtils.getString(SelectNoteListActivity.this, "defaultAlbumNoteNum", "300");
        mBinding.rtvCountOrMax.setText("总选札记：" + mCont + "/" + defaultAlbumNoteNum);
    }


    private void setIntentExtra() {
        // A missing folder title leaves the title bar empty rather than showing null.
        mBinding.titlebar.setCenterText(TextUtils.isEmpty(mFolderTitle) ? "" : mFolderTitle);
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mFolderId = intent.getStringExtra("folder_id");
            mFolderTitle = intent.getStringExtra("folder_title");
            mType = intent.getStringExtra("type");
        }
    }

    private void initRv() {
        mManager = new LinearLayoutManager(this);
        mBinding.rv.setLayoutManager(mManager);
        mAdapter = new RvMoveNote2Adapter(this, mBeanList, mSelectYes);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void initSrl() {
        // Refresh and load-more are turned off, leaving only the over-scroll bounce; normalData
        // receives the folder's list in one response.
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
        mBinding.rcbClackAll.setOnClickListener(view -> clackAll());

        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightTextClick(View view) {

                // 生成专辑

                createAlbum();


            }
        });

        mBinding.ivOlder.setOnClickListener(view -> olderPopup());

        mAdapter.setOnClickListener(new RvMoveNote2Adapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap flips one row's checked flag, redraws the list and recounts through
                // isAllCheck.
                IsNoteListBean.DataBean dataBean = mBeanList.get(position);
                if (dataBean.isChecked()) {
                    dataBean.setChecked(false);
                } else {
                    dataBean.setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
                isAllCheck();
            }
        });

        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
        olderPopupviewListener();
    }

    private void olderPopupviewListener() {
        // Choosing an order scrolls back to the first row and reloads the folder as a NORMAL_LOAD
        // with the new orderType.
        mOlderPopupView.setOnClickListener((orderType, orderName) -> {
            mNoteSort = orderType;

            LinearSmoothScroller smoothScroller=new TopSmoothScroller(this);
            smoothScroller.setTargetPosition(0);
            mManager.startSmoothScroll(smoothScroller);

            mXpopupLoding.show();
            normalData(LoadStatusConfig.NORMAL_LOAD);
        });
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    private void normalData(int requestCode) {
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");

        mUrlMap.clear();

        // An empty sort value is left out of the query rather than sent blank.
        if (!TextUtils.isEmpty(mNoteSort)){
            mUrlMap.put("orderType",mNoteSort);
        }

        // A null folder id is sent as an empty string; the MOVE_NOTE response is handled by
        // noveNote.
        mPresenter.getData(ApiConfig.MOVE_NOTE, "note/getNoteByFolder/",
                TextUtils.isEmpty(mFolderId)?"":mFolderId, token, mUrlMap);
    }

    @Override
    public SelectNoteListModel getModel() {
        return new SelectNoteListModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(SelectNoteListActivity.this, "加载失败");
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();
        // Each request id is routed to its handler; for album creation, CREATE_ALBUM arrives
        // first, because NOTE_ADD_ALBUM is only sent after it succeeds.
        switch (requestCode) {
            case ApiConfig.MOVE_NOTE: {
                noveNote(result);
            }
            break;

            case ApiConfig.NOTE_ADD_ALBUM: {
                noteAddAlbum(result);
            }
            break;

            case ApiConfig.MOVE_NOTE2:
                noveNote2(result);
                break;

            case ApiConfig.CREATE_ALBUM:
                createAlbumSuccess(result);
                break;

        }

        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    private void noveNote(Object[] result) {
        IsNoteListBean noveNote = (IsNoteListBean) result[0];
        if (noveNote != null) {
            if (noveNote.getCode() == CodeConfig.SUCCESS) {
                if (noveNote.getData() != null) {
                    // A successful load replaces the whole list and clears every checked flag, so
                    // earlier selections are dropped.
                    mBeanList.clear();
                    mBeanList.addAll(noveNote.getData());

                    for (int i = 0;i<mBeanList.size();i++){
                        mBeanList.get(i).setChecked(false);
                    }

                    // Each row whose id appears in mSelectYes gets setNoChecked(true).
                    for (int i=0;i<mBeanList.size();i++){
                        IsNoteListBean.DataBean dataBean = mBeanList.get(i);
                        for (int j = 0;j<mSelectYes.size();j++){
                            if (dataBean.getId().equals(mSelectYes.get(j))){
                                dataBean.setNoChecked(true);
                            }
                        }
                    }
                }
            } else if (noveNote.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noveNote.getMsg(), noveNote.getCode());
                CodeConfig.errorMsg(this, noveNote.getError_msg(), noveNote.getError_code());
            }
        }

        mAdapter.notifyDataSetChanged();

        // vGang is visible only when at least one note is listed.
        if (mBeanList.size() > 0){
            mBinding.vGang.setVisibility(View.VISIBLE);
        }else {
            mBinding.vGang.setVisibility(View.INVISIBLE);
        }
    }

    private void noteAddAlbum(Object[] result) {
        SuccessBean successBean = (SuccessBean) result[0];
        if (successBean != null) {
            // Only success moves on; a FAIL code goes to CodeConfig's handlers, and any other code
            // does nothing.
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                // 跳转排序界面
                albumOlder();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());

                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void albumOlder() {
        Intent intent = new Intent(SelectNoteListActivity.this, NoteOderActivity.class);
        intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
        intent.putExtra("album_name",TextUtils.isEmpty(mName)?"":mName);
        // A missing type is replaced by "快速发布3", and a missing id or name becomes an empty string.
        intent.putExtra("album_type",TextUtils.isEmpty(mType)?"快速发布3":mType);
        startActivity(intent);
        inAnim();
    }

    private void createAlbumSuccess(Object[] result) {
        AddAlbumBean addAlbum = (AddAlbumBean) result[0];
        if (addAlbum != null) {
            if (addAlbum.getCode() == CodeConfig.SUCCESS) {
                // mAlbumId must be stored before addNote, because addNext sends it with the note
                // ids.
                mAlbumId = addAlbum.getId();
                // 然后添加札记
                addNote();
            } else if (addAlbum.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(addAlbum.getMsg(), addAlbum.getCode());

                CodeConfig.errorMsg(this, addAlbum.getError_msg(), addAlbum.getError_code());
            }
        }
    }

    private void addNote() {

        // Cleared on the UI thread before the pool task starts appending.
        mNote_ids = "";

        ThreadPoolManagerUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                addIds();
                // runOnUiThread is called only after addIds returns, so addNext sees the finished
                // string and can touch views and the presenter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addNext();
                    }
                });
            }
        });
    }

    private void addNext() {
        if (mNote_ids.length() > 0) {
            // Drops the trailing comma left by addIds: ids a and b give "a,b,", which becomes
            // "a,b".
            if (",".equals(mNote_ids.substring(mNote_ids.length() - 1, mNote_ids.length()))) {
                mNote_ids = mNote_ids.substring(0, mNote_ids.length() - 1);
            }

            mXpopupLoding.show();
            String token = SharedPrefrenceUtils.getString(this, "唯一标识");
            // 添加札记
            mPresenter.getData(ApiConfig.NOTE_ADD_ALBUM, "noteAlbum/moveIn/",
                    TextUtils.isEmpty(mAlbumId)?"":mAlbumId, mNote_ids, token
            );
        } else {
            // Reached when no row was checked at the time addIds ran.
            ToastUtils.showInMiddle(SelectNoteListActivity.this, "请选择札记");
        }
    }

    private void addIds() {
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isChecked()) {
                // Ids are joined in list order, each followed by a comma.
                mNote_ids = mNote_ids + mBeanList.get(i).getId() + ",";
            }
        }
    }

    /**
     * Handles MOVE_NOTE2 responses like noveNote, except that MORE_LOAD appends and rows are not
     * compared with mSelectYes.
     */
    private void noveNote2(Object[] result) {
        IsNoteListBean noveNote = (IsNoteListBean) result[0];
        int requestCode = (int) result[1];
        if (noveNote != null) {
            if (noveNote.getCode() == CodeConfig.SUCCESS) {

                // On success, NORMAL_LOAD and REFRESH_LOAD clear the list before the data is
                // checked for null.
                if (requestCode == LoadStatusConfig.NORMAL_LOAD || requestCode == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }

                if (noveNote.getData() != null) {
                    mBeanList.addAll(noveNote.getData());

                    // Every row, including any kept from earlier pages, is unchecked after a load.
                    for (int i = 0;i<mBeanList.size();i++){
                        mBeanList.get(i).setChecked(false);
                    }
                }
            } else if (noveNote.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noveNote.getMsg(), noveNote.getCode());

                CodeConfig.errorMsg(this, noveNote.getError_msg(), noveNote.getError_code());
            }
        }

        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }
}
