/*
 * Shows a paged list of note folders and lets the user open one to pick notes from it. initView
 * reads the type extra, shows the selection counter and binds the adapter to mBeanList. initData
 * and the refresh layout call normalData with the current page and a load kind, and selectNoteFile
 * replaces or extends mBeanList from the reply. Tapping a non-empty folder sets result 10099 and
 * opens SelectNoteListActivity with the folder id, the title and the type passed through.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.adapter.RvSelectFolderAdapter;
import com.fentazo.yunjianart.bean.SelectNoteFileBean;
import com.fentazo.yunjianart.databinding.ActivitySelectFolderBinding;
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

public class SelectFolderActivity extends BaseMvpActivity<SelectNoteFileModel> {

    private ActivitySelectFolderBinding mBinding;
    /**
     * The type extra, forwarded unchanged to SelectNoteListActivity.
     */
    private String mType;
    /**
     * Backing list handed to the adapter in initRv; clicks index into it by position.
     */
    private List<SelectNoteFileBean.DataBean> mBeanList = new ArrayList<>();
    private RvSelectFolderAdapter mAdapter;
    /**
     * One-based number of the last requested page. Refresh resets it to 1, and load-more advances
     * it before the request.
     */
    private int mPage = 1;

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
        mBinding = ActivitySelectFolderBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        getDataExtra();
        setDataExtra();
        // rvListener uses the adapter created by initRv, so this setup has to happen before
        // initListener.
        CacheActivity.addActivity(this);
        initRv();
    }

    private void setDataExtra() {
        // The counter starts at 0 selected. The limit comes from the defaultAlbumNoteNum
        // preference and falls back to 300, giving "总选札记：0/300".
        String defaultNoteCount = SharedPrefrenceUtils.getString(this, "defaultAlbumNoteNum", "300");
        mBinding.rtvCount.setText("总选札记：" + 0 + "/" + defaultNoteCount);
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getStringExtra("type");
        }
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvSelectFolderAdapter(this, mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        titlebarListener();
        rvListener();
        srlListener();
    }

    private void titlebarListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is stepped back if this request fails.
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

    private void rvListener() {
        mAdapter.setOnClickListener(position -> {
            // Folders reporting zero or fewer notes are refused with a toast before any
            // navigation.
            if (mBeanList.get(position).getNoteNum() <= 0) {
                ToastUtils.showInMiddle(this, "空札记夹不可选择！");
                return;
            }
            // Opening proceeds only when Utils.isMultiClick() returns true. The result code is set
            // before the new screen starts, and an empty id or name is passed as "".
            if (Utils.isMultiClick()) {
                setResult(10099);
                SelectNoteFileBean.DataBean dataBean = mBeanList.get(position);
                Intent intent = new Intent(this, SelectNoteListActivity.class);
                intent.putExtra("folder_id", TextUtils.isEmpty(dataBean.getId()) ? "" : dataBean.getId());
                intent.putExtra("folder_title", TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
                intent.putExtra("type", mType);
                startActivity(intent);
                inAnim();
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses NORMAL_LOAD, which selectNoteFile treats like a refresh by clearing
        // the list first.
        mXpopupLoding.show();
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    private void normalData(int type) {
        String uniquetId = SharedPrefrenceUtils.getString(this, "唯一标识");
        // selectNoteFile reads the load kind back from response[1] to decide between replacing and
        // appending.
        mPresenter.getData(ApiConfig.SELECT_NOTE_FILE, "noteFolder/", uniquetId, mPage, type);
    }

    @Override
    public SelectNoteFileModel getModel() {
        return new SelectNoteFileModel();
    }

    @Override
    public void onError(int type, Throwable e) {
        // A failed request for page 2 or later rolls the page back, so the next load-more asks for
        // the same page again; page 1 is never decremented. Both spinners are stopped either way.
        if (mPage > 1) {
            mPage--;
        }
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    @Override
    public void onResponse(int type, Object[] response) {
        if (type == ApiConfig.SELECT_NOTE_FILE) {
            selectNoteFile(response);
        }
        // Spinners stop only after the list has been updated, for any response type.
        mXpopupLoding.dismiss();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }

    private void selectNoteFile(Object[] response) {
        SelectNoteFileBean fileBean = (SelectNoteFileBean) response[0];
        int refreshType = (int) response[1];
        if (fileBean != null) {
            if (fileBean.getCode() == CodeConfig.SUCCESS) {
                if (fileBean.getData() != null) {
                    // initial load and pull-to-refresh replace the list; load-more appends
                    if (refreshType == LoadStatusConfig.REFRESH_LOAD || refreshType == LoadStatusConfig.NORMAL_LOAD) {
                        mBeanList.clear();
                    }
                    mBeanList.addAll(fileBean.getData());
                }
            } else if (fileBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(fileBean.getMsg(), fileBean.getCode());
                CodeConfig.errorMsg(this, fileBean.getError_msg(), fileBean.getError_code());
            }
        }
        // A load-more whose reply is missing or not SUCCESS rolls mPage back. For example, if page
        // 3 returns FAIL, mPage goes back to 2 and the next pull asks for page 3 again.
        if (refreshType == LoadStatusConfig.MORE_LOAD && (fileBean == null || fileBean.getCode() != CodeConfig.SUCCESS)) {
            mPage--;
        }
        // Redraws after every reply, including failures where the list did not change.
        mAdapter.notifyDataSetChanged();
    }
}
