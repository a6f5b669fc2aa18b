/*
 * Shows one kind of home-page search result (albums, notes or users), chosen by the "home_type"
 * extra, in a paged, pull-to-refresh list. initView reads the extras and creates only the adapter
 * for that type, and initListener then attaches click handlers to it, so initView must run first.
 * normalData posts the query with the current page and a load-status code; onResponse passes the
 * result to the handler for that type. That handler clears or appends to the matching list,
 * notifies the adapter and toggles the empty-state image. Album results are flattened on a pool
 * thread into one list of album rows and note rows before being shown.
 */
package com.fentazo.yunjianart.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.activity.my.note.DetailsAlbum2Activity;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.adapter.RvSearchListAdapter;
import com.fentazo.yunjianart.adapter.RvSearchNoteAdapter;
import com.fentazo.yunjianart.adapter.RvSearchUserAdapter;
import com.fentazo.yunjianart.bean.SHListAlbumBean;
import com.fentazo.yunjianart.bean.SHListNoteBean;
import com.fentazo.yunjianart.bean.SHListUserBean;
import com.fentazo.yunjianart.databinding.ActivitySearchHomeListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.SearchHomeListModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作品集或笔记或用户的搜索结果
 */
public class SearchHomeListActivity extends BaseMvpActivity<SearchHomeListModel> {

    /**
     * View binding created in getLayoutView; every other method reaches the views through it, so
     * it must be inflated before initView runs.
     */
    private ActivitySearchHomeListBinding mBinding;

    /**
     * Fixed for the life of the screen; any value other than "1", "2" or "3" leaves the list
     * without an adapter and makes normalData send no request.
     */
    private String mType; // 1:作品集,2:笔记,3:用户
    private String mSearch, mCategoryId, mCategoryOther; // 搜索的内容,搜索的分类id,分类的其它名称
    private int mPageIndex = 1;
    /**
     * Flattened album rows bound to RvSearchListAdapter: each album is followed by its shared
     * notes, so a position can hold either bean type and is told apart by getItemType.
     */
    private List<SHListAlbumBean.AlbumGroupChildBean> mGroupChildBeanList = new ArrayList<>();
    /**
     * Raw albums from the latest successful response only; it is cleared on each success before
     * the new page is added, and the flattened rows above are what accumulate.
     */
    private List<SHListAlbumBean.AlbumDataBean> mAlbumDataBeanList = new ArrayList<>();
    private RvSearchListAdapter mAlbunAdapter;
    private List<SHListNoteBean.NoteDataBean> mNoteDataBeanList = new ArrayList<>();
    private RvSearchNoteAdapter mNoteAdapter;
    private List<SHListUserBean.UserDataBean> mUserDataBeanList = new ArrayList<>();
    private RvSearchUserAdapter mUserAdapter;
    /**
     * Request parameters reused for every call; keys are overwritten each time, and because mType
     * never changes the same key set is sent on every page.
     */
    private Map<String, Object> mMap = new HashMap<>();

    @Override
    public View getLayoutView() {
        mBinding = ActivitySearchHomeListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, mBinding.rlTitleBar); // 不透明状态栏

        // 将activity加入集合
        CacheActivity.addActivity(this);

        // 接收数据
        Intent intent = getIntent();
        // The search text is only used to seed the input box; normalData later reads the box
        // itself, so text edited here is what gets searched.
        if (intent != null) {
            mType = intent.getStringExtra("home_type");
            mSearch = intent.getStringExtra("home_search2");
            mCategoryId = intent.getStringExtra("home_category_id");
            mCategoryOther = intent.getStringExtra("home_category_other");

            // An empty or missing extra becomes an empty box, so the first request sends an empty
            // search string.
            mBinding.etSearch.setText(TextUtils.isEmpty(mSearch) ? "" : mSearch);
        }

        // 设置适配器
        mBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // Only one adapter is created, and initListener and the response handlers use the one
        // matching mType.
        if ("1".equals(mType)) {
            mAlbunAdapter = new RvSearchListAdapter(this, mGroupChildBeanList);
            mBinding.rvAlbum.setAdapter(mAlbunAdapter);
        } else if ("2".equals(mType)) {
            mNoteAdapter = new RvSearchNoteAdapter(this, mNoteDataBeanList);
            mBinding.rvAlbum.setAdapter(mNoteAdapter);
        } else if ("3".equals(mType)) {
            mUserAdapter = new RvSearchUserAdapter(this, mUserDataBeanList);
            mBinding.rvAlbum.setAdapter(mUserAdapter);
        }
    }
    @Override
    public void onBackPressed() {
        // System back closes only this screen, whereas the cancel button goes through back() and
        // CacheActivity, where initView registered this activity.
        finish();
        outAnimAlph();
    }
    /**
     * Cancel-button exit: unlike onBackPressed it does not call finish() itself and relies on
     * CacheActivity to close the registered activities.
     */
    private void back() {
        // 销毁所有activity
        CacheActivity.finishActivity();

        //关闭任务并使用自定义动画
        outAnimAlph();
    }

    /**
     * Dereferences the adapter for mType without a null check, so it depends on initView having
     * created it.
     */
    @Override
    public void initListener() {
        // 点击返回
        mBinding.tvCarcel.setOnClickListener(v -> back());

        // 点击搜索框键盘的"搜索"键
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 1. 判断actionId是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 2. 判断输入框内容是否为空
                String s = mBinding.etSearch.getText().toString().trim();
                // A blank or whitespace-only query is rejected with a toast and the event is still
                // consumed, so the keyboard stays open and nothing is requested.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showInMiddle(this, "请输入要搜索的内容");
                    return true;
                }

                // 3. 调用"搜索接口"
                mPageIndex = 1; // 刷新数据,分页重置
                // NORMAL_LOAD makes the response handler clear the list, so a new search replaces
                // the old results instead of appending to them.
                normalData(LoadStatusConfig.NORMAL_LOAD);

                // 4. 隐藏软键盘
                InPutUtils.hideInput(this);

                return true;
            }

            return false;
        });

        // 不同情况下的点击事件
        if ("1".equals(mType)) {
            // 点击列表的每一子项
            mAlbunAdapter.setOnClickListener(position -> {
                // Type 1 rows are albums and any other type is a shared note under an album, as
                // set when the rows are flattened in homeSearchAlbum.
                if (mGroupChildBeanList.get(position).getItemType() == 1) {
                    SHListAlbumBean.AlbumDataBean mAlbumDataBean = (SHListAlbumBean.AlbumDataBean) mGroupChildBeanList.get(position);
                    // An album bean's own type decides the target: 1 opens the album detail, 2
                    // opens the note detail, and any other value opens nothing, although the
                    // keyboard is still hidden.
                    if (mAlbumDataBean.getType() == 1) { // 专辑,type:1
                        // 跳转到专辑详情
                        Intent albumToDetailsAlbum = new Intent(this, DetailsAlbum2Activity.class);
                        albumToDetailsAlbum.putExtra("album_id", TextUtils.isEmpty(mAlbumDataBean.getId()) ? "" : mAlbumDataBean.getId()); // 专辑id
                        albumToDetailsAlbum.putExtra("album_url", "noteShare/getNoteShareAlbum/"); // 专辑或笔记的类型
                        albumToDetailsAlbum.putExtra("专辑", "首页公开详情");
                        startActivity(albumToDetailsAlbum);
                        //开启任务并使用自定义动画
                        inAnim();
                    } else if (mAlbumDataBean.getType() == 2) { // 笔记,type:2
                        // 跳转到笔记详情
                        Intent margeAlbumAddToDetailsNote = new Intent(this, DetailsNoteActivity.class);
                        // For a type-2 entry, the bean's id goes under "details_album_id" and its
                        // oid under "note_id".
                        margeAlbumAddToDetailsNote.putExtra("details_album_id", TextUtils.isEmpty(mAlbumDataBean.getId()) ? "" : mAlbumDataBean.getId()); // 专辑id
                        margeAlbumAddToDetailsNote.putExtra("note_url", "noteShare/getNoteShareNote/"); // 笔记的类型
                        margeAlbumAddToDetailsNote.putExtra("note_id", TextUtils.isEmpty(mAlbumDataBean.getOid()) ? "" : mAlbumDataBean.getOid()); // 笔记id
                        startActivity(margeAlbumAddToDetailsNote);
                        //开启任务并使用自定义动画
                        inAnim();
                    }
                } else {
                    // Note rows carry the owning album's id, copied in during flattening, so the
                    // detail screen receives both the note id and the album id.
                    SHListAlbumBean.AlbumDataBean.AlbumShareNoteSBean mAlbumShareNoteSBean = (SHListAlbumBean.AlbumDataBean.AlbumShareNoteSBean) mGroupChildBeanList.get(position);
                    // 跳转到笔记详情
                    Intent margeAlbumAddToDetailsNote = new Intent(this, DetailsNoteActivity.class);
                    margeAlbumAddToDetailsNote.putExtra("details_album_id", TextUtils.isEmpty(mAlbumShareNoteSBean.getNoteId()) ? "" : mAlbumShareNoteSBean.getNoteId()); // 笔记id
                    margeAlbumAddToDetailsNote.putExtra("note_url", "noteShare/getNoteShareNote/"); // 笔记的类型
                    margeAlbumAddToDetailsNote.putExtra("album_id", TextUtils.isEmpty(mAlbumShareNoteSBean.getAlbumId()) ? "" : mAlbumShareNoteSBean.getAlbumId()); // 专辑id
                    margeAlbumAddToDetailsNote.putExtra("专辑", "首页公开详情");
                    startActivity(margeAlbumAddToDetailsNote);
                    //开启任务并使用自定义动画
                    inAnim();
                }

                // 隐藏软键盘
                InPutUtils.hideInput(this);
            });
        } else if ("2".equals(mType)) {
            // 点击列表的每一子项
            mNoteAdapter.setOnClickListener(position -> {
                // Position indexes mNoteDataBeanList directly because this adapter was built on
                // that list without flattening.
                SHListNoteBean.NoteDataBean mNoteDataBean = mNoteDataBeanList.get(position);
                // 跳转到笔记详情
                Intent margeAlbumAddToDetailsNote = new Intent(this, DetailsNoteActivity.class);
                margeAlbumAddToDetailsNote.putExtra("details_album_id", TextUtils.isEmpty(mNoteDataBean.getId()) ? "" : mNoteDataBean.getId()); // 笔记id
                margeAlbumAddToDetailsNote.putExtra("note_url", "noteShare/getNoteShareNote/"); // 笔记的类型
                margeAlbumAddToDetailsNote.putExtra("note_id", TextUtils.isEmpty(mNoteDataBean.getOid()) ? "" : mNoteDataBean.getOid()); // 笔记id
                startActivity(margeAlbumAddToDetailsNote);
                //开启任务并使用自定义动画
                inAnim();

                // 隐藏软键盘
                InPutUtils.hideInput(this);
            });
        } else if ("3".equals(mType)) {
            // 点击列表的每一子项
            mUserAdapter.setOnClickListener(position -> {
                // Opens the user's home page with type 1 and the user id, or an empty string when
                // the id is missing.
                SHListUserBean.UserDataBean userDataBean = mUserDataBeanList.get(position);
                // 跳转到用户主页
                Intent margeHomeToMyMargeAlbum = new Intent(this, MyHomePageActivity.class);
                margeHomeToMyMargeAlbum.putExtra("home_url", "home/Home/"); // 接口类型
                margeHomeToMyMargeAlbum.putExtra("home_user_id", TextUtils.isEmpty(userDataBean.getId()) ? "" : userDataBean.getId()); // 用户id
                margeHomeToMyMargeAlbum.putExtra("type", 1);
                startActivity(margeHomeToMyMargeAlbum);
                //开启任务并使用自定义动画
                inAnim();

                // 隐藏软键盘
                InPutUtils.hideInput(this);
            });
        }

        // 下拉刷新上拉加载
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page advances before the request; MORE_LOAD tells the handler to append, so page
                // 2 of 10 users after page 1 of 10 gives 20 rows.
                mPageIndex++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, and REFRESH_LOAD makes the handler clear the
                // list before adding the result.
                mPageIndex = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    /**
     * The loading dialog shown here is dismissed in both onResponse and onError, whichever the
     * first request ends in.
     */
    @Override
    public void initData() {
        // 开启loding
        mXpopupLoding.show();

        // 调用数据的方法
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    // 请求数据
    private void normalData(int num) {
        // 1. post参数
        // 唯一标识
        String shlIdentifier = SharedPrefrenceUtils.getString(this, "唯一标识");
        // 搜索的内容
        String shlSearch = mBinding.etSearch.getText().toString().trim();

        // Each branch passes a different ApiConfig code with the same path, and that code comes
        // back as num in onResponse/onError to choose the handler.
        if (mType.equals("1")) { // 1:作品集
            mMap.put("type", TextUtils.isEmpty(mType) ? "" : mType); // 搜索类型
            mMap.put("search", TextUtils.isEmpty(shlSearch) ? "" : shlSearch); // 搜索的内容
            mMap.put("pageIndex", mPageIndex); // 分页加载(1,2,3...)

            // 请求数据
            // 210:作品集的搜索数据
            mPresenter.getData(ApiConfig.HOME_SEARCH_ALBUM, "home/search/", mMap, shlIdentifier, num);
        } else if (mType.equals("2")) { // 2:作品笔记
            mMap.put("type", TextUtils.isEmpty(mType) ? "" : mType); // 搜索类型
            mMap.put("search", TextUtils.isEmpty(shlSearch) ? "" : shlSearch); // 搜索的内容
            // Only note searches also send the category id and its other name, both taken from the
            // intent and never changed on this screen.
            mMap.put("categoryId", TextUtils.isEmpty(mCategoryId) ? "" : mCategoryId); // 分类的id
            mMap.put("categoryOther", TextUtils.isEmpty(mCategoryOther) ? "" : mCategoryOther); // 分类的其它名称
            mMap.put("pageIndex", mPageIndex); // 分页加载(1,2,3...)

            // 请求数据
            // 211:笔记的搜索数据
            mPresenter.getData(ApiConfig.HOME_SEARCH_NOTE, "home/search/", mMap, shlIdentifier, num);
        } else if (mType.equals("3")) { // 3:用户
            mMap.put("type", TextUtils.isEmpty(mType) ? "" : mType); // 搜索类型
            mMap.put("search", TextUtils.isEmpty(shlSearch) ? "" : shlSearch); // 搜索的内容
            mMap.put("pageIndex", mPageIndex); // 分页加载(1,2,3...)

            // 请求数据
            // 212:用户的搜索数据
            mPresenter.getData(ApiConfig.HOME_SEARCH_USER, "home/search/", mMap, shlIdentifier, num);
        }
    }

    @Override
    public SearchHomeListModel getModel() {
        return new SearchHomeListModel();
    }

    @Override
    public void onError(int num, Throwable ex) {
        // 结束loding
        mXpopupLoding.dismiss();

        // On failure the list keeps its current rows; only the empty-state view is recomputed from
        // them.
        switch (num) {
            case ApiConfig.HOME_SEARCH_ALBUM: // 作品集的搜索数据
                isYesData3();
                break;
            case ApiConfig.HOME_SEARCH_NOTE: // 笔记的搜索数据
                isYesData2();
                break;
            case ApiConfig.HOME_SEARCH_USER: // 用户的搜索数据
                isYesData();
                break;
        }

        // 加载和刷新结束
        mBinding.srl.finishRefresh();
        // Both refresh and load-more are finished whichever one started the request, so neither
        // indicator keeps spinning.
        mBinding.srl.finishLoadMore();
    }

    @Override
    public void onResponse(int num, Object[] response) {
        // 结束loding
        mXpopupLoding.dismiss();

        // The response array holds the parsed bean at index 0 and the load-status code passed to
        // getData at index 1.
        switch (num) {
            case ApiConfig.HOME_SEARCH_ALBUM: // 作品集的搜索数据
                homeSearchAlbum(response);
                break;
            case ApiConfig.HOME_SEARCH_NOTE: // 笔记的搜索数据
                homeSearchNote(response);
                break;
            case ApiConfig.HOME_SEARCH_USER: // 用户的搜索数据
                homeSearchUser(response);
                break;
        }

        // 加载和刷新结束
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }

    // 212:用户的搜索数据
    private void homeSearchUser(Object[] response) {
        SHListUserBean mSHListUserBean = (SHListUserBean) response[0];
        int code = (int) response[1];
        // NORMAL_LOAD and REFRESH_LOAD replace the list, and MORE_LOAD keeps it and appends.
        if (code == LoadStatusConfig.NORMAL_LOAD || code == LoadStatusConfig.REFRESH_LOAD) { // 初始化or下拉刷新
            mUserDataBeanList.clear();
        }

        // A null bean or a code other than SUCCESS or FAIL adds nothing, but the adapter is still
        // notified, so a cleared list shows as empty.
        if (mSHListUserBean != null) {
            if (mSHListUserBean.getCode() == CodeConfig.SUCCESS) { // 成功
                // 获取数据
                if (mSHListUserBean.getUserData() != null) {
                    mUserDataBeanList.addAll(mSHListUserBean.getUserData());
                }
            } else if (mSHListUserBean.getCode() == CodeConfig.FAIL) { // 程序异常
                CodeConfig.abnormal(mSHListUserBean.getMsg(), mSHListUserBean.getCode());
                CodeConfig.errorMsg(this, mSHListUserBean.getError_msg(), mSHListUserBean.getError_code());
            }
        }
        if (mUserAdapter != null) {
            mUserAdapter.notifyDataSetChanged(); // 刷新适配器
        }

        isYesData();
    }
    // 判断是否有数据并显示空缺页
    private void isYesData() {
        // The refresh layout is set to GONE here but to INVISIBLE in isYesData2 and isYesData3, so
        // for users it gives up its layout space when empty.
        mBinding.ivNoData.setVisibility(mUserDataBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.srl.setVisibility(mUserDataBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    // 211:笔记的搜索数据
    private void homeSearchNote(Object[] response) {
        SHListNoteBean mSHListNoteBean = (SHListNoteBean) response[0];
        int code = (int) response[1];
        // Same clear-or-append rule as for users, keyed by the echoed load status.
        if (code == LoadStatusConfig.NORMAL_LOAD || code == LoadStatusConfig.REFRESH_LOAD) { // 初始化or下拉刷新
            mNoteDataBeanList.clear();
        }

        if (mSHListNoteBean != null) {
            if (mSHListNoteBean.getCode() == CodeConfig.SUCCESS) { // 成功
                // 获取数据
                if (mSHListNoteBean.getNoteData() != null) {
                    mNoteDataBeanList.addAll(mSHListNoteBean.getNoteData());
                }
            } else if (mSHListNoteBean.getCode() == CodeConfig.FAIL) { // 程序异常
                CodeConfig.abnormal(mSHListNoteBean.getMsg(), mSHListNoteBean.getCode());
                CodeConfig.errorMsg(this, mSHListNoteBean.getError_msg(), mSHListNoteBean.getError_code());
            }
        }
        if (mNoteAdapter != null) {
            mNoteAdapter.notifyDataSetChanged(); // 刷新适配器
        }

        isYesData2();
    }
    // 判断是否有数据并显示空缺页
    private void isYesData2() {
        mBinding.ivNoData.setVisibility(mNoteDataBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        // With zero notes the image shows and the list stays invisible; with one or more, the
        // reverse.
        mBinding.srl.setVisibility(mNoteDataBeanList.size() <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    // 210:作品集的搜索数据
    private void homeSearchAlbum(Object[] response) {
        SHListAlbumBean mSHListAlbumBean = (SHListAlbumBean) response[0];
        int code = (int) response[1];
        // The adapter is notified right after clearing, so old rows disappear before the
        // background rebuild below finishes.
        if (code == LoadStatusConfig.NORMAL_LOAD || code == LoadStatusConfig.REFRESH_LOAD) { // 初始化or下拉刷新
            mGroupChildBeanList.clear();
            mAlbumDataBeanList.clear();
            if (mAlbunAdapter != null) {
                mAlbunAdapter.notifyDataSetChanged(); // 刷新适配器
            }
        }

        // Passes the current trimmed search text to the adapter on every response, including
        // load-more, presumably so it can mark matches.
        mAlbunAdapter.setData(mBinding.etSearch.getTextTrimmed()); // 搜索关键字

        if (mSHListAlbumBean != null) {
            if (mSHListAlbumBean.getCode() == CodeConfig.SUCCESS) { // 成功
                // Only this page's albums go into pageList; earlier pages already live in
                // mGroupChildBeanList as flattened rows.
                mAlbumDataBeanList.clear();
                // 获取数据
                if (mSHListAlbumBean.getAlbumData() != null) {
                    mAlbumDataBeanList.addAll(mSHListAlbumBean.getAlbumData());
                }

                // 开启子线程设置集合数据
                List<SHListAlbumBean.AlbumDataBean> pageList = new ArrayList<>(mAlbumDataBeanList);
                // The snapshot copy lets the pool thread iterate without touching
                // mAlbumDataBeanList, which a later response may clear meanwhile.
                ThreadPoolManagerUtil.getInstance().execute(() -> {
                    List<SHListAlbumBean.AlbumGroupChildBean> rows = new ArrayList<>();
                    for (int i = 0; i < pageList.size(); i++) {
                        SHListAlbumBean.AlbumDataBean albumDataBean = pageList.get(i);

                        // Album rows get FGX 2 when they have shared notes and 1 when they have
                        // none; the notes after them get 3, except the last, which gets 1. An
                        // album with three notes therefore becomes album(2), note(3), note(3),
                        // note(1).
                        albumDataBean.setItemType(1);
                        if (pageList.get(i).getAlbumShareNoteS().size() > 0) {
                            albumDataBean.setItemFGX(2); // 分割线,2:有
                        } else {
                            albumDataBean.setItemFGX(1); // 分割线,1:无
                        }
                        // The album's own id is copied into albumId so album rows and their note
                        // rows carry the same album id, which the click handler sends for note
                        // rows.
                        albumDataBean.setAlbumId(albumDataBean.getId());
                        rows.add(albumDataBean);

                        for (int j = 0; j < pageList.get(i).getAlbumShareNoteS().size(); j++) {
                            SHListAlbumBean.AlbumDataBean.AlbumShareNoteSBean albumShareNoteSBean = pageList.get(i).getAlbumShareNoteS().get(j);
                            albumShareNoteSBean.setItemType(2);
                            if (j == pageList.get(i).getAlbumShareNoteS().size() - 1) {
                                albumShareNoteSBean.setItemFGX(1); // 分割线,1:无
                            } else {
                                albumShareNoteSBean.setItemFGX(3); // 分割线
                            }
                            albumShareNoteSBean.setAlbumId(albumDataBean.getId());
                            rows.add(albumShareNoteSBean);
                        }
                    }

                    // 主线程刷新适配器
                    runOnUiThread(() -> {
                        // Rows are appended on the UI thread because the adapter reads this list
                        // there; on refresh it was already cleared above, so this yields just the
                        // new page.
                        mGroupChildBeanList.addAll(rows);
                        if (mAlbunAdapter != null) {
                            mAlbunAdapter.notifyDataSetChanged(); // 刷新适配器
                        }

                        isYesData3();
                    });
                });
            } else if (mSHListAlbumBean.getCode() == CodeConfig.FAIL) { // 程序异常
                CodeConfig.abnormal(mSHListAlbumBean.getMsg(), mSHListAlbumBean.getCode());
                CodeConfig.errorMsg(this, mSHListAlbumBean.getError_msg(), mSHListAlbumBean.getError_code());
                if (mAlbunAdapter != null) {
                    mAlbunAdapter.notifyDataSetChanged(); // 刷新适配器
                }

                isYesData3();
            }
        }
        // Covers a null bean and unknown codes; the SUCCESS path updates the empty view later in
        // its UI-thread callback and the FAIL path did so above.
        if (mSHListAlbumBean == null || (mSHListAlbumBean.getCode() != CodeConfig.SUCCESS && mSHListAlbumBean.getCode() != CodeConfig.FAIL)) {
            isYesData3();
        }
    }
    // 判断是否有数据并显示空缺页
    private void isYesData3() {
        // Counts flattened rows, so one album with notes counts as several entries, and zero rows
        // shows the empty image.
        mBinding.ivNoData.setVisibility(mGroupChildBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.srl.setVisibility(mGroupChildBeanList.size() <= 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
