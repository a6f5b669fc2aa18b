/*
 * Centered consent dialog with links to the registration agreement and the privacy policy, which
 * must be answered before the app continues. Agreeing stores two boolean flags, runs
 * BaseApplication's initMore, dismisses the popup and replaces the host activity with
 * MainActivity. Cancelling finishes the host activity. Two tappable ranges of a string resource
 * and two separate buttons open the same two documents in JurisdictionActivity. mActivity is kept
 * because both exits finish it.
 */
package com.fentazo.yunjianart.view.Popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.homepage.BootPageActivity;
import com.fentazo.yunjianart.databinding.PopupFirstBinding;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.webview.JurisdictionActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.yiyatech.utils.SharedPrefrenceUtils;

public class FirstPopupView extends CenterPopupView {

    private Context mContext;
    private PopupFirstBinding mBinding;
    private Activity mActivity;

    public FirstPopupView(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    protected View getImplLayputView(FrameLayout frameLayout) {
        // The binding is inflated without attaching and its root is returned, so the popup adds it
        // and mBinding is ready for onCreate.
        mBinding = PopupFirstBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        return mBinding.getRoot();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_first;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    private void initListener() {
        //用户协议
        mBinding.tvYesAgree.setOnClickListener(view -> yesAgree());
        //隐私政策
        mBinding.tvPrivacyXy.setOnClickListener(view -> privateXy());
        //取消
        mBinding.tvCancel.setOnClickListener(view -> cancle());
        //同意
        mBinding.tvAgree.setOnClickListener(view -> agree());
    }

    private void initView() {
        int height = getResources().getDisplayMetrics().heightPixels;

        ViewGroup.LayoutParams layoutParams = mBinding.ll.getLayoutParams();
        // Fixes the content block at half the screen height, e.g. a 1920 px screen gives 960 px.
        layoutParams.height = height / 2;
        mBinding.ll.setLayoutParams(layoutParams);
        // Offsets 33–39 and 40–46 are character positions in this string resource. If its text
        // changes they must be moved, or setSpan throws for a range past the end.
        SpannableString ss = new SpannableString(mContext.getText(R.string.tv_hint_xieyi));
        MyClickableSpan myClickableSpan = new MyClickableSpan("1");
        MyClickableSpan myClickableSpan2 = new MyClickableSpan("2");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        ForegroundColorSpan color2Span = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        // Each link range gets both a click span and a color span because MyClickableSpan's
        // updateDrawState does not apply the default link color.
        ss.setSpan(myClickableSpan, 33, 39, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 33, 39, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(myClickableSpan2, 40, 46, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(color2Span, 40, 46, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvShow.setMovementMethod(LinkMovementMethod.getInstance());//setMovementMethod()方法指示TextView该如何响应点击或者滑动等事件
        mBinding.tvShow.setHighlightColor(Color.parseColor("#36969696"));//设置点击事件产生的选中区域的颜色
        mBinding.tvShow.setText(ss);
    }

    /**
     * 同意
     */
    private void agree() {
        //这次启动第一次
        SharedPrefrenceUtils.saveBoolean(mContext, "第一次进入", true);
        // Both flags are saved before anything else, so they persist even though the host activity
        // finishes right afterwards.
        SharedPrefrenceUtils.saveBoolean(mContext, "initApp", true);
        BaseApplication.getApplication().initMore();
        // The popup is dismissed before navigating, so it does not outlive the activity that is
        // about to finish.
        dismiss();
        oneStart();
    }

    /**
     * 第一次打开App
     */
    private void oneStart() {
        SharedPrefrenceUtils.getBoolean(mActivity, "boot_page", true);
        //直接打开首页
        startHome();
    }

    /**
     * 跳转到引导页
     */
    private void startBootPage() {
        mActivity.startActivity(new Intent(mActivity, BootPageActivity.class));
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * 跳转到首页
     */
    private void startHome() {
        // Finishing the host removes the consent screen from the back stack; the transition
        // override follows the start/finish pair.
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
    }

    /**
     * 点击取消
     */
    private void cancle() {
        //应用这次就退出
        mActivity.finish();
        // The host is finished first and the popup dismissed after; no flag is saved on this path.
        dismiss();
    }

    /**
     * 用户协议
     */
    private void yesAgree() {
        Intent intent = new Intent(mContext, JurisdictionActivity.class);
        // The "webview" extra tells JurisdictionActivity which document to show.
        intent.putExtra("webview","注册协议");
        mContext.startActivity(intent);
    }

    /**
     * 隐私协议
     */
    private void privateXy() {
        Intent intent = new Intent(mContext, JurisdictionActivity.class);
        intent.putExtra("webview","隐私协议");
        mContext.startActivity(intent);
    }

    /**
     * Link span tagged "1" or "2" to route taps; any other tag does nothing.
     */
    class MyClickableSpan extends ClickableSpan {
        private String content;

        public MyClickableSpan(String con) {
            this.content = con;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Skipping super means neither the underline nor the default link color is drawn; the
            // color comes from the ForegroundColorSpan set on the same range.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (content.equals("1")) {
                yesAgree();
            } else if (content.equals("2")) {
                privateXy();
            }

        }
    }

}
