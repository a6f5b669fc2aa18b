/*
 * Shows a paged list of historical year records fetched from the server, filtered by a query kind
 * and extras from the launching intent, with two toggleable sort controls. initView reads the kind
 * and its filter, and initData starts a pull-to-refresh. Every load goes through normalData to the
 * presenter, whose reply comes back in onResponse or onError. yearList merges the reply into
 * mBeanList, the list the adapter was built with, and sizeShow then switches between the list and
 * an empty-state image. Row taps open detail screens chosen by a type code from the adapter, and
 * the login and VIP buttons route through SkipUtils or goVip.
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
import com.fentazo.yunjianart.adapter.RvChinaDetailsAdapter;
import com.fentazo.yunjianart.adapter.RvChinaItemAdapter;
import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.ActivityYearListBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.YearListModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年份查询   列表
 */
public class YearListActivity extends BaseMvpActivity<YearListModel> {
    private ActivityYearListBinding mBinding;
    /**
     * Sort code sent with every request except kind 1005. oder1 sets 1 or 2, oder2 sets 3 or 4,
     * and the starting value is 1.
     */
    private int mOder = 1;
    /**
     * One-based page number. Sorting and refresh reset it to 1, and load-more increments it.
     */
    private int mPage = 1;
    /**
     * Filter parameters for kinds 1000 to 1004. For any other kind it stays an empty map, and kind
     * 1005 sends mAd instead.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Query kind read from the "查询" extra; it is 0 when the extra is missing.
     */
    private int mQueryType;
    private Bundle mBundle;
    private List<YearListBean.DataBean> mBeanList = new ArrayList<>();
    private RvChinaDetailsAdapter mAdapter;
    /**
     * Latest whole response, which is also handed to the adapter through setData on each reply.
     */
    private YearListBean mBean = new YearListBean();
    /**
     * Direction flags for the two sort toggles. Each click picks the code from the flag's state
     * before the click, then flips the flag.
     */
    boolean isOder2 = true;
    boolean isOder1 = false;
    /**
     * Value sent in place of the filter map for kind 1005, read from the "name1" extra.
     */
    private String mAd;
    /**
     * Region string from the extras, parsed as an int when the multi-country view is opened.
     */
    private String mRegion;

    /**
     * Toggles the second sort control between codes 3 and 4. isOder2 starts true, so the first
     * click sets 3 with the up icon and the next click sets 4 with the down icon. The first
     * control is greyed out, so only one sort is highlighted at a time.
     */
    private void oder2() {
        if (isOder2) {
            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = 3;
            isOder2 = false;
        } else {
            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = 4;
            isOder2 = true;
        }
        mBinding.tvOder1.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_no);
        // Sorting restarts at page 1, and NORMAL_LOAD makes yearList clear the list before adding
        // rows. autoRefresh also triggers onRefresh in srlListener, which requests page 1 again
        // with REFRESH_LOAD, and the list scrolls back to the top.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Works like oder2 but for the first control, with codes 1 and 2. isOder1 starts false, so the
     * first click sets 2 with the down icon and the second click sets 1 with the up icon.
     */
    private void oder1() {
        if (isOder1) {
            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = 1;
            isOder1 = false;
        } else {
            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = 2;
            isOder1 = true;
        }
        mBinding.tvOder2.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Opens the main screen without finishing this one, then plays the exit transition.
     */
    private void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    private void back() {
        finish();
        outAnim();
    }

    /**
     * Sends the system back key through back, so it plays the same exit transition as the title
     * bar.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityYearListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBundle = getIntent().getExtras();
        // The layout manager, the adapter and the refresh settings are set up only when extras
        // exist.
        if (mBundle != null) {
            mQueryType = mBundle.getInt("查询");
            mRegion = mBundle.getString("region");

            // Kinds 1000 to 1004 all take their filter map from the "map" extra, and 1002 to 1004
            // also relabel the second sort control. Kind 1005 reads "name1" instead and hides the
            // whole sort bar, because its request sends no sort code.
            if (mQueryType == 1000) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
            } else if (mQueryType == 1001) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
            } else if (mQueryType == 1002) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
                mBinding.tvOder2.setText("天皇");
            } else if (mQueryType == 1003) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
                mBinding.tvOder2.setText("君主");
            } else if (mQueryType == 1004) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
                mBinding.tvOder2.setText("君主");
            } else if (mQueryType == 1005) {
                mAd = mBundle.getString("name1");
                mBinding.llOder.setVisibility(View.GONE);
            }

            mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives mBeanList itself along with the initial empty mBean. yearList
            // later changes that same list and then calls notifyDataSetChanged.
            mAdapter = new RvChinaDetailsAdapter(this, mBeanList, mBean);
            mBinding.rv.setAdapter(mAdapter);
            // Pull-to-refresh is on and load-more starts off. In this class load-more is only ever
            // switched off again, by yearList when a page comes back empty.
            mBinding.srl.setEnableRefresh(true);
            mBinding.srl.setEnableLoadMore(false);
        }
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                goHome();
            }
        });
        // The first sort listens on its whole row, the second only on its icon.
        mBinding.llOder1.setOnClickListener(view -> {
            oder1();
        });
        mBinding.ivOder2.setOnClickListener(view -> {
            oder2();
        });
        rvChinaListener();
        rvListener();
        srlListener();
    }

    /**
     * Refresh resets to page 1 and sends REFRESH_LOAD, which replaces the list. Load-more advances
     * the page (for example from 1 to 2) and sends MORE_LOAD, which appends to the list.
     */
    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    private void rvListener() {
        mAdapter.setOnClickListener(new RvChinaDetailsAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                // Taps act only when Utils.isMultiClick() returns true. Types 106, 107 and 108
                // each open a different detail screen, and any other type value is ignored.
                if (Utils.isMultiClick()) {
                    if (type == 106) {
                        Intent intent = new Intent(YearListActivity.this, DetailsEmperorActivity.class);
                        YearListBean.DataBean dataBean = mBeanList.get(position);
                        // A dynasty row passes its own id as parentId, while any other row passes
                        // its getParentId value.
                        if ("dynasty".equals(dataBean.getType())) {
                            intent.putExtra("parentId", dataBean.getId());
                        } else {
                            intent.putExtra("parentId", mBeanList.get(position).getParentId());
                        }
                        startActivity(intent);
                        inAnim();
                    } else if (type == 107) {
                        Intent intent = new Intent(YearListActivity.this, DetailsYearNumberActivity.class);
                        intent.putExtra("id", mBeanList.get(position).getId());
                        startActivity(intent);
                        inAnim();
                    } else if (type == 108) {
                        //跳转到多国对应
                        Intent intent = new Intent(YearListActivity.this, DetailsDuiYingActivity.class);
                        // The whole row bean goes as a Serializable extra, so DataBean must
                        // implement Serializable. The region goes as an int, so mRegion must hold
                        // a numeric string.
                        intent.putExtra("多国对应", (Serializable) mBeanList.get(position));
                        intent.putExtra("对应隐藏", Integer.parseInt(mRegion));
                        startActivity(intent);
                        inAnim();
                    }
                }
            }

            @Override
            public void onButtomClick(int buttonType) {
                // Button 1 goes to login, button 3 goes to goVip, and any other code is ignored.
                if (buttonType == 1) {//去登录
                    SkipUtils.firstLogin(YearListActivity.this);
                } else if (buttonType == 3) {//去vip
                    goVip();
                }
            }
        });
    }


    private void rvChinaListener() {
        // The item adapter's listener is static, so this activity registers itself there, and
        // onDestroy replaces it.
        RvChinaItemAdapter.setOnClickListener((position, id) -> {
            Intent intent = new Intent(YearListActivity.this, DetailsYearNumberActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            inAnim();
        });
    }

    private void goVip() {
        // An empty stored "唯一标识" value means the user is not logged in, so they are sent to login
        // instead of the VIP screen.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
            SkipUtils.firstLogin(this);
        } else {
            startActivity(new Intent(this, VipActivity.class));
            inAnim();
        }
    }


    @Override
    public void initData() {
        // The first load comes from autoRefresh, which triggers onRefresh and so loads page 1 with
        // REFRESH_LOAD.
        mBinding.srl.autoRefresh();
        // 登录成功，刷新数据
        CheckingCodeFragment.setOnFinishListener(isFinish -> {
            if (mBinding.srl != null) {
                mBinding.srl.autoRefresh();
            }
        });
    }

    /**
     * Kind 1005 sends request 151 with mAd and no sort code. Every other kind sends request 150
     * with the filter map and mOder. token is empty when the user is not logged in.
     */
    private void normalData(int tag) {
        // The token is read on every request, so a token saved after login is used from the next
        // load on.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (mQueryType == 1005) {
            mPresenter.getData(ApiConfig.YEAR_LIST_CONVERSION, "years/ad/", mAd, mPage, tag, token);
        } else {
            mPresenter.getData(ApiConfig.YEAR_LIST, "years/", mMap, mOder, mPage, tag, token);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both static listeners are replaced with no-op lambdas, so they no longer hold a
        // reference to this destroyed activity.
        RvChinaItemAdapter.setOnClickListener((position, id) -> {
        });
        CheckingCodeFragment.setOnFinishListener(isFinish -> {
        });
    }

    @Override
    public YearListModel getModel() {
        return new YearListModel();
    }

    @Override
    public void onError(int tag, Throwable e) {
        // On failure the empty-state image is set, but sizeShow shows it only when the list has no
        // rows. A failed load-more therefore keeps the rows already shown.
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // Both request codes share the same parsing in yearList. Any other code skips parsing but
        // still ends the refresh animation and updates visibility.
        if (requestCode == ApiConfig.YEAR_LIST) {
            yearList(data);
        } else if (requestCode == ApiConfig.YEAR_LIST_CONVERSION) {
            yearList(data);
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        sizeShow();
    }

    private void yearList(Object[] data) {
        // data[0] is the parsed response and data[1] is read as the load tag. A null response
        // leaves the list unchanged.
        YearListBean bean = (YearListBean) data[0];
        int tag = (int) data[1];
        if (bean != null) {
            mBean = bean;
            mAdapter.setData(bean);
            // A missing or empty page turns load-more off, which ends paging.
            if (bean.getData() == null || bean.getData().size() <= 0) {
                mBinding.srl.setEnableLoadMore(false);
            }
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // NORMAL_LOAD and REFRESH_LOAD replace the list, while MORE_LOAD appends to it;
                // for example, two pages of 10 rows give 20 rows.
                if (tag == LoadStatusConfig.NORMAL_LOAD || tag == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (bean.getData() != null) {
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    /**
     * An empty list shows the empty-state image and hides the refresh layout. INVISIBLE keeps both
     * views in the layout, so nothing shifts.
     */
    private void sizeShow() {
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);

    }


}
