/*
 * Shows one artist's detail page: the artist id comes from the launching intent, a request loads
 * the profile, and the reply fills a list whose adapter holds the profile bean and a list of extra
 * entries. A collection toggle adds or removes the artist from the user's favourites. The
 * isCollection flag is flipped as soon as a request is sent, and it is reset from the server code
 * or from onError. The title bar, back key, feedback icon and adapter item clicks each lead to
 * another screen or close this one.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.adapter.DetailsBookAdapter;
import com.fentazo.yunjianart.bean.DetailsSHJBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsShjBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsSHJModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书画家详情
 */
public class DetailsSHJActivity extends BaseMvpActivity<DetailsSHJModel> {

    private ActivityDetailsShjBinding mBinding;
    private DetailsBookAdapter mAdapter;
    private ArrayList<String> mKeyWords;
    private String mDetailsUrl;
    private String mNewId;
    /**
     * Starts as an empty bean so the adapter and the favourite handlers have an object before the
     * profile arrives; it is later replaced by a new object, so the adapter must be given it again
     * through setData.
     */
    private DetailsSHJBean.DataBean mDataBean = new DetailsSHJBean.DataBean();
    /**
     * The adapter keeps this same list instance, so it is refilled with clear and addAll and never
     * reassigned.
     */
    private List<DetailsSHJBean.DataReplenishBean> mDataReplenishBeanList = new ArrayList<>();
    private Map<String, String> mCollectionMap = new HashMap<>(); //收藏集合
    /**
     * True means the next tap adds a favourite and false means it removes one; it follows the icon
     * set in detailsBookDrawHome.
     */
    private boolean isCollection = true; //下一次点击是否为收藏

    private void collection() {
        // An empty stored identifier sends the user to SkipUtils.firstLogin instead of sending any
        // request.
        String uniqueness = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(uniqueness)) {
            SkipUtils.firstLogin(this);
            return;
        }
        if (isCollection) {
            // The map is reused between taps, so these puts overwrite the previous values.
            mCollectionMap.put("type", "6");
            mCollectionMap.put("ccid", TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
            mCollectionMap.put("name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
            // Missing fields fall back to a placeholder, e.g. an empty dynasty with zihao "X"
            // gives "朝代:未知\r\n字号:X".
            mCollectionMap.put("content", "朝代:" + (TextUtils.isEmpty(mDataBean.getDynasty()) ? "未知" : mDataBean.getDynasty()) + "\r\n字号:" + (TextUtils.isEmpty(mDataBean.getZihao()) ? "未知" : mDataBean.getZihao()));
            mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, uniqueness);
            // Flipped before any reply so a second tap sends the opposite request; onError or a
            // FAIL reply puts the flag back.
            isCollection = false;
        } else {
            // With no id, no delete request is sent, but the flag is still flipped back to add.
            if (!TextUtils.isEmpty(mDataBean.getId()))
                mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), uniqueness);
            isCollection = true;
        }
    }

    /**
     * 错误纠正
     */
    private void feedBack() {
        // The screen only opens when Utils.isMultiClick returns true.
        if (Utils.isMultiClick()) {
            String uniqueness = SharedPrefrenceUtils.getString(this, "唯一标识");
            if (TextUtils.isEmpty(uniqueness)) {
                SkipUtils.firstLogin(this);
                return;
            }
            Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
            intent.putExtra("列表", 21);//列表
            intent.putExtra("反馈分类", "5");//反馈分类
            intent.putExtra("id", mDataBean.getId());
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * 返回首页
     */
    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        outAnim();
    }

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
        mBinding = ActivityDetailsShjBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Must run before initRv, because the keywords read here are passed to the adapter's
        // constructor.
        getDataExtra();
        initSrl();
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the placeholder bean and the shared replenish list; mAdapter must exist
        // before initListener registers its click callback.
        mAdapter = new DetailsBookAdapter(this, mDataBean, mDataReplenishBeanList,mKeyWords);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void initSrl() {
        // Refresh and load-more are switched off, so the layout only adds bounce and over-scroll
        // drag to the list.
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnablePureScrollMode(true); //是否启用纯滚动模式
        mBinding.srl.setEnableOverScrollBounce(true);  //是否启用越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);  //是否启用越界拖动（仿苹果效果）
    }

    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            // This value is the id that normalData appends to the "artists/" request; a missing
            // intent leaves it null.
            mDetailsUrl = intent.getStringExtra("书画家详情页");//前一个界面携带的
            mKeyWords = intent.getStringArrayListExtra("keywords");//前一个界面携带的
        }
    }

    @Override
    public void initListener() {
        mBinding.ivFeedback.setOnClickListener(view -> feedBack());
        mBinding.ivCollection.setOnClickListener(view -> collection());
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

        mAdapter.setOnClickListener(new DetailsBookAdapter.OnClickListener() {
            @Override
            public void onAgeClick(DetailsSHJBean.DataBean bean) {
                //年龄详情估算
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(DetailsSHJActivity.this, AgeEstimateActivity.class);
                    intent.putExtra("详情估算", bean);//年龄详情估算的模型
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onAgeMoveClick(DetailsSHJBean.DataReplenishBean bean) {
                //更多估算
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(DetailsSHJActivity.this, AgeEstimateActivity.class);
                    intent.putExtra("详情更多估算", bean);//更多年龄详情估算的模型
                    startActivity(intent);
                    inAnim();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sends the one detail request for this screen, using the id taken from the intent.
        normalData(mDetailsUrl);
    }

    /**
     * 加载书画家详情
     */
    private void normalData(String newId) {
        String uniqueness = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The loading popup is dismissed in both onResponse and onError, whichever arrives.
        mXpopupLoding.show();
        mPresenter.getData(ApiConfig.DETAILS_BOOK_DRAW_HOME, "artists/", newId, uniqueness);
        mNewId = newId;
    }

    @Override
    public DetailsSHJModel getModel() {
        return new DetailsSHJModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        if (requestCode == ApiConfig.COLLECTION_ADD) {
            isCollection = true;
        } else if (requestCode == ApiConfig.COLLECTION_DEL) {
            isCollection = false;
        }
        mXpopupLoding.dismiss();
        ToastUtils.show(this, "加载失败");
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        mXpopupLoding.dismiss();
        // Each request code sent by this screen is handled here; the results array carries the
        // parsed reply in element 0.
        switch (requestCode) {
            case ApiConfig.DETAILS_BOOK_DRAW_HOME:
                detailsBookDrawHome(results);
                break;
            case ApiConfig.COLLECTION_ADD:
                collectionAll(results);
                break;
            case ApiConfig.COLLECTION_DEL:
                collectionDel(results);
                break;
        }
    }

    private void collectionDel(Object[] results) {//收藏取消
        SuccessBean bean = (SuccessBean) results[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                // On SUCCESS the icon and flag match the new state; a FAIL reply restores the flag
                // so the next tap retries the delete.
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                isCollection = true;
            } else if (bean.getCode() == CodeConfig.FAIL) {
                isCollection = false;
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void collectionAll(Object[] results) {//收藏成功
        SuccessBean bean = (SuccessBean) results[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                // On SUCCESS the icon shows the collected state; a FAIL reply resets the flag so
                // the next tap sends the add again.
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                isCollection = false;
            } else if (bean.getCode() == CodeConfig.FAIL) {
                isCollection = true;
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void detailsBookDrawHome(Object[] results) {
        DetailsSHJBean bean = (DetailsSHJBean) results[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (bean.getData() != null) {
                    // The new bean replaces the placeholder, so later favourite and feedback calls
                    // use the loaded id and name.
                    mDataBean = bean.getData();
                    mAdapter.setData(mDataBean);
                    // An empty collection id means the artist is not in the user's favourites yet,
                    // so the next tap adds it; any value means the next tap removes it.
                    if (TextUtils.isEmpty(mDataBean.getCollectionId())) {
                        mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                        isCollection = true;
                    } else {
                        mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                        isCollection = false;
                    }
                }
                // Cleared even when the reply has no replenish data, so an empty reply leaves no
                // old entries.
                mDataReplenishBeanList.clear();
                if (bean.getDataReplenish() != null && bean.getDataReplenish().size() > 0) {
                    mDataReplenishBeanList.addAll(bean.getDataReplenish());
                }
                // Called after both the bean and the list are updated, so one refresh shows the
                // profile and the extra entries together.
                mAdapter.notifyDataSetChanged();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }
}
