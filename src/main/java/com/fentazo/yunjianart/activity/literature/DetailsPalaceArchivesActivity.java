/*
 * Shows one archive record fetched by id, lets the user step to nearby records, change the text
 * size of the detail body, add or remove a favourite and open feedback. initView reads the start
 * id, title and search keywords from the intent, initData requests that record through mPresenter,
 * and onResponse routes each reply by its ApiConfig code to the handler that fills the views. Each
 * reply's bean is kept in mBean, whose next and previous ids drive the paging arrows, while
 * position counts steps from the start record within -5..5. The chosen size is saved under "字体大小"
 * in shared preferences and reapplied in onResume.
 */
package com.fentazo.yunjianart.activity.literature;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.bean.DetailsPalaxeArchicesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsPalaceArchivesBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsPalaceArchicesModel;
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
 * 文献典藏详情
 */
public class DetailsPalaceArchivesActivity extends BaseMvpActivity<DetailsPalaceArchicesModel> {


    /**
     * Created in getLayoutView; every other method reaches the views through it.
     */
    private ActivityDetailsPalaceArchivesBinding mBinding;
    /**
     * mId is the record the screen opened with: yuanWenShow reloads it and isFanHuiShow hides the
     * 原文 button while it is on screen. mTitle only sets the title bar.
     */
    private String mId, mTitle;
    /**
     * Written by normalData with the id of the latest detail request.
     */
    private String mNewId;
    /**
     * Starts empty, so an onResume that runs before the first reply finds no kuanshi and hides the
     * detail views. Feedback and favourite requests read the record on screen from here.
     */
    private DetailsPalaxeArchicesBean.DataBean mDataBean = new DetailsPalaxeArchicesBean.DataBean();
    /**
     * Replaced by every non-null detail reply, even a failing one; its next and previous ids
     * decide whether paging is offered.
     */
    private DetailsPalaxeArchicesBean mBean = new DetailsPalaxeArchicesBean();
    /**
     * Reused by every add request; each request overwrites the same four keys.
     */
    private Map<String, String> mCollectionMap = new HashMap<>();
    /**
     * Null when the intent carries no "keywords" extra; passed to FindUtil.findSearch for every
     * highlighted field.
     */
    private ArrayList<String> mKeyWords;
    /**
     * True means the next tap on the favourite icon sends an add request, false means it sends a
     * delete request.
     */
    boolean isCollection = true;
    /**
     * Stays within liftCount..RightCount: right raises it only while below 5 and lift lowers it
     * only while above -5, so after five right taps it is 5 and the right arrow is hidden.
     */
    int position = 0;//相对原文的翻页偏移
    int liftCount = -5;//上一条次数
    int RightCount = 5;//下一条次数
    /**
     * Copied from position only on a successful detail reply, and copied back by onError when a
     * detail request fails.
     */
    int mShownPosition = 0;//当前显示记录的偏移

    /**
     * Applies sp_19 and saves "大" so onResume restores the large size on return.
     */
    private void daSize() {
        xiangQingShow(R.dimen.sp_19);
        ziTiImg3(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
        SharedPrefrenceUtils.saveString(this, "字体大小", "大");
    }

    /**
     * Marks only the large icon as selected.
     */
    private void ziTiImg3(ImageView iv_xiao, ImageView iv_zhong, ImageView iv_da) {
        iv_xiao.setImageResource(R.drawable.icon_xiao_no);
        iv_zhong.setImageResource(R.drawable.icon_zhong_no);
        iv_da.setImageResource(R.drawable.icon_da_yes);
    }

    /**
     * Applies sp_17 and saves "中" for onResume.
     */
    private void zhongSize() {
        xiangQingShow(R.dimen.sp_17);
        ziTiImg2(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
        SharedPrefrenceUtils.saveString(this, "字体大小", "中");

    }

    private void ziTiImg2(ImageView iv_xiao, ImageView iv_zhong, ImageView iv_da) {
        iv_xiao.setImageResource(R.drawable.icon_xiao_no);
        iv_zhong.setImageResource(R.drawable.icon_zhong_yes);
        iv_da.setImageResource(R.drawable.icon_da_no);
    }

    /**
     * Applies sp_15 and saves "小" for onResume.
     */
    private void xiaoSize() {
        xiangQingShow(R.dimen.sp_15);
        ziTiImg(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
        SharedPrefrenceUtils.saveString(this, "字体大小", "小");


    }

    /**
     * 展示详情
     *
     * @param dimen 字号尺寸资源
     */
    private void xiangQingShow(int dimen) {
        // getDimensionPixelSize already returns pixels, so the size is set with COMPLEX_UNIT_PX to
        // keep it from being scaled a second time.
        mBinding.tvXiangQing.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(dimen));
        if (!TextUtils.isEmpty(mDataBean.getKuanshi())) {
            // This sets kuanshi text with the same keyword highlighting applied in
            // detailsPalaceArchices.
            mBinding.tvXiangQing.setText(FindUtil.findSearch(mDataBean.getKuanshi(), mKeyWords));
            mBinding.tvDataXq.setVisibility(View.VISIBLE);
            mBinding.tvXiangQing.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDataXq.setVisibility(View.GONE);
            mBinding.tvXiangQing.setVisibility(View.GONE);
        }
    }

    private void ziTiImg(ImageView iv_xiao, ImageView iv_zhong, ImageView iv_da) {
        iv_xiao.setImageResource(R.drawable.icon_xiao_yes);
        iv_zhong.setImageResource(R.drawable.icon_zhong_no);
        iv_da.setImageResource(R.drawable.icon_da_no);
    }

    /**
     * 反馈
     */
    private void feedBack() {
        if (Utils.isMultiClick()) {
            // An empty stored "唯一标识" is treated as not logged in.
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
                SkipUtils.firstLogin(this);//跳转至登录
            } else {
                // The id sent is the record now on screen, which after paging can differ from mId.
                Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
                intent.putExtra("列表", 21);
                intent.putExtra("反馈分类", "1");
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
        // The stored token goes with both the add and the delete request.
        String unique = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(unique)) {
            SkipUtils.firstLogin(this);//跳转至登录
        } else {
            // The flag is flipped when the request is sent, so a second tap before the reply sends
            // the opposite request. collectionAll, collectionDel and onError set it again from the
            // reply.
            if (isCollection) {//收藏
                mCollectionMap.put("type", "1");
                // Empty fields are sent as "" rather than left out of the map.
                mCollectionMap.put("ccid", TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
                mCollectionMap.put("name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
                // With seriesName "S" the content is "《S》", CRLF, then kuanshi passed through
                // Utils.replaceRN; an empty seriesName sends "" even when kuanshi is present.
                mCollectionMap.put("content", TextUtils.isEmpty(mDataBean.getSeriesName()) ? "" : "《" + mDataBean.getSeriesName() + "》" + "\r\n" + Utils.replaceRN(TextUtils.isEmpty(mDataBean.getKuanshi()) ? "" : mDataBean.getKuanshi()));
                mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", mCollectionMap, unique);
                isCollection = false;
            } else {//取消收藏
                // The delete request goes out only when the record has an id, yet the flag below
                // flips either way.
                if (!TextUtils.isEmpty(mDataBean.getId()))
                    mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", mDataBean.getId(), unique);
                isCollection = true;
            }
        }
    }

    /**
     * 下一条
     */
    private void right() {
        // The step is counted when the request is sent, not when it returns: from 2 a tap makes
        // position 3, and if that detail request errors onError restores 2 from mShownPosition.
        if (position < RightCount) {
            if (!TextUtils.isEmpty(mBean.getNextId()))
                normalData(mBean.getNextId());
            position++;
        }
    }

    /**
     * 原文按钮及上下条按钮的显示
     */
    private void isFanHuiShow() {
        // The 原文 button is offered only after paging away from the start record.
        if (mId.equals(mDataBean.getId())) {
            mBinding.tvShow.setVisibility(View.INVISIBLE);//原文显示
        } else {
            mBinding.tvShow.setVisibility(View.VISIBLE);//原文显示
        }
        // At position 5 the right arrow is hidden even when a next id exists.
        if (position == RightCount || TextUtils.isEmpty(mBean.getNextId())) {//次数不在内，隐藏;下一条id为空的时候隐藏
            mBinding.vRightOver.setVisibility(View.INVISIBLE);
            mBinding.ivRight.setVisibility(View.INVISIBLE);
        } else {
            mBinding.vRightOver.setVisibility(View.VISIBLE);
            mBinding.ivRight.setVisibility(View.VISIBLE);
        }
        // At position -5 the left arrow is hidden even when a previous id exists.
        if (position == liftCount || TextUtils.isEmpty(mBean.getPreviousId())) {//次数不在内，隐藏;上一条id为空的时候隐藏
            mBinding.ivLift.setVisibility(View.INVISIBLE);
            mBinding.vLiftOver.setVisibility(View.INVISIBLE);
        } else {
            mBinding.vLiftOver.setVisibility(View.VISIBLE);
            mBinding.ivLift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上一条
     */
    private void lift() {
        // Mirrors right: the step is counted before the reply, and a failed detail request
        // restores it through onError.
        if (position > liftCount) {
            if (!TextUtils.isEmpty(mBean.getPreviousId()))
                normalData(mBean.getPreviousId());
            position--;
        }
    }

    /**
     * 原文显示
     */
    private void yuanWenShow() {
        // Reloads the start record and resets the offset to 0, so both paging limits again count
        // from the original.
        normalData(mId);
        position = 0;
    }

    /**
     * 首页
     */
    private void goHome() {
        // MainActivity is started without finishing this screen.
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    /**
     * 返回
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through back so it gets the same exit animation as the title bar
        // button.
        back();
    }

    @Override
    public View getLayoutView() {
        // The root view is handed to the base class as the screen's content.
        mBinding = ActivityDetailsPalaceArchivesBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key strings must match those the caller used; a missing extra leaves the field
            // null.
            mId = intent.getStringExtra("典籍文献详情id");
            mTitle = intent.getStringExtra("文献详情title");
            mKeyWords = intent.getStringArrayListExtra("keywords");
        }
        mBinding.titleBar.setCenterText(mTitle);

        // The refresh layout only supplies bounce scrolling; refresh and load-more are turned off.
        mBinding.srl.setEnableRefresh(false);//是否启用下拉刷新功能
        mBinding.srl.setEnableLoadMore(false);//是否启用上拉加载功能
        mBinding.srl.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mBinding.srl.setEnableOverScrollBounce(true);//是否启用越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
    }

    @Override
    public void initListener() {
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
        mBinding.tvShow.setOnClickListener(v -> yuanWenShow());
        mBinding.ivCollection.setOnClickListener(v -> collection());
        mBinding.ivFeedback.setOnClickListener(v -> feedBack());
        mBinding.ivXiao.setOnClickListener(v -> xiaoSize());
        mBinding.ivZhong.setOnClickListener(v -> zhongSize());
        mBinding.ivDa.setOnClickListener(v -> daSize());
        // Clicks go to the overlay views, not the arrow icons; isFanHuiShow hides each overlay
        // with its arrow.
        mBinding.vLiftOver.setOnClickListener(v -> lift());
        mBinding.vRightOver.setOnClickListener(v -> right());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored size defaults to small and is saved; a stored value other than the three
        // sizes changes nothing.
        String fontSize = SharedPrefrenceUtils.getString(this, "字体大小");
        if (TextUtils.isEmpty(fontSize)) {
            SharedPrefrenceUtils.saveString(this, "字体大小", "小");
            ziTiImg(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
            xiangQingShow(R.dimen.sp_15);
        } else {
            if (fontSize.equals("小")) {
                ziTiImg(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
                xiangQingShow(R.dimen.sp_15);
            } else if (fontSize.equals("中")) {
                ziTiImg2(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
                xiangQingShow(R.dimen.sp_17);
            } else if (fontSize.equals("大")) {
                ziTiImg3(mBinding.ivXiao, mBinding.ivZhong, mBinding.ivDa);
                xiangQingShow(R.dimen.sp_19);
            }
        }
    }

    @Override
    public void initData() {
        // With no id no request is sent and the screen stays empty.
        if (!TextUtils.isEmpty(mId))
            normalData(mId);
    }

    private void normalData(String mNewId) {
        // The loading popup is dismissed by both onError and onResponse.
        mXpopupLoding.show();
        String unique = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.DETAILS_PALACE_ARCHICES, "archives/", mNewId, unique);//请求详情 典籍文献详情id 首页
        // The parameter shares the field's name, so this. is needed to store it in the field.
        this.mNewId = mNewId;
    }

    @Override
    public DetailsPalaceArchicesModel getModel() {
        return new DetailsPalaceArchicesModel();
    }

    @Override
    public void onError(int code, Throwable throwable) {
        mXpopupLoding.dismiss();
        if (code == ApiConfig.COLLECTION_ADD) {
            isCollection = true;
        } else if (code == ApiConfig.COLLECTION_DEL) {
            isCollection = false;
        } else if (code == ApiConfig.DETAILS_PALACE_ARCHICES) {
            position = mShownPosition;
        }
    }

    @Override
    public void onResponse(int code, Object[] result) {
        // The popup is dismissed first, whatever the request code.
        mXpopupLoding.dismiss();
        switch (code) {
            case ApiConfig.DETAILS_PALACE_ARCHICES://请求详情 文献id 首页
                detailsPalaceArchices(result);
                break;
            case ApiConfig.COLLECTION_ADD://收藏
                collectionAll(result);
                break;
            case ApiConfig.COLLECTION_DEL://取消收藏
                collectionDel(result);
                break;
        }
    }

    private void collectionDel(Object[] result) {
        SuccessBean bean = (SuccessBean) result[0];
        // Set to false first so any reply other than success leaves the record treated as
        // favourited, and the next tap sends delete again.
        isCollection = false;
        if (bean != null) {
            // Only code 0 updates the icon and leaves the flag flipped. Code 1 is routed to
            // CodeConfig, and any other code is ignored.
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "取消收藏");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                isCollection = true;
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void collectionAll(Object[] result) {
        SuccessBean bean = (SuccessBean) result[0];
        // Set to true first so any reply other than success leaves the next tap sending add again.
        isCollection = true;
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "收藏成功");
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                isCollection = false;
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * 详情
     *
     * @param result 请求结果
     */
    private void detailsPalaceArchices(Object[] result) {
        // mBean is set before the code check, so a failing reply's next and previous ids still
        // steer the arrows.
        DetailsPalaxeArchicesBean bean = (DetailsPalaxeArchicesBean) result[0];
        if (bean != null) {
            mBean = bean;
            if (bean.getCode() == CodeConfig.SUCCESS) {
                mDataBean = bean.getData();
                // Recorded before isFanHuiShow so paging state and the record on screen agree.
                mShownPosition = position;
                //原文按钮及上下条按钮
                isFanHuiShow();
                //标题
                if (!TextUtils.isEmpty(mDataBean.getName())) {
                    mBinding.tvName.setText(FindUtil.findSearch(mDataBean.getName(),mKeyWords));
                    mBinding.tvName.setVisibility(View.VISIBLE);
                    mBinding.view.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvName.setVisibility(View.GONE);
                    mBinding.view.setVisibility(View.GONE);
                }
                //创作时间
                if (TextUtils.isEmpty(mDataBean.getArtyear()) && TextUtils.isEmpty(mDataBean.getDate())) {
                    mBinding.llDataSj.setVisibility(View.GONE);
                } else {
                    // With artyear "A", calendar "B", year "C", runyue "1" and date "D" the text
                    // is "AB年(C) 闰 D".
                    String time = (TextUtils.isEmpty(mDataBean.getArtyear()) ? "" : mDataBean.getArtyear())//朝代
                            + (TextUtils.isEmpty(mDataBean.getCalendar()) ? "" : mDataBean.getCalendar() + "年")//纪年
                            + (TextUtils.isEmpty(mDataBean.getYear()) ? "" : "(" + mDataBean.getYear() + ")")//年份
                            + (TextUtils.isEmpty(mDataBean.getRunyue()) ? "" : "1".equals(mDataBean.getRunyue()) ? " 闰 " : "")//闰月
                            + (TextUtils.isEmpty(mDataBean.getDate()) ? "" : mDataBean.getDate());//具体日期
                    mBinding.tvDataSj.setText(time);
                    mBinding.llDataSj.setVisibility(View.VISIBLE);
                }
                //地点
                if (!TextUtils.isEmpty(mDataBean.getPlace())) {
                    mBinding.tvDataDd.setText(FindUtil.findSearch(mDataBean.getPlace(),mKeyWords));
                    mBinding.llDataDd.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llDataDd.setVisibility(View.GONE);
                }
                //人物
                if (!TextUtils.isEmpty(mDataBean.getPersons())) {
                    mBinding.tvDataShijian.setText(FindUtil.findSearch(mDataBean.getPersons(),mKeyWords));
                    mBinding.llDataShijian.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llDataShijian.setVisibility(View.GONE);
                }
                //详情
                if (!TextUtils.isEmpty(mDataBean.getKuanshi())) {
                    // Only the text is replaced here; the size set by onResume or a size button
                    // stays.
                    mBinding.tvXiangQing.setText(FindUtil.findSearch(mDataBean.getKuanshi(),mKeyWords));
                    mBinding.tvDataXq.setVisibility(View.VISIBLE);
                    mBinding.tvXiangQing.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDataXq.setVisibility(View.GONE);
                    mBinding.tvXiangQing.setVisibility(View.GONE);
                }
                //皇帝
                if (!TextUtils.isEmpty(mDataBean.getArtistName())) {
                    mBinding.tvEmperor.setText(FindUtil.findSearch(mDataBean.getArtistName(),mKeyWords));
                    mBinding.tvEmperor.setVisibility(View.VISIBLE);
                    mBinding.llEmperor.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvEmperor.setVisibility(View.GONE);
                    mBinding.llEmperor.setVisibility(View.GONE);
                }
                // The server's collection id decides the icon and the flag, overriding whatever an
                // earlier tap left in isCollection.
                if (TextUtils.isEmpty(mDataBean.getCollectionId())) {
                    mBinding.ivCollection.setImageResource(R.drawable.icon_collection);
                    isCollection = true;
                } else {
                    mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes2);
                    isCollection = false;
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // Both CodeConfig calls receive the reply's message and error fields for a failing
                // code.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

}
