/*
 * Shows a list of books returned by a search whose endpoint, query text, matching id and title all
 * come from the launching intent. initData sends one search request; the reply copies the first
 * result group's book list into a list shared with the adapter, and tapping a row opens the
 * reading screen with that book. A no-data image is shown when the list is still empty after a
 * reply or an error.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.books.DetailsReadActivity;
import com.fentazo.yunjianart.adapter.DetailsSearchListAdapter;
import com.fentazo.yunjianart.bean.SearchListBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsSearchListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsSearchListModel;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.ColorDividerItemDecoration;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击每个地方的列表
 */
public class DetailsSearchListActivity extends BaseMvpActivity<DetailsSearchListModel> {

    private ActivityDetailsSearchListBinding mBinding;
    /**
     * The adapter keeps this instance, so results are copied in with clear and addAll and the list
     * is never reassigned.
     */
    private List<SearchListBean.DataBean.BooksListBean> mBooksListBeans = new ArrayList<>();
    private DetailsSearchListAdapter mDetailsSearchListAdapter;
    private String mSearchUrl;
    private String mSearchContent;
    private String mSearchNameId;
    private String mTitle;
    private SearchListBean.DataBean mDataBean;

    /**
     * 退出
     */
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
        mBinding = ActivityDetailsSearchListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // mBinding is already set here, so the status bar and the title view in getDataExtra can
        // use it.
        StatusBarUtil.setStatusBar(this, mBinding.rlTitleBar);

        getDataExtra();
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Divider decoration uses the arguments 0 and 10; rows are laid out in a vertical list.
        mDetailsSearchListAdapter = new DetailsSearchListAdapter(this,mBooksListBeans);
        mBinding.rv.setAdapter(mDetailsSearchListAdapter);
        mBinding.rv.addItemDecoration(new ColorDividerItemDecoration(0, 10));
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mSearchUrl = intent.getStringExtra("搜索的接口");//搜索的接口
            mSearchContent = intent.getStringExtra("搜的内容");//搜的内容
            mSearchNameId = intent.getStringExtra("对应的内容");//对应的内容
            mTitle = intent.getStringExtra("title");//标题
            // A title "A" is shown as "A详情列表"; an empty or missing title shows nothing.
            mBinding.tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle + "详情列表");
        }
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(view -> back());
        // The position indexes mBooksListBeans directly, and the tapped book is passed as a
        // Serializable extra under "搜索详情".
        mDetailsSearchListAdapter.setOnClickListener(position -> {
            Intent intent = new Intent(this, DetailsReadActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("搜索详情", mBooksListBeans.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
            inAnim();
        });
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        String uniqueness = SharedPrefrenceUtils.getString(this, "唯一标识");
        // Null or empty intent values are sent as empty strings, so the request always gets four
        // strings plus the stored identifier.
        mPresenter.getData(ApiConfig.HOME_SEARCH2, !TextUtils.isEmpty(mSearchUrl) ? mSearchUrl : "", !TextUtils.isEmpty(mSearchContent) ? mSearchContent : "", !TextUtils.isEmpty(mSearchNameId) ? mSearchNameId : "", uniqueness);
    }

    @Override
    public DetailsSearchListModel getModel() {
        return new DetailsSearchListModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        switch (requestCode) {
            case ApiConfig.HOME_SEARCH2:
                isYesData2();
                break;
        }
    }

    private void isYesData2() {//什么都没有加载到
        // INVISIBLE rather than GONE keeps the image's layout space when results exist.
        mBinding.ivNoData.setVisibility(mBooksListBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        mXpopupLoding.dismiss();
        switch (requestCode) {
            case ApiConfig.HOME_SEARCH2:
                homeSearch2(results);
                break;
        }
    }

    private void homeSearch2(Object[] results) {
        SearchListBean bean = (SearchListBean) results[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {//成功
                // Only the first group in the data array is read; any later groups are ignored.
                if (bean.getData() != null && bean.getData().size() > 0) {//有数据
                    // If the group's book list is null, the previous rows are kept and the list is
                    // not cleared.
                    if (bean.getData().get(0).getBooksList() != null) {//有数据
                        mBooksListBeans.clear();
                        mBooksListBeans.addAll(bean.getData().get(0).getBooksList());
                    }
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Runs for every reply, even a null bean or a FAIL code, so the list and the no-data image
        // always match the current rows.
        mDetailsSearchListAdapter.notifyDataSetChanged();
        isYesData2();
    }
}
