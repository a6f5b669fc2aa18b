/*
 * Shows the results of an advanced search as one list of albums, notes or note folders, chosen by
 * the search type string from the launching intent ("1", "2" or "3"). initView reads the intent,
 * builds the adapter over three separate bean lists and prepares the sort popup. initData and the
 * pull-to-refresh layout then page through the presenter, and its responses reach albumSearch,
 * which clears or appends the list for that type. Changing the sort, returning from a detail
 * screen and pulling down all reload through a refresh that resets the page to 1. For note
 * results, a selection mode collects note ids up to a limit of 200 and joins them with commas to
 * open the album creation screen.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.AdvancedSearchAdapter;
import com.fentazo.yunjianart.bean.AlbumSearchAlbumBean;
import com.fentazo.yunjianart.bean.AlbumSearchNoteBean;
import com.fentazo.yunjianart.bean.NoteManagementBean;
import com.fentazo.yunjianart.databinding.ActivityAdvancedSearchListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AdvancedSearchListjModel;
import com.fentazo.yunjianart.utils.CacheActivity;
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

/**
 * 高级搜索结果列表界面
 */

public class AdvancedSearchListActivity extends BaseMvpActivity<AdvancedSearchListjModel> {
    private ActivityAdvancedSearchListBinding mBinding;

    /**
     * Sort value sent as orderType on every request; it starts at "3" and is replaced by whatever
     * the sort popup reports.
     */
    private String mNoteSort = "3";/*排序方式*/
    /**
     * Search parameters from the intent; normalData writes orderType into this same map, so the
     * latest sort carries over to later page loads.
     */
    private Map<String, Object> mScreenMap = new HashMap<>();
    /**
     * Page for the next request: set to 1 on first load and refresh, raised before load-more, and
     * lowered again in onError so that a failed page is retried.
     */
    private int mPage = 1;
    /**
     * Picks which list is filled, which endpoint is called and which detail screen a row opens:
     * "1" albums, "2" notes, "3" folders; any other value sends no request.
     */
    private String mSearchType;/*搜索类型：1、2、3*/
    /**
     * Passed on unchanged to the album creation screen.
     */
    private int mTypeNoteOrAlbum;//专辑或札记进入
    private AlbumOlderPopupView mOlderPopupView;
    /**
     * Only one of the three lists is filled for a given search type; the adapter holds all three
     * references, so they are cleared and appended in place, never replaced.
     */
    private List<AlbumSearchNoteBean.DataBean> mNoteBeanList = new ArrayList<>();
    private List<AlbumSearchAlbumBean.DataBean> mAlbumBeanList = new ArrayList<>();
    private List<NoteManagementBean.DataBean> mFolderBeanList = new ArrayList<>();
    private LinearLayoutManager mManager;
    private AdvancedSearchAdapter mAdapter;
    /**
     * Ids of selected notes, rebuilt from the item flags on each selection change; an empty id is
     * never added.
     */
    private List<String> mListIds = new ArrayList<>();
    /**
     * Comma-joined form of mListIds, built by generate just before addAlbum reads it.
     */
    private String mNote_ids = "";/*笔记id，多个以','隔开*/


    @Override
    public View getLayoutView() {
        // Keeps the binding in mBinding before returning its root, because every later view access
        // goes through it.
        return (mBinding = ActivityAdvancedSearchListBinding.inflate(LayoutInflater.from(this))).getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity(this);
        // The intent must be read first, because setIntentExtra and the adapter constructor both
        // use mSearchType.
        getIntentExtra();
        setIntentExtra();
        initRvAdapter();
        // initListener attaches listeners to mOlderPopupView and mAdapter, so both must already
        // exist when it runs.
        initOlderPopupView();
    }

    private void setIntentExtra() {
        // The layout is shown only for note results; folder results also hide the title bar's
        // right image, which opens the sort popup. An empty or unknown type leaves both views as
        // inflated.
        if (!TextUtils.isEmpty(mSearchType)) {
            if ("1".equals(mSearchType)) {
                mBinding.rlLayout.setVisibility(View.GONE);
            } else if ("2".equals(mSearchType)) {
                mBinding.rlLayout.setVisibility(View.VISIBLE);
            }else if ("3".equals(mSearchType)) {
                mBinding.rlLayout.setVisibility(View.GONE);
                mBinding.titlebar.setRightImageVisible(View.INVISIBLE);
            }
        }
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast is unchecked; the extra is expected to be a serializable map of search
            // fields.
            mScreenMap = (Map<String, Object>) intent.getSerializableExtra("专辑笔记高级查询参数");
            mSearchType = intent.getStringExtra("album_search_type");
            mTypeNoteOrAlbum = intent.getIntExtra("专辑或札记进入", 0);
        }
    }

    private void initOlderPopupView() {
        mOlderPopupView = new AlbumOlderPopupView(AdvancedSearchListActivity.this);
        mOlderPopupView.setChecked("1", "0");
    }

    private void initRvAdapter() {
        mManager = new LinearLayoutManager(this);
        mBinding.rv.setLayoutManager(mManager);
        // mSearchType is passed only here, so the adapter's type stays fixed for the life of the
        // screen.
        mAdapter = new AdvancedSearchAdapter(AdvancedSearchListActivity.this, mNoteBeanList, mAlbumBeanList, mFolderBeanList, mSearchType);
        mBinding.rv.setAdapter(mAdapter);
       // Item checkboxes start hidden until advancedCreadeAlbum turns them on.
       mAdapter.setSelectedVisible(false);

    }

    @Override
    public void initListener() {
        titlebarListener();
        //一键制作专辑
        mBinding.tvAdvancedCreadeAlbum.setOnClickListener(v -> advancedCreadeAlbum());
        //全选
        mBinding.rcbAll.setOnClickListener(v -> allSelect());
        //取消
        mBinding.tvCancel.setOnClickListener(v -> cancleSelect());
        //生成专辑
        mBinding.rtvGenerate.setOnClickListener(v -> generate());

        // These calls use mOlderPopupView, mBinding.srl and mAdapter, which initView creates.
        olderPopupviewListener();
        srlListener();
        rvAdapterListener();
    }

    private void titlebarListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                olderPopup(view);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从详情页返回后刷新列表
        if (requestCode == 10104 && resultCode == 10092) {
            // Only request code 10104, used for the note and album detail screens, is checked; any
            // of the three listed result codes starts a pull-down refresh that reloads from page
            // 1. The folder screen is started with 10093 and does not refresh this list.
            mBinding.srl.autoRefresh();
        } else if (requestCode == 10104 && resultCode == 10094) {
            mBinding.srl.autoRefresh();
        } else if (requestCode == 10104 && resultCode == 10103) {
            mBinding.srl.autoRefresh();
        }
    }

    private void rvAdapterListener() {
        mAdapter.setOnClickListener(new AdvancedSearchAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the list for the current type, so adapter positions must
                // match that list one to one.
                if ("3".equals(mSearchType)) {
                    NoteManagementBean.DataBean dataBean = mFolderBeanList.get(position);
                    Intent intent = new Intent(AdvancedSearchListActivity.this, NoteListActivity.class);
                    // Each missing field gets a fallback, so the folder screen always receives a
                    // non-empty title, id, sort and color.
                    intent.putExtra("札记标题", !TextUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "札记夹");
                    intent.putExtra("札记列表", !TextUtils.isEmpty(dataBean.getId()) ? dataBean.getId() : "0");
                    intent.putExtra("默认札记排序", TextUtils.isEmpty(dataBean.getNoteSort()) ? "0" : dataBean.getNoteSort());
                    intent.putExtra("札记夹颜色", !TextUtils.isEmpty(dataBean.getColorTag()) ? dataBean.getColorTag() : "0");
                    intent.putExtra("type", "note_manager_type");
                    startActivityForResult(intent, 10093);
                    inAnim();
                } else {
                    if ("2".equals(mSearchType)) {
                        AlbumSearchNoteBean.DataBean dataBean = mNoteBeanList.get(position);
                        Intent intent = new Intent(AdvancedSearchListActivity.this, DetailsNoteActivity.class);
                        intent.putExtra("details_album_id", !TextUtils.isEmpty(dataBean.getId()) ? dataBean.getId() : "");
                        intent.putExtra("details_note_type", "search_type");
                        startActivityForResult(intent, 10104);
                        inAnim();
                    } else if ("1".equals(mSearchType)) {
                        Intent intent = new Intent(AdvancedSearchListActivity.this, DetailsAlbumActivity.class);
                        AlbumSearchAlbumBean.DataBean dataBean = mAlbumBeanList.get(position);
                        intent.putExtra("album_id", !TextUtils.isEmpty(dataBean.getId()) ? dataBean.getId() : "");
                        intent.putExtra("type", "album_search2");
                        startActivityForResult(intent, 10104);
                        inAnim();
                    }
                }
            }

            @Override
            public void onZJClick(View view, int position) {
                //进入笔记的专辑集合
                Intent intent = new Intent(AdvancedSearchListActivity.this, NoteByAlbumActivity.class);
                // This always reads the note list, so the callback only makes sense for note
                // results.
                intent.putExtra("note_by_album_id", TextUtils.isEmpty(mNoteBeanList.get(position).getId()) ? "" : mNoteBeanList.get(position).getId());
                startActivity(intent);
                inAnim();
            }

            @Override
            public void onSelectedClick() {
                // The id list is rebuilt from scratch each time, so it always equals the flagged
                // notes that have ids; for example, 3 of 10 notes flagged gives 3 ids, an
                // unchecked all box and "(3/200)".
                mListIds.clear();
                for (int i = 0; i < mNoteBeanList.size(); i++) {
                    if (mNoteBeanList.get(i).isItemSelected()) {
                        if (!TextUtils.isEmpty(mNoteBeanList.get(i).getId())) {
                            mListIds.add(mNoteBeanList.get(i).getId());
                        }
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
                // The page is raised before the request; if the request fails, onError takes the
                // increase back.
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
            public void onClick(String type, String updown) {
                // The popup's type becomes the new orderType for all later requests.
                mNoteSort = type;
                mAdapter.setOldType(mNoteSort);

                // Scrolls to the top and then calls autoRefresh, which fires onRefresh; that
                // resets the page to 1 and calls normalData with the new sort.
                LinearSmoothScroller linearSmoothScroller = new TopSmoothScroller(AdvancedSearchListActivity.this);
                linearSmoothScroller.setTargetPosition(0);
                mManager.startSmoothScroll(linearSmoothScroller);
                mBinding.srl.autoRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed in both onResponse and onError.
        mXpopupLoding.show();
        mAdapter.setOldType(mNoteSort);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 正常数据加载
     */
    private void normalData(int requestType) {
        // Each request overwrites orderType in the shared parameter map; an empty sort leaves the
        // earlier value in place.
        if (!TextUtils.isEmpty(mNoteSort)) {
            mScreenMap.put("orderType", mNoteSort);
        }
        String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
        if ("1".equals(mSearchType)) {
            // The last argument tags the kind of list; albumSearch reads it back from result[2] to
            // decide which bean to cast.
            mPresenter.getData(ApiConfig.ALBUM_SEARCH, "noteAlbum/", mScreenMap, mPage, uniqueId, requestType, 1);
        } else if ("2".equals(mSearchType)) {
            mPresenter.getData(ApiConfig.ALBUM_SEARCH, "note/findNotes/", mScreenMap, mPage, uniqueId, requestType, 2);
        } else if ("3".equals(mSearchType)) {
            mPresenter.getData(ApiConfig.ALBUM_SEARCH, "noteFolder/", mScreenMap, mPage, uniqueId, requestType, 3);
        }
    }

    @Override
    public AdvancedSearchListjModel getModel() {
        return new AdvancedSearchListjModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(AdvancedSearchListActivity.this, "加载失败");
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        // Takes back the load-more increase so the same page is retried: at page 3 a failure drops
        // to 2, and the next load-more asks for 3 again. Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        // Sets the no-data image, which initVisible shows only when all three lists are empty, so
        // rows loaded earlier stay on screen.
        mBinding.ivVisible.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        initVisible();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();
        if (requestCode == ApiConfig.ALBUM_SEARCH) {
            //专辑搜索
            albumSearch(result);
        }
    }

    /**
     * 专辑搜索
     */
    private void albumSearch(Object[] result) {
        // result[0] is the response bean, result[1] the load kind and result[2] the list kind; the
        // casts rely on exactly this layout.
        int type = (int) result[2];
        int requestType = (int) result[1];
        // Initial and pull-down loads replace the content, so the lists and selected ids are
        // emptied and the counter resets to "(0/200)"; load-more only appends.
        if (requestType == LoadStatusConfig.NORMAL_LOAD ||
                requestType == LoadStatusConfig.REFRESH_LOAD) {
            mNoteBeanList.clear();
            mAlbumBeanList.clear();
            mFolderBeanList.clear();
            mListIds.clear();
            isCheckedId();
        }
        if (type == 1) {
            AlbumSearchAlbumBean albumSearchAlbumBean = (AlbumSearchAlbumBean) result[0];
            if (albumSearchAlbumBean != null) {
                // Only a success code appends; a fail code reports its messages through
                // CodeConfig, and any other code changes nothing.
                if (albumSearchAlbumBean.getCode() == CodeConfig.SUCCESS) {
                    if (albumSearchAlbumBean.getData() != null) {
                        mAlbumBeanList.addAll(albumSearchAlbumBean.getData());
                    }
                } else if (albumSearchAlbumBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(albumSearchAlbumBean.getMsg(), albumSearchAlbumBean.getCode());
                    CodeConfig.errorMsg(AdvancedSearchListActivity.this, albumSearchAlbumBean.getError_msg(), albumSearchAlbumBean.getError_code());
                }
            }
        } else if (type == 2) {
            AlbumSearchNoteBean albumSearchNoteBean = (AlbumSearchNoteBean) result[0];
            if (albumSearchNoteBean != null) {
                if (albumSearchNoteBean.getCode() == CodeConfig.SUCCESS) {
                    if (albumSearchNoteBean.getData() != null) {
                        mNoteBeanList.addAll(albumSearchNoteBean.getData());
                        // New notes arrive unselected, so after load-more the all box unchecks
                        // even if every earlier note was selected, for example 20 ids against 40
                        // notes.
                        rcbIsChecked();
                    }
                } else if (albumSearchNoteBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(albumSearchNoteBean.getMsg(), albumSearchNoteBean.getCode());
                    CodeConfig.errorMsg(AdvancedSearchListActivity.this, albumSearchNoteBean.getError_msg(), albumSearchNoteBean.getError_code());
                }
            }
        } else if (type == 3) {
            NoteManagementBean noteManagementBean = (NoteManagementBean) result[0];
            if (noteManagementBean != null) {
                // Folder data is appended whenever it is non-null, with no check for a success
                // code; the fail branch runs only when the data is null.
                if (noteManagementBean.getData() != null) {
                    mFolderBeanList.addAll(noteManagementBean.getData());
                } else if (noteManagementBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(noteManagementBean.getMsg(), noteManagementBean.getCode());
                    CodeConfig.errorMsg(AdvancedSearchListActivity.this, noteManagementBean.getError_msg(), noteManagementBean.getError_code());
                }
            }
        }

        // Runs for every kind and outcome, so both refresh indicators are stopped here.
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();

        initVisible();
    }

    /**
     * 判断全选按钮是否选中
     */
    private void rcbIsChecked() {
        // Compares counts only: with no notes and no ids, 0 equals 0 and the box is checked; any
        // note without an id can never be counted, which keeps the box unchecked.
        if (mListIds.size() == mNoteBeanList.size()) {
            mBinding.rcbAll.setChecked(true);
        } else {
            mBinding.rcbAll.setChecked(false);
        }
    }

    /**
     * 判断页面有无内容显示
     */
    private void initVisible() {
        // The empty-state image is hidden as soon as any of the three lists has a row.
        if (mAlbumBeanList.size() > 0 || mNoteBeanList.size() > 0 || mFolderBeanList.size() > 0) {
            mBinding.ivVisible.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivVisible.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
        outAnimAlph();
    }

    private void olderPopup(View v) {
        // Anchors the sort popup to the tapped title bar image without dimming the background,
        // reusing the instance built in initOlderPopupView.
        new XPopup.Builder(AdvancedSearchListActivity.this)
                .hasShadowBg(false)
                .atView(v)
                .asCustom(mOlderPopupView)
                .show();
    }

    //一键制作专辑点击事件
    private void advancedCreadeAlbum() {
        // Enters selection mode: shows the all box, counter, cancel and generate controls, and
        // hides the entry button and the sort image.
        mBinding.rcbAll.setVisibility(View.VISIBLE);
        mBinding.rtvCount.setVisibility(View.VISIBLE);
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        mBinding.rtvGenerate.setVisibility(View.VISIBLE);
        mBinding.tvAdvancedCreadeAlbum.setVisibility(View.INVISIBLE);
        mBinding.titlebar.setRightImageVisible(View.INVISIBLE);

        // The adapter shows item checkboxes only while this flag is true, and notifyDataSetChanged
        // rebinds the rows to apply it.
        mAdapter.setSelectedVisible(true);
        mAdapter.notifyDataSetChanged();
    }

    //取消选择笔记
    private void cancleSelect() {
        // Leaves selection mode but keeps the item flags and mListIds, so entering again starts
        // from the earlier choice.
        mBinding.rcbAll.setVisibility(View.INVISIBLE);
        mBinding.rtvCount.setVisibility(View.INVISIBLE);
        mBinding.tvCancel.setVisibility(View.INVISIBLE);
        mBinding.rtvGenerate.setVisibility(View.INVISIBLE);
        mBinding.tvAdvancedCreadeAlbum.setVisibility(View.VISIBLE);
        mBinding.titlebar.setRightImageVisible(View.VISIBLE);

        mAdapter.setSelectedVisible(false);
        mAdapter.notifyDataSetChanged();

    }

    //全选
    private void allSelect() {
        // Reads the box's state after the click has toggled it. Notes with an empty id are neither
        // flagged nor counted: 5 notes with one missing id give 4 ids.
        if (mBinding.rcbAll.isChecked()) {
            mListIds.clear();
            for (int i = 0; i < mNoteBeanList.size(); i++) {
                if (!TextUtils.isEmpty(mNoteBeanList.get(i).getId())) {
                    mNoteBeanList.get(i).setItemSelected(true);

                    mListIds.add(mNoteBeanList.get(i).getId());
                }
            }
            mAdapter.notifyDataSetChanged();

            isCheckedId();
        } else {
            // With the list now empty, the lines below set the same counter, color and enabled
            // states that isCheckedId would set.
            mListIds.clear();
            for (int i = 0; i < mNoteBeanList.size(); i++) {
                if (!TextUtils.isEmpty(mNoteBeanList.get(i).getId())) {
                    mNoteBeanList.get(i).setItemSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();

            mBinding.rtvCount.setText("(" + mListIds.size() + "/200)");
            mBinding.rcbAll.getHelper().setTextColorNormal(getColor(R.color.black));
            mBinding.rtvCount.setEnabled(true);
            mBinding.rtvGenerate.setEnabled(true);
        }
    }

    //更新选中数量及按钮状态
    private void isCheckedId() {
        // The counter always shows the limit of 200. At 200 ids generate stays enabled; at 201 or
        // more the counter and generate are disabled and the all box text color changes.
        mBinding.rtvCount.setText("(" + mListIds.size() + "/200)");

        if (mListIds.size() > 200) {
            mBinding.rcbAll.getHelper().setTextColorNormal(getColor(R.color.c_FFDC484C));
            mBinding.rtvCount.setEnabled(false);
            mBinding.rtvGenerate.setEnabled(false);
        } else {
            mBinding.rcbAll.getHelper().setTextColorNormal(getColor(R.color.black));
            mBinding.rtvCount.setEnabled(true);
            mBinding.rtvGenerate.setEnabled(true);
        }
    }

    //用选中的笔记生成专辑
    private void generate() {
        // The string is rebuilt from mListIds on each tap; ids a and b give "a,b,", which becomes
        // "a,b" once the trailing comma is cut.
        mNote_ids = "";
        for (int i = 0; i < mListIds.size(); i++) {
            mNote_ids = mNote_ids + mListIds.get(i) + ",";
        }

        // An empty string means nothing is selected, so a toast is shown instead of opening the
        // album screen.
        if (mNote_ids.length() > 0) {
            String s = mNote_ids.substring(mNote_ids.length() - 1);
            if (",".equals(s)) {
                mNote_ids = mNote_ids.substring(0, mNote_ids.length() - 1);
            }
            addAlbum();
        } else {
            ToastUtils.showInMiddle(AdvancedSearchListActivity.this, "请选择札记");
        }
    }

    //跳转到添加专辑界面
    private void addAlbum() {
        // The album screen opens only when Utils.isMultiClick returns true.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(AdvancedSearchListActivity.this, AddAlbumActivity.class);
            intent.putExtra("album_ispublic", "0");
            intent.putExtra("note_ids", mNote_ids);
            intent.putExtra("album_type", "生成专辑");
            intent.putExtra("专辑或札记进入", mTypeNoteOrAlbum);
            startActivity(intent);
            inAnim();
        }

    }

    //清空选中状态
    private void clearSelect() {
        // Resets every note's flag, but leaves mListIds, the counter and the adapter untouched.
        for (int i = 0; i < mNoteBeanList.size(); i++) {
            mNoteBeanList.get(i).setItemSelected(false);
        }
    }


}
