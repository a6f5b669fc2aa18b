/*
 * Shows a list of inscription records that arrives whole in the intent extra "discern_list",
 * without loading anything itself; onResponse and onError do nothing although the screen takes
 * ListInscriptionModel. getDataExtra has to run before initRv, because the adapter is built from
 * mListPrintBean's data and that field is replaced only when the extra is present. Tapping an item
 * opens DetailsInscriptionActivity with the record id and the bean's keywords, and tapping the
 * footer only shows a message.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListDiscernAdapter;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.ActivityListInscriptionSearchBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListInscriptionModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.Popup.DiscernPopupView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;

public class ListInscriptionSearchActivity extends BaseMvpActivity<ListInscriptionModel> {
    private ActivityListInscriptionSearchBinding mBinding;
    private RvListDiscernAdapter mYjAdapter;

    private ListPrintBean mDiscernList;

    private DiscernPopupView mDiscernPopupView;

    /**
     * 去首页
     */
    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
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
        mBinding = ActivityListInscriptionSearchBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, mBinding.rlTitleBar);

        // The order matters: initRv reads mListPrintBean, which getDataExtra may replace.
        getDataExtra();
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mYjAdapter = new RvListDiscernAdapter(this, mListPrintBean.getData(), mListPrintBean);
        mBinding.rv.setAdapter(mYjAdapter);
    }

    /**
     * Starts as an empty bean and is replaced by the intent's list in getDataExtra; initRv, the
     * click handler and sizeShow all read it.
     */
    private ListPrintBean mListPrintBean = new ListPrintBean();

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mDiscernList = (ListPrintBean) intent.getSerializableExtra("discern_list");
            if (mDiscernList != null) {
                mListPrintBean = mDiscernList;
            }
        }
        // sizeShow runs here, before the adapter exists, because the visibility depends only on
        // the bean's data.
        sizeShow();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            back();
        });
        mBinding.ivGoHome.setOnClickListener(view -> {
            goHome();
        });
        rvListener();
    }

    private void rvListener() {
        mYjAdapter.setOnClickListener(new RvListDiscernAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(ListInscriptionSearchActivity.this, DetailsInscriptionActivity.class);
                    Bundle bundle = new Bundle();
                    // The position indexes the same data list the adapter was built with.
                    bundle.putString("落款详情", mListPrintBean.getData().get(position).getId());
                    bundle.putStringArrayList("keywords", (ArrayList<String>) mListPrintBean.getKeyWords());// 关键字
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int position) {
                // Shows a login-or-upgrade message when no token is stored and an upgrade message
                // otherwise; neither case opens a screen.
                if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(ListInscriptionSearchActivity.this, "唯一标识"))) {
                    ToastUtils.showInMiddle(ListInscriptionSearchActivity.this, "查珍稀资料  登录/升级会员");
                } else {
                    ToastUtils.showInMiddle(ListInscriptionSearchActivity.this, "查更多珍稀资料 升级VIP/SVIP会员");
                }
            }
        });
    }

    private void goVip() {
        // With no stored token the user goes to login, and otherwise to the VIP page.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
            SkipUtils.firstLogin(this);
        } else {
            Intent intent = new Intent(this, VipActivity.class);
            startActivity(intent);
            inAnim();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public ListInscriptionModel getModel() {
        return new ListInscriptionModel();
    }

    @Override
    public void onError(int what, Throwable e) {

    }

    @Override
    public void onResponse(int what, Object[] o) {

    }

    private void sizeShow() {
        // Empty data shows the empty image and hides the list, and the reverse otherwise; the call
        // needs getData to return a list.
        mBinding.ivVs.setVisibility(mListPrintBean.getData().size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.rv.setVisibility(mListPrintBean.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
