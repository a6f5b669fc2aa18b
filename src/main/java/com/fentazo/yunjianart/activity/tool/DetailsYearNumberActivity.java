/*
 * Shows the details of one era, picked by the "id" string extra, in a scroll-only RecyclerView.
 * initData shows the loading popup and asks the presenter for ApiConfig.DETAILS_YEAR_NUMBER with
 * path "years/era/" and mId, so mId must already be read from the intent. onResponse routes the
 * result to detailsYearNumber, which passes the item list, dynasty and era to the adapter. onError
 * hides the popup and shows a toast.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.adapter.RvDetailsYearNumberAdapter;
import com.fentazo.yunjianart.bean.DetailsYearNumberBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsYearNumberBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsYearNumberModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 年号 年号详情
 */
public class DetailsYearNumberActivity extends BaseMvpActivity<DetailsYearNumberModel> {

    private ActivityDetailsYearNumberBinding mBinding;
    /**
     * The same list object is given to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<DetailsYearNumberBean.DataBean> mBeanList = new ArrayList<>();
    private RvDetailsYearNumberAdapter mAdapter;
    private String mId;
    /**
     * Empty placeholders give the adapter non-null dynasty and era objects before the response
     * replaces them.
     */
    private DetailsYearNumberBean.DynastyBean mDynastyBean=new DetailsYearNumberBean.DynastyBean();
    private DetailsYearNumberBean.EraBean mEraBean=new DetailsYearNumberBean.EraBean();

    /**
     * Opens MainActivity without finishing this screen, unlike back().
     */
    private void goHome() {
        startActivity(new Intent(DetailsYearNumberActivity.this, MainActivity.class));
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
        mBinding = ActivityDetailsYearNumberBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        getDataExtra();
        initRv();
        setSrl();
    }

    /**
     * Pure scroll mode: refresh and load-more are off, so the layout only adds over-scroll bounce
     * and drag.
     */
    private void setSrl() {
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvDetailsYearNumberAdapter(this,mBeanList,mDynastyBean,mEraBean);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * With no intent or no "id" extra, mId stays null and the request is still sent with it.
     */
    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra("id");
        }
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                goHome();
            }
        });
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        mPresenter.getData(ApiConfig.DETAILS_YEAR_NUMBER,"years/era/",mId);
    }

    @Override
    public DetailsYearNumberModel getModel() {
        return new DetailsYearNumberModel();
    }

    @Override
    public void onResponse(int what, Object[] result) {
        switch (what){
            case ApiConfig.DETAILS_YEAR_NUMBER:
                detailsYearNumber(result);
                break;
        }
        mXpopupLoding.dismiss();
    }


    /**
     * A null bean shows nothing. Any code other than SUCCESS is passed with its message to
     * CodeConfig.abnormal.
     */
    private void detailsYearNumber(Object[] str) {
        DetailsYearNumberBean bean = (DetailsYearNumberBean) str[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                mBeanList.clear();
                mBeanList.addAll(bean.getData());
                // These fields are reassigned, not mutated, so setData must hand the new objects
                // over; otherwise the adapter keeps the placeholders.
                mDynastyBean=bean.getDynasty();
                mEraBean=bean.getEra();
                mAdapter.setData(mBeanList,mDynastyBean,mEraBean);
                mAdapter.notifyDataSetChanged();
            } else {
                CodeConfig.abnormal(bean.getMsg(),bean.getCode());
            }
        }
        mXpopupLoding.dismiss();
    }
    @Override
    public void onError(int what, Throwable e) {
        mXpopupLoding.dismiss();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
