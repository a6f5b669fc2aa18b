/*
 * Shows one place-name detail record loaded from the server, with search keywords highlighted and
 * map overlays for the places it lists, and lets the user add or remove it as a favorite or open
 * feedback. initView reads the launch extras and fills the name-to-drawable table, and initData
 * then sends the detail request using those extras. Replies and failures come back through
 * onResponse and onError, which route by ApiConfig tag. The isCollection flag is shared by the
 * detail reply, the favorite taps and their replies, and it decides whether the next tap sends an
 * add or a delete request.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.bean.DetailsPliceNameBean;
import com.fentazo.yunjianart.bean.ImageUrlBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsPliceNameBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsPliceNameModel;
import com.fentazo.yunjianart.utils.FindUtil;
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
 * 详情 - 地名
 */
public class DetailsPliceNameActivity extends BaseMvpActivity<DetailsPliceNameModel> {
    private ActivityDetailsPliceNameBinding mBinding;
    private String mDetailsUrl;// 地址
    private String mDetailsId;// id
    private String mNewId;// id
    private String mTitle;// title
    private ArrayList<String> mKeyWords;// 关键字
    /**
     * Read from the 区分 extra: 1 selects the place-prefixed bean fields and favorite type "9" and
     * shows ivMap2; 2 selects the plain fields and type "9" is replaced by "8"; other values make
     * favorite taps do nothing.
     */
    private int mQuFen;// 区分
    private String mFkType;// 反馈分类
    /**
     * Starts as an empty bean, so collection() and feedBack() can call its getters before any
     * reply arrives; a successful reply with data replaces it.
     */
    private DetailsPliceNameBean.DataBean mDataBean = new DetailsPliceNameBean.DataBean();
    /**
     * Filled by initImages with place names paired with drawable ids; detailsPliceName matches
     * each listed place against these names.
     */
    private final List<ImageUrlBean> mImgList = new ArrayList<>();

    /**
     * Reused across favorite taps; keys are only overwritten, so a key put by an earlier tap stays
     * when the current value is empty.
     */
    private final Map<String, String> mCollectionMap = new HashMap<>();

    /**
     * 返回
     */
    private void back() {
        // Finishes first, then runs the exit animation; the system back press and the title bar's
        // left image both route here.
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsPliceNameBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    /**
     * True means the next favorite tap sends an add request, false means it sends a delete
     * request.
     */
    boolean isCollection = true;

    @Override
    public void initView() {
        // Without extras every field keeps its default (null or 0), so normalData sends no request
        // and mQuFen 0 disables the favorite button.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mDetailsUrl = extras.getString("url");
            mDetailsId = extras.getString("id");
            mTitle = extras.getString("title");
            mQuFen = extras.getInt("区分");
            mFkType = extras.getString("官职古代反馈");
            mKeyWords = extras.getStringArrayList("keywords");
        }
        // 地图数据
        initImages();
        mBinding.titleBar.setCenterText(TextUtils.isEmpty(mTitle) ? "详情" : mTitle);

        // 不能上拉加载和下拉刷新
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        // With refresh and load-more off, pure scroll mode leaves the layout as a plain scroller
        // with over-scroll bounce.
        mBinding.srl.setEnablePureScrollMode(true);

        mBinding.srl.setEnableOverScrollBounce(true);//是否启用越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
    }

    @Override
    public void initListener() {
        // 返回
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

        // 收藏
        mBinding.ivCollection.setOnClickListener(view -> collection());

        // 反馈
        mBinding.ivFeedback.setOnClickListener(v -> feedBack());
    }

    @Override
    public void initData() {
        normalData();
    }

    /**
     * 普通数据
     */
    private void normalData() {
        // An empty stored value is passed on as-is; the server request goes out without a login
        // check.
        String login = SharedPrefrenceUtils.getString(this, "唯一标识");
        mXpopupLoding.show();
        // The request needs both extras; the loading popup is shown either way and is only
        // dismissed by onResponse or onError.
        if (mDetailsUrl != null && mDetailsId != null) {
            mPresenter.getData(ApiConfig.DETAILS_PLICE_NAME, mDetailsUrl, mDetailsId, login);
        }
        mNewId = mDetailsId;
    }

    @Override
    public DetailsPliceNameModel getModel() {
        return new DetailsPliceNameModel();
    }

    @Override
    public void onError(int TAG, Throwable e) {
        // Only a failed add resets the flag to true, so the next tap retries the add; a failed
        // delete leaves the flag as collection() set it.
        mXpopupLoding.dismiss();
        if (TAG == ApiConfig.COLLECTION_ADD) {
            isCollection = true;
        }
    }

    @Override
    public void onResponse(int TAG, Object[] t) {
        mXpopupLoding.dismiss();
        switch (TAG) {
            case ApiConfig.DETAILS_PLICE_NAME:// 详情
                detailsPliceName(t);
                break;
            case ApiConfig.COLLECTION_ADD:// 收藏
                collectionAll(t);
                break;
            case ApiConfig.COLLECTION_DEL:// 取消收藏
                collectionDel(t);
                break;
            default:
                break;
        }
    }

    /**
     * 取消收藏
     */
    private void collectionDel(Object[] t) {
        // On SUCCESS this restores the empty icon and makes the next tap an add; FAIL reports the
        // error; any other code changes nothing.
        SuccessBean successBean = (SuccessBean) t[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                isCollection = true;
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * 收藏
     */
    private void collectionAll(Object[] t) {
        SuccessBean successBean = (SuccessBean) t[0];
        // Reset to true before the code check, so a reply that is not SUCCESS leaves the next tap
        // as another add, while success switches it to delete.
        isCollection = true;
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                isCollection = false;
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * 详情 - 地名
     */
    private void detailsPliceName(Object[] t) {
        // The presenter passes the parsed bean as the first array element; a null bean ends
        // handling silently.
        DetailsPliceNameBean bean = (DetailsPliceNameBean) t[0];
        if (bean == null) {
            return;
        }
        if (bean.getCode() == CodeConfig.SUCCESS) {
            if (bean.getData() != null) {
                // A null data field keeps the previous bean, which at first is the empty one, so
                // the checks below see empty strings or nulls.
                mDataBean = bean.getData();
            }
            if (!TextUtils.isEmpty(mDataBean.getName())) {
                mBinding.tvName
                        .setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getName(), mKeyWords));
            }
            if (!TextUtils.isEmpty(mDataBean.getYear())) {
                mBinding.tvPlace
                        .setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getYear(), mKeyWords));
            }
            if (!TextUtils.isEmpty(mDataBean.getDescribe())) {
                mBinding.tvJieshaoData
                        .setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getDescribe(), mKeyWords));
            }
            // Order matters: placeName and placeDescribe overwrite the views set from name and
            // describe, so a bean with both name and placeName shows placeName in tvName.
            if (!TextUtils.isEmpty(mDataBean.getPlaceName())) {
                mBinding.tvName
                        .setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getPlaceName(),
                                mKeyWords));
            }
            if (!TextUtils.isEmpty(mDataBean.getPlaceDescribe())) {
                mBinding.tvJieshaoData
                        .setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getPlaceDescribe(),
                                mKeyWords));
            }
            // 现今地点及地图
            if (!TextUtils.isEmpty(mDataBean.getNowPlace())) {
                // nowPlace overwrites the year shown in tvPlace, and makes both map views visible.
                mBinding.tvPlace
                        .setText(FindUtil.findSearch(getColor(R.color.c_app_read), mDataBean.getNowPlace(), mKeyWords));
                mBinding.ivMap.setVisibility(View.VISIBLE);
                mBinding.rlImg.setVisibility(View.VISIBLE);
                // The text is split on "、" and each segment must equal a table name exactly; every
                // match adds a full-size (-1 is MATCH_PARENT) ImageView to rlImg, so "A、B" with
                // both names in the table stacks two overlays on the base map.
                String[] place = mDataBean.getNowPlace().split("、");
                for (int position = 0; position < mImgList.size(); position++) {
                    for (String datum : place) {
                        if (mImgList.get(position).name.equals(datum)) {
                            ImageView imageView = new ImageView(this);
                            imageView.setImageResource(mImgList.get(position).imgUrl);
                            mBinding.rlImg.addView(imageView, -1, -1);
                        }
                    }
                }
            } else {
                mBinding.ivMap.setVisibility(View.GONE);
                mBinding.rlImg.setVisibility(View.GONE);
            }

            // Only mode 1 shows the second map image.
            if (mQuFen == 1) {
                mBinding.ivMap2.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivMap2.setVisibility(View.GONE);
            }
            // 是否收藏
            if (TextUtils.isEmpty(mDataBean.getCollectionId())) {
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                isCollection = true;
            } else {
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                isCollection = false;
            }
        } else if (bean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
        }
    }

    /**
     * Appends on each call, so the table holds one entry per province only because initView calls
     * this once.
     */
    private void initImages() {
        mImgList.add(new ImageUrlBean("上海", Integer.valueOf(R.drawable.icon_shanghai)));
        mImgList.add(new ImageUrlBean("云南", Integer.valueOf(R.drawable.icon_yunnan)));
        mImgList.add(new ImageUrlBean("内蒙古", Integer.valueOf(R.drawable.icon_neimenggu)));
        mImgList.add(new ImageUrlBean("北京", Integer.valueOf(R.drawable.icon_beijing)));
        mImgList.add(new ImageUrlBean("台湾", Integer.valueOf(R.drawable.icon_taiwan)));
        mImgList.add(new ImageUrlBean("吉林", Integer.valueOf(R.drawable.icon_jiling)));
        mImgList.add(new ImageUrlBean("四川", Integer.valueOf(R.drawable.icon_sichuan)));
        mImgList.add(new ImageUrlBean("宁夏", Integer.valueOf(R.drawable.icon_ninxia)));
        mImgList.add(new ImageUrlBean("安徽", Integer.valueOf(R.drawable.icon_anhui)));
        mImgList.add(new ImageUrlBean("山东", Integer.valueOf(R.drawable.icon_shandong)));
        mImgList.add(new ImageUrlBean("山西", Integer.valueOf(R.drawable.icon_shanxi)));
        mImgList.add(new ImageUrlBean("广东", Integer.valueOf(R.drawable.icon_guangdong)));
        mImgList.add(new ImageUrlBean("广西", Integer.valueOf(R.drawable.icon_guangxi)));
        mImgList.add(new ImageUrlBean("新疆", Integer.valueOf(R.drawable.icon_xinjiang)));
        mImgList.add(new ImageUrlBean("江苏", Integer.valueOf(R.drawable.icon_jiangsu)));
        mImgList.add(new ImageUrlBean("江西", Integer.valueOf(R.drawable.icon_jiangxi)));
        mImgList.add(new ImageUrlBean("河北", Integer.valueOf(R.drawable.icon_hebei)));
        mImgList.add(new ImageUrlBean("河南", Integer.valueOf(R.drawable.icon_henan)));
        mImgList.add(new ImageUrlBean("浙江", Integer.valueOf(R.drawable.icon_zhejiang)));
        mImgList.add(new ImageUrlBean("海南", Integer.valueOf(R.drawable.icon_hainan)));
        mImgList.add(new ImageUrlBean("湖北", Integer.valueOf(R.drawable.icon_hubei)));
        mImgList.add(new ImageUrlBean("湖南", Integer.valueOf(R.drawable.icon_hunan)));
        mImgList.add(new ImageUrlBean("甘肃", Integer.valueOf(R.drawable.icon_gansu)));
        mImgList.add(new ImageUrlBean("福建", Integer.valueOf(R.drawable.icon_fujian)));
        mImgList.add(new ImageUrlBean("西藏", Integer.valueOf(R.drawable.icon_xizang)));
        mImgList.add(new ImageUrlBean("贵州", Integer.valueOf(R.drawable.icon_guizhou)));
        mImgList.add(new ImageUrlBean("辽宁", Integer.valueOf(R.drawable.icon_liaoning)));
        mImgList.add(new ImageUrlBean("重庆", Integer.valueOf(R.drawable.icon_chongqing)));
        mImgList.add(new ImageUrlBean("陕西", Integer.valueOf(R.drawable.icon_shanxi2)));
        mImgList.add(new ImageUrlBean("青海", Integer.valueOf(R.drawable.icon_qinhai)));
        mImgList.add(new ImageUrlBean("黑龙江", Integer.valueOf(R.drawable.icon_heilongjiang)));
    }

    /**
     * 反馈
     */
    private void feedBack() {
        // Proceeds only when Utils.isMultiClick returns true, which gates repeated taps.
        if (Utils.isMultiClick()) {
            String mUniqueMark = SharedPrefrenceUtils.getString(this, "唯一标识");
            // With no stored login value the user is sent to login instead of the feedback screen.
            if (TextUtils.isEmpty(mUniqueMark)) {
                SkipUtils.firstLogin(this);//登录
            } else {
                Intent intent = new Intent(this, MyAboutCloudJianActivity.class);//在线反馈
                // The feedback screen gets list mode 21, the category read from the launch extras
                // and the id of the loaded record.
                intent.putExtra("列表", 21);//标识
                intent.putExtra("反馈分类", mFkType);// 分类
                intent.putExtra("id", mDataBean.getId());
                startActivity(intent);
                inAnim();
            }
        }
    }

    /**
     * 收藏
     */
    private void collection() {
        String login = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(login)) {
            SkipUtils.firstLogin(this);
        } else {
            // Mode 2 favorites use type "8" with name and describe, mode 1 uses type "9" with
            // placeName and placeDescribe; both post to favorite/add/ or favorite/del/.
            if (mQuFen == 2) {
                if (isCollection) {
                    mCollectionMap.put("type", "8");
                    if (!TextUtils.isEmpty(mDataBean.getId())) {
                        mCollectionMap.put("ccid", mDataBean.getId());
                    }
                    if (!TextUtils.isEmpty(mDataBean.getName())) {
                        mCollectionMap.put("name", mDataBean.getName());
                    }
                    if (!TextUtils.isEmpty(mDataBean.getDescribe())) {
                        mCollectionMap.put("content", mDataBean.getDescribe());
                    }
                    mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, login);
                    // The flag flips as soon as the request is sent, so a second tap before the
                    // reply sends the opposite request. collectionAll and collectionDel set the
                    // flag again when a reply comes back with code 0; a failed add restores it.
                    isCollection = false;
                } else {
                    // The delete is sent only when the record has an id, yet the flag still turns
                    // true, so the next tap will add again.
                    if (!TextUtils.isEmpty(mDataBean.getId())) {
                        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), login);
                    }
                    isCollection = true;
                }
            } else if (mQuFen == 1) {
                if (isCollection) {
                    // Same flow as mode 2 above, but with the place-prefixed fields and type "9".
                    mCollectionMap.put("type", "9");
                    if (!TextUtils.isEmpty(mDataBean.getId())) {
                        mCollectionMap.put("ccid", mDataBean.getId());
                    }
                    if (!TextUtils.isEmpty(mDataBean.getPlaceName())) {
                        mCollectionMap.put("name", mDataBean.getPlaceName());
                    }
                    if (!TextUtils.isEmpty(mDataBean.getPlaceDescribe())) {
                        mCollectionMap.put("content", mDataBean.getPlaceDescribe());
                    }
                    mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, login);
                    isCollection = false;
                } else {
                    if (!TextUtils.isEmpty(mDataBean.getId())) {
                        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), login);
                    }
                    isCollection = true;
                }
            }
        }
    }

    /**
     * Opens MainActivity on top without finishing this screen, then plays the exit animation.
     */
    private void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }
}
