/*
 * Shows the server's note folders as a paged list and lets the user pick one non-empty folder,
 * which opens MoveNoteActivity with the album context and already-selected note ids this screen
 * was started with. initView reads the intent extras first, because both the count label and the
 * adapter use the selected-id list. initData makes the first NORMAL_LOAD request; pull-to-refresh
 * resets mPage to 1, and load-more advances it. Each response comes back through onResponse, where
 * the load kind in result[1] decides whether the folder list is replaced or appended to, and mPage
 * is stepped back when a page fails.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.adapter.RvSelectNoteFileAdapter;
import com.fentazo.yunjianart.bean.SelectNoteFileBean;
import com.fentazo.yunjianart.databinding.ActivitySelectNoteFileBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.SelectNoteFileModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectNoteFileActivity extends BaseMvpActivity<SelectNoteFileModel> {

    private ActivitySelectNoteFileBinding mBinding;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<SelectNoteFileBean.DataBean> mBeanList = new ArrayList<>();
    private RvSelectNoteFileAdapter mAdapter;

    /**
     * Page sent with each request; it starts at 1 and is raised before a load-more request, so
     * that request asks for the next page.
     */
    private int mPage = 1;

    private String mAlbumId;
    private String mAlbumName;
    private String mAlbumType;
    /**
     * Ids of notes already selected on an earlier screen; here they are only counted, handed to
     * the adapter and forwarded to MoveNoteActivity.
     */
    private ArrayList<String> mSelectYes;
    private boolean mPublicOrPrivate;//公开或私密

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
        mBinding = ActivitySelectNoteFileBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity(this);
        CacheActivity.addActivity2(this);

        // getIntentExtra must run first, because setIntentExtra reads mSelectYes.size() and initRv
        // hands mSelectYes to the adapter.
        getIntentExtra();
        setIntentExtra();
        initRv();

    }

    private void setIntentExtra() {
        // The limit comes from shared preferences and falls back to "300"; with 5 ids passed in
        // and no stored limit, the label reads 总选札记：5/300.
        String defaultAlbumNoteNum = SharedPrefrenceUtils.getString(SelectNoteFileActivity.this, "defaultAlbumNoteNum", "300");
        mBinding.rtvCount.setText("总选札记：" + mSelectYes.size() + "/" + defaultAlbumNoteNum);
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null){
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
            mAlbumType = intent.getStringExtra("album_type");
            mSelectYes = intent.getStringArrayListExtra("select_yes");
            // A missing extra becomes an empty list, so later size() calls and the forwarded extra
            // never see null.
            if (mSelectYes == null){
                mSelectYes = new ArrayList<>();
            }
            // Defaults to true when the caller did not set this flag.
            mPublicOrPrivate = intent.getBooleanExtra("公开或私密",true);
        }
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvSelectNoteFileAdapter(this, mBeanList,mSelectYes);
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

        rvListener();
        srlListener();
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, onError or selectNoteFile lowers mPage again, so the next
                // load-more retries the same page.
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, and its REFRESH_LOAD kind makes
                // selectNoteFile clear the list before adding.
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void rvListener() {
        mAdapter.setOnClickListener(new RvSelectNoteFileAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Folders with a noteNum of 0 or less are refused with a toast, so
                // MoveNoteActivity only opens for folders that hold notes.
                if (mBeanList.get(position).getNoteNum() <= 0) {
                    ToastUtils.showInMiddle(SelectNoteFileActivity.this, "空札记夹不可选择！");
                } else {
                    // The next screen opens only when Utils.isMultiClick() returns true.
                    if (Utils.isMultiClick()) {
                        Intent intent = new Intent(SelectNoteFileActivity.this, MoveNoteActivity.class);
                        intent.putExtra("札记标题", mBeanList.get(position).getName());
                        intent.putExtra("note_list", mBeanList.get(position).getId());
                        intent.putExtra("note_type", "select_note_file");
                        // Null or empty album fields are sent as empty strings, so
                        // MoveNoteActivity reads non-null extras; the selected ids pass through
                        // unchanged.
                        intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId)?"":mAlbumId);
                        intent.putExtra("album_name",TextUtils.isEmpty(mAlbumName)?"":mAlbumName);
                        intent.putExtra("album_type",TextUtils.isEmpty(mAlbumType)?"":mAlbumType);
                        intent.putExtra("公开或私密",mPublicOrPrivate);
                        intent.putStringArrayListExtra("select_yes",mSelectYes);
                        startActivity(intent);
                        inAnim();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    private void normalData(int requestCode) {
        // The token is read from shared preferences on every request; the page and load kind go
        // with it, and the kind comes back in result[1] of the response.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.SELECT_NOTE_FILE, "noteFolder/",
                token, mPage, requestCode);
    }

    @Override
    public SelectNoteFileModel getModel() {
        return new SelectNoteFileModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Dismisses the loading popup shown by initData and, below, ends whichever refresh or
        // load-more animation is running.
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(SelectNoteFileActivity.this, "加载失败");
        // Only a load-more request runs with a page above 1, so step back to the last loaded page.
        if (mPage > 1) {
            mPage--;
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();
        if (requestCode == ApiConfig.SELECT_NOTE_FILE) {
            selectNoteFile(result);
        }

        // Both animations are finished for every response, whatever its request id.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }

    private void selectNoteFile(Object[] result) {
        // result[0] holds the parsed bean and result[1] holds the load kind passed to normalData.
        SelectNoteFileBean selectNoteFile = (SelectNoteFileBean) result[0];
        int requestCode = (int) result[1];
        if (selectNoteFile != null) {
            if (selectNoteFile.getCode() == CodeConfig.SUCCESS) {
                if (selectNoteFile.getData() != null) {
                    // NORMAL_LOAD and REFRESH_LOAD replace the list, while MORE_LOAD appends; for
                    // example, 20 rows plus a 10-row page 2 give 30.
                    if (requestCode == LoadStatusConfig.REFRESH_LOAD || requestCode == LoadStatusConfig.NORMAL_LOAD) {
                        mBeanList.clear();
                    }
                    mBeanList.addAll(selectNoteFile.getData());
                }
            } else if (selectNoteFile.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(selectNoteFile.getMsg(), selectNoteFile.getCode());

                CodeConfig.errorMsg(this, selectNoteFile.getError_msg(), selectNoteFile.getError_code());
            }
        }

        // A load-more that returned no bean or a non-success code steps mPage back, so if page 3
        // fails, mPage returns to 2 and the next load-more asks for 3 again.
        if (requestCode == LoadStatusConfig.MORE_LOAD && (selectNoteFile == null || selectNoteFile.getCode() != CodeConfig.SUCCESS)) {
            mPage--;
        }

        mAdapter.notifyDataSetChanged();
    }
}
