/*
 * Runs a search screen where the user picks a search type (album, note or user), optionally a note
 * category from a grid filled by a server request, and types a query. Pressing the keyboard's
 * search key opens SearchHomeListActivity with the type, query and category as extras. The query
 * is then saved to a history list stored in shared preferences under "home_search". mType and
 * mCategoryId are shared between the tab clicks, the category grid and searchData. initListener
 * uses the adapters that initView creates, so initView must run first.
 */
package com.fentazo.yunjianart.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentazo.yunjianart.adapter.RvAlbumSearchAdapter;
import com.fentazo.yunjianart.adapter.RvSearchLiShiAdapter;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.bean.SearchHomeLiShiBean;
import com.fentazo.yunjianart.databinding.ActivitySearchHomeAcrivityBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.SearchHomeModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.GridSpacingItemDecoration;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 搜索页面
 */
public class SearchHomeAcrivity extends BaseMvpActivity<SearchHomeModel> {
    /**
     * Set in getLayoutView; every other method reaches its views through it, so getLayoutView must
     * run before them.
     */
    private ActivitySearchHomeAcrivityBinding mBinding;
    private List<FountTagBean.DataBean.FunctionBean> mFunctionBeanList = new ArrayList<>();
    /**
     * Backs the category grid adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<FountTagBean.DataBean.NoteCategoryBean> mNoteCategoryBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonCZCategoriesBean> mSonCZCategoriesBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonGYCategoriesBean> mSonGYCategoriesBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonKXCategoriesBean> mSonKXCategoriesBeanList = new ArrayList<>();
    private List<FountTagBean.DataBean.NoteCategoryBean.SonZSCategoriesBean> mSonZSCategoriesBeanList = new ArrayList<>();
    private RvAlbumSearchAdapter mAlbumSearchAdapter;
    private RvSearchLiShiAdapter mLiShiAdapter;
    /**
     * "1" is album, "2" note, "3" user, as set by the click methods; the default matches the album
     * tab that initView selects.
     */
    private String mType = "1";
    /**
     * History shown by mLiShiAdapter, newest first; each change is written back under
     * "home_search".
     */
    private List<SearchHomeLiShiBean> mLiShiBeans = new ArrayList<>();
    /**
     * mCategoryId stays null until a category is tapped or initNote resets it to an empty string.
     */
    private String mCategoryId, mCategoryOther;

    // 清除历史记录
    private void liShi() {
        mLiShiBeans.clear();
        mLiShiAdapter.notifyDataSetChanged();
        // Writing the now-empty list overwrites the stored history, so the clear survives a
        // restart.
        SharedPrefrenceUtils.putSerializableList(SearchHomeAcrivity.this, "home_search", mLiShiBeans);
        mBinding.llLiShi.setVisibility(View.GONE);
    }

    private void back() {
        finish();
        outAnimAlph();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 点击用户
     */
    private void clickUser() {
        mBinding.tvUser.setEnabled(true);
        // Exactly one of the three tabs ends up selected; the selected state drives their
        // highlighting.
        mBinding.tvUser.setSelected(true);
        mBinding.tvAlbum.setSelected(false);
        mBinding.tvNote.setSelected(false);

        // The category grid is only shown for note searches.
        mBinding.llFenLei.setVisibility(View.GONE);
        mType = "3";

        // Drops any category chosen on the note tab so it is not sent with a user search.
        initNote();

        InPutUtils.showInput(mBinding.etSearch, this);
    }

    /**
     * 点击笔记
     */
    private void clickNote() {
        mBinding.tvNote.setEnabled(true);
        mBinding.tvNote.setSelected(true);
        mBinding.tvAlbum.setSelected(false);
        mBinding.tvUser.setSelected(false);

        mBinding.llFenLei.setVisibility(View.VISIBLE);
        mType = "2";

        InPutUtils.showInput(mBinding.etSearch, this);
    }

    /**
     * 点击专辑
     */
    private void clickAlbum() {
        mBinding.tvAlbum.setEnabled(true);
        mBinding.tvAlbum.setSelected(true);
        mBinding.tvNote.setSelected(false);
        mBinding.tvUser.setSelected(false);

        mBinding.llFenLei.setVisibility(View.GONE);
        mType = "1";

        initNote();

        InPutUtils.showInput(mBinding.etSearch, this);
    }

    private void initNote() {
        // Reset to an empty string, so after a tab switch the category extra is "" rather than
        // null.
        mCategoryId = "";
        for (int i = 0; i < mNoteCategoryBeanList.size(); i++) {
            mNoteCategoryBeanList.get(i).setChecked(false);
        }

        mAlbumSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivitySearchHomeAcrivityBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(SearchHomeAcrivity.this, mBinding.rlTitleBar);
        CacheActivity.addActivity(this);
        mBinding.tvAlbum.setSelected(true);
        initRvSelect();
        initRvLiShi();
        // Runs after both RecyclerViews are set up, because it notifies an adapter and toggles the
        // history panel.
        getLiShiData();
        initEditJD();
    }

    private void getLiShiData() {
        List<SearchHomeLiShiBean> lishi = SharedPrefrenceUtils.getSerializableList(SearchHomeAcrivity.this, "home_search");
        // A null result means nothing was stored; the history panel then keeps its layout-defined
        // visibility.
        if (lishi != null) {
            mLiShiBeans.addAll(lishi);
            mAlbumSearchAdapter.notifyDataSetChanged();

            if (mLiShiBeans.size() > 0) {
                mBinding.llLiShi.setVisibility(View.VISIBLE);
            } else {
                mBinding.llLiShi.setVisibility(View.GONE);
            }
        }
    }

    // 历史记录
    private void initRvLiShi() {
        mBinding.rvLiShiSouSuo.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvLiShiSouSuo.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        mLiShiAdapter = new RvSearchLiShiAdapter(SearchHomeAcrivity.this, mLiShiBeans);
        mBinding.rvLiShiSouSuo.setAdapter(mLiShiAdapter);
    }

    /*
     * 笔记筛选
     */
    private void initRvSelect() {
        mBinding.rvZhiDingFenFei.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvZhiDingFenFei.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        mAlbumSearchAdapter = new RvAlbumSearchAdapter(SearchHomeAcrivity.this, mNoteCategoryBeanList);
        mBinding.rvZhiDingFenFei.setAdapter(mAlbumSearchAdapter);
    }

    /**
     * 延时让输入框获取焦点并弹出键盘
     */
    private void initEditJD() {
        // The 500 ms delay on the application handler lets the layout settle before focus is
        // requested and the keyboard shown.
        BaseApplication.getHandler().postDelayed(() -> {
            mBinding.etSearch.setFocusable(true);
            mBinding.etSearch.setFocusableInTouchMode(true);
            mBinding.etSearch.setCursorVisible(true);
            mBinding.etSearch.requestFocus();
            InPutUtils.showInput(mBinding.etSearch, SearchHomeAcrivity.this);
        }, 500);
    }

    @Override
    public void initListener() {
        // 专辑
        mBinding.tvAlbum.setOnClickListener(v -> clickAlbum());
        // 笔记
        mBinding.tvNote.setOnClickListener(v -> clickNote());
        // 用户
        mBinding.tvUser.setOnClickListener(v -> clickUser());
        // 取消
        mBinding.tvCarcel.setOnClickListener(v -> {
            back();
        });
        // 历史记录清除
        mBinding.tvLiShiClear.setOnClickListener(v -> {
            liShi();
        });
        // Single choice: every category is unchecked, then the tapped one is checked. Tapping it
        // again keeps it selected.
        mAlbumSearchAdapter.setOnClickListener((view, position) -> {
            for (int j = 0; j < mNoteCategoryBeanList.size(); j++) {
                mNoteCategoryBeanList.get(j).setChecked(false);
            }
            FountTagBean.DataBean.NoteCategoryBean categoryBean = mNoteCategoryBeanList.get(position);
            categoryBean.setChecked(true);
            mCategoryId = categoryBean.getId();
            mAlbumSearchAdapter.notifyDataSetChanged();
        });
        // 搜索
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mBinding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.showInMiddle(this, "请输入要搜索的内容");
                    return true;
                }
                searchData();
                return true;
            }
            return false;
        });
        // 历史记录搜索
        mLiShiAdapter.setOnClickListener((position) -> {
            // The tapped entry only fills the search box; no search starts, and its stored type
            // and category are not restored.
            String search = mLiShiBeans.get(position).getSearch();
            mBinding.etSearch.setText(search);
            mBinding.etSearch.setSelection(search.length());
            // 把点击的历史记录 放在第一
            mLiShiBeans.add(0, mLiShiBeans.get(position));
            mLiShiBeans.remove(position + 1);
            SharedPrefrenceUtils.putSerializableList(SearchHomeAcrivity.this, "home_search", mLiShiBeans);
            mLiShiAdapter.notifyDataSetChanged();

            InPutUtils.showInput(mBinding.etSearch, this);
        });
    }

    /**
     * 去搜索页面
     */
    private void searchData() {
        String search = mBinding.etSearch.getText().toString().trim();
        // Blank text starts nothing and records no history.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // The extra category text is read and sent whatever the current type is.
        mCategoryOther = mBinding.etSearchOther.getText().toString().trim();
        Intent intent = new Intent(SearchHomeAcrivity.this, SearchHomeListActivity.class);
        intent.putExtra("home_type", mType);
        intent.putExtra("home_search2", search);
        intent.putExtra("home_category_id", mCategoryId);
        intent.putExtra("home_category_other", mCategoryOther);
        startActivity(intent);
        inAnimAlph();

        // History is saved only after the result screen has been started, with the same values
        // that were passed as extras.
        liShiKeep(mType, search, mCategoryId, mCategoryOther);

        InPutUtils.hideInput(this);
    }

    /**
     * 保存历史记录
     */
    private void liShiKeep(String type, String search, String category_id, String category_other) {
        // Duplicates are found by query text alone. The same text with another type or category is
        // not added again, the existing entry keeps its place, and nothing is persisted.
        if (mLiShiBeans.size() > 0) {
            for (int i = 0; i < mLiShiBeans.size(); i++) {
                if (mLiShiBeans.get(i).getSearch().equals(search)) {
                    return;
                }
            }
            // New searches go to the front, so the list stays newest first.
            mLiShiBeans.add(0, new SearchHomeLiShiBean(type, search, category_id, category_other));
        } else {
            mLiShiBeans.add(0, new SearchHomeLiShiBean(type, search, category_id, category_other));
        }
        SharedPrefrenceUtils.putSerializableList(SearchHomeAcrivity.this, "home_search", mLiShiBeans);
        mLiShiAdapter.notifyDataSetChanged();
        // The list always has an entry here, so this branch shows the history panel.
        if (mLiShiBeans.size() > 0) {
            mBinding.llLiShi.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLiShi.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The stored identifier is sent with the category request; the reply arrives in
        // onResponse.
        String uuid = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.SEARCH_NOTE, "note/getCategory/", uuid);
    }

    @Override
    public SearchHomeModel getModel() {
        return new SearchHomeModel();
    }

    @Override
    public void onResponse(int id, Object[] objects) {
        // objects[0] is cast without checking id, so the category request must be the only one
        // this screen makes.
        FountTagBean fountTagBean = (FountTagBean) objects[0];
        if (fountTagBean != null) {
            if (fountTagBean.getCode() == CodeConfig.SUCCESS) {
                if (fountTagBean.getData() != null) {
                    // The list is cleared only on success with non-null data. On failure or
                    // missing data, earlier categories stay.
                    mNoteCategoryBeanList.clear();
                    if (fountTagBean.getData().getNoteCategory() != null) {
                        mNoteCategoryBeanList.addAll(fountTagBean.getData().getNoteCategory());
                    }
                }
            } else if (fountTagBean.getCode() == CodeConfig.FAIL) {
                // On the FAIL code, both the message/code pair and the error message/code pair are
                // handed to CodeConfig.
                CodeConfig.abnormal(fountTagBean.getMsg(), fountTagBean.getCode());
                CodeConfig.errorMsg(this, fountTagBean.getError_msg(), fountTagBean.getError_code());
            }
        }
        // The grid is refreshed on every response, including failures.
        mAlbumSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int id, Throwable throwable) {

    }
}
