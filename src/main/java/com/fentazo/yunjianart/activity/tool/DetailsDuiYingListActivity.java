/*
 * Shows the second-level list for one row picked in DetailsDuiYingActivity, using the header bean,
 * ids and name that screen puts into the intent. getDataExtra fills those fields first, initRv
 * hands the header and name to the adapter, and initData builds a request whose path pieces depend
 * on the header's type. The reply is copied into mBeanList in place, and the adapter is then told
 * to redraw. The loading popup shown in initData is dismissed on the reply or on error. Only the
 * title bar buttons have click handling.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.adapter.RvDetailsDYListAdapter;
import com.fentazo.yunjianart.bean.DetailsDuiYingListBean;
import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsDuiYingListBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsDuiYingListModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情对于多边Activity
 */
public class DetailsDuiYingListActivity extends BaseMvpActivity<DetailsDuiYingListModel> {
    private ActivityDetailsDuiYingListBinding mBinding;

    private RvDetailsDYListAdapter mAdapter;    //多边列表适配器

    private List<DetailsDuiYingListBean.DataBean> mBeanList = new ArrayList<>();

    /**
     * The row id from the "ids" extra, used as a request path piece; it is null if the extra is
     * missing.
     */
    private String mIds;

    /**
     * From the "name" extra, and used only by passing it to the adapter.
     */
    private String mName;

    /**
     * Header bean from the "对应头" extra; its type decides which request initData sends.
     */
    private YearListBean.DataBean mDataBean;

    private void goHome() {
        //前往首页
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
        mBinding = ActivityDetailsDuiYingListBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        //获取页面传参
        getDataExtra();
        //初始化RecyclerView
        initRv();
        //设置srl
        setSrl();
    }

    private void setSrl() {
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // getDataExtra must run before this, because the adapter receives the values of mDataBean
        // and mName at construction.
        mAdapter = new RvDetailsDYListAdapter(this, mDataBean, mBeanList, mName);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mDataBean = (YearListBean.DataBean) intent.getSerializableExtra("对应头");
            mIds = intent.getStringExtra("ids");
            mName = intent.getStringExtra("name");
        }
    }

    @Override
    public void initListener() {
        //设置标题点击事件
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
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        // When mDataBean is null, or its type is none of "dynasty", "emperor" or "ad", no request
        // is sent.
        if (mDataBean != null) {
            if ("dynasty".equals(mDataBean.getType())) {    //名请求朝代
                // Path pieces are passed in order. For example, mIds "5" with start day "A" and
                // end day "B" gives "years/country/", "5", "/begin/", "A", "/to/", "B",
                // "/dynasties". A null or empty start or end day is sent as "".
                mPresenter.getData(ApiConfig.DETAILS_DUI_YING_LIST, "years/country/", mIds, "/begin/", TextUtils.isEmpty(mDataBean.getStartDay()) ? "" : mDataBean.getStartDay(), "/to/",
                        TextUtils.isEmpty(mDataBean.getEndDay()) ? "" : mDataBean.getEndDay(), "/dynasties");
            } else if ("emperor".equals(mDataBean.getType())) {    //名请求帝王
                // Same shape as the dynasty request, but it takes the dynasty start and end day
                // fields in place of the plain start and end days.
                mPresenter.getData(ApiConfig.DETAILS_DUI_YING_LIST, "years/country/", mIds, "/begin/", TextUtils.isEmpty(mDataBean.getDynastyStartDay()) ? "" : mDataBean.getDynastyStartDay(), "/to/",
                        mDataBean.getDynastyEndDay(), "/dynasties");
            } else if ("ad".equals(mDataBean.getType())) {    //名请求公元
                // The "/ad/" request carries one value, so two empty strings take the places of
                // "/to/" and the end day. This keeps the same count of pieces as the other
                // branches.
                mPresenter.getData(ApiConfig.DETAILS_DUI_YING_LIST, "years/country/", mIds, "/ad/", TextUtils.isEmpty(mDataBean.getEraAd()) ? "" : mDataBean.getEraAd(), "",
                        "", "/dynasties");
            }
        }
    }

    @Override
    public DetailsDuiYingListModel getModel() {
        return new DetailsDuiYingListModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // This only dismisses the popup: no message is shown, and the list keeps its earlier rows.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        if (i == ApiConfig.DETAILS_DUI_YING_LIST) {
            detailsDuiYingList(objects);
        }
    }

    /**
     * 多边详情列表
     */
    private void detailsDuiYingList(Object[] objects) {
        // The first element of objects is taken as the parsed bean; any other type there would
        // throw ClassCastException.
        DetailsDuiYingListBean detailsDuiYingListBean = (DetailsDuiYingListBean) objects[0];
        if (detailsDuiYingListBean != null) {
            // A code other than SUCCESS or FAIL leaves the list unchanged, and so does null data
            // on SUCCESS.
            if (detailsDuiYingListBean.getCode() == CodeConfig.SUCCESS) {
                if (detailsDuiYingListBean.getData() != null) {
                    // The list is cleared and refilled rather than replaced, so mBeanList stays
                    // the list object given to the adapter in initRv.
                    mBeanList.clear();
                    mBeanList.addAll(detailsDuiYingListBean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            } else if (detailsDuiYingListBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(detailsDuiYingListBean.getMsg(), detailsDuiYingListBean.getCode());
                CodeConfig.errorMsg(this, detailsDuiYingListBean.getError_msg(), detailsDuiYingListBean.getError_code());
            }
        }
        mXpopupLoding.dismiss();
    }
}
