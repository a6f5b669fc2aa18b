/*
 * Shows one list fetched with the URL and query map from the launching intent, and sends the user
 * to login or the VIP page when any row is tapped. initData shows the loading popup and makes a
 * single NORMAL_LOAD request through normalData. onResponse and onError both dismiss the popup,
 * and listPrint fills mDataBeans, the list the adapter shares. The refresh layout runs in pure
 * scroll mode, so it only gives overscroll bounce and drag.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListVisibleYJAdapter;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.ActivityListVisibleBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListVisibleModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 有据可查
 */
public class ListVisibleActivity extends BaseMvpActivity<ListVisibleModel> {

    private ActivityListVisibleBinding mBinding;
    private RvListVisibleYJAdapter mYjAdapter;
    /**
     * Shared with the adapter, so it is only cleared and refilled in place.
     */
    private List<ListPrintBean.DataBean> mDataBeans = new ArrayList<>();
    private ListPrintBean mBean = new ListPrintBean();
    private Map<String, String> mMap = new HashMap<>();
    private String mUrl;
    private int page = 1;
    private int mPage = 1;
    private boolean isExceed = true;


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
        mBinding = ActivityListVisibleBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mUrl = intent.getStringExtra("url");
            // Replaces the empty default map with the caller's map.
            mMap = (Map<String, String>) intent.getSerializableExtra("map");
        }

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mYjAdapter = new RvListVisibleYJAdapter(this, mDataBeans);
        mBinding.rv.setAdapter(mYjAdapter);
        // Pull-to-refresh and load-more are both off and pure scroll mode is on, so the layout
        // only bounces and drags on overscroll.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });

        // Every row tap goes to rlVip, whatever the position.
        mYjAdapter.setOnClickListener((view, pos) -> {
            rlVip();
        });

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

    private void rlVip() {
        if (Utils.isMultiClick()) {
            String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
            // With no stored unique id the user logs in first; otherwise the VIP page opens with
            // the entry animation.
            if (TextUtils.isEmpty(uniqueId)) {
                SkipUtils.firstLogin(this);
            } else {
                startActivity(new Intent(this, VipActivity.class));
                inAnim();
            }
        }
    }

    @Override
    public void initData() {
        // The popup stays up until onResponse or onError dismisses it.
        mXpopupLoding.show();
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    private void normalData(int requestCode) {
        String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
        // isExceed and mPage go with the URL, the map and the stored unique id, and requestCode
        // gives the load kind.
        mPresenter.getData(ApiConfig.LIST_PRINT, mUrl, mMap, isExceed, mPage, requestCode, uniqueId);
    }

    @Override
    public ListVisibleModel getModel() {
        return new ListVisibleModel();
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // Stops both indicators and the popup, then shows the no-data image if the list has no
        // rows.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mXpopupLoding.dismiss();
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] array) {
        switch (requestCode) {
            case ApiConfig.LIST_PRINT:
                listPrint(array);
                break;
        }
        mXpopupLoding.dismiss();
        sizeShow();
    }

    private void listPrint(Object[] array) {
        ListPrintBean bean = (ListPrintBean) array[0];
        int mFlag = (int) array[1];
        if (bean != null) {
            mBean = bean;
            // An empty page turns load-more off even for a failed reply, since this check runs
            // before the code check.
            if (bean.getData() == null || bean.getData().size() <= 0) {
                mBinding.srl.setEnableLoadMore(false);
            }
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // On success, NORMAL_LOAD and REFRESH_LOAD replace the list, and any other load
                // kind appends to it.
                if (mFlag == LoadStatusConfig.NORMAL_LOAD || mFlag == LoadStatusConfig.REFRESH_LOAD) {
                    mDataBeans.clear();
                }
                if (bean.getData() != null) {
                    mDataBeans.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // A FAIL reply leaves the list as it was and is reported through CodeConfig.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Runs even for a null bean, so the list redraws and the indicators stop.
        mYjAdapter.notifyDataSetChanged();
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }


    private void sizeShow() {
        // Only the empty image toggles here; the list layout stays visible.
        mBinding.ivVs.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

}
