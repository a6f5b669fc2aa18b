/*
 * Shows one costume's details: the id, optional child position and keywords come from the intent,
 * COSTUME_DETAILS is requested with that id, and the response fills a header object and a list of
 * extension items. The adapter is built on those two objects, so onResponse updates them in place
 * and notifies. When a child position was passed, the list then smooth-scrolls to that child.
 * Tapping an item image opens a full-screen viewer through a static listener on
 * DetailsCostumeImageAdapter, which onDestroy clears.
 */
package com.fentazo.yunjianart.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.adapter.DetailsCostumeAdapter;
import com.fentazo.yunjianart.adapter.DetailsCostumeImageAdapter;
import com.fentazo.yunjianart.bean.DetailsCostumeBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsCostumeBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CostumeModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服饰的详情
 */
public class DetailsCostumeActivity extends BaseMvpActivity<CostumeModel> {

    private ActivityDetailsCostumeBinding mBinding;
    private String mItemId;
    /**
     * Stays -1 when the intent carries no "costumePosition", as when the screen is opened from a
     * whole item instead of a child.
     */
    private int mCostumePosition;

    private DetailsCostumeBean.HeadBean mHeadBean = new DetailsCostumeBean.HeadBean();
    private List<DetailsCostumeBean.DataBean.ClExtendBean> mClExtendBeans = new ArrayList<>();
    private DetailsCostumeAdapter mAdapter;
    private ArrayList<String> mKeyWords;
    private LinearLayoutManager mManager;


    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsCostumeBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Extras must be read before the adapter is built, because mKeyWords is handed to its
        // constructor; it can be null if the extra is absent.
        getDatas();
        mManager = new LinearLayoutManager(this);
        mBinding.rv.setLayoutManager(mManager);
        mAdapter = new DetailsCostumeAdapter(this, mHeadBean, mClExtendBeans, mKeyWords);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void getDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            mItemId = intent.getStringExtra("costumeId");
            mCostumePosition = intent.getIntExtra("costumePosition", -1);
            mKeyWords = intent.getStringArrayListExtra("keywords");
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

        DetailsCostumeImageAdapter.setOnClickListener((view, position, imgsUrlsBeans) -> {
            List<Object> url = new ArrayList<>();
            // URLs are collected in the same order as the image beans, so position selects the
            // tapped image in the viewer.
            for (DetailsCostumeBean.DataBean.ClExtendBean.ImgUrlsBean b : imgsUrlsBeans) {
                url.add(b.getFileurl());
            }
            new XPopup.Builder(this)
                    .asImageViewer(view, position, url, (pageView, pageIndex) -> {

                    }, new ImageLoader2())
                    .isShowSaveButton(false)
                    .show();
        });

    }

    private void back() {
        finish();
        outAnim();
    }

    @Override
    protected void onDestroy() {
        // Cleared because the static listener captures this activity.
        DetailsCostumeImageAdapter.setOnClickListener(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // back() adds the exit animation after the default back handling.
        back();
    }

    @Override
    public void initData() {
        // Without an id no request is made and no loading popup is shown.
        if (TextUtils.isEmpty(mItemId)) return;

        mXpopupLoding.show();
        mPresenter.getData(ApiConfig.COSTUME_DETAILS, mItemId);
    }

    @Override
    public CostumeModel getModel() {
        return new CostumeModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(this,"加载异常");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Only the details request is made here, so requestCode is not checked.
        DetailsCostumeBean bean = (DetailsCostumeBean) result[0];
        if (bean == null) {
            mXpopupLoding.dismiss();
            return;
        }
        if (bean.getCode() == CodeConfig.SUCCESS) {
            if (bean.getData() != null) {
                DetailsCostumeBean.DataBean data = bean.getData();
                // Fields are copied into the existing header object rather than replacing it,
                // since the adapter keeps a reference to mHeadBean.
                mHeadBean.setDynasty(data.getDynasty());
                mHeadBean.setDynastyStage(data.getDynastyStage());
                mHeadBean.setId(data.getId());
                mHeadBean.setIdentityDescribe(data.getIdentityDescribe());
                mHeadBean.setIdentityDetailed(data.getIdentityDetailed());
                mHeadBean.setIdentitySummarize(data.getIdentitySummarize());
                mHeadBean.setInfoType(data.getInfoType());
                mHeadBean.setSex(data.getSex());

                mAdapter.setHead(mHeadBean);

                // The adapter shares this list, so it is cleared and refilled in place before
                // notifying.
                mClExtendBeans.clear();
                mClExtendBeans.addAll(data.getClExtend());
                mAdapter.notifyDataSetChanged();
                //从服饰子项进入时，滚动到对应的位置（首项为头部）
                if (mCostumePosition != -1) {
                    LinearSmoothScroller scroller = new TopSmoothScroller(this);
                    // Example: child position 2 scrolls to adapter position 3.
                    scroller.setTargetPosition(mCostumePosition + 1);
                    mManager.startSmoothScroll(scroller);
                }
            }
        } else {
            CodeConfig.abnormal(bean.getMsg(),bean.getCode());
        }
        // The loading popup is dismissed on every path after a non-null bean, including a
        // non-success code and null data.
        mXpopupLoding.dismiss();
    }
}
