/*
 * Shows the detail page for one inscription record and lets the user favourite it, report on it or
 * enlarge its image. initView reads the record id and search keywords from the intent extras,
 * initData asks the presenter for the record, and onResponse routes each reply by its request code
 * to a handler that fills the views or updates the favourite icon. The isCollection flag is shared
 * by collection(), both favourite handlers, detailsInscription and onError, and decides whether
 * the next tap sends an add (true) or a delete (false). Until a detail reply with data arrives,
 * taps read a freshly constructed bean.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.bean.DetailsInscriptionBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsInscriptionBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.DetailsInscriptionModel;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：落款详情
 */
public class DetailsInscriptionActivity extends BaseMvpActivity<DetailsInscriptionModel> {

    /**
     * Set in getLayoutView; every other method reaches views through it, so it must be inflated
     * before they run.
     */
    private ActivityDetailsInscriptionBinding mBinding;
    private Bundle mBundle;
    //列表id
    private String mId;
    //关键字
    private ArrayList<String> mKeyWords;
    /**
     * Holds the id last passed to normalData.
     */
    private String mNewId;
    /**
     * Starts as a new bean so popupBig, feedBack and collection can read fields before the reply;
     * detailsInscription replaces it only when a successful reply carries data.
     */
    private DetailsInscriptionBean.DataBean mDataBean = new DetailsInscriptionBean.DataBean();
    /**
     * Reused across add requests, so keys stay between taps; ccid is written only when the record
     * id is non-empty.
     */
    private Map<String, String> mCollectionMap = new HashMap<>();
    /**
     * Starts true and is set again from the record's collection id once details load.
     */
    boolean isCollection = true;

    //放大图片
    private void popupBig() {
        // Opens a viewer starting from the thumbnail view; the URL is the stored relative path
        // prefixed with NetConfig.BaseImageUrl, loaded through ImageLoader2.
        new XPopup.Builder(this).asImageViewer(mBinding.ivPrimaryPrint,
                NetConfig.BaseImageUrl + mDataBean.getImgUrl(),
                false, -1, -1,
                -1, false, new ImageLoader2())
                .show();
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the system dimension by name at runtime; the initial 0 in result is always
        // overwritten by the next line.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    //去反馈
    private void feedBack() {
        // Continues only when Utils.isMultiClick() returns true; otherwise the tap does nothing.
        if (Utils.isMultiClick()) {
            // A non-empty stored key opens the feedback screen; an empty one sends the user
            // through SkipUtils.firstLogin instead.
            if (!TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
                Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
                // The target activity receives three extras: the int 21, the category string "4"
                // and the current record's id.
                intent.putExtra("列表", 21);
                intent.putExtra("反馈分类", "4");
                intent.putExtra("id", mDataBean.getId());
                startActivity(intent);
                inAnim();
            } else {
                SkipUtils.firstLogin(this);
            }
        }
    }


    //点击收藏
    private void collection() {
        // Same stored key as feedBack; when it is empty no request is sent and isCollection is
        // left unchanged.
        String key = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(key)) {
            SkipUtils.firstLogin(this);
        } else {
            // The flag flips as soon as the request is sent, not when the reply comes. A second
            // tap before the reply arrives therefore sends the opposite request. Only code 0
            // replies set the flag again; onError and code 1 set it back.
            if (isCollection) {
                mCollectionMap.put("type", "5");
                if (!TextUtils.isEmpty(mDataBean.getId())) {
                    mCollectionMap.put("ccid", mDataBean.getId());
                }
                mCollectionMap.put("name", mDataBean.getName());
                // Joins author and zihao on two lines with CRLF, e.g. author A and zihao B give
                // "作者:A\r\n字号:B".
                mCollectionMap.put("content", "作者:" + mDataBean.getUserName() + "\r\n" + "字号:" + mDataBean.getArtistZihao());
                mCollectionMap.put("imgurl", mDataBean.getImgUrl());
                mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, key);
                isCollection = false;
            } else {
                // A delete is sent only when the id is non-empty, but the flag still becomes true,
                // so the next tap sends an add.
                if (!TextUtils.isEmpty(mDataBean.getId())) {
                    mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), key);
                }
                isCollection = true;
            }
        }
    }

    //去首页
    private void goHome() {
        // Opens MainActivity without calling finish, unlike back().
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    //返回
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through back(), so it exits the same way as the title bar's
        // left icon.
        back();
    }


    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsInscriptionBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // With no extras, mId and mKeyWords stay null; initData then requests with a null id and
        // the text fields get a null keyword list.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mId = mBundle.getString("落款详情");
            mKeyWords = mBundle.getStringArrayList("keywords");
        }
    }

    @Override
    public void initListener() {
        //titlebar点击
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


        //收藏
        mBinding.ivCollection.setOnClickListener(view -> {
            collection();
        });

        //反馈
        mBinding.ivFeedback.setOnClickListener(view -> {
            feedBack();
        });


        //放大图片
        mBinding.ivPrimaryPrint.setOnClickListener(view -> {
            popupBig();
        });

    }

    @Override
    public void initData() {
        // Uses the id read in initView.
        normalData(mId);
    }

    private void normalData(String id) {
        String key = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The popup is dismissed in both onResponse and onError for every request code, including
        // the favourite requests that never show it.
        mXpopupLoding.show();
        mPresenter.getData(ApiConfig.DETAILS_INSCRIPTION, "inscribes/", id, key);
        mNewId = id;
        // The refresh layout serves only for elastic scrolling: load-more and refresh are off,
        // pure scroll mode with bounce and drag is on.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    //==========================================================================================网络解析

    @Override
    public DetailsInscriptionModel getModel() {
        return new DetailsInscriptionModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // The detail request code matches neither branch, so a failed detail load leaves the flag
        // as it was.
        if (what == ApiConfig.COLLECTION_ADD) {
            isCollection = true;
        } else if (what == ApiConfig.COLLECTION_DEL) {
            isCollection = false;
        }
        mXpopupLoding.dismiss();
        // The same toast is shown whichever request failed.
        ToastUtils.showInMiddle(this, "加载失败");
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        // what is the request code given to getData, so each reply reaches the handler for its own
        // request; unknown codes only dismiss the popup.
        switch (what) {
            case ApiConfig.DETAILS_INSCRIPTION://落款详情
                detailsInscription(o);
                break;
            case ApiConfig.COLLECTION_ADD://收藏
                collectionAll(o);
                break;
            case ApiConfig.COLLECTION_DEL://取消收藏
                collectionDel(o);
                break;
            default:
                break;
        }
    }

    //取消收藏
    private void collectionDel(Object[] o) {
        // o[0] carries the parsed reply; a code that is neither SUCCESS nor FAIL changes nothing,
        // keeping the flag collection() already flipped.
        SuccessBean bean = (SuccessBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                // The icon changes only on success, so after a failure it keeps showing the
                // earlier state.
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                isCollection = true;
            } else if (bean.getCode() == CodeConfig.FAIL) {
                isCollection = false;
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    //收藏
    private void collectionAll(Object[] o) {
        // Same handling as collectionDel, with the roles of the flag values swapped: success
        // leaves the next tap as a delete.
        SuccessBean bean = (SuccessBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                isCollection = false;
            } else if (bean.getCode() == CodeConfig.FAIL) {
                isCollection = true;
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    //落款详情
    private void detailsInscription(Object[] o) {
        // A null bean, a FAIL code without data, or null data leave the views at their layout
        // defaults.
        DetailsInscriptionBean bean = (DetailsInscriptionBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (bean.getData() != null) {
                    // Replaced here so later taps on favourite, feedback and image use the loaded
                    // record.
                    mDataBean = bean.getData();
                    //图片
                    if (!TextUtils.isEmpty(mDataBean.getImgUrl())) {
                        GlideUtils.ItemGlide2(this, NetConfig.BaseImageUrl + mDataBean.getImgUrl(), mBinding.ivPrimaryPrint);
                    }
                    //名称
                    mBinding.tvTitleName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getName(), mKeyWords));
                    //来源
                    mBinding.tvLaiyuan.setText(TextUtils.isEmpty(mDataBean.getSource()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getSource(),mKeyWords));
                    //出自
                    mBinding.tvChuzi.setText(TextUtils.isEmpty(mDataBean.getBookName()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getBookName(),mKeyWords));
                    //备注
                    mBinding.tvBeizhu.setText(TextUtils.isEmpty(mDataBean.getComment()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getComment(),mKeyWords));
                    //姓名
                    mBinding.tvXingming.setText(TextUtils.isEmpty(mDataBean.getUserName()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getUserName(),mKeyWords));
                    //公元生卒年
                    if (mDataBean.getArtistBirthDay() > 0 && mDataBean.getArtistDeathDay() > 0) {
                        mBinding.tvGongyuan.setText("(公元" + mDataBean.getArtistBirthDay() + "年-公元" + mDataBean.getArtistDeathDay() + "年" + ")");
                    } else {
                        mBinding.tvGongyuan.setText("(未知-未知)");
                    }
                    //字号
                    mBinding.tvZihao.setText(TextUtils.isEmpty(mDataBean.getArtistZihao()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtistZihao(),mKeyWords));
                    //朝代
                    mBinding.tvChaodai.setText(TextUtils.isEmpty(mDataBean.getArtistDynasty()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtistDynasty(),mKeyWords));
                    //籍贯
                    mBinding.tvJiguan.setText(TextUtils.isEmpty(mDataBean.getArtistClan()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtistClan(),mKeyWords));
                    //特征
                    mBinding.tvTechang.setText(TextUtils.isEmpty(mDataBean.getArtCharacteristic()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtCharacteristic(),mKeyWords));
                    //介绍
                    mBinding.tvJieshao.setText(TextUtils.isEmpty(mDataBean.getRemarks()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getRemarks(),mKeyWords));

                    //判断是否收藏
                    if (TextUtils.isEmpty(mDataBean.getCollectionId())) {
                        mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                        isCollection = true;
                    } else {
                        mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                        isCollection = false;
                    }
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // Failure codes are passed to CodeConfig both as msg/code and as
                // error_msg/error_code.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

}
