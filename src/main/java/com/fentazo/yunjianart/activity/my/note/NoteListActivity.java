/*
 * Shows the notes of one folder as a paged, swipe-to-delete list, with search, filter and sort
 * controls and buttons that open screens to add, move or edit. Intent extras fill the fields in
 * initView. initData, the search box, the filter popup, the sort popup and pull-to-refresh each
 * reset or advance page and call normalData, which merges folder id, search text and sort order
 * into the shared mScreenMap and asks the presenter for a page. Replies come back through
 * onResponse, which routes them by flag to noteList, fountLeiBie or noteRemove. Child screens are
 * started for a result, and certain result codes trigger a refresh.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvNoteListAdapter;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.bean.NoteListBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityNoteListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.NoteListModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.fentazo.yunjianart.view.Popup.AlbumOlderPopupView;
import com.fentazo.yunjianart.view.Popup.SearchConditionView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 笔记列表
 */

public class NoteListActivity extends BaseMvpActivity<NoteListModel> {
    private ActivityNoteListBinding mBinding;
    /**
     * Folder id from the intent; the value "0" marks the outermost folder, whose edit button is
     * hidden in setDataExtra.
     */
    private String mNoteHolderId;
    private String mCategoryId; // 分类id
    private String mSearchContent; // 搜索内容
    private BasePopupView mPopupView;
    /**
     * Backing list shared with the adapter: cleared on normal and refresh loads, appended to on
     * load-more, and shortened in place after a delete.
     */
    private List<NoteListBean.DataBean> mBeanList = new ArrayList<>();
    private RvNoteListAdapter mNoteListAdapter;
    /**
     * Page number sent with each list request; reset to 1 by every fresh load and rolled back by
     * onError when load-more fails.
     */
    private int page = 1; // 搜索页数
    private String mType; // 跳转标志
    /**
     * Request parameters kept across calls: the search listeners and the filter callback clear it,
     * but normalData only adds keys, so filter keys stay in place while paging.
     */
    private Map<String, Object> mScreenMap = new HashMap<>(); // 筛选传递的参数
    private SearchConditionView mSearchConditionView;
    private AlbumOlderPopupView mOlderPopupView;
    private LinearLayoutManager mManager;
    /**
     * Overwritten by getDataExtra with the intent extra, which may be null, and handed on to the
     * edit screen unchanged.
     */
    private String mColorTag = "0"; // 笔记夹颜色标签,默认0
    /**
     * Sort type; empty or "0" is treated as "1" wherever it is sent to the server or the adapter.
     */
    private String mNoteSort = "1"; // 笔记排序的类型

    private String mStartMarker; // 开始标识

    /**
     * Single callback slot filled by removeNote2 and fired by noteRemove once the server confirms
     * a delete.
     */
    private OnRemoveNote mOnRemoveNote; // 笔记移除标识
    private String mNameTitle;

    /**
     * Anchors the sort popup under the sort icon; the popup view itself is rebuilt by
     * initOlderPopupView whenever the sort changes.
     */
    private void olderPopup() {
        // 排序
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(mBinding.ivOlder)
                .asCustom(mOlderPopupView)
                .show();
    }
    /**
     * The filter popup is built once, on first open, and only then are its categories requested;
     * later opens just show the existing popup.
     */
    private void searchCondition() {
        // 筛选
        if (mPopupView == null) {
            mSearchConditionView = new SearchConditionView(this, mNoteHolderId);
            mPopupView = new XPopup.Builder(this)
                    .etFocusable(false)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                    .asCustom(mSearchConditionView);
            searchconditionListener();
            getNote();
        }
        mPopupView.show();
    }
    /**
     * Category reply is handled by fountLeiBie, which passes the data into the filter view built
     * just before this call.
     */
    private void getNote() {
        // 筛选,分类
        mXpopupLoding.show();
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.FOUNT_LEI_BIE,"note/getCategory/", token);
    }
    /**
     * Does nothing but show a toast when the list is empty. setResult(10101) is set before
     * launching, so the calling screen gets that code when this one finishes; a reply of 10098 to
     * request 10097 triggers a refresh.
     */
    private void mobileNote() {
        // 移动笔记
        if (mBeanList.size() > 0) {
            if (Utils.isMultiClick()) {
                setResult(10101);
                Intent intent = new Intent(this, MoveNoteActivity.class);
                intent.putExtra("札记标题", (TextUtils.isEmpty(mNameTitle))?"":mNameTitle);
                intent.putExtra("note_list", (TextUtils.isEmpty(mNoteHolderId))?"":mNoteHolderId);
                intent.putExtra("移动笔记", true);
                startActivityForResult(intent, 10097);
                inAnim();
            }

        } else {
            ToastUtils.showInMiddle(this, "此笔记夹下暂无笔记！");
        }
    }
    /**
     * A reply of 10096 to request 10095 refreshes the list so the new note shows up.
     */
    private void addNotes() {
        // 添加笔记
        if (Utils.isMultiClick()) {
            setResult(10101);
            Intent intent = new Intent(this, FountNoteActivity.class);
            intent.putExtra("start_marker", "note_list");
            intent.putExtra("note_list", (TextUtils.isEmpty(mNoteHolderId))?"":mNoteHolderId);
            startActivityForResult(intent, 10095);
            inAnim();
        }
    }

    /**
     * Gives every row one red delete item on its right side, 70dp wide and as tall as the row.
     */
    private SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // 设置右边菜单。
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        //文字颜色,大小,背景
        SwipeMenuItem rightItem = new SwipeMenuItem(NoteListActivity.this)
                .setBackground(R.drawable.selector_red)
                .setImage(R.drawable.ic_action_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(rightItem);
    };
    /**
     * Only the right-hand menu, the only one created, acts on a tap, and it deletes the row at the
     * adapter position given by the click; the bridge's own menu index is overwritten and not
     * used.
     */
    private OnItemMenuClickListener mOnItemMenuClickListener = (menuBridge, position) -> {
        // 菜单点击监听。
        // 点击删除
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int menuPosition2 = menuBridge.getPosition();
        if (direction == -1) {
            menuPosition2 = position;
            removeNote(menuPosition2);
        }
    };
    /**
     * Passes folder id, current title, sort and colour to the edit screen; a reply of 1025 to
     * request 1024 carries the new title, sort and colour back.
     */
    private void updata() {
        // 修改笔记标题和删除笔记，

        if (Utils.isMultiClick()) {
            setResult(10101);
            String title = mBinding.titleBar.getCenterText().trim();
            Intent intent = new Intent(this, UpdataDeleteFolderActivity.class);
            intent.putExtra("修改删除id", (TextUtils.isEmpty(mNoteHolderId))?"":mNoteHolderId);
            intent.putExtra("修改的名字", (TextUtils.isEmpty(title))?"":title);
            intent.putExtra("默认札记排序", mNoteSort);
            intent.putExtra("札记夹颜色", mColorTag);
            startActivityForResult(intent, 1024);
            inAnim();
        }
    }
    /**
     * Maps each request/result pair to a reaction; data is only read for the 1024/1025 pair, and
     * other pairs just refresh and may set result 10101 for this screen's caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改和删除
        if (requestCode == 1024 && resultCode == 1025){
            String folderTitle = data.getStringExtra("folder_title");
            mNoteSort = data.getStringExtra("updata_note_sort");
            // The sort popup is rebuilt so its checked item matches the sort returned by the edit
            // screen.
            initOlderPopupView();
            mColorTag = data.getStringExtra("updata_color_tag");

            mBinding.titleBar.setCenterText((TextUtils.isEmpty(folderTitle))?"":folderTitle);
            refresh(); // 刷新数据
        }else if (requestCode == 10093 && resultCode == 10092){
            setResult(10101);
            refresh(); // 刷新数据
        }else if (requestCode == 10093 && resultCode == 10094){
            setResult(10101);
            refresh(); // 刷新数据
        }else if (requestCode == 10095 && resultCode == 10096){
            // 添加笔记
            refresh(); // 刷新数据
        }else if (requestCode == 10097 && resultCode == 10098){
            // 移动笔记
            refresh(); // 刷新数据
        }
    }

    /**
     * Starts again from page 1 with a normal load, which clears the list when the reply arrives.
     */
    private void refresh() {
        page = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finishes first, then picks the exit: the settings and home markers reopen the folder
     * management screen, the search entry fades out, and anything else uses the default exit
     * animation.
     */
    private void back() {
        finish();
        if (!TextUtils.isEmpty(mStartMarker) && mStartMarker.equals("marker_setting")) {
            outNotebook();
        } else if (!TextUtils.isEmpty(mStartMarker) && mStartMarker.equals("marker_home")) {
            outNotebook();
        }  else if (!TextUtils.isEmpty(mType) && mType.equals("note_search_type")) {
            outAnimAlph();
        }else {
            outAnim();
        }
    }

    private void outNotebook() {
        // 返回到笔记夹
        Intent intent = new Intent(this, NoteManagementActivity.class);
        startActivity(intent);
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }
    @Override
    public View getLayoutView() {
        mBinding = ActivityNoteListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // getDataExtra must run before setDataExtra, which reads the fields it fills, and initRv
        // must run before initOlderPopupView because the sort listener calls into the adapter.
        CacheActivity.addActivity2(this); // 将Activity添加到管理
        getDataExtra();
        setDataExtra();
        initRv();
        initOlderPopupView();

    }

    /**
     * Hides title-bar actions for the outermost folder and for entry from search; the search entry
     * also hides the bottom bar. The activity is registered with CacheActivity unless the type is
     * note_manager_type.
     */
    private void setDataExtra() {
        // 设值
        if (!TextUtils.isEmpty(mNoteHolderId) && "0".equals(mNoteHolderId)) {
            // 最外层的笔记夹不需要修改和删除
            mBinding.titleBar.setRightTextVisible(View.GONE);
        }
        if (!TextUtils.isEmpty(mType) && mType.equals("note_search_type")) {
            // 从搜索界面跳转，隐藏右上角按钮和底部操作栏
            mBinding.titleBar.setRightTextVisible(View.INVISIBLE);
            mBinding.ll3.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mType) || !mType.equals("note_manager_type")) {
            CacheActivity.addActivity(this); // 非笔记夹管理跳转时添加
        }

    }

    /**
     * Reads every extra without defaults, so missing sort or colour extras leave those fields
     * null; the sort value is later checked with TextUtils.isEmpty before use, and a missing title
     * shows the generic folder label.
     */
    private void getDataExtra() {
        // 获取数据源
        Intent intent = getIntent();
        if (intent != null){
            mNameTitle = intent.getStringExtra("札记标题");
            mNoteHolderId = intent.getStringExtra("札记列表");

            mBinding.titleBar.setCenterText((TextUtils.isEmpty(mNameTitle))?"笔记夹":mNameTitle);


            mSearchContent = intent.getStringExtra("search");
            mBinding.etSearch.setText((TextUtils.isEmpty(mSearchContent))?"":mSearchContent);

            mCategoryId = intent.getStringExtra("categoryId");
            mStartMarker = intent.getStringExtra("start_marker");
            mType = intent.getStringExtra("type");
            mNoteSort = intent.getStringExtra("默认札记排序"); // 默认的排序方式
            mColorTag = intent.getStringExtra("札记夹颜色"); // 笔记夹颜色标签
        }
    }

    /**
     * Attaches the swipe menu and its click listener before setting the adapter, all on the same
     * list view.
     */
    private void initRv() {
        // 初始化RecyclerView
        mManager = new LinearLayoutManager(this);
        mBinding.rv.setLayoutManager(mManager);
        mNoteListAdapter = new RvNoteListAdapter(this, mBeanList);
        mBinding.rv.setSwipeMenuCreator(mSwipeMenuCreator); // 设置菜单建造器。
        mBinding.rv.setOnItemMenuClickListener(mOnItemMenuClickListener); // 设置Item菜单点击监听。
        mBinding.rv.setAdapter(mNoteListAdapter);
    }

    /**
     * A sort of "0" or empty checks the default option with the two-argument call; any other
     * value, for example "3", is passed alone as setChecked("3").
     */
    private void initOlderPopupView() {
        mOlderPopupView = new AlbumOlderPopupView(this);
        if (!TextUtils.isEmpty(mNoteSort)) {
            if ("0".equals(mNoteSort)) {
                mOlderPopupView.setChecked("1","0");//默认排序
            } else {
                mOlderPopupView.setChecked(mNoteSort);
            }
        } else {
            //默认选中默认排序
            mOlderPopupView.setChecked("1","0");//默认排序
        }
        olderPopupviewListener();
    }

    @Override
    public void initListener() {
        // 设置监听
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                updata();
            }
        });
        mBinding.rlAddNotes.setOnClickListener(view -> {
            addNotes();
        });
        mBinding.tvMobileNote.setOnClickListener(view -> mobileNote());
        mBinding.ivScreen.setOnClickListener(view -> searchCondition());

        mBinding.ivOlder.setOnClickListener(view -> olderPopup());
        adapterListener(); // 设值监听器
        smartListener(); // 拉加载监听
        editTextListener(); // 输入文本的监听
        recyclerViewListener(); // RecyclerView的监听
    }


    /**
     * onItemMove returns false, so no drag reorder is accepted, and swipe-dismiss is left empty.
     */
    private void recyclerViewListener() {
        mBinding.rv.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                return false;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
    }

    /**
     * Every text change rebuilds the map from scratch with only the folder id and, if not blank,
     * the search text, which drops any filter keys, then reloads page 1 without the loading
     * dialog.
     */
    private void editTextListener() {
        // 输入文本的监听
        mBinding.etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String edit = mBinding.etSearch.getText().toString().trim();
                mScreenMap.clear();
                mScreenMap.put("folderid", (TextUtils.isEmpty(mNoteHolderId))?"":mNoteHolderId); // 笔记列表
                if (!TextUtils.isEmpty(edit)) {
                    mScreenMap.put("search", edit); // 搜索
                }
                page = 1;
                normalData(LoadStatusConfig.NORMAL_LOAD);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


        // The keyboard search key does the same rebuild but also shows the loading dialog;
        // returning true consumes the action, and other actions return false.
        mBinding.etSearch.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH){
                // 点击键盘搜索键
                String edit = mBinding.etSearch.getText().toString().trim();
                mScreenMap.clear();
                mScreenMap.put("folderid", (TextUtils.isEmpty(mNoteHolderId))?"":mNoteHolderId); // 笔记列表
                if (!TextUtils.isEmpty(edit)) {
                    mScreenMap.put("search", edit); // 搜索
                }
                page = 1;
                mXpopupLoding.show();
                normalData(LoadStatusConfig.NORMAL_LOAD);
                return true;
            }
            return false;
        });
    }
    /**
     * Load-more bumps page before the request, and onError undoes that bump if the request fails;
     * pull-down refresh restarts at page 1 with REFRESH_LOAD so the list is replaced.
     */
    private void smartListener() {
        // 拉加载监听
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }
    /**
     * Both clicks use request 10093, so results 10092 or 10094 from the detail screens set result
     * 10101 and refresh this list.
     */
    private void adapterListener() {
        // 设值监听器
        mNoteListAdapter.setOnClickListener(new RvNoteListAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (Utils.isMultiClick()) {
                    NoteListBean.DataBean dataBean = mBeanList.get(position);
                    Intent intent = new Intent(NoteListActivity.this, DetailsNoteActivity.class);
                    intent.putExtra("details_album_id", (TextUtils.isEmpty(dataBean.getId()))?"":dataBean.getId());
                    intent.putExtra("type", "note_type"); // 笔记类型
                    startActivityForResult(intent, 10093);
                    inAnim();
                }
            }
            @Override
            public void onZJClick(View view, int position) {
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(NoteListActivity.this, NoteByAlbumActivity.class);
                    intent.putExtra("note_by_album_id", (TextUtils.isEmpty(mBeanList.get(position).getId()))?"":mBeanList.get(position).getId());
                    startActivityForResult(intent, 10093);
                    inAnim();
                }
            }
        });
    }
    /**
     * The filter view's map replaces all current parameters, including any search text, and
     * reloads page 1; the String overload is ignored here.
     */
    private void searchconditionListener() {
        // 筛选的监听
        mSearchConditionView.setOnNormalData(new SearchConditionView.OnNormalData() {
            @Override
            public void onNormal(Map<String, Object> map) {
                mScreenMap.clear();
                mScreenMap.putAll(map);
                mXpopupLoding.show();
                page = 1;
                normalData(LoadStatusConfig.NORMAL_LOAD);
            }
            @Override
            public void onNormal(String str) {

            }
        });
    }

    /**
     * Stores the chosen order and passes it to the adapter, scrolls back to the top, then
     * autoRefresh runs onRefresh, which reloads page 1 with the new orderType.
     */
    private void olderPopupviewListener() {
        // 排序监听器
        mOlderPopupView.setOnClickListener((order, str) -> {
            mNoteSort = order;
            mNoteListAdapter.setOldType(order);
            // 返回顶部
            TopSmoothScroller scroller = new TopSmoothScroller(this); // 返回到顶部
            scroller.setTargetPosition(0);
            mManager.startSmoothScroll(scroller);
            mBinding.srl.autoRefresh(); // 下拉刷新
        });
    }

    /**
     * AlertView lists the destructive "删除" button at index 0 and "取消" after it, so only index 0
     * deletes; any other index, including -1, just closes the dialog.
     */
    private void removeNote(int menuPosition) {
        // 删除笔记
        new AlertView("删除", "删除后无法恢复!是否要删除?", null
                , new String[]{"删除"}
                , new String[]{"取消"},
                this, AlertView.Style.Alert, new OnItemClickListener(){
            public void onItemClick(Object o,int position){
                // 点击了删除
                if (position != -1) {
                    if (position == 0) {
                        removeNote2(menuPosition);
                    }
                }
            }
        }).show();
    }

    /**
     * Sends the delete for the note at this position, then installs a callback that removes that
     * same position from the list when it receives code 0; noteRemove calls it with the server's
     * success code.
     */
    private void removeNote2(int postion) {
        // 删除笔记
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        NoteListBean.DataBean dataBean = mBeanList.get(postion);
        mPresenter.getData(ApiConfig.NOTE_REMOVE,"note/del/",(TextUtils.isEmpty(dataBean.getId()))?"":dataBean.getId(), token);
        mXpopupLoding.show();
        setOnRemoveNote(new OnRemoveNote() {
            @Override
            public void onRemove(int code) {
                if (code == 0) {
                    mBeanList.remove(postion);
                    mNoteListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The adapter's sort type mirrors the orderType rule in normalData: empty or "0" becomes "1".
     */
    @Override
    public void initData() {
        // 请求数据
        mXpopupLoding.show();
        mNoteListAdapter.setOldType(
                (TextUtils.isEmpty(mNoteSort) || "0".equals(mNoteSort)) ? "1" : mNoteSort); // 排序方式

        page = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }
    /**
     * Search and category keys are added only while mSearchContent is non-empty; it is reloaded
     * from the search box, so once the box is empty the block is skipped on later calls and keys
     * already in the map are left as they were.
     */
    private void normalData(int requsetCode) {
        // 进行网络请求
        if (!TextUtils.isEmpty(mSearchContent)) {
            mSearchContent = mBinding.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(mSearchContent)) {
                mScreenMap.put("search", mSearchContent); // 搜索
            }

            if (!TextUtils.isEmpty(mCategoryId)) {
                mScreenMap.put("categoryId", mCategoryId);
            }
        }
        if (!TextUtils.isEmpty(mNoteHolderId)) {
            mScreenMap.put("folderid", mNoteHolderId); // 笔记列表
        }

        // Example: a sort of "0" sends orderType "1", "2" sends "2", and null adds no orderType
        // key at all. The requsetCode passed to getData comes back as response[1] in noteList.
        if (!TextUtils.isEmpty(mNoteSort)) {
            // 有值
            mScreenMap.put("orderType",(TextUtils.isEmpty(mNoteSort) || "0".equals(mNoteSort)) ? "1" : mNoteSort);
        }
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.NOTE_LIST,"note/findNotes/", mScreenMap, page, token, requsetCode);
    }

    @Override
    public NoteListModel getModel() {
        return new NoteListModel();
    }

    /**
     * Only a failed load-more rolls page back: if page 3 fails while loading it becomes 2, so the
     * next load-more asks for page 3 again. Both refresh indicators are stopped and the empty view
     * is re-evaluated.
     */
    @Override
    public void onError(int i, Throwable error) {
        if (mBinding.srl.getState() == RefreshState.Loading && page > 1) {
            page--; // 加载更多失败，回退页数
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mXpopupLoding.dismiss();
        isData();
    }

    /**
     * The loading dialog is dismissed for every reply before it is routed by flag.
     */
    @Override
    public void onResponse(int flag, Object[] response) {
        mXpopupLoding.dismiss();
        switch (flag) {
            case ApiConfig.FOUNT_LEI_BIE:
                fountLeiBie(response);
                break;
            case ApiConfig.NOTE_LIST:
                noteList(response);
                break;
            case ApiConfig.NOTE_REMOVE:
                // 删除笔记
                noteRemove(response);
                break;
        }
    }

    /**
     * On success the toast is shown and the stored callback removes the row; a FAIL code goes to
     * the CodeConfig handlers, and any other code or a null bean does nothing.
     */
    private void noteRemove(Object[] response) {
        SuccessBean successBean = (SuccessBean) response[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                // 删除笔记成功
                ToastUtils.showInMiddle(this, "笔记移除成功");
                if (mOnRemoveNote != null) {
                    mOnRemoveNote.onRemove(successBean.getCode()); // 删除成功
                }
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    // 笔记移除
    public void setOnRemoveNote(OnRemoveNote onRemoveNote) {
        mOnRemoveNote = onRemoveNote;
    }
    // 笔记移除监听器
    public interface OnRemoveNote{
        public void onRemove(int code);
    }
    /**
     * Category data only reaches the filter view if the filter popup has already been built;
     * failures go to the CodeConfig handlers.
     */
    private void fountLeiBie(Object[] response) {
        // 请求返回的类别
        FountTagBean fountTagBean = (FountTagBean) response[0];
        if (fountTagBean != null) {
            if (fountTagBean.getCode() == CodeConfig.SUCCESS) {
                if (fountTagBean.getData() != null) {
                    if (mSearchConditionView != null) {
                        mSearchConditionView.setData(fountTagBean.getData());
                    }
                }
            } else if (fountTagBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(fountTagBean.getMsg(), fountTagBean.getCode());
                CodeConfig.errorMsg(this, fountTagBean.getError_msg(), fountTagBean.getError_code());
            }
        }
    }

    /**
     * response[1] is the load type given to normalData: normal and refresh loads clear the list
     * first, load-more appends. Load-more stays enabled only while a page returns items, so an
     * empty page 4 disables it until a later load returns data. A failed reply leaves the list as
     * it was but still redraws and stops both indicators.
     */
    private void noteList(Object[] response) {
        // 配置笔记列表
        NoteListBean noteListBean = (NoteListBean) response[0];
        int request = (int) response[1];
        if (noteListBean != null) {
            if (noteListBean.getCode() == CodeConfig.SUCCESS) {
                if (request == LoadStatusConfig.NORMAL_LOAD || request == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }

                if (noteListBean.getData() != null) {
                    mBeanList.addAll(noteListBean.getData());
                }

            } else if (noteListBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(noteListBean.getMsg(), noteListBean.getCode());
                CodeConfig.errorMsg(this, noteListBean.getError_msg(), noteListBean.getError_code());
            }
        }
        if (noteListBean != null && noteListBean.getData() != null && noteListBean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }

        mNoteListAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        isData();
    }
    /**
     * Switches between the refresh layout and the empty-state image based only on whether the list
     * holds any item.
     */
    private void isData() {
        // 隐藏显示的页面
        if (mBeanList.size() > 0) {
            mBinding.ivVisible.setVisibility(View.INVISIBLE);
            mBinding.srl.setVisibility(View.VISIBLE);
        } else {
            mBinding.srl.setVisibility(View.INVISIBLE);
            mBinding.ivVisible.setVisibility(View.VISIBLE);
        }
    }

}
