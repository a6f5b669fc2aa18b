/*
 * Shows the user's own search results for one of three kinds of list, chosen by the
 * "album_search_type" extra ("1" albums, "2" notes, "3" note folders), and lets the user pick
 * notes to turn into a new album. Startup reads the intent extras first, then builds the filter
 * popup, the adapter and the sort popup from them, then loads page 1. Every request goes through
 * normalData, which merges the shared mApiMap with the current search, type, category and sort.
 * The result comes back through onResponse into albumSearch, which fills exactly one of three
 * lists that the adapter shares. Selection mode tracks chosen note ids in mListIds and caps them
 * at a stored limit before generate opens album creation.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvAlbumSearchListAdapter;
import com.fentazo.yunjianart.bean.AlbumSearchAlbumBean;
import com.fentazo.yunjianart.bean.AlbumSearchNoteBean;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.bean.NoteManagementBean;
import com.fentazo.yunjianart.databinding.ActivityAlbumSearchListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AlbumSearchListModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.fentazo.yunjianart.view.Popup.AlbumOlderPopupView;
import com.fentazo.yunjianart.view.Popup.SearchConditionView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
*
* 描述: 我的搜索列表
* 类名: AlbumSearchListActivity
*/
public class AlbumSearchListActivity extends BaseMvpActivity<AlbumSearchListModel> {
    private ActivityAlbumSearchListBinding mBinding;
    /**
     * Request parameters kept across requests; keys are only added or overwritten, so a value set
     * once stays until the filter popup clears the map.
     */
    private Map<String, Object> mApiMap = new HashMap<>();
    /**
     * Page requested next; load-more raises it before the request and onError lowers it again on
     * failure.
     */
    private int mPage = 1;
    /**
     * The adapter receives these three list objects, so they are cleared and refilled in place and
     * never replaced; only the list matching mSearchType is ever filled.
     */
    private List<AlbumSearchNoteBean.DataBean> mNoteBeanList = new ArrayList<>();
    private List<AlbumSearchAlbumBean.DataBean> mAlbumBeanList = new ArrayList<>();
    private List<NoteManagementBean.DataBean> mFolderBeanList = new ArrayList<>();
    private RvAlbumSearchListAdapter mAdapter;
    /**
     * Sent to the server as "orderType" and also handed to the adapter; the sort popup replaces
     * it.
     */
    private String mNoteSort = "3";//默认排序
    /**
     * Defaults apply only until getIntentExtra runs, which overwrites both with the extra's value,
     * or with null when the extra is absent.
     */
    private String mAlbumSearchIsRelease="2";//是否发布
    private String mAlbumSearchIsInAlbum="2";//是否是在专辑中
    private AlbumOlderPopupView mOlderPopupView;//排序弹窗
    private LinearLayoutManager mManager;
    private SearchConditionView mSearchConditionView;//筛选
    private BasePopupView mPopupView;
    private String mCategoryId;     //分类ID
    private String mSearch; //搜索内容
    private String mSearchType; //搜索类型  1：专辑，2：笔记，3：笔记夹
    /**
     * Ids of selected notes; its size drives the count label, the limit check and the select-all
     * checkbox.
     */
    private List<String>mListIds =new ArrayList<>();//已选id
    /**
     * Comma-joined form of mListIds, built by generate just before addAlbum sends it.
     */
    private String mNote_ids = "";//用户选中的id，以逗号隔开
    private int mTypeNoteOrAlbum=0;//记录是笔记还是专辑

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same close path as the title-bar back icon, so the exit
        // animation also plays here.
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityAlbumSearchListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The order below matters: getIntentExtra must run first because every later step reads
        // the fields it sets, and the adapter copies mSearchType when it is built.
        StatusBarUtil.setStatusBar(this,mBinding.rlTitleBar);
        CacheActivity.addActivity(this);
        getIntentExtra();
        setIntentExtra();
        initSetData();
        initSearchCondition();
        initRv();
        initOlderPopupView();
    }

    /**
     * 初始化筛选卡
     */
    private void initSearchCondition() {
        mSearchConditionView = new SearchConditionView(this,"");
        // Pre-selects the popup's release and in-album filters from the values received in the
        // intent.
        mSearchConditionView.setPublicAndIn(mAlbumSearchIsRelease,mAlbumSearchIsInAlbum);
    }


    /**
     * 将接收到的筛选条件放入请求参数
     */
    private void setIntentExtra() {
        // Null or empty values are skipped, so a missing extra leaves the key out of the request
        // instead of sending null.
        if (!TextUtils.isEmpty(mAlbumSearchIsRelease)) {
            mApiMap.put("isRelease", mAlbumSearchIsRelease);
        }
        if (!TextUtils.isEmpty(mAlbumSearchIsInAlbum)) {
            mApiMap.put("isInAlbum", mAlbumSearchIsInAlbum);
        }
    }


    /**
     * 初始化数据
     */
    private void initSetData() {
       mBinding.etSearch.setText(TextUtils.isEmpty(mSearch) ? "": mSearch);
        // The filter icon is shown only for note searches ("2"). rlLayout is visible only for
        // notes, and folder searches ("3") also hide the sort icon.
        mBinding.ivScreen.setVisibility(!TextUtils.isEmpty(mSearchType) && "2".equals(mSearchType)
                ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mSearchType)) {
            if ("1".equals(mSearchType)) {
                mBinding.rlLayout.setVisibility(View.GONE);
            }else if ("2".equals(mSearchType)) {
                mBinding.rlLayout.setVisibility(View.VISIBLE);
            }else if ("3".equals(mSearchType)) {
                mBinding.rlLayout.setVisibility(View.GONE);
                mBinding.ivOlder.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Intent接收
     */
    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mSearch = intent.getStringExtra("album_search");
            mSearchType = intent.getStringExtra("album_search_type");
            mCategoryId = intent.getStringExtra("album_category_id");
            // These keys must match the keys the launching screen used. getStringExtra returns
            // null for a missing key, and setIntentExtra then skips it.
            mAlbumSearchIsRelease = intent.getStringExtra("是否发布");
            mAlbumSearchIsInAlbum = intent.getStringExtra("是否专辑中的札记");
            mTypeNoteOrAlbum = intent.getIntExtra("专辑或札记进入", 0);
        }
    }

    //初始化Rv
    private void initRv() {
        mManager = new LinearLayoutManager(this);
        mBinding.rv.setLayoutManager(mManager);
        mAdapter = new RvAlbumSearchListAdapter(this,
                mNoteBeanList,mAlbumBeanList,mFolderBeanList,mSearchType);
        mBinding.rv.setAdapter(mAdapter);
        // The list starts in browse mode; advancedCreadeAlbum turns selection checkboxes on.
        mAdapter.setSelectedVisible(false);
    }

    //初始化排序Popup
    private void initOlderPopupView() {
        mOlderPopupView = new AlbumOlderPopupView(this);
        mOlderPopupView.setChecked("1","0");
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(view-> back());
        mBinding.ivOlder.setOnClickListener(view-> olderPopup());
        mBinding.ivScreen.setOnClickListener(view-> searchCondition());
        mBinding.tvAdvancedCreadeAlbum.setOnClickListener(view-> advancedCreadeAlbum());
        mBinding.rcbAll.setOnClickListener(view-> allSelect());
        mBinding.tvCancel.setOnClickListener(view-> cancleSelect());
        mBinding.rtvGenerate.setOnClickListener(view-> generate());
        srlListener();
        rvAdapterListener();
        editTextListener();
        olderPopupviewListener();
        searchconditionListener();
    }

    /**
     * 页面关闭后，刷新数据
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three result codes only matter when they come back from request 10104, the code used
        // for note and album details. Each one reloads page 1 through autoRefresh, which runs
        // onRefresh below.
        if (requestCode == 10104 && resultCode == 10092) {
            mBinding.srl.autoRefresh();
        }else if (requestCode == 10104 && resultCode == 10094) {
            mBinding.srl.autoRefresh();
        }else if (requestCode == 10104 && resultCode == 10103) {
            mBinding.srl.autoRefresh();
        }
    }

    private void searchconditionListener() {
        mSearchConditionView.setOnNormalData(new SearchConditionView.OnNormalData() {
            @Override
            public void onNormal(Map<String, Object> map) {
                // The popup's map replaces every earlier parameter, including the isRelease and
                // isInAlbum values taken from the intent. normalData then adds search, type,
                // category and sort back on top.
                mApiMap.clear();
                mPage = 1;
                mApiMap.putAll(map);
                mXpopupLoding.show();
                normalData(LoadStatusConfig.NORMAL_LOAD);
            }

            @Override
            public void onNormal(String re) {

            }
        });
    }

    private void rvAdapterListener() {
        mAdapter.setOnClickListener(new RvAlbumSearchListAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes whichever list matches mSearchType, since only that list
                // holds items.
                if ("3".equals(mSearchType)) {//笔记夹
                    NoteManagementBean.DataBean dataBean = mFolderBeanList.get(position);
                    Intent intent = new Intent(AlbumSearchListActivity.this, NoteListActivity.class);
                    intent.putExtra("札记标题", !TextUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "札记夹");
                    intent.putExtra("札记列表", !TextUtils.isEmpty(dataBean.getId()) ? dataBean.getId() : "0");
                    intent.putExtra("默认札记排序", TextUtils.isEmpty(dataBean.getNoteSort()) ? "0" : dataBean.getNoteSort());
                    intent.putExtra("札记夹颜色", !TextUtils.isEmpty(dataBean.getColorTag()) ? dataBean.getColorTag() : "0");
                    intent.putExtra("type", "note_manager_type");
                    // Folder details are opened with request 10093, which onActivityResult does
                    // not handle, so returning from a folder does not reload.
                    startActivityForResult(intent, 10093);
                    inAnim();
                }else {
                    if ("2".equals(mSearchType)) {//2：笔记
                        AlbumSearchNoteBean.DataBean dataBean = mNoteBeanList.get(position);
                        Intent intent = new Intent(AlbumSearchListActivity.this, DetailsNoteActivity.class);
                        intent.putExtra("details_album_id", TextUtils.isEmpty(dataBean.getId()) ? "" : dataBean.getId());
                        intent.putExtra("details_note_type", "search_type");
                        // 返回后可能需要刷新
                        startActivityForResult(intent, 10104);
                        inAnim();
                    }else if ("1".equals(mSearchType)) {//专辑
                        Intent intent = new Intent(AlbumSearchListActivity.this, DetailsAlbumActivity.class);
                        AlbumSearchAlbumBean.DataBean dataBean = mAlbumBeanList.get(position);
                        intent.putExtra("album_id", TextUtils.isEmpty(dataBean.getId()) ? "" : dataBean.getId());
                        intent.putExtra("type", "album_search2"); //album_search2 搜索
                        startActivityForResult(intent, 10104);
                        inAnim();
                    }
                }
            }

            @Override
            public void onZjClick(View v, int position) {
                //所属专辑
                Intent intent = new Intent(AlbumSearchListActivity.this,NoteByAlbumActivity.class);
                // Passes the note's own id under "note_by_album_id"; an empty id becomes "".
                intent.putExtra("note_by_album_id", TextUtils.isEmpty(mNoteBeanList.get(position).getId()) ? "" : mNoteBeanList.get(position).getId());
                startActivity(intent);
                inAnim();
            }

            @Override
            public void onSelectedClick() {
                // Rebuilds the id list from scratch on every toggle, so it always mirrors the
                // items' selected flags; notes with empty ids are never counted.
                mListIds.clear();
                for (int i = 0;i < mNoteBeanList.size();i++) {
                   if (mNoteBeanList.get(i).isItemSelected() && !TextUtils.isEmpty(mNoteBeanList.get(i).getId())) {
                       mListIds.add(mNoteBeanList.get(i).getId());
                   }
                }
                rcbIsChecked();
                isCheckedId();
            }
        });
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onError rolls it
                // back so the same page is retried.
                mPage ++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; albumSearch clears the lists because the load type
                // is REFRESH_LOAD.
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void editTextListener() {
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = mBinding.etSearch.getTextEx().trim();
                    // Blank input, including input that is only spaces because it is trimmed,
                    // keeps the previous search and shows a prompt instead of querying.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.showInMiddle(AlbumSearchListActivity.this,"请输入要搜索的内容");
                        return true;
                    }
                    mSearch = trim;
                    mPage = 1;
                    // Uses NORMAL_LOAD, so the lists are cleared before the new results are added.
                    normalData(LoadStatusConfig.NORMAL_LOAD);
                    return true;
                }
                return false;
            }
        });
    }

    private void olderPopupviewListener() {
        mOlderPopupView.setOnClickListener(new AlbumOlderPopupView.OnClickListener() {
            @Override
            public void onClick(String leftType, String rightType) {
                // Only the left choice becomes the sort order; rightType is ignored here.
                mNoteSort = leftType;
                mAdapter.setOldType(mNoteSort);//排序方式
                LinearSmoothScroller smoothScroller = new TopSmoothScroller(AlbumSearchListActivity.this);
                smoothScroller.setTargetPosition(0);
                // Scrolls to the top before reloading so the refreshed list starts from its first
                // row.
                mManager.startSmoothScroll(smoothScroller);
                mBinding.srl.autoRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog shown here is dismissed by whichever of onResponse or onError runs.
        mXpopupLoding.show();
        mAdapter.setOldType(mNoteSort);//排序方式
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 我的搜索
     */
    private void normalData(int loadType) {
        // Each value is written only when non-empty, so an empty field keeps whatever value
        // mApiMap already holds under that key.
        if (!TextUtils.isEmpty(mSearch)) {
            mApiMap.put("search", mSearch);
        }
        if (!TextUtils.isEmpty(mSearchType)) {
            mApiMap.put("searchType", mSearchType);
        }
        if (!TextUtils.isEmpty(mCategoryId)) {
            mApiMap.put("categoryId", mCategoryId);
        }
        if (!TextUtils.isEmpty(mNoteSort)) {
            mApiMap.put("orderType", mNoteSort);
        }
        // The stored identifier is read on every request and passed to the presenter along with
        // the parameters.
        String uniqueMark = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The endpoint path and the final list-type argument follow mSearchType; any value other
        // than "1", "2" or "3" sends no request.
        if ("1".equals(mSearchType)) {//专辑
            mPresenter.getData(ApiConfig.ALBUM_SEARCH, "noteAlbum/", mApiMap, mPage, uniqueMark, loadType,1);
        }else if ("2".equals(mSearchType)){//笔记
            mPresenter.getData(ApiConfig.ALBUM_SEARCH, "note/findNotes/", mApiMap, mPage, uniqueMark, loadType,2);
        }else if ("3".equals(mSearchType)){//笔记夹
            mPresenter.getData(ApiConfig.ALBUM_SEARCH, "noteFolder/", mApiMap, mPage, uniqueMark, loadType,3);
        }
    }

    @Override
    public AlbumSearchListModel getModel() {
        return new AlbumSearchListModel();
    }

    @Override
    public void onError(int requestCode, Throwable tx) {
        mXpopupLoding.dismiss();
        // Only a failed result load rolls the page back, and never below 1. For example, a failed
        // load-more of page 3 returns mPage to 2, so the next pull asks for page 3 again.
        if (requestCode == ApiConfig.ALBUM_SEARCH && mPage > 1) {
            mPage --;
        }
        ToastUtils.showInMiddle(this,"加载失败");
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        // The empty-state image is switched to the no-data drawable, but initVisible shows it only
        // when all three lists are empty.
        mBinding.ivVisible.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        initVisible();
    }

    @Override
    public void onResponse(int requestCode, Object[] objs) {
        mXpopupLoding.dismiss();
        // Replies are routed by request code: category data for the filter popup, or search
        // results.
        if (requestCode == ApiConfig.FOUNT_LEI_BIE) {//拿搜索筛选类别数据
            fountLeiBie(objs);
        }else if (requestCode == ApiConfig.ALBUM_SEARCH) {//我的笔记搜索
            albumSearch(objs);
        }
    }

    /**
     * 标签
     * @param objs 拿数据
     */
    private void fountLeiBie(Object[] objs) {
        //拿数据
        FountTagBean statusCodeBean = (FountTagBean) objs[0];
        if (statusCodeBean != null) {
            // Category data is given to the filter popup only on SUCCESS with non-null data; FAIL
            // is passed to CodeConfig's error handlers, and other codes are ignored.
            if (statusCodeBean.getCode() == CodeConfig.SUCCESS) {//code为0
                if (statusCodeBean.getData() != null) {
                    mSearchConditionView.setData(statusCodeBean.getData()); //所有的数据
                }
            }else if (statusCodeBean.getCode() == CodeConfig.FAIL) {//code为1
                CodeConfig.abnormal(statusCodeBean.getMsg(), statusCodeBean.getCode());
                CodeConfig.errorMsg(this, statusCodeBean.getError_msg(), statusCodeBean.getError_code());
            }
        }
    }

    /**
     * 我的搜索
     * @param objs 拿到数据
     */
    private void albumSearch(Object[] objs) {
        // objs[2] carries the list type passed as the last getData argument (1 album, 2 note, 3
        // folder), and objs[1] carries the request code passed as loadType. So here listType selects
        // the bean type and loadType decides whether to clear.
        int listType = (int) objs[2];
        // NORMAL_LOAD and REFRESH_LOAD replace the lists; any other value, such as MORE_LOAD,
        // appends to them.
        int loadType = (int) objs[1];
        if (loadType == LoadStatusConfig.NORMAL_LOAD || loadType == LoadStatusConfig.REFRESH_LOAD) {//首次加载或下拉刷新时清空
            mNoteBeanList.clear();
            mAlbumBeanList.clear();
            mFolderBeanList.clear();
            // Clearing also drops the selection, and isCheckedId resets the count label to zero of
            // the limit.
            mListIds.clear();
            isCheckedId();
        }
        if (listType == 1) {
            AlbumSearchAlbumBean statusCodeBean = (AlbumSearchAlbumBean) objs[0];
            if (statusCodeBean != null) {
                if (statusCodeBean.getCode() == CodeConfig.SUCCESS) {
                    if (statusCodeBean.getData() != null) {
                        mAlbumBeanList.addAll(statusCodeBean.getData());
                    }
                }else if (statusCodeBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(statusCodeBean.getMsg(), statusCodeBean.getCode());
                    CodeConfig.errorMsg(this, statusCodeBean.getError_msg(), statusCodeBean.getError_code());
                }
            }
        }else if (listType == 2) {
            AlbumSearchNoteBean statusCodeBean = (AlbumSearchNoteBean) objs[0];
            if (statusCodeBean != null) {
                if (statusCodeBean.getCode() == CodeConfig.SUCCESS) {
                    if (statusCodeBean.getData() != null) {
                        mNoteBeanList.addAll(statusCodeBean.getData());
                        // Syncs the select-all box after notes are appended. After a clear with an
                        // empty page, both sizes are 0, so the box shows as checked.
                        rcbIsChecked();
                    }
                }else if (statusCodeBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(statusCodeBean.getMsg(), statusCodeBean.getCode());
                    CodeConfig.errorMsg(this, statusCodeBean.getError_msg(), statusCodeBean.getError_code());
                }
            }
        }else if (listType == 3) {
            NoteManagementBean statusCodeBean = (NoteManagementBean) objs[0];
            if (statusCodeBean != null) {
                // Unlike the other two branches, folder data is added whenever it is non-null,
                // whatever the code; FAIL is reported only when the data is null.
                if (statusCodeBean.getData() != null) {
                    mFolderBeanList.addAll(statusCodeBean.getData());
                }else if (statusCodeBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(statusCodeBean.getMsg(), statusCodeBean.getCode());
                    CodeConfig.errorMsg(this, statusCodeBean.getError_msg(), statusCodeBean.getError_code());
                }
            }
        }
        // The adapter is notified and both refresh states are finished in every branch, so the
        // pull indicators stop even when nothing was added.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        initVisible();
    }

    private void rcbIsChecked() {
        // Compares counts only. For example, 10 notes with 10 selected ids checks the box, while
        // 10 notes with one empty id can reach only 9 and leaves it unchecked.
        if (mListIds.size() == mNoteBeanList.size()) {
            mBinding.rcbAll.setChecked(true);
        }else{
            mBinding.rcbAll.setChecked(false);
        }
    }

    /**
     * 设置缺省页
     */
    private void initVisible() {
        // The placeholder replaces the list only when all three lists are empty; any item makes
        // the list visible again.
        if (mAlbumBeanList.size() <= 0 && mNoteBeanList.size() <= 0 && mFolderBeanList.size() <= 0) {
            mBinding.ivVisible.setVisibility(View.VISIBLE);
            mBinding.srl.setVisibility(View.INVISIBLE);
        }else{
            mBinding.ivVisible.setVisibility(View.INVISIBLE);
            mBinding.srl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 排序Popup
     */
    private void olderPopup() {
        // Shows the sort popup anchored to the sort icon with no dimmed background; its choice
        // comes back through olderPopupviewListener.
        new XPopup.Builder(this).hasShadowBg(false).atView(mBinding.ivOlder).asCustom(mOlderPopupView).show();
    }
    //清空以前的选中的
    private void clearSelect() {
        for (int i = 0;i < mNoteBeanList.size();i++) {
            mNoteBeanList.get(i).setItemSelected(false);
        }
    }
    //返回
    private void back() {
        // The exit animation runs after finish so it applies to this activity's closing
        // transition.
        finish();
        outAnimAlph();
    }

    //取消
    private void cancel() {
        CacheActivity.finishActivity();
        outAnimAlph();
    }

    /**
     * 搜索条件
     */
    private void searchCondition() {
        // The popup is built once and reused, so the category request in getNote is sent only on
        // the first open.
        if (mPopupView == null) {
            mPopupView = new XPopup.Builder(this).etFocusable(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                    .asCustom(mSearchConditionView);
            //拿筛选笔记标签
            getNote();
        }
        mPopupView.show();
    }

    /**
     * 拿标签
     */
    private void getNote() {
        mXpopupLoding.show();
        String uniqueMark = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The reply arrives in onResponse under FOUNT_LEI_BIE and is passed to fountLeiBie, which
        // fills the popup.
        mPresenter.getData(ApiConfig.FOUNT_LEI_BIE,"note/getCategory/",uniqueMark);
    }

    //高级创建专辑
    private void advancedCreadeAlbum() {
        // Switches to selection mode: the select-all box, count, cancel and generate controls
        // appear, while search, sort and filter controls are hidden.
        mBinding.rcbAll.setVisibility(View.VISIBLE);
        mBinding.rtvCount.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.rtvGenerate.setVisibility(View.VISIBLE);

        mBinding.tvAdvancedCreadeAlbum.setVisibility(View.INVISIBLE);
        mBinding.ivOlder.setVisibility(View.INVISIBLE);
        mBinding.llSearch.setVisibility(View.GONE);
        mBinding.ivScreen.setVisibility(View.GONE);
        mBinding.vVisible.setVisibility(View.GONE);

        mAdapter.setSelectedVisible(true);
        mAdapter.notifyDataSetChanged();
    }

    //全选
    private void allSelect() {
        // The checkbox has already toggled when this runs, so isChecked gives the new state.
        // Checked selects every note that has an id; unchecked clears the flags and the id list.
        if (mBinding.rcbAll.isChecked()) {
            mListIds.clear();
            for (int i = 0;i < mNoteBeanList.size();i++) {
                if (!TextUtils.isEmpty(mNoteBeanList.get(i).getId())) {
                    mNoteBeanList.get(i).setItemSelected(true);
                    mListIds.add(mNoteBeanList.get(i).getId());
                }
            }
            mAdapter.notifyDataSetChanged();
            // Runs the limit check, so select-all can exceed the cap. For example, 350 notes with
            // a limit of 300 shows "(350/300)" in red and disables generate.
            isCheckedId();
        }else{
            mListIds.clear();
            for (int i = 0;i < mNoteBeanList.size();i++) {
                if (!TextUtils.isEmpty(mNoteBeanList.get(i).getId())) {
                    mNoteBeanList.get(i).setItemSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Unchecking empties the list, so this branch sets the count to zero and re-enables
            // generate directly instead of calling isCheckedId.
            String defaultAlbumNoteNum = SharedPrefrenceUtils.getString(this, "defaultAlbumNoteNum", "300");
            mBinding.rtvCount.setText("("+mListIds.size()+"/"+defaultAlbumNoteNum+")");
            mBinding.rcbAll.getHelper().setTextColorNormal(getColor(R.color.black));
            mBinding.rtvCount.setEnabled(true);
            mBinding.rtvGenerate.setEnabled(true);
        }
    }

    private void isCheckedId() {
        // The limit is a stored string that defaults to "300" and must parse as an integer, or
        // parseInt throws NumberFormatException.
        String defaultAlbumNoteNum = SharedPrefrenceUtils.getString(this, "defaultAlbumNoteNum", "300");
        mBinding.rtvCount.setText("("+mListIds.size()+"/"+defaultAlbumNoteNum+")");
        // Reaching the limit exactly is allowed; only going one over turns the label red and
        // disables both the count and generate controls.
        if (mListIds.size() > Integer.parseInt(defaultAlbumNoteNum)) {
            mBinding.rcbAll.getHelper().setTextColorNormal(getColor(R.color.c_FFDC484C));
            mBinding.rtvCount.setEnabled(false);
            mBinding.rtvGenerate.setEnabled(false);
        }else{
            mBinding.rcbAll.getHelper().setTextColorNormal(getColor(R.color.black));
            mBinding.rtvCount.setEnabled(true);
            mBinding.rtvGenerate.setEnabled(true);
        }
    }

    //取消
    private void cancleSelect() {
        // Leaves selection mode by restoring the browse controls. The items' selected flags and
        // mListIds are kept, so re-entering shows the earlier picks.
        mBinding.rcbAll.setVisibility(View.INVISIBLE);
        mBinding.rtvCount.setVisibility(View.INVISIBLE);
        mBinding.tvCancel.setVisibility(View.INVISIBLE);
        mBinding.rtvGenerate.setVisibility(View.INVISIBLE);

        mBinding.tvAdvancedCreadeAlbum.setVisibility(View.VISIBLE);
        mBinding.ivOlder.setVisibility(View.VISIBLE);
        mBinding.llSearch.setVisibility(View.VISIBLE);
        mBinding.ivScreen.setVisibility(View.VISIBLE);
        mBinding.vVisible.setVisibility(View.VISIBLE);

        mAdapter.setSelectedVisible(false);
        mAdapter.notifyDataSetChanged();
    }

    //生成专辑
    private void addAlbum() {
        // The album screen opens only when Utils.isMultiClick returns true for this tap.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, AddAlbumActivity.class);
            intent.putExtra("album_ispublic","0");
            intent.putExtra("note_ids",mNote_ids);
            intent.putExtra("album_type","生成专辑");
            // Passes on the integer entry marker received in the intent, which defaults to 0.
            intent.putExtra("专辑或札记进入",mTypeNoteOrAlbum);
            startActivity(intent);
            inAnim();
        }
    }

    //生成
    private void generate() {
        // Rebuilt from mListIds on each tap so ids from an earlier tap are not carried over.
        mNote_ids = "";
        for (int i = 0;i < mListIds.size();i++) {
            mNote_ids = mNote_ids + mListIds.get(i)+",";
        }
        if (mNote_ids.length() > 0) {
            // Removes the trailing comma added by the loop; for example, ids "a" and "b" build
            // "a,b,", which becomes "a,b".
            if (",".equals(mNote_ids.substring(mNote_ids.length()-1))) {
                mNote_ids = mNote_ids.substring(0,mNote_ids.length()-1);
            }
            addAlbum();
        }else{
            // With no notes selected, the joined string stays empty, so a prompt appears and no
            // album screen opens.
            ToastUtils.showInMiddle(this,"请选择札记");
        }
    }
}
