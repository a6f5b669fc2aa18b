/*
 * Lists the emperors for one parent id passed in the intent, and opens DetailsYearNumberActivity
 * for a tapped row. mParentId is read in initView, and initData requests "years/dynastyEra/" with
 * it. onResponse copies the reply's data list and dynasty bean into this activity and hands both
 * to the adapter through setData. initListener uses mAdapter, so initView must run before it. The
 * loading popup shown in initData is dismissed in onError and after every onResponse.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.adapter.RvDetailsEmperorAdapter;
import com.fentazo.yunjianart.bean.DetailsEmperorBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsEmperorBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsEmperorModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情帝王Activity
 */
public class DetailsEmperorActivity extends BaseMvpActivity<DetailsEmperorModel> {
    private ActivityDetailsEmperorBinding mBinding;

    private List<DetailsEmperorBean.DataBean> mBeanList = new ArrayList<>();

    /**
     * From the "parentId" extra and null if that extra is missing; it is used as the last request
     * path piece.
     */
    private String mParentId;

    /**
     * Starts as an empty bean so the adapter gets an object at construction; detailsEmperor later
     * replaces this field with the reply's dynasty.
     */
    private DetailsEmperorBean.DynastyBean mDynastyBean = new DetailsEmperorBean.DynastyBean();

    //帝王列表适配器
    private RvDetailsEmperorAdapter mAdapter;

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
        mBinding = ActivityDetailsEmperorBinding.inflate(LayoutInflater.from(this));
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
        // Receives mBeanList and the initial mDynastyBean; later replies reach the adapter through
        // setData.
        mAdapter = new RvDetailsEmperorAdapter(this, mBeanList, mDynastyBean);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            mParentId = intent.getStringExtra("parentId");
        }
    }

    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                goHome();
            }
        });

        mAdapter.setOnClickListener((view, position, extra) -> {
            // The next screen opens only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                //前往年数列表界面
                Intent intent = new Intent(this, DetailsYearNumberActivity.class);
                // position indexes mBeanList, the list also given to the adapter, so its rows and
                // this list must share the same order.
                intent.putExtra("id", mBeanList.get(position).getId());
                startActivity(intent);
                inAnim();
            }
        });
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        // ApiConfig.DETAILS_EMPEROR is the id that onResponse checks before handling the reply.
        mPresenter.getData(ApiConfig.DETAILS_EMPEROR, "years/dynastyEra/", mParentId);
    }

    @Override
    public DetailsEmperorModel getModel() {
        return new DetailsEmperorModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        if (i == ApiConfig.DETAILS_EMPEROR) {
            detailsEmperor(objects);
        }
        // The popup is dismissed for every response, whatever its id.
        mXpopupLoding.dismiss();
    }

    /**
     * 详情帝王
     */
    private void detailsEmperor(Object[] objects) {
        // The first element of objects is taken as the parsed bean; any other type there would
        // throw ClassCastException.
        DetailsEmperorBean detailsEmperorBean = (DetailsEmperorBean) objects[0];
        if (detailsEmperorBean != null) {
            if (detailsEmperorBean.getCode() == CodeConfig.SUCCESS) {
                // mBeanList is refilled in place, so it stays the list object that the click
                // handler reads positions from.
                mBeanList.clear();
                mBeanList.addAll(detailsEmperorBean.getData());
                // This field now points to a new object while the adapter still holds the one from
                // initRv, so setData is what passes the new dynasty and list on.
                mDynastyBean = detailsEmperorBean.getDynasty();
                mAdapter.setData(mBeanList, mDynastyBean);
                mAdapter.notifyDataSetChanged();
            } else if (detailsEmperorBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(detailsEmperorBean.getMsg(), detailsEmperorBean.getCode());
                CodeConfig.errorMsg(this, detailsEmperorBean.getError_msg(), detailsEmperorBean.getError_code());
            }
        }
    }
}
