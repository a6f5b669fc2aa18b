/*
 * A keyword search screen for notes, albums or folders that hands the keyword and the chosen
 * filters to a result list screen. The entry mode read from the intent decides which search-type
 * buttons show and which is checked first, and the keyword history is loaded from shared
 * preferences into a two-column grid. Pressing the keyboard's search action sends the type and
 * filter flags to AlbumSearchListActivity and saves the keyword at the head of the history.
 * Switching type resets every filter checkbox and flag to "2". Most taps re-run the delayed focus
 * so the keyboard comes back.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvAlbumSearchLiShiAdapter;
import com.fentazo.yunjianart.bean.AlbumSearchLiShiBean;
import com.fentazo.yunjianart.databinding.ActivityDimSearchBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.divideritem.GridSpacingItemDecoration;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * //模糊查询
 */
public class DimSearchActivity extends BaseMvpActivity {

    private ActivityDimSearchBinding mBinding;
    private final List<AlbumSearchLiShiBean>mLiShiBeanList=new ArrayList<>();
    private RvAlbumSearchLiShiAdapter mLiShiAdapter;
    /**
     * Set to "1" for album, "2" for note and "3" for folder by rrbAlbum, rrbNote and rrbFolder;
     * sent to both the result screen and the advanced search screen.
     */
    private String mSearchType="2";
    /**
     * "1" when the published box is checked, "0" when the album-reading-notes box is checked, "2"
     * when neither is.
     */
    private String mIsRelease="2";
    /**
     * "1" when the inside-album box is checked, "0" when the outside box is checked, "2" when
     * neither is.
     */
    private String mIsInAlbum="2";
    /**
     * Becomes -1 when the intent lacks the extra; setIntentExtra then matches no branch, so the
     * layout defaults and mSearchType "2" stay.
     */
    private int mTypeNoteOrAlbum=0;//区分是专辑还是笔记 ,3是文件夹进入
    /**
     * Created with the activity on the main thread, so the delayed focus task in initEditJd runs
     * on the UI thread.
     */
    private final Handler mHandler=new Handler();
    @Override
    public Object getModel() {
        return null;
    }
    @Override
    public void onError(int requestTyep, Throwable e) {}
    @Override
    public void onResponse(int requestTyep, Object[] t) {}

    @Override
    public View getLayoutView() {
        mBinding=ActivityDimSearchBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this,mBinding.llTitlebar);
        CacheActivity.addActivity(this);
        getIntentExtra();
        setIntentExtra();
        // The adapter must exist before getDimHistory, which calls notifyDataSetChanged on it.
        initRvHistory();
        getDimHistory();
        initEditJd();

    }

    /**
     * 初始化之前选取的
     */
    private void setIntentExtra() {
        // The matching handler is called directly, so the filter rows and mSearchType match the
        // checked button without relying on the group listener.
        if (mTypeNoteOrAlbum==3){
            mBinding.rrbNote.setChecked(true);
            mBinding.ivBack.setVisibility(View.VISIBLE);
            mBinding.rtvSearch.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            rrbNote();
        }else if (mTypeNoteOrAlbum==0){
            mBinding.rrbAlbum.setVisibility(View.GONE);
            mBinding.rrbNote.setChecked(true);
            rrbNote();
        }else if (mTypeNoteOrAlbum==1){
            mBinding.rrbNote.setVisibility(View.GONE);
            mBinding.rrbFolder.setVisibility(View.GONE);
            mBinding.rrbAlbum.setChecked(true);
            rrbAlbum();
        }
    }

    private void getIntentExtra() {
        Intent intent=getIntent();
        if (intent!=null){
            mTypeNoteOrAlbum=intent.getIntExtra("专辑或札记进入", -1);
        }
    }


    /**
     * 初始化搜索历史
     */
    private void getDimHistory() {
        // Null when nothing is saved yet; the list then stays empty and llHistory keeps its layout
        // visibility.
        List<AlbumSearchLiShiBean>albumSearchLiShiBeanList=
                SharedPrefrenceUtils.getSerializableList(this,"模糊查询记录");
        if (albumSearchLiShiBeanList!=null){

            mLiShiBeanList.addAll(albumSearchLiShiBeanList);
            mLiShiAdapter.notifyDataSetChanged();
            if (mLiShiBeanList.size()>0){
                mBinding.llHistory.setVisibility(View.VISIBLE);
            }else {
                mBinding.llHistory.setVisibility(View.GONE);
            }
        }
    }

    private void initRvHistory() {
        mBinding.rvHistorySearch.setLayoutManager(new GridLayoutManager(this,2));
        // Two columns with 10 spacing and no edge spacing.
        mBinding.rvHistorySearch.addItemDecoration(new GridSpacingItemDecoration(2,
                10,false));
        // The adapter shares mLiShiBeanList, so every change to that list is followed by
        // notifyDataSetChanged.
        mLiShiAdapter=new RvAlbumSearchLiShiAdapter(this,mLiShiBeanList);
        mBinding.rvHistorySearch.setAdapter(mLiShiAdapter);
    }

    private void initEditJd() {
        // Waits 500 ms, then focuses the field and shows the keyboard; it is re-run after type
        // changes, filter taps and history taps to put focus back in the field.
        mHandler.postDelayed(()->{
             mBinding.etSearch.setFocusable(true);
             mBinding.etSearch.setFocusableInTouchMode(true);
             mBinding.etSearch.setCursorVisible(true);
             mBinding.etSearch.requestFocus();
             InPutUtils.showInput(mBinding.etSearch,this);
        },500);
    }

    @Override
    public void initData() {}
    @Override
    public void initListener() {
        mBinding.rtvSearch.setOnClickListener(v->advancedQuery());
        mBinding.ivBack.setOnClickListener(v->back());
        mBinding.tvCancel.setOnClickListener(v->back());
        mBinding.rtvHistoryClear.setOnClickListener(v->historyClear());
        mBinding.rcbStateHavePublished.setOnClickListener(v->rcbStateHavePublished());
        mBinding.rcbStateAlbumCenterReadingNotes.setOnClickListener(v->
                rcbStateAlbumCenterReadingNotes());
        mBinding.rcbLocationWithin.setOnClickListener(v->rcbLocationWithin());
        mBinding.rcbLocationOuthor.setOnClickListener(v->rcbLocationOuthor());
        editTextListener();
        liShiListener();
        mrgListener();
    }

    /**
     * 高级查询
     */
    private void advancedQuery() {
        // The screen only opens when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, AdvancedSearchActivity.class);
            intent.putExtra("模糊到高级", mSearchType);
            startActivity(intent);
            inAnim();
        }
    }

    private void back() {
        finish();
        // Entry mode 3 closes with outAnim; every other mode uses outAnimAlph.
        if (mTypeNoteOrAlbum==3){
            outAnim();
        }else {
            outAnimAlph();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void mrgListener() {
        mBinding.mrgSearchType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rrb_note:
                    rrbNote();
                    break;
                case R.id.rrb_album:
                    rrbAlbum();
                    break;
                case R.id.rrb_folder:
                    rrbFolder();
                    break;
            }
            // Runs after every type change, including an unmatched id, so old filter flags never
            // carry over to another type.
            noChecked();
            initEditJd();
        });
    }

    /**
     * 点击文件夹
     */
    private void rrbFolder() {
        // Both filter rows are hidden; the reset in noChecked leaves their flags at "2".
        mBinding.rlState.setVisibility(View.GONE);
        mBinding.rlLocation.setVisibility(View.GONE);
        mSearchType="3";
    }

    /**
     * 点击专辑
     */
    private void rrbAlbum() {
        mBinding.rlState.setVisibility(View.VISIBLE);
        mBinding.rlLocation.setVisibility(View.GONE);
        mSearchType="1";
    }

    /**
     * 点击札记
     */
    private void rrbNote() {
        mBinding.rlState.setVisibility(View.VISIBLE);
        mBinding.rlLocation.setVisibility(View.VISIBLE);
        mSearchType="2";
    }


    private void  noChecked(){
        mBinding.rcbStateHavePublished.setChecked(false);
        mBinding.rcbStateAlbumCenterReadingNotes.setChecked(false);
        mBinding.rcbLocationOuthor.setChecked(false);
        mBinding.rcbLocationWithin.setChecked(false);
        mIsRelease="2";
        mIsInAlbum="2";
    }

    private void liShiListener() {
        mLiShiAdapter.setOnClickListener((view, position) -> {
            // Fills the field and puts the cursor at the end, but doesn't start a search.
            String searchWord=mLiShiBeanList.get(position).getSearch();
            mBinding.etSearch.setText(searchWord);
            mBinding.etSearch.setSelection(searchWord.length());
            initEditJd();
        });
    }

    private void editTextListener() {
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false lets other actions keep their
            // default handling.
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
                searchList();
                return true;
            }
            return false;
        });
    }

    private void searchList(){
        // An empty keyword is still sent to the result screen, but liShiKeep skips saving it.
        String searchText= mBinding.etSearch.getTextEx().trim();
        Intent intent=new Intent(this,AlbumSearchListActivity.class);
        intent.putExtra("album_search",searchText);
        intent.putExtra("album_search_type",mSearchType);
        intent.putExtra("是否发布",mIsRelease);
        intent.putExtra("是否专辑中的札记",mIsInAlbum);
        intent.putExtra("专辑或札记进入",mTypeNoteOrAlbum);
        startActivity(intent);
        inAnimAlph();
        InPutUtils.hideInput(this);
        liShiKeep(searchText,mSearchType,"");
    }

    /**
     * Ignores empty keywords, and an exact duplicate leaves the list unchanged, not even moved.
     * Otherwise the keyword goes to index 0 and the whole list is written back. Example: history
     * [b, a]; searching "a" changes nothing, and searching "c" gives [c, b, a].
     */
    private void liShiKeep(String searchText,String searchType,String timeNow){
        if (TextUtils.isEmpty(searchText)){
            return;
        }
        if (mLiShiBeanList.size()>0){
            for (int i = 0; i < mLiShiBeanList.size(); i++) {
                if (mLiShiBeanList.get(i).getSearch().equals(searchText)){
                    return;
                }
            }
            mLiShiBeanList.add(0,new AlbumSearchLiShiBean(searchText,searchType,timeNow));
        }else {
            mLiShiBeanList.add(0,new AlbumSearchLiShiBean(searchText,searchType,timeNow));
        }
        mLiShiAdapter.notifyDataSetChanged();
        SharedPrefrenceUtils.putSerializableList(this,"模糊查询记录",mLiShiBeanList);
        if (mLiShiBeanList.size()>0){
            mBinding.llHistory.setVisibility(View.VISIBLE);
        }else {
            mBinding.llHistory.setVisibility(View.GONE);
        }

    }

    private void historyClear() {
        mLiShiBeanList.clear();
        mLiShiAdapter.notifyDataSetChanged();
        // The empty list is written back so the cleared history stays cleared after the next
        // launch.
        SharedPrefrenceUtils.putSerializableList(this,"模糊查询记录",mLiShiBeanList);
        mBinding.llHistory.setVisibility(View.GONE);
    }

    /**
     * 是否发布
     */
    private void rcbStateHavePublished() {
        // The two state boxes exclude each other. setChecked on the other box doesn't fire its
        // click listener, so only this method sets mIsRelease.
        if (mBinding.rcbStateHavePublished.isChecked()){
            mBinding.rcbStateAlbumCenterReadingNotes.setChecked(false);
            mIsRelease="1";
        }else {
            mIsRelease="2";
        }
        initEditJd();
    }

    /**
     * 专辑中的札记
     */
    private void rcbStateAlbumCenterReadingNotes() {
        if (mBinding.rcbStateAlbumCenterReadingNotes.isChecked()){
            mBinding.rcbStateHavePublished.setChecked(false);
            mIsRelease="0";
        }else {
            mIsRelease="2";
        }
        initEditJd();
    }

    /**
     * 在专辑中
     */
    private void rcbLocationWithin() {
        // The two location boxes exclude each other in the same way, and only this method sets
        // mIsInAlbum.
        if (mBinding.rcbLocationWithin.isChecked()){
            mBinding.rcbLocationOuthor.setChecked(false);
            mIsInAlbum="1";
        }else {
            mIsInAlbum="2";
        }
        initEditJd();
    }

    /**
     * 不在专辑中
     */
    private void rcbLocationOuthor() {
        if (mBinding.rcbLocationOuthor.isChecked()){
            mBinding.rcbLocationWithin.setChecked(false);
            mIsInAlbum="0";
        }else {
            mIsInAlbum="2";
        }
        initEditJd();
    }
}
