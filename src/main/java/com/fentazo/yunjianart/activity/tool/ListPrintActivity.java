/*
 * Shows a paged, sortable list of seal records, loaded through the presenter and shown in a
 * RecyclerView inside a pull-to-refresh layout. Intent extras fill mUrl and mMap. autoRefresh
 * starts each load, which runs onRefresh and then normalData. Replies arrive in onResponse, and
 * listPrint either replaces or extends mDataBeans, the same list instance given to the adapter.
 * The sort headers change the shared order code and reset the page. onError rolls back a failed
 * page and shows a placeholder when the list is empty.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListYJAdapter;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.ActivityListPrintBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListPrintModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPrintActivity extends BaseMvpActivity<ListPrintModel> {
    private ActivityListPrintBinding mBinding;
    private Bundle mBundle;
    /**
     * Query parameters sent with every request and forwarded to the visible-list screen; extras
     * can add a search text or replace the whole map.
     */
    private Map<String, String> mMap = new HashMap<>();
    private String mUrl;
    private RvListYJAdapter mYjAdapter;
    private List<ListPrintBean.DataBean> mDataBeans = new ArrayList<>();
    private ListPrintBean mBean = new ListPrintBean();
    /**
     * Current 1-based page; it is raised before a load-more and lowered again if that load fails.
     */
    private int mPage = 1;
    /**
     * Sort code sent with each request: seal gives "1"/"2", author "3"/"4" and word count "5"/"6".
     * The default "1" matches the seal header's first code.
     */
    private String oder = "1";
    /**
     * Each flag picks which code the next tap on its header uses. A true flag gives the up icon
     * and the odd code; the flag then flips.
     */
    boolean isWordNumberCheck = true;
    boolean isAuthorCheck = true;
    /**
     * Starts false, unlike the other two flags, so the first tap on seal gives "2", the reverse of
     * the default "1" the list first loads with.
     */
    boolean isSealCheck = false;

    /**
     * 可视化列表
     */
    private void visibleList() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, ListVisibleActivity.class);
            intent.putExtra("url", TextUtils.isEmpty(mUrl) ? "" : mUrl);
            // putExtra has no Map overload, so the map must be passed as Serializable; the default
            // HashMap is.
            intent.putExtra("map", (Serializable) mMap);
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * Alternates the word-count order: the first tap gives "5" with the up icon, the next gives
     * "6" with the down icon, and so on.
     */
    private void wordNumber() {
        if (isWordNumberCheck) {
            mBinding.tvOderWordNumber.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderWordNumber.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "5";
            isWordNumberCheck = false;
        } else {
            mBinding.tvOderWordNumber.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderWordNumber.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "6";
            isWordNumberCheck = true;
        }
        // Greys out the other two headers so only one sort looks active.
        mBinding.tvOderSeal.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderSeal.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_down_no);
        // Restarts at page 1. The NORMAL_LOAD request makes listPrint clear the old rows.
        // autoRefresh shows the header and also fires onRefresh, which resets the page too.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    private void author() {
        if (isAuthorCheck) {
            mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "3";
            isAuthorCheck = false;
        } else {
            mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "4";
            isAuthorCheck = true;
        }
        mBinding.tvOderSeal.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderSeal.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOderWordNumber.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderWordNumber.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    private void seal() {
        if (isSealCheck) {
            mBinding.tvOderSeal.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderSeal.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "1";
            isSealCheck = false;
        } else {
            mBinding.tvOderSeal.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderSeal.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "2";
            isSealCheck = true;
        }
        mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOderWordNumber.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderWordNumber.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    private void goHome() {
        // Opens MainActivity without finishing this screen, using the exit animation.
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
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
    public View getLayoutView() {
        // mBinding is assigned only here, and every other method reads views through it.
        mBinding = ActivityListPrintBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Reads the extras before the adapter exists, so the title, URL and map are set before any
        // load.
        getDataExtra();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same mDataBeans instance that listPrint later clears and fills, so
        // notifyDataSetChanged is enough to refresh it.
        mYjAdapter = new RvListYJAdapter(this, mDataBeans, mBean);
        mBinding.rv.setAdapter(mYjAdapter);
    }

    private void getDataExtra() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // With no "查询" extra getInt returns 0, so neither branch runs and mMap stays empty.
            int type = mBundle.getInt("查询");
            String str = mBundle.getString("列表");
            mBinding.titlebar.setCenterText(str);
            mUrl = mBundle.getString("url");
            if (type == 1000) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
            } else if (type == 1001) {
                String name1 = mBundle.getString("name1");
                mMap.put("searchText", name1);
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                goHome();
            }
        });

        mBinding.llSeal.setOnClickListener(v -> seal());
        mBinding.llAuthor.setOnClickListener(v -> author());
        mBinding.llWordNumber.setOnClickListener(v -> wordNumber());
        mBinding.rlVisible.setOnClickListener(v -> visibleList());

        rvAdapterListener();
        srlListener();
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page first; onError moves back if this load fails.
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, because listPrint turns it off after an empty page.
                mBinding.srl.setEnableLoadMore(true);
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void rvAdapterListener() {
        mYjAdapter.setOnClickListener(new RvListYJAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int i) {
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(ListPrintActivity.this, DetailsYJActivity.class);
                    // The index from the adapter selects a row in mDataBeans, whose id is passed
                    // to the detail screen.
                    intent.putExtra("印鉴详情", mDataBeans.get(i).getId());
                    // mBean can be null after onResume or onActivityResult clears it, until the
                    // next reply arrives. The cast expects getKeyWords to return an ArrayList.
                    intent.putStringArrayListExtra("keywords", mBean == null ? null : (ArrayList<String>) mBean.getKeyWords());
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int i) {
                if (Utils.isMultiClick()) {
                    // Button code 1 opens login and 3 opens the VIP flow; other codes are ignored.
                    if (i == 1) {
                        SkipUtils.firstLogin(ListPrintActivity.this);
                    } else if (i == 3) {
                        goVip();
                    }
                }
            }
        });
    }

    private void goVip() {
        // An empty stored identifier means no login, so the user is sent to log in before the VIP
        // screen.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
            SkipUtils.firstLogin(this);
        } else {
            startActivity(new Intent(this, VipActivity.class));
            inAnim();
        }
    }

    @Override
    public void initData() {
        mBinding.srl.autoRefresh();

        // Registers a static callback on CheckingCodeFragment that reloads the list when it
        // reports finished.
        CheckingCodeFragment.setOnFinishListener(result -> {
            if (mBinding.srl != null) mBinding.srl.autoRefresh();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result 10091 drops the cached bean and reloads.
        if (requestCode == 1000 && resultCode == 10091) {
            if (mBinding.srl != null) {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
        }
    }

    private void normalData(int what) {
        // The stored identifier is sent even when it is empty.
        String unique = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.LIST_PRINT, mUrl, mMap, oder, mPage, what, unique);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ADD_SUCCESS is a global flag. It is reset here so that one set causes exactly one
        // reload.
        if (BaseApplication.ADD_SUCCESS && mBinding.srl != null) {
            mBean = null;
            mBinding.srl.autoRefresh();
            BaseApplication.ADD_SUCCESS = false;
        }
    }

    @Override
    public ListPrintModel getModel() {
        return new ListPrintModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        mXpopupLoding.dismiss();
        // Only a failed load-more undoes the page step. If page 3 fails, mPage drops back to 2, so
        // the next load-more asks for 3 again.
        if (mBinding.srl.getState() == RefreshState.Loading && mPage > 1) mPage--;
        // Both finish calls run, so whichever indicator is spinning stops.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        // Sets the placeholder image; sizeShow shows it only when no rows are held.
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        sizeShow();
    }

    private void sizeShow() {
        // An empty list shows the placeholder and hides the refresh layout; one or more rows do
        // the reverse.
        mBinding.ivVs.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mDataBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onResponse(int what, Object[] object) {
        mXpopupLoding.dismiss();
        // Other request codes only dismiss the loading popup and update visibility.
        if (what == ApiConfig.LIST_PRINT) listPrint(object);
        sizeShow();
    }

    private void listPrint(Object[] object) {
        ListPrintBean bean = (ListPrintBean) object[0];
        // The second element is compared with the LoadStatusConfig values, so it tells a normal,
        // refresh or load-more reply apart.
        int whatRs = (int) object[1];
        if (null != bean) {
            mBean = bean;
            // A reply with no rows turns load-more off and passes true to the adapter. setData
            // runs before the code check, so a failed reply is passed too.
            if (null != bean.getData() && bean.getData().size() > 0) {
                mYjAdapter.setData(mBean, false);
            } else {
                mBinding.srl.setEnableLoadMore(false);
                mYjAdapter.setData(mBean, true);
            }
            // Adds the "条" suffix to the count, so "120" becomes "120条"; an empty count clears the
            // text.
            mBinding.tvSearchCount.setText(TextUtils.isEmpty(mBean.getSearchExceedCount()) ? "" : (mBean.getSearchExceedCount() + "条"));
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // Normal and refresh replies replace the rows, and load-more appends: two pages of
                // 20 give 40 rows.
                if (whatRs == LoadStatusConfig.NORMAL_LOAD || whatRs == LoadStatusConfig.REFRESH_LOAD) mDataBeans.clear();
                if (null != bean.getData()) mDataBeans.addAll(bean.getData());

                // An empty top-level flag or any value but "false" hides the visible-list row.
                // With "false", levels 1 and 2 show it with their own hint only when an exceed
                // count exists, and level 3 hides it. Other levels, or levels 1 and 2 with no
                // exceed count, leave the row as it was.
                if (TextUtils.isEmpty(mBean.isTopLevel())) {
                    mBinding.rlVisible.setVisibility(View.GONE);
                } else {
                    if ("false".equals(mBean.isTopLevel())) {
                        String level = SharedPrefrenceUtils.getString(this, "会员等级");
                        if (TextUtils.isEmpty(level)) {
                            mBinding.rlVisible.setVisibility(View.GONE);
                        } else {
                            if ("1".equals(level) && !TextUtils.isEmpty(mBean.getSearchExceedCount())) {
                                mBinding.rlVisible.setVisibility(View.VISIBLE);
                                mBinding.tvDataHint.setText(getResources().getText(R.string.tv_sf_sj));
                            }
                            if ("2".equals(level) && !TextUtils.isEmpty(mBean.getSearchExceedCount())) {
                                mBinding.rlVisible.setVisibility(View.VISIBLE);
                                mBinding.tvDataHint.setText(getResources().getText(R.string.tv_gj_sj));
                            }
                            if ("3".equals(level)) {
                                mBinding.rlVisible.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mBinding.rlVisible.setVisibility(View.GONE);
                    }
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // A FAIL reply goes to CodeConfig's two handlers, and the rows stay untouched.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Runs even when the bean is null, so the refresh and load-more indicators always stop.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mYjAdapter.notifyDataSetChanged();
    }
}
