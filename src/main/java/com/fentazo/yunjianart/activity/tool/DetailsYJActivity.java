/*
 * Shows one seal record fetched by id: its image, its source and notes, and the artist's details.
 * The page also offers bookmarking, feedback, a full-screen image view and a link to
 * YDPresentActivity. initView reads the id and keyword list from the Intent, initData requests the
 * record, and onResponse passes each reply by its ApiConfig code to detailsYj or to a bookmark
 * handler. mDataBean keeps the last loaded record and feeds the image viewer, the bookmark body,
 * the feedback extras and the YDPresentActivity launch. isCollection is shared by the tap handler,
 * the replies and onError.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.bean.DetailsPrintBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsYjBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.DetailsPrintModel;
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
 * 印鉴的data
 **/
public class DetailsYJActivity extends BaseMvpActivity<DetailsPrintModel> {

    private ActivityDetailsYjBinding mBinding;
    private String mId,mNewId;
    private ArrayList<String> mKeyWords;
    /**
     * Holds an empty bean until a detail reply succeeds, so taps before then read empty or null
     * fields.
     */
    private DetailsPrintBean.DataBean mDataBean = new DetailsPrintBean.DataBean();

    /**
     * Reused for every add request, so each add overwrites only the keys it puts.
     */
    private Map<String, String> mCollectionMap = new HashMap<>();

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsYjBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        getDataExtra();
        // Refresh and load-more are disabled, which leaves only the elastic over-scroll.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    /**
     * 获取 Intent 传入数据
     **/
    private void getDataExtra() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // getStringExtra returns null when the key is absent, and initData then skips the
            // request.
            mId = intent.getStringExtra("印鉴详情");
            mKeyWords = intent.getStringArrayListExtra("keywords");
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
        mBinding.ivPrimaryPrint.setOnClickListener(view -> popupBig());
        mBinding.llPresent.setOnClickListener(view -> YDPresent());
        mBinding.ivCollection.setOnClickListener(view -> collection());
        mBinding.ivFeedback.setOnClickListener(view -> feedBack());
    }

    @Override
    public void initData() {
        if (mId == null) {
            return;
        }
        normalData(mId);
    }

    private void normalData(String mId) {
        String onlyLabel = SharedPrefrenceUtils.getString(this,"唯一标识");
        // The loading popup is dismissed by onResponse or onError, whichever the presenter calls.
        mXpopupLoding.show();
        mPresenter.getData(ApiConfig.DETAILS_YJ, "seals/", mId, onlyLabel);
        mNewId = mId;
    }

    /**
     * * M层
     **/
    @Override
    public DetailsPrintModel getModel() {
        return new DetailsPrintModel();
    }

    @Override
    public void onError(int what, final Throwable e) {
        // Every failure shows the same toast. For bookmark requests, the flag returns to its value
        // before the tap: true before an add, false before a delete.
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
        // The popup is dismissed on every reply, including bookmark replies that never showed it.
        mXpopupLoding.dismiss();
        switch (what) {
            case ApiConfig.DETAILS_YJ:
                detailsYj(o);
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
        SuccessBean successBean = (SuccessBean) o[0];
        // The flag is first set to the delete state, so a null bean or a FAIL code leaves the next
        // tap as a delete. Only SUCCESS moves it back to add.
        isCollection = false;
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                isCollection=true;
            } else if (successBean.getCode() == CodeConfig.FAIL) {//失败
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void collectionAll(Object[] o) {
        SuccessBean successBean = (SuccessBean) o[0];
        // The flag is first set to the add state, so only a SUCCESS reply moves the next tap to
        // delete.
        isCollection = true;
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                isCollection=false;
            } else if (successBean.getCode() == CodeConfig.FAIL) {//失败
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void detailsYj(Object[] o) {
        DetailsPrintBean detailsPrintBean = (DetailsPrintBean) o[0];
        if (detailsPrintBean != null) {
            if (detailsPrintBean.getCode() == CodeConfig.SUCCESS) {
                mDataBean = detailsPrintBean.getData();
                // An empty imgUrl loads the bare BaseImageUrl, because the empty string replaces
                // the field in the concatenation.
                GlideUtils.ItemGlide2(this, NetConfig.BaseImageUrl + (TextUtils.isEmpty(mDataBean.getImgUrl()) ? "" : mDataBean.getImgUrl()), mBinding.ivPrimaryPrint);
                // An empty field gives its view an empty string. Otherwise the view shows the
                // FindUtil.findSearch result, built from the field, the c_app_read color and the
                // Intent keywords. Unlike the taboo page, these rows stay visible either way.
                mBinding.tvTitleName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getName(), mKeyWords));
                mBinding.tvLaiyuan.setText(TextUtils.isEmpty(mDataBean.getSource()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getSource(), mKeyWords));
                mBinding.tvChuzi.setText(TextUtils.isEmpty(mDataBean.getBookName()) ?
                        "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getBookName(), mKeyWords));
                mBinding.tvBeizhu.setText(TextUtils.isEmpty(mDataBean.getComment()) ?
                        "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getComment(), mKeyWords));
                mBinding.tvXingming.setText(TextUtils.isEmpty(mDataBean.getUserName()) ?
                        "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getUserName(), mKeyWords));
                // A range is printed only when both years are positive. Birth 1037 and death 1101
                // give "(公元1037年-公元1101年)", while a zero in either year gives "未知-未知".
                if (mDataBean.getArtistBirthDay() > 0 && mDataBean.getArtistDeathDay() > 0) {
                    mBinding.tvGongyuan.setText("(公元" + mDataBean.getArtistBirthDay() + "年" + "-" +
                            "公元" + mDataBean.getArtistDeathDay() + "年)");
                } else {
                    mBinding.tvGongyuan.setText("未知-未知");
                }
                mBinding.tvZihao.setText(TextUtils.isEmpty(mDataBean.getArtistZihao()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtistZihao(), mKeyWords));
                mBinding.tvChaodai.setText(TextUtils.isEmpty(mDataBean.getDynasty()) ?
                        "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getDynasty(), mKeyWords));
                mBinding.tvJiguan.setText(TextUtils.isEmpty(mDataBean.getArtistClan()) ? "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtistClan(), mKeyWords));
                mBinding.tvTechang.setText(TextUtils.isEmpty(mDataBean.getArtCharacteristic()) ?
                        "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getArtCharacteristic(), mKeyWords));
                mBinding.tvJieshao.setText(TextUtils.isEmpty(mDataBean.getRemarks()) ?
                        "" : FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getRemarks(), mKeyWords));
                // A non-empty collectionId starts the icon and the flag in the delete state,
                // because the record is already bookmarked.
                if (TextUtils.isEmpty(mDataBean.getCollectionId())) {
                    mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                    isCollection = true;
                } else {
                    mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                    isCollection = false;
                }


                // The constant is compared first, so a null isYuanyin simply hides the row that
                // leads to YDPresentActivity.
                if ("1".equals(mDataBean.getIsYuanyin())){//为 1 时显示
                    mBinding.llPresent.setVisibility(View.VISIBLE);
                }else{
                    mBinding.llPresent.setVisibility(View.GONE);
                }

            } else if (detailsPrintBean.getCode() == CodeConfig.FAIL) {//失败
                CodeConfig.abnormal(detailsPrintBean.getMsg(), detailsPrintBean.getCode());
                CodeConfig.errorMsg(this, detailsPrintBean.getError_msg(), detailsPrintBean.getError_code());
            }
        }
    }

    /**
     * true means the next tap adds, and false means it deletes. The flag flips when the request is
     * sent, before any reply, and is set back if the request fails.
     */
    boolean isCollection = true;
    private void collection() {
        String onlyLabel = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(onlyLabel)) {
            //跳转到登录页面
            SkipUtils.firstLogin(this);
        } else {
            if (isCollection) {//没收藏
                // The add body holds type, an optional ccid, the name, a two-line content of
                // author and 字号 separated by \r\n, and the raw image path without BaseImageUrl.
                mCollectionMap.put("type", "4");
                if (!TextUtils.isEmpty(mDataBean.getId())) {
                    mCollectionMap.put("ccid", mDataBean.getId());
                }
                mCollectionMap.put("name", mDataBean.getName());
                mCollectionMap.put("content", "作者:" + mDataBean.getUserName() + "\r\n字号:" +
                        mDataBean.getArtistZihao());
                mCollectionMap.put("imgurl", mDataBean.getImgUrl());
                mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, onlyLabel);
                // The flag flips before the reply, and onError restores it if the add fails.
                isCollection = false;
            } else {//取消收藏
                if (!TextUtils.isEmpty(mDataBean.getId())) {
                    // A delete is sent only when the id is known, though the flag returns to add
                    // either way.
                    mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), onlyLabel);
                }
                isCollection = true;
            }
        }
    }

    //反馈
    private void feedBack() {
        // Feedback proceeds only when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            String onlyLabel = SharedPrefrenceUtils.getString(this, "唯一标识");
            if (TextUtils.isEmpty(onlyLabel)) {
                //跳转到登录页面
                SkipUtils.firstLogin(this);
            } else {
                Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
                intent.putExtra("列表", 21);
                // This opens the same feedback screen as the taboo page, with a different category
                // value. The id is null if the record has not loaded.
                intent.putExtra("反馈分类", "3");
                intent.putExtra("id", mDataBean.getId());
                startActivity(intent);
                inAnim();
            }
        }
    }

    private void YDPresent() {
        // This also requires Utils.isMultiClick() to return true, and it passes only the record id
        // to the next page.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, YDPresentActivity.class);
            intent.putExtra("id", mDataBean.getId());
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * 全屏印鉴
     **/
    private void popupBig() {
        // Opens the viewer from the thumbnail view, using BaseImageUrl plus imgUrl as the picture
        // source. The -1 values and false flags go to XPopup unchanged, and ImageLoader2 loads the
        // picture.
        new XPopup.Builder(this).asImageViewer(mBinding.ivPrimaryPrint, NetConfig.BaseImageUrl +
                mDataBean.getImgUrl(), false,
                -1, -1, -1, false, new ImageLoader2()).show();
    }


    /**
     * 回到首页
     **/
    private void goHome() {
        // Opens MainActivity without finishing this page, then plays the exit animation.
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
