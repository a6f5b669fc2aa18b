/*
 * Lists costumes page by page from COSTUME_LIST, sending every request with one shared parameter
 * map (mSettingMap) that holds pageIndex, queryText and the chosen filter values. Search (from the
 * popup or an intent extra), the clear button, the filter popup, pull-to-refresh and load-more
 * each rewrite that map and call the presenter with a load status. onResponse routes by request
 * code, and result[1] carries the load status back so coxtumeList can decide whether to replace or
 * append rows. The list, the last response bean and the map are static, so they are cleared in
 * onDestroy along with the static click listeners of the child adapters.
 */
package com.fentazo.yunjianart.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.adapter.CostumeAdapter;
import com.fentazo.yunjianart.adapter.CostumeChildGridAdapter;
import com.fentazo.yunjianart.adapter.CostumeChildLinearAdapter;
import com.fentazo.yunjianart.bean.CostumeBean;
import com.fentazo.yunjianart.bean.ScreenListBean;
import com.fentazo.yunjianart.databinding.ActivityCostumeBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CostumeModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.Popup.AlpaAnim;
import com.fentazo.yunjianart.view.Popup.CostumeScreenPopupView;
import com.fentazo.yunjianart.view.Popup.CostumeSearchPopupView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服饰列表
 */
public class CostumeActivity extends BaseMvpActivity<CostumeModel> {

    private ActivityCostumeBinding mBinding;

    /**
     * The adapter is given this same list object, so filling or clearing it here changes what the
     * adapter shows.
     */
    private static final List<CostumeBean.DataBean> mCostumeBeanList = new ArrayList<>();
    /**
     * Replaced by each successful list response; item clicks read the keywords from it.
     */
    private static CostumeBean mBean = new CostumeBean();
    private static final Map<String, Object> mSettingMap = new HashMap<>();
    private CostumeAdapter mCostumeAdapter;
    /**
     * Index of the last page that arrived, starting at 1.
     */
    private int mPage = 1;
    private CostumeScreenPopupView mCostumeScreenPopupView;

    private String mSearchContent;


    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
        outAnim();
    }


    @Override
    public View getLayoutView() {
        mBinding = ActivityCostumeBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        getDataExtra();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also receives the initial empty bean; later beans reach it through setData.
        mCostumeAdapter = new CostumeAdapter(this, mCostumeBeanList, mBean);
        mBinding.rv.setAdapter(mCostumeAdapter);
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // A non-empty string under this key starts a search at once with that text.
            mSearchContent = intent.getStringExtra("\u641c\u7684\u5185\u5bb9");
            if (!TextUtils.isEmpty(mSearchContent)) {
                searchText(mSearchContent);
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });

        searchListener();

        srlListener();

        rvListener();
    }

    private void rvListener() {
        mCostumeAdapter.setOnClickListener(position -> DetailsListener(position));
        // These listeners are static on the child adapters and capture this activity, which is why
        // onDestroy sets them back to null.
        CostumeChildGridAdapter.setOnClickListener((costumeId, position) -> DetailsChildListener(costumeId, position));
        CostumeChildLinearAdapter.setOnClickListener((costumeId, position) -> DetailsChildListener(costumeId, position));
    }

    private void DetailsChildListener(String costumeId, int position) {
        Intent intent = new Intent(this, DetailsCostumeActivity.class);
        intent.putExtra("costumeId", costumeId);
        //详情页据此滚动到对应的子项
        intent.putExtra("costumePosition", position);
        intent.putStringArrayListExtra("keywords", (ArrayList<String>) mBean.getKeyWords());
        startActivity(intent);
        inAnim();
    }

    private void DetailsListener(int position) {
        // The position indexes the static list that the adapter was built on, so the two stay in
        // step.
        CostumeBean.DataBean dataBean = mCostumeBeanList.get(position);
        Intent intent = new Intent(this, DetailsCostumeActivity.class);
        intent.putExtra("costumeId", dataBean.getId());
        intent.putStringArrayListExtra("keywords", (ArrayList<String>) mBean.getKeyWords());
        startActivity(intent);
        inAnim();
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void loadMore() {
        // The next page is requested; mPage moves forward only when that page arrives.
        mSettingMap.put("pageIndex", mPage + 1);
        // Example: with mPage 2 this asks for page 3. A successful MORE_LOAD response raises mPage
        // to 3. An error or a non-success code leaves it at 2, so the next load-more asks for page
        // 3 again.
        mPresenter.getData(ApiConfig.COSTUME_LIST, mSettingMap, LoadStatusConfig.MORE_LOAD);
    }

    private void refresh() {
        // REFRESH_LOAD makes coxtumeList clear the list before adding page 1. Pull-to-refresh and
        // the filter popup's confirm both come through here.
        mPage = 1;
        mSettingMap.put("pageIndex", 1);
        mPresenter.getData(ApiConfig.COSTUME_LIST, mSettingMap, LoadStatusConfig.REFRESH_LOAD);
        mDialog.show();
    }


    private void searchListener() {

        //搜索的点击，进入搜索界面
        mBinding.rtvSearch.setOnClickListener(v -> searchView());

        //筛选的点击，进入筛选界面
        mBinding.rrbScreen.setOnClickListener(v -> screenView());

        //搜索框的删除按钮
        mBinding.tvClose.setOnClickListener(v -> {
            v.setVisibility(View.INVISIBLE);
            mBinding.rtvSearch.setText("");
            // queryText stays in the map as an empty string rather than being removed, and the
            // other filters are kept.
            mSettingMap.put("queryText", "");
            mPage = 1;
            mSettingMap.put("pageIndex", 1);
            mPresenter.getData(ApiConfig.COSTUME_LIST, mSettingMap, LoadStatusConfig.NORMAL_LOAD);
            mDialog.show();
        });

    }

    /**
     * 服饰筛选界面
     */
    private void screenView() {
        // Created once and reused on later openings, so the same popup object keeps its state
        // between them.
        if (mCostumeScreenPopupView == null) mCostumeScreenPopupView = new CostumeScreenPopupView(this, this);
        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .autoOpenSoftInput(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(mCostumeScreenPopupView)
                .show();
        // Set on each opening, replacing the listener given to this popup before.
        mCostumeScreenPopupView.setOnClickListener(new CostumeScreenPopupView.OnClickListener() {
            @Override
            public void OnClick(Map<String, String> map) {

                //判断是否有筛选的条件
                boolean hasScreen = false;
                // Example: the values "" and "red" give hasScreen true; a map of only empty
                // strings gives false.
                for (String value : map.values()) {
                    if (!TextUtils.isEmpty(value)) {
                        hasScreen = true;
                    }
                }

                //判断是否有筛选
                if (hasScreen) {
                    mBinding.rrbScreen.setSelected(true);
                } else {
                    mBinding.rrbScreen.setSelected(false);
                }

                // Merges into the existing parameters, so keys missing from map keep their earlier
                // values and empty values overwrite earlier ones.
                mSettingMap.putAll(map);
                refresh();
            }

            @Override
            public void OnReset() {
                // Only the button state changes here; the map and the list are left as they were.
                mBinding.rrbScreen.setSelected(false);
            }
        });
    }

    /**
     * 搜索界面
     */
    private void searchView() {
        // A fresh search popup is built each time it is opened.
        CostumeSearchPopupView costumeSearchPopupView = new CostumeSearchPopupView(this);
        new XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .autoOpenSoftInput(true)
                .customAnimator(new AlpaAnim())
                .asCustom(costumeSearchPopupView)
                .show();

        // The cast chooses the listener interface the lambda implements.
        costumeSearchPopupView.setOnClickListener((CostumeSearchPopupView.OnClickListener) s -> searchText(s));
    }

    private void searchText(String searchText) {
        mBinding.tvClose.setVisibility(View.VISIBLE);
        mBinding.rtvSearch.setText(searchText);
        mSettingMap.put("queryText", searchText);
        mPage = 1;
        mSettingMap.put("pageIndex", 1);
        mPresenter.getData(ApiConfig.COSTUME_LIST, mSettingMap, LoadStatusConfig.NORMAL_LOAD);
        mDialog.show();
    }


    @Override
    public void initData() {
        mDialog.show();
        // Sends the current page, which is 1 unless it has already moved.
        mSettingMap.put("pageIndex", mPage);
        mPresenter.getData(ApiConfig.COSTUME_LIST, mSettingMap, LoadStatusConfig.NORMAL_LOAD);
    }

    /**
     * 筛选的请求数据
     *
     * @param map
     */
    public void getData(Map<String, String> map) {
        // Filter option requests; their results go to screenList and fill the filter popup.
        mPresenter.getData(ApiConfig.SCREEN_LIST, map, LoadStatusConfig.NORMAL_LOAD);
    }

    public void refreshData(Map<String, String> map) {
        mPresenter.getData(ApiConfig.SCREEN_LIST, map, LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public CostumeModel getModel() {
        return new CostumeModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Both refresh and load-more indicators are stopped on every error, whichever request
        // failed.
        mDialog.dismiss();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        switch (requestCode) {
            case ApiConfig.COSTUME_LIST:
                ToastUtils.showInMiddle(this, "请求超时");
                break;

            case ApiConfig.SCREEN_LIST:
                ToastUtils.showInMiddle(this, "筛选错误");
                break;
        }

    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        switch (requestCode) {
            case ApiConfig.COSTUME_LIST:
                coxtumeList(result);
                break;

            case ApiConfig.SCREEN_LIST:
                screenList(result);
                break;
        }
    }

    private void screenList(Object[] result) {
        // result[0] is the response bean and result[1] is the load status that was passed with the
        // request.
        ScreenListBean bean = (ScreenListBean) result[0];
        int requestCode = (int) result[1];
        if (requestCode == LoadStatusConfig.NORMAL_LOAD) {
            if (bean != null) {
                if (bean.getCode() == CodeConfig.SUCCESS) {
                    // Relies on mCostumeScreenPopupView, which is only non-null after screenView
                    // has run.
                    mCostumeScreenPopupView.setNormalData(bean.getClothesNumber(),bean.getData1(),bean.getData2(),bean.getData3(),bean.getIdentityDetailedlist());
                } else {
                    CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                }
            }
        } else if (requestCode == LoadStatusConfig.REFRESH_LOAD) {
            if (bean != null) {
                if (bean.getCode() == CodeConfig.SUCCESS) {
                    mCostumeScreenPopupView.setRefreshData(bean.getClothesNumber(),bean.getData1(),bean.getData2(),bean.getData3(),bean.getIdentityDetailedlist());
                } else {
                    CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                }
            }
        }
        mDialog.dismiss();
    }

    private void coxtumeList(Object[] result) {
        CostumeBean bean = (CostumeBean) result[0];
        int requestCode = (int) result[1];
        // The list is cleared before the null and code checks, so a NORMAL or REFRESH response
        // with no bean or an error code still empties it.
        if (requestCode == LoadStatusConfig.NORMAL_LOAD || requestCode == LoadStatusConfig.REFRESH_LOAD) {
            mCostumeBeanList.clear();
        }
        if (bean == null) return;

        if (bean.getCode() == CodeConfig.SUCCESS) {
            mBean = bean;
            if (requestCode == LoadStatusConfig.MORE_LOAD) mPage++;
            mCostumeAdapter.setData(bean);
            List<CostumeBean.DataBean> data = bean.getData();
            if (data != null) {
                // An empty page turns off load-more. Example: if page 4 returns 0 items, load-more
                // stays off until a later response returns items.
                mBinding.srl.setEnableLoadMore(data.size() > 0);
                mCostumeBeanList.addAll(data);
            }
            mCostumeAdapter.notifyDataSetChanged();
        } else {
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These statics outlive the instance, so they are emptied here; mBean is left holding the
        // last response.
        mCostumeBeanList.clear();
        mSettingMap.clear();
        CostumeChildGridAdapter.setOnClickListener(null);
        CostumeChildLinearAdapter.setOnClickListener(null);
    }
}
