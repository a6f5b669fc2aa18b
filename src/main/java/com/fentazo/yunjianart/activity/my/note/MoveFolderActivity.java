/*
 * Lists the user's note folders so that the notes whose ids arrive in the intent can be moved into
 * one of them. Every resume requests the folders under MOVE_FOLDER, and moveFolder rebuilds the
 * list from the response. A single folder is marked through each item's checked flag. define sends
 * the FOLDER_ADD request, and on success CacheActivity.finishActivity() is called. Creating a
 * folder opens NotebookClipsActivity for a result; result code 10090 reloads the list and selects
 * its first item.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.adapter.RvMoveFolderAdapter;
import com.fentazo.yunjianart.bean.MoveFolderBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityMoveFolderBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.MoveFolderModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * //移动到文件夹
 */
public class MoveFolderActivity extends BaseMvpActivity <MoveFolderModel>{

    private ActivityMoveFolderBinding mBinding;
    private List<MoveFolderBean.DataBean>mBeanList=new ArrayList<>();
    private RvMoveFolderAdapter mAdapter;
    /**
     * mNoteHolderId comes from "note_list" and goes into the folder list request; mNoteIds comes
     * from "note_ids" and is sent as "noteids" in the move request.
     */
    private String mNoteHolderId,mNoteIds;
    private Map<String,String>mMap=new HashMap<>();
    private int mPage=1;
    /**
     * Set by onActivityResult, which Android calls before onResume, so the reload in onResume is
     * skipped. moveFolder clears it after selecting the first item.
     */
    private boolean mIsFonderSuccess=false;
    private String mFolderid;//要移动到的笔记夹的id

    @Override
    public MoveFolderModel getModel() {
        return new MoveFolderModel();
    }
    @Override
    public void onError(int requestTyep, Throwable e) {
        // Only stops the refresh and load-more indicators; the list keeps its current content.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onResponse(int requestTyep, Object[] t) {
        switch (requestTyep){
            case ApiConfig.MOVE_FOLDER://获取我的笔记夹
                moveFolder(t);
                break;

            case ApiConfig.FOLDER_ADD:
                folderAdd(t);
                break;
        }
    }

    /**
     * 移动到文件夹的结果
     */
    private void folderAdd(Object[] t) {
        // On success the server message is shown and CacheActivity.finishActivity() is called;
        // this activity added itself to that cache in initView.
        SuccessBean successBean=(SuccessBean) t[0];
        if (successBean!=null){
            if (successBean.getCode()==CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(this,successBean.getMsg());
                CacheActivity.finishActivity();
                outAnim();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(this,successBean.getError_msg(),successBean.getError_code());
            }
        }
    }

    private void moveFolder(Object[] t) {
        MoveFolderBean moveFolderBean=(MoveFolderBean)t[0];
        // The load type passed to normalData, returned with the response.
        int typeResponse=(int)t[1];
        if (moveFolderBean!=null){
            if (moveFolderBean.getCode()==CodeConfig.SUCCESS){
                // Normal and refresh loads replace the list, and a more-load appends to it.
                if (typeResponse==LoadStatusConfig.NORMAL_LOAD||typeResponse==LoadStatusConfig.REFRESH_LOAD){
                    mBeanList.clear();
                }
                if (moveFolderBean.getData()!=null){
                    mBeanList.addAll(moveFolderBean.getData());
                }
            }else if (moveFolderBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(moveFolderBean.getMsg(),moveFolderBean.getCode());
                CodeConfig.errorMsg(this,moveFolderBean.getError_msg(),
                        moveFolderBean.getError_code());
            }
        }
        // After a new folder is created, the item at index 0 becomes the only selected one.
        if (mIsFonderSuccess){
            if (!mBeanList.isEmpty()){
                MoveFolderBean.DataBean dataBean=mBeanList.get(0);
                for (int i = 0; i < mBeanList.size(); i++) {
                    mBeanList.get(i).setIsChecked(false);
                }
                dataBean.setIsChecked(true);
            }
            mIsFonderSuccess=false;
        }
        // Runs even on failure or a null bean, so the indicators always stop.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }

    @Override
    public View getLayoutView() {
        mBinding=ActivityMoveFolderBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity(this);
        Intent intent=getIntent();
        if (intent!=null){
            mNoteHolderId=intent.getStringExtra("note_list");
            mNoteIds=intent.getStringExtra("note_ids");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new RvMoveFolderAdapter(this,mBeanList);
        mBinding.rv.setAdapter(mAdapter);
        // With load-more disabled, only pull-to-refresh triggers onRefreshLoadMoreListener.
        mBinding.srl.setEnableLoadMore(false);
    }

    @Override
    public void initData() {}
    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightTextClick(View v) {
                define();
            }
        });
    mBinding.tvNewFolder.setOnClickListener(v->newFolder());
    // A position equal to the list size, one past the last folder, confirms like the title's right
    // text; any other position makes that folder the only selected one.
    mAdapter.setOnClickListener(position -> {
        if (position==mBeanList.size()){
            define();
        }else {
            MoveFolderBean.DataBean dataBean=mBeanList.get(position);
            for (int i = 0; i < mBeanList.size(); i++) {
                mBeanList.get(i).setIsChecked(false);
            }
            dataBean.setIsChecked(true);
            mAdapter.notifyDataSetChanged();
        }
    });
    mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPage++;
            normalData(LoadStatusConfig.MORE_LOAD);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPage=1;
            normalData(LoadStatusConfig.REFRESH_LOAD);
        }
    });
    }

    /**
     * 要移动的笔记本id
     */
    private void define() {
        // Cleared first so an earlier choice can't be sent; the first checked folder is used, and
        // with none checked a toast shows and no request is sent.
        mFolderid=null;
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).getIsChecked()){
                mFolderid=mBeanList.get(i).getId();
                break;
            }
        }
        if (TextUtils.isEmpty(mFolderid)){
            ToastUtils.showInMiddle(this,"请选择文件夹");
            return;
        }
        mMap.clear();
        mMap.put("noteids",TextUtils.isEmpty(mNoteIds)?"":mNoteIds);
        mMap.put("folderid",TextUtils.isEmpty(mFolderid)?"":mFolderid);
        String uniqueNumber=SharedPrefrenceUtils.getString(this,"唯一标识");
        mPresenter.getData(ApiConfig.FOLDER_ADD,"note/moveNoteToFolder/" ,mMap,uniqueNumber);

    }

    /**
     * 新建文件夹
     */
    private void newFolder() {
        Intent intent=new Intent(this, NotebookClipsActivity.class);
        intent.putExtra("create_type","one");
        // 10089 is matched in onActivityResult, which reloads only when the result code is 10090.
        startActivityForResult(intent,10089);
        inAnim();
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
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on the first start and on every return, except right after a new-folder
        // result.
        if (!mIsFonderSuccess){
            mPage=1;
            normalData(LoadStatusConfig.NORMAL_LOAD);
        }
    }

    /**
     * 获取笔记夹
     */
    private void normalData(int requestTyep) {
        String uniqueNumber=SharedPrefrenceUtils.getString(this,"唯一标识");
        // A missing holder id is sent as "", and requestTyep comes back as t[1] in moveFolder.
        mPresenter.getData(ApiConfig.MOVE_FOLDER,"noteFolder/" ,TextUtils.isEmpty(mNoteHolderId)?"":mNoteHolderId,uniqueNumber,mPage,requestTyep);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==10089){
            if (resultCode==10090){
                mIsFonderSuccess=true;
                mPage=1;
                normalData(LoadStatusConfig.NORMAL_LOAD);
            }
        }
    }
}
