/*
 * Shows one taboo-character record fetched by id and lets the user bookmark it or send feedback on
 * it. initView reads the id and keyword list from the Intent, initData asks the presenter for the
 * record, and onResponse sends each reply, by its ApiConfig code, to a handler that fills the
 * views or updates the bookmark icon. mDataBean holds the last loaded record, and the bookmark and
 * feedback actions send data from it. isCollection carries the bookmark state between taps,
 * replies and errors.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.bean.DetailsTabooWordsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsTabooWordsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsTabooWordsModel;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 避讳字 详情页
 **/
public class DetailsTabooWordsActivity extends BaseMvpActivity<DetailsTabooWordsModel> {

    private ActivityDetailsTabooWordsBinding mBinding;
    private Bundle mBundle;
    private String mId,mNewId;
    private ArrayList<String> mKeyWords;
    /**
     * Starts as an empty bean so the bookmark and feedback handlers can read it before the detail
     * reply arrives. It is replaced by the server data only when the reply code is SUCCESS.
     */
    private DetailsTabooWordsBean.DataBean mDataBean = new DetailsTabooWordsBean.DataBean();

    /**
     * Request body for bookmark adds. It is reused across taps, so each add overwrites only the
     * keys it puts.
     */
    private Map<String, String> mCollectionMap = new HashMap<>();

    /**
     * Sends the system back key through back(), the same path the title bar's left image uses.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsTabooWordsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        getDataExtra();
        initSrl();
    }

    /**
     * 获取 Intent 传入数据
     **/
    private void getDataExtra() {
        // mId and mKeyWords stay null when the activity was started without extras, and initData
        // then skips the request.
        mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            mId = mBundle.getString("避讳字详情页");
            mKeyWords = mBundle.getStringArrayList("keywords");
        }
    }

    /**
     * Srl
     **/
    private void initSrl() {
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        // With refresh and load-more both off, the refresh layout only gives the content an
        // elastic over-scroll.
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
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

        mBinding.ivFeedback.setOnClickListener(view -> feedBack());
        mBinding.ivCollection.setOnClickListener(view -> collection());
    }

    @Override
    public void initData() {
        // Without an id there is nothing to request, so the page stays empty and no loading popup
        // is shown.
        if (mId == null) {
            return;
        }
        normalData(mId);
    }

    private void normalData(String mId) {
        mXpopupLoding.show();
        // This is the same stored value that collection() and feedBack() check for emptiness
        // before acting; here it is sent with the request unchanged.
        String onlyLabel = SharedPrefrenceUtils.getString(this,"唯一标识");
        mPresenter.getData(ApiConfig.DETAILS_TABOO_WORDS, "taboos/", mId, onlyLabel);
        mNewId = mId;
    }

    /**
     * * M层
     **/
    @Override
    public DetailsTabooWordsModel getModel() {
        return new DetailsTabooWordsModel();
    }

    @Override
    public void onError(int what, final Throwable e) {
        // Every failed request shows the same toast. For bookmark requests, the flag is also put
        // back to its value before the tap: true before an add, false before a delete.
        mXpopupLoding.dismiss();
        if (what == ApiConfig.COLLECTION_ADD) {
            isCollection = true;
        } else if (what == ApiConfig.COLLECTION_DEL) {
            isCollection = false;
        }
        ToastUtils.showInMiddle(this, "加载失败");
    }

    @Override
    public void onResponse(int what, Object[] o) {
        // The loading popup is dismissed on every reply, including bookmark replies that were sent
        // without showing it.
        mXpopupLoding.dismiss();
        switch (what) {
            case ApiConfig.DETAILS_TABOO_WORDS:
                detailsTabooWords(o);
                break;
            case ApiConfig.COLLECTION_ADD:
                collectionAll(o);
                break;
            case ApiConfig.COLLECTION_DEL:
                collectionDel(o);
                break;
        }
    }

    private void collectionDel(Object[] o) {
        // The handler reads the parsed bean from o[0]. A null bean is ignored, and any code other
        // than SUCCESS or FAIL changes nothing.
        SuccessBean successBean = (SuccessBean) o[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                // After a successful delete, the next tap sends an add again.
                isCollection=true;
            } else if (successBean.getCode() == CodeConfig.FAIL) {//失败
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void collectionAll(Object[] o) {
        SuccessBean successBean = (SuccessBean) o[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                // After a successful add, the next tap sends a delete.
                isCollection=false;
            } else if (successBean.getCode() == CodeConfig.FAIL) {//失败
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void detailsTabooWords(Object[] o) {
        DetailsTabooWordsBean detailsTabooWordsBean = (DetailsTabooWordsBean) o[0];
        if (detailsTabooWordsBean != null) {
            if (detailsTabooWordsBean.getCode() == CodeConfig.SUCCESS) {
                mDataBean = detailsTabooWordsBean.getData();

                // Each of the four text rows is shown only when its field is non-empty and is
                // hidden otherwise, so a missing value removes the row instead of leaving a blank
                // line.
                if (!TextUtils.isEmpty(mDataBean.getTabooCharacterPinyin())) {
                    // FindUtil.findSearch gets the field text, the c_app_read color and the
                    // keywords from the Intent, and its result is what the view displays.
                    mBinding.tvPinYing.setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getTabooCharacterPinyin(), mKeyWords));
                    mBinding.tvPinYing.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPinYing.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mDataBean.getTabooCharacter())) {
                    mBinding.tvTwName.setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getTabooCharacter(), mKeyWords));
                    mBinding.tvTwName.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTwName.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mDataBean.getYear())) {
                    mBinding.tvTwTang.setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getYear(), mKeyWords));
                    mBinding.tvTwTang.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTwTang.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mDataBean.getTabooCharacterDerivation())) {
                    mBinding.tvTwData.setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getTabooCharacterDerivation(), mKeyWords));
                    mBinding.tvTwData.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTwData.setVisibility(View.GONE);
                }

                // A non-empty collectionId means this record is already bookmarked, so the icon
                // and the flag start in the delete state.
                if(TextUtils.isEmpty(mDataBean.getCollectionId())){
                    mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                    isCollection=true;
                }else{
                    mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                    isCollection=false;
                }

            } else if (detailsTabooWordsBean.getCode() == CodeConfig.FAIL) {//失败
                CodeConfig.abnormal(detailsTabooWordsBean.getMsg(), detailsTabooWordsBean.getCode());
                CodeConfig.errorMsg(this, detailsTabooWordsBean.getError_msg(), detailsTabooWordsBean.getError_code());
            }
        }
    }

    boolean isCollection=true;
    private void collection() {
        String onlyLabel = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(onlyLabel)) {
            //跳转到登录页面
            SkipUtils.firstLogin(this);
        } else {
            // The add body takes its values from the loaded record. A missing name or content
            // becomes an empty string, and ccid is not put when the id is empty.
            if (isCollection) {//没收藏
                mCollectionMap.put("type", "10");
                if (!TextUtils.isEmpty(mDataBean.getId())) {
                    mCollectionMap.put("ccid", mDataBean.getId());
                }
                mCollectionMap.put("name", TextUtils.isEmpty(mDataBean.getTabooCharacter()) ? "" : mDataBean.getTabooCharacter());
                mCollectionMap.put("content", TextUtils.isEmpty(mDataBean.getTabooCharacterDerivation()) ?
                        "" : mDataBean.getTabooCharacterDerivation());
                mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, onlyLabel);
                // The flag flips before the reply comes back, so a second tap sends a delete.
                // onError restores the flag if this request fails.
                isCollection = false;
            } else {//取消收藏
                if (!TextUtils.isEmpty(mDataBean.getId())) {
                    // A delete is sent only when the record id is known, but the flag flips in
                    // either case.
                    mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), onlyLabel);
                }
                isCollection = true;
            }
        }
    }

    //反馈
    private void feedBack() {
        // Feedback opens only when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            String onlyLabel = SharedPrefrenceUtils.getString(this, "唯一标识");
            if (TextUtils.isEmpty(onlyLabel)) {
                //跳转到登录页面
                SkipUtils.firstLogin(this);
            } else {
                Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
                // The feedback screen gets these extras unchanged, along with the record id. That
                // id is null until the detail reply has loaded.
                intent.putExtra("列表", 21);
                intent.putExtra("反馈分类", "8");
                intent.putExtra("id", mDataBean.getId());
                startActivity(intent);
                inAnim();
            }
        }
    }

    /**
     * 回到首页
     **/
    private void goHome() {
        // Opens MainActivity without finishing this page.
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    /**
     * 关闭本页
     **/
    private void back() {
        // back() is called from both the back key and the title bar's left image.
        finish();
        outAnim();
    }
}
