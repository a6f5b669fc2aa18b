/*
 * Shows the details of one message. initView reads the message id from the launching Intent, and
 * initData shows the loading popup and calls normalData, which asks the presenter for
 * ApiConfig.MESSAGE with that id and a stored identifier. The reply comes back to onResponse or
 * onError, and both dismiss the popup and end the refresh state. On success, message fills in the
 * title, type, date, content and a round icon. Back from the title bar or the system key goes
 * through back.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsMyNewsBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsMyNewsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.MyNewsModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;

//消息详情
public class DetailsMyNewsActivity extends BaseMvpActivity<MyNewsModel> {

    private ActivityDetailsMyNewsBinding mBinding;
    /**
     * Starts as an empty bean so message can call its getters even when the reply has no data; a
     * null data field leaves whatever bean is already here.
     */
    private DetailsMyNewsBean.DataBean mBean = new DetailsMyNewsBean.DataBean();
    /**
     * Stays 0 when the "my_news_id" extra is missing, and that 0 is then sent in the request.
     */
    private int mMyNewsId;

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsMyNewsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mMyNewsId = intent.getIntExtra("my_news_id", 0);
        }
        // The layout is set up only for bouncy over-scroll: refresh and load-more are off, while
        // pure scroll mode, over-scroll bounce and drag are on.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });

        // If a refresh does start, it reissues the same request, and finishRefresh in onResponse
        // or onError closes it.
        mBinding.srl.setOnRefreshListener(refreshLayout -> normalData());
    }

    @Override
    public void initData() {
        mXpopupLoding.show();
        normalData();
    }

    private void normalData() {
        // The identifier is read from SharedPreferences under the key "唯一标识". The
        // ApiConfig.MESSAGE code passed with it is what onResponse later switches on to recognise
        // the reply.
        String identify = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.MESSAGE, "message/", mMyNewsId, identify);
    }

    @Override
    public MyNewsModel getModel() {
        return new MyNewsModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onResponse(int requestCode, Object[] value) {
        mXpopupLoding.dismiss();
        // Only ApiConfig.MESSAGE is handled; any other code just closes the popup and the refresh.
        switch (requestCode) {
            case ApiConfig.MESSAGE:
                message(value);
                break;
            default:
                break;
        }
        mBinding.srl.finishRefresh();
    }

    private void message(Object[] value) {
        // value[0] is cast to DetailsMyNewsBean; a null bean leaves the screen as it was.
        DetailsMyNewsBean bean = (DetailsMyNewsBean) value[0];
        if (bean == null) return;
        if (bean.getCode() == CodeConfig.SUCCESS) {
            if (bean.getData() != null) {
                mBean = bean.getData();
            }

            mBinding.tvTitle.setText(TextUtils.isEmpty(mBean.getTitle()) ? "" : mBean.getTitle());
            // The "云简·" prefix is added only to a non-empty type, so type "A" shows as "云简·A",
            // while an empty field shows blank text.
            mBinding.tvName.setText(TextUtils.isEmpty(mBean.getType()) ? "" : "云简·" + mBean.getType());
            mBinding.tvDate.setText(TextUtils.isEmpty(mBean.getCreateDate()) ? "" : mBean.getCreateDate());
            mBinding.tvContent.setText(TextUtils.isEmpty(mBean.getContent()) ? "" : mBean.getContent());


            // The image is always the launcher icon, cropped to a circle, whatever the message
            // holds.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.icon_launcher);
            Glide.with(this)
                    .load(R.mipmap.icon_launcher)
                    .apply(options)
                    .into(mBinding.ivShow);
        } else if (bean.getCode() == CodeConfig.FAIL) {
            // Only the FAIL code is reported, through both the msg/code pair and the
            // error_msg/error_code pair; any other non-success code is ignored.
            CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Used by both the title bar's left image and the system back key, so they close the screen
     * the same way: finish, then outAnim.
     */
    private void back() {
        finish();
        outAnim();
    }
}
