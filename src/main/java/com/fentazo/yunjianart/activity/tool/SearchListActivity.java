/*
 * Shows search results for one of three list kinds chosen by an intent extra, each kind with its
 * own adapter, and opens a matching list or detail screen when a row is tapped. normalData sends
 * the stored query, URL segment, name id and saved token through the presenter. onResponse then
 * routes the reply by tag, refills the list the active adapter reads, and toggles the empty-state
 * image. Two book-series lists are read from ACache as JSON, or requested and written to the cache
 * when absent, so a tapped literature result can look up extra order and view data by series id.
 * The keyboard's search action replaces the query and repeats the request.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.activity.homepage.CostumeActivity;
import com.fentazo.yunjianart.activity.literature.ListDocActivity;
import com.fentazo.yunjianart.activity.literature.ListPalaceArchivesActivity;
import com.fentazo.yunjianart.adapter.SearchListAdapter;
import com.fentazo.yunjianart.adapter.SearchLiteratureListAdapter;
import com.fentazo.yunjianart.adapter.SearchToolListAdapter;
import com.fentazo.yunjianart.bean.ExtendJson;
import com.fentazo.yunjianart.bean.LiteratureBean;
import com.fentazo.yunjianart.bean.PalaceArchivesBean;
import com.fentazo.yunjianart.bean.SearchListBean;
import com.fentazo.yunjianart.bean.SearchLiteratureListBean;
import com.fentazo.yunjianart.databinding.ActivitySearchListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.SearchListModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表
 */
public class SearchListActivity extends BaseMvpActivity<SearchListModel> {
    /**
     * Intent extras read in initView. mSearchListId picks the list kind and adapter, mSearchUrl
     * and mSearchNameId go into the request, and mSearchContent holds the current query, which the
     * search action overwrites.
     */
    private String mSearchListId, mSearchUrl, mSearchContent, mSearchNameId;
    /**
     * Only the adapter matching mSearchListId is created in initView; the other two stay null.
     */
    private SearchListAdapter mAdapter;
    private SearchLiteratureListAdapter mSearchLiteratureListAdapter;
    /**
     * Rows for the first list kind, cleared and refilled by homeSearch on a successful reply.
     */
    private List<SearchListBean.DataBean> mBeanList = new ArrayList<>();
    private List<SearchListBean.DataBean.BooksListBean> mBooksListBeans = new ArrayList<>();
    private SearchToolListAdapter mSearchToolListAdapter;
    /**
     * Shared by the literature and tool adapters. Whichever one is active, homeSearch3 or
     * homeSearchTool replaces its contents, and the click handlers index into it by row position.
     */
    private List<SearchLiteratureListBean.DataBean> mLiteratureListBean = new ArrayList<>();
    private ActivitySearchListBinding mBinding;
    private ACache mACache;
    private Gson mGson;
    /**
     * Archive series parsed from the cache; searched by id when an archive result is tapped.
     */
    private List<PalaceArchivesBean.DataBean> mArchivesList = new ArrayList<>();
    /**
     * Order types of the last tapped archive row whose series had them; cleared before each copy.
     */
    private List<ExtendJson.OrderTypeBean> mOrderTypeBeans = new ArrayList<>();
    /**
     * Parsed extendJson of the matched archive series, reset to null before each lookup so an
     * earlier tap's value is not sent again.
     */
    private ExtendJson mExtendJson;
    /**
     * Literature series parsed from the cache, matched by id to supply extra JSON to the list
     * screen.
     */
    private List<LiteratureBean.DataBean> mLiteratureBeanData = new ArrayList<>();


    @Override
    public View getLayoutView() {
        // The binding is stored here so that initView and the listeners can reach the views
        // through mBinding.
        mBinding = ActivitySearchListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, mBinding.rlTitleBar);
        // ACache and Gson must exist before getArchivesBean and getLiteratureBean run further
        // down, because both read the cache and parse it with mGson.
        mACache = ACache.get(this);
        mGson = new Gson();
        Intent intent = getIntent();
        // Missing extras leave these fields null. A null mSearchListId binds no adapter, registers
        // no row listener, and makes normalData send no request.
        if (intent != null) {
            mSearchListId = intent.getStringExtra("搜索列表区分");
            mSearchUrl = intent.getStringExtra("搜索的接口");
            mSearchContent = intent.getStringExtra("搜的内容");
            mSearchNameId = intent.getStringExtra("对应的内容");
        }
        // Puts the incoming query into the box, or leaves the box empty when none was passed.
        mBinding.etSearch.setText(TextUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is built over the same list object that its response handler clears,
        // refills and then reports with notifyDataSetChanged.
        if (mSearchListId != null) {
            if (mSearchListId.equals("典籍列表")) {
                mAdapter = new SearchListAdapter(this, mBeanList);
                mBinding.rv.setAdapter(mAdapter);
            } else if (mSearchListId.equals("文献列表")) {
                mSearchLiteratureListAdapter = new SearchLiteratureListAdapter(this, mLiteratureListBean);
                mBinding.rv.setAdapter(mSearchLiteratureListAdapter);
            } else if (mSearchListId.equals("工具列表")) {
                // The tool adapter is built over mLiteratureListBean, the same list the literature
                // adapter uses; only one of the two exists for a given list kind.
                mSearchToolListAdapter = new SearchToolListAdapter(this, mLiteratureListBean);
                mBinding.rv.setAdapter(mSearchToolListAdapter);
            }
        }
        //get数据
        getArchivesBean();
        getLiteratureBean();
        //优化顺滑
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }


    /**
     * 文学
     */
    private void getLiteratureBean() {
        // Uses the cached JSON array of literature series when there is one. It is parsed with a
        // TypeToken for the generic list type and copied in only while mLiteratureBeanData is
        // empty, so repeated calls add no duplicates. When the cache is empty the series list is
        // requested instead, and literatureBooks stores the reply.
        String literatureBook = mACache.getAsString("literatureBookSeries");
        if (!TextUtils.isEmpty(literatureBook)) {
            List<LiteratureBean.DataBean> dataBeans = mGson.fromJson(literatureBook, new TypeToken<List<LiteratureBean.DataBean>>() {
            }.getType());
            if (mLiteratureBeanData.size() <= 0) {
                mLiteratureBeanData.addAll(dataBeans);
            }
        } else {
            mPresenter.getData(ApiConfig.LITERATURE_BOOKS, "literature/books/");
        }
    }

    /**
     * 宫廷档案
     */
    private void getArchivesBean() {
        // Same cache-or-request pattern as getLiteratureBean, for archive series under their own
        // cache key; palaceArchives stores the reply.
        String archiveBook = mACache.getAsString("archiveBookSeries");
        if (!TextUtils.isEmpty(archiveBook)) {
            List<PalaceArchivesBean.DataBean> dataBeans = mGson.fromJson(archiveBook, new TypeToken<List<PalaceArchivesBean.DataBean>>() {
            }.getType());
            if (mArchivesList.size() <= 0) {
                mArchivesList.addAll(dataBeans);
            }
        } else {
            mPresenter.getData(ApiConfig.PALACE_ARCHICES_LIST, "archives/books");
        }
    }

    @Override
    public void initListener() {
        mBinding.tvCancel.setOnClickListener(view -> back());
        // Acts only on the IME search action and returns false for other actions so they are
        // handled normally. An empty or one-character query after trimming is rejected with a
        // toast, and the previous query stays. Example: "  a " trims to "a", length 1, so no
        // request is sent.
        mBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String trim = mBinding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showInMiddle(this, "请输入要搜索的内容");
                    return true;
                } else if (trim.length() < 2) {
                    ToastUtils.showInMiddle(this, "查询关键字需最少两个字以上！");
                    return true;
                }
                // The accepted query replaces mSearchContent, so rows tapped later pass the new
                // text on.
                mSearchContent = trim;
                normalData();
                //隐藏键盘
                InPutUtils.hideInput(this);
                return true;
            }
            return false;
        });
        if (mSearchListId != null) {
            if (mSearchListId.equals("典籍列表")) {
                // Every row of the first kind opens the same detail screen with the URL, query and
                // name id; only the title comes from the tapped row.
                mAdapter.setOnClickListener(position -> {
                    Intent intent = new Intent(this, DetailsSearchListActivity.class);
                    intent.putExtra("搜索的接口", mSearchUrl);
                    intent.putExtra("搜的内容", mSearchContent);
                    intent.putExtra("对应的内容", mSearchNameId);
                    intent.putExtra("title", mBeanList.get(position).getName());
                    startActivity(intent);
                    inAnim();
                    //隐藏键盘
                    InPutUtils.hideInput(this);
                });
            } else if (mSearchListId.equals("文献列表")) {
                mSearchLiteratureListAdapter.setOnClickListener(position -> {
                    SearchLiteratureListBean.DataBean dataBean = mLiteratureListBean.get(position);
                    // Rows are dispatched on their type string. Any type other than Archive or
                    // Literature opens nothing, though the keyboard is still hidden.
                    if ("Archive".equals(dataBean.getType())) {
                        Intent intent = new Intent(this, ListPalaceArchivesActivity.class);
                        Bundle bundle = new Bundle();
                        if (dataBean.getSeriesId() != null) {
                            bundle.putString("书的id", dataBean.getSeriesId());
                        }
                        // The archive list screen gets the archive search path with the current
                        // query appended.
                        bundle.putString("宫廷档案列表id拼接", "archives?searchText=" + mSearchContent);
                        //获取字段
                        mExtendJson = null;
                        // Linear search for the archive series whose id equals the row's series
                        // id. Its extendJson is parsed, and when it has order types they are
                        // copied into mOrderTypeBeans and the loop stops. With no matching series,
                        // mExtendJson stays null and no order list is put in the bundle.
                        for (int i = 0; i < mArchivesList.size(); i++) {
                            if (dataBean.getSeriesId().equals(mArchivesList.get(i).getId())) {
                                mExtendJson = new Gson().fromJson(mArchivesList.get(i).getExtendJson(), ExtendJson.class);
                                if (mExtendJson != null) {
                                    if (mExtendJson.getOrderType() != null) {
                                        mOrderTypeBeans.clear();
                                        mOrderTypeBeans.addAll(mExtendJson.getOrderType());
                                        break;
                                    }
                                }
                            }
                        }
                        if (mExtendJson != null && mExtendJson.getOrderType() != null) {
                            // putParcelableArrayList takes an ArrayList of Parcelable, so the
                            // order-type list is cast to that type.
                            bundle.putParcelableArrayList("宫廷档案oder", (ArrayList<? extends Parcelable>) mExtendJson.getOrderType());
                        }
                        if (dataBean.getName() != null) {
                            bundle.putString("典籍文献列表", dataBean.getName());
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                        inAnim();
                    } else if ("Literature".equals(dataBean.getType())) {
                        Intent intent = new Intent(this, ListDocActivity.class);
                        // The query is appended to the literature search path. The first series
                        // whose id matches adds its list JSON and view JSON, each only when
                        // non-null, and then ends the loop.
                        intent.putExtra("字段标识", "literature?searchText=" + mSearchContent);
                        for (int i = 0; i < mLiteratureBeanData.size(); i++) {
                            if (dataBean.getSeriesId().equals(mLiteratureBeanData.get(i).getId())) {
                                String extendListJson = mLiteratureBeanData.get(i).getExtendListJson();
                                if (extendListJson != null) {
                                    intent.putExtra("文献资料oder", extendListJson);
                                }
                                String extendViewJson = mLiteratureBeanData.get(i).getExtendViewJson();
                                if (extendViewJson != null) {
                                    intent.putExtra("展示的view", extendViewJson);
                                }
                                break;
                            }
                        }
                        startActivity(intent);
                        inAnim();
                    }
                    //隐藏键盘
                    InPutUtils.hideInput(this);
                });
            } else if (mSearchListId.equals("工具列表")) {
                mSearchToolListAdapter.setOnClickListener(position -> {
                    SearchLiteratureListBean.DataBean dataBean = mLiteratureListBean.get(position);
                    // Each tool type maps to a helper that starts its own screen; an unrecognized
                    // type starts nothing.
                    if ("OfficialTitles".equals(dataBean.getType())) {
                        //官职
                        officialTitles();
                    } else if ("Artist".equals(dataBean.getType())) {
                        //书画家
                        artist();
                    } else if ("Taboo".equals(dataBean.getType())) {
                        //避讳字
                        taboo();
                    } else if ("Seal".equals(dataBean.getType())) {
                        //印鉴
                        seal();
                    } else if ("Inscribe".equals(dataBean.getType())) {
                        //落款
                        inscribe();
                    } else if ("Place".equals(dataBean.getType())) {
                        //地名
                        place();
                    } else if ("Clothes".equals(dataBean.getType())) {
                        //服饰
                        clothes();
                    }
                    //隐藏键盘
                    InPutUtils.hideInput(this);
                });
            }
        }
    }

    /**
     * 服饰list
     */
    private void clothes() {
        // Only the query is passed; the costume screen gets no query code, label or URL segment.
        Intent intent = new Intent(this, CostumeActivity.class);
        intent.putExtra("搜的内容", mSearchContent);
        startActivity(intent);
        inAnim();
    }

    /**
     * 官职
     */
    private void officialTitles() {
        // Officials and places both open ListPliceNameActivity. They differ only in the query code
        // (1004 here, 1003 for places), the list label and the URL segment, and these extras are
        // what tell the two apart.
        Intent intent = new Intent(this, ListPliceNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1004);
        bundle.putString("列表", "官职列表");
        bundle.putString("url", "officialpositions/");
        bundle.putString("name", mSearchContent);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * 地名
     */
    private void place() {
        Intent intent = new Intent(this, ListPliceNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1003);
        bundle.putString("列表", "地名列表");
        bundle.putString("url", "places/");
        bundle.putString("name", mSearchContent);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * 书画家
     */
    private void artist() {
        // Artists, taboo words and inscriptions all pass query code 1000 and put the query under
        // name1, not the name key used by officials and places. Each of the three opens its own
        // screen with its own label and URL segment.
        Intent intent = new Intent(this, ListBookDrawHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "书画家列表");
        bundle.putString("url", "artists/");
        bundle.putString("name1", mSearchContent);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * 避讳字
     */
    private void taboo() {
        // Same extras layout as artist, pointed at the taboo-word screen and URL segment.
        Intent intent = new Intent(this, ListTabooWordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "避讳字列表");
        bundle.putString("url", "taboos/");
        bundle.putString("name1", mSearchContent);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * 落款
     */
    private void inscribe() {
        Intent intent = new Intent(this, ListInscriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "落款列表");
        bundle.putString("url", "inscribes/");
        bundle.putString("name1", mSearchContent);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    /**
     * 印鉴
     */
    private void seal() {
        // Seals use query code 1001 but otherwise follow the name1 layout of the artist screen.
        Intent intent = new Intent(this, ListPrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1001);
        bundle.putString("列表", "印鉴列表");
        bundle.putString("url", "seals/");
        bundle.putString("name1", mSearchContent);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    @Override
    public void initData() {
        // The loading popup goes up before the first search; onResponse or onError takes it down
        // when a search reply arrives.
        mXpopupLoding.show();
        normalData();
    }

    /**
     * 正常的搜索数据
     */
    private void normalData() {
        // The saved token goes with every search kind. Each empty URL, query or name id is
        // replaced by an empty string, so no null reaches the presenter. The first list kind sends
        // no name id.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (mSearchListId != null) {
            if (mSearchListId.equals("典籍列表")) {
                mPresenter.getData(ApiConfig.HOME_SEARCH, !TextUtils.isEmpty(mSearchUrl) ? mSearchUrl : ""
                        , !TextUtils.isEmpty(mSearchContent) ? mSearchContent : ""
                        , token);
            } else if (mSearchListId.equals("文献列表")) {
                mPresenter.getData(ApiConfig.HOME_SEARCH_LITERATURE, !TextUtils.isEmpty(mSearchUrl) ? mSearchUrl : ""
                        , !TextUtils.isEmpty(mSearchContent) ? mSearchContent : ""
                        , !TextUtils.isEmpty(mSearchNameId) ? mSearchNameId : ""
                        , token);
            } else if (mSearchListId.equals("工具列表")) {
                mPresenter.getData(ApiConfig.HOME_SEARCH_TOOL, !TextUtils.isEmpty(mSearchUrl) ? mSearchUrl : ""
                        , !TextUtils.isEmpty(mSearchContent) ? mSearchContent : ""
                        , !TextUtils.isEmpty(mSearchNameId) ? mSearchNameId : ""
                        , token);
            }
        }
    }

    @Override
    public SearchListModel getModel() {
        return new SearchListModel();
    }

    @Override
    public void onResponse(int tag, Object[] obj) {
        // Routes by request tag; any tag not listed does nothing here except the popup check
        // below.
        switch (tag) {
            case ApiConfig.HOME_SEARCH:
                //典籍列表
                homeSearch(obj);
                break;
            case ApiConfig.HOME_SEARCH_LITERATURE:
                //文献列表
                homeSearch3(obj);
                break;
            case ApiConfig.HOME_SEARCH_TOOL:
                //工具列表
                homeSearchTool(obj);
                break;
            case ApiConfig.LITERATURE_BOOKS:
                //文学书籍列表
                literatureBooks(obj);
                break;
            case ApiConfig.PALACE_ARCHICES_LIST:
                //宫廷档案列表
                palaceArchives(obj);
                break;
        }
        // Only the search results close the loading popup; the cache fetches 145 and 109 leave it
        // open until the search result has arrived.
        if (tag != ApiConfig.LITERATURE_BOOKS && tag != ApiConfig.PALACE_ARCHICES_LIST) {
            mXpopupLoding.dismiss();
        }
    }

    /**
     * 宫廷档案列表
     */
    private void palaceArchives(Object[] obj) {
        // The archive series list is written to the cache as JSON only when it is non-empty, so an
        // empty or null reply leaves the cache as it was. mArchivesList is filled only when
        // getArchivesBean reads this cache.
        PalaceArchivesBean palaceArchivesBean = (PalaceArchivesBean) obj[0];
        if (palaceArchivesBean != null) {
            if (palaceArchivesBean.getData() != null) {
                if (palaceArchivesBean.getData().size() > 0) {
                    String json = mGson.toJson(palaceArchivesBean.getData());
                    mACache.put("archiveBookSeries", json);
                }
            }
        }
    }

    /**
     * 文献列表
     */
    private void literatureBooks(Object[] obj) {
        // Same as palaceArchives, for the literature series list and its own cache key;
        // mLiteratureBeanData is filled only by getLiteratureBean.
        LiteratureBean literatureBean = (LiteratureBean) obj[0];
        if (literatureBean != null) {
            if (literatureBean.getData() != null) {
                if (literatureBean.getData().size() > 0) {
                    String json = mGson.toJson(literatureBean.getData());
                    mACache.put("literatureBookSeries", json);
                }
            }
        }
    }

    private void homeSearchTool(Object[] obj) {
        // On success with data, the shared list is replaced. On the failure code the two message
        // helpers run and the old rows stay. In every case the adapter is notified and the empty
        // image updated, so a null reply with no earlier rows shows the empty image.
        SearchLiteratureListBean searchListBean = (SearchLiteratureListBean) obj[0];
        if (searchListBean != null) {
            if (searchListBean.getCode() == CodeConfig.SUCCESS) {
                if (searchListBean.getData() != null) {
                    mLiteratureListBean.clear();
                    mLiteratureListBean.addAll(searchListBean.getData());
                }
            } else if (searchListBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(searchListBean.getMsg(), searchListBean.getCode());
                CodeConfig.errorMsg(this, searchListBean.getError_msg(), searchListBean.getError_code());
            }
        }
        mSearchToolListAdapter.notifyDataSetChanged();
        isYesData4();
    }

    /**
     * INVISIBLE hides the empty image while rows exist but keeps its layout space; with zero rows
     * the image is shown.
     */
    private void isYesData4() {
        mBinding.ivNoData.setVisibility(mLiteratureListBean.size() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void homeSearch3(Object[] obj) {
        // Same handling as homeSearchTool, but it notifies the literature adapter that shares
        // mLiteratureListBean.
        SearchLiteratureListBean searchListBean = (SearchLiteratureListBean) obj[0];
        if (searchListBean != null) {
            if (searchListBean.getCode() == CodeConfig.SUCCESS) {
                if (searchListBean.getData() != null) {
                    mLiteratureListBean.clear();
                    mLiteratureListBean.addAll(searchListBean.getData());
                }
            } else if (searchListBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(searchListBean.getMsg(), searchListBean.getCode());
                CodeConfig.errorMsg(this, searchListBean.getError_msg(), searchListBean.getError_code());
            }
        }
        mSearchLiteratureListAdapter.notifyDataSetChanged();
        isYesData3();
    }

    private void isYesData3() {
        mBinding.ivNoData.setVisibility(mLiteratureListBean.size() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void homeSearch(Object[] obj) {
        // Same success and failure handling as the other search handlers, applied to mBeanList and
        // the first-kind adapter.
        SearchListBean searchListBean = (SearchListBean) obj[0];
        if (searchListBean != null) {
            if (searchListBean.getCode() == CodeConfig.SUCCESS) {
                if (searchListBean.getData() != null) {
                    mBeanList.clear();
                    mBeanList.addAll(searchListBean.getData());
                }
            } else if (searchListBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(searchListBean.getMsg(), searchListBean.getCode());
                CodeConfig.errorMsg(this, searchListBean.getError_msg(), searchListBean.getError_code());
            }
        }
        mAdapter.notifyDataSetChanged();
        isYesData();
    }

    private void isYesData() {
        mBinding.ivNoData.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onError(int tag, Throwable e) {
        // A failed request changes no list. It only re-checks the empty image against the rows
        // already shown, and the popup is then dismissed for any tag, cache fetches included.
        switch (tag) {
            case ApiConfig.HOME_SEARCH:
                isYesData();
                break;
            case ApiConfig.HOME_SEARCH_LITERATURE:
                isYesData3();
                break;
            case ApiConfig.HOME_SEARCH_TOOL:
                isYesData4();
                break;
        }
        mXpopupLoding.dismiss();
    }

    /**
     * 搜索输入框中的内容
     */
    private void ListSearch() {
        // Applies the same checks as the search action, with a different empty-input toast, and
        // also shows the loading popup before sending the request.
        String trim = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showInMiddle(this, "请输入搜索内容");
            return;
        }
        if (trim.length() < 2) {
            ToastUtils.showInMiddle(this, "查询关键字需最少两个字以上！");
            return;
        }
        mXpopupLoding.show();
        mSearchContent = trim;
        normalData();
        //隐藏键盘
        InPutUtils.hideInput(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through back(), so it finishes with the same exit animation as
        // the cancel button.
        back();
    }

    /**
     * 返回
     */
    private void back() {
        finish();
        outAnimAlph();
    }
}
