/*
 * Runs one-tap login with the phone's own number through the number authentication SDK, shown in a
 * bottom sheet built in code. A caller binds the activity with initUMLogin, sets a listener, then
 * calls umListener, which either builds and shows the sheet or jumps straight to phone login. The
 * sheet's login button asks the SDK for a token, and the shared token listener passes a successful
 * token to the caller or, on failure, shows the message and falls back to phone login. The single
 * instance holds the activity and sheet between calls, and release dismisses and drops the sheet.
 */
package com.fentazo.yunjianart.widget.loginWidget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.config.AuthPageConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 本机号码一键登录：底部弹窗显示掩码号码，点登录由号码认证 SDK 取 token 交给调用方换账号；
 * 也可以转到其他方式（手机号密码登录）或微信、微博登录。本机号码不可用时直接转到手机号登录。
 * 登录成功后调用方用 quitLogin 关闭弹窗。
 */
public class UMLogin implements AuthPageConfig {

    /**
     * Lazily created in getInstance with double-checked locking; volatile makes a fully built
     * instance visible to other threads.
     */
    private static volatile UMLogin sInstance;
    private Activity mActivity;
    private PhoneNumberAuthHelper mAuthHelper;
    private BottomSheetDialog mSheet;
    private OnClickListener mOnClickListener;

    /**
     * One listener shared by the SDK helper and setAuthListener; it reads mActivity and
     * mOnClickListener when a result arrives, so it acts on whichever activity and listener were
     * set last.
     */
    private final TokenResultListener mTokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            // Only a parsed result carrying the success code reaches the caller; a null parse or
            // any other code is dropped here without a message.
            if (tokenRet != null && ResultCode.CODE_SUCCESS.equals(tokenRet.getCode()) && mOnClickListener != null) {
                mOnClickListener.onTokenClick(tokenRet.getToken());
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            // With no bound activity nothing is shown and there is no fallback; otherwise the
            // SDK's message, or a generic text when parsing returned null, is shown before
            // switching to phone login.
            if (mActivity != null) {
                ToastUtils.showInMiddle(mActivity, tokenRet != null ? tokenRet.getMsg() : "一键登录失败");
                otherLogin();
            }
        }
    };

    private UMLogin() {
    }

    public static UMLogin getInstance() {
        if (sInstance == null) {
            synchronized (UMLogin.class) {
                if (sInstance == null) {
                    sInstance = new UMLogin();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化号码认证 SDK；换了页面时先关掉旧页面上的弹窗
     */
    public UMLogin initUMLogin(Activity activity) {
        // A sheet still held from another activity is closed before the new activity is stored,
        // because that dialog was built on the old activity.
        if (mActivity != activity) {
            release();
        }
        mActivity = activity;
        // The helper is fetched again on every call and replaces the stored one.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener);
        return this;
    }

    /**
     * 接收 token 结果并拉起授权弹窗；本机号码不可用时转到手机号登录
     */
    public UMLogin umListener(Activity activity) {
        mActivity = activity;
        // Needs initUMLogin first, since mAuthHelper is only set there.
        mAuthHelper.setAuthListener(mTokenResultListener);
        // The sheet is built only when the SDK reports the environment usable; otherwise no sheet
        // exists and the user goes straight to phone login.
        if (mAuthHelper.checkEnvAvailable()) {
            configAuthPage();
            mSheet.show();
        } else {
            SkipUtils.firstPhoneLogin(activity);
        }
        return this;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * 关闭授权弹窗
     */
    public void quitLogin() {
        release();
    }

    @Override
    public void configAuthPage() {
        // Any earlier sheet is closed first, so at most one is held; each call rebuilds the whole
        // view tree from scratch.
        release();
        float density = mActivity.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, e.g. 60 px on a density-3 screen; used for the root padding and the
        // login button's top margin.
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView number = new TextView(mActivity);
        number.setText(mAuthHelper.getMaskedNumber());
        number.setTextSize(24);
        number.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(number);

        Button login = new Button(mActivity);
        login.setText("本机号码一键登录");
        login.setTextColor(Color.WHITE);
        login.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.c_app_read));
        // The tap only starts the token request; the outcome arrives later in
        // mTokenResultListener.
        login.setOnClickListener(v -> mAuthHelper.getLoginToken());
        LinearLayout.LayoutParams loginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        loginParams.topMargin = padding;
        root.addView(login, loginParams);

        TextView other = textButton("其他方式登录", v -> otherLogin());
        root.addView(other);

        LinearLayout third = new LinearLayout(mActivity);
        third.setGravity(Gravity.CENTER);
        third.addView(textButton("微信", v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onWXClick();
            }
        }));
        third.addView(textButton("微博", v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onWBClick();
            }
        }));
        root.addView(third);

        mSheet = new BottomSheetDialog(mActivity);
        mSheet.setContentView(root);
        // Clears the field only when the cancelled dialog is still the current one, so a late
        // cancel from an older sheet can't drop a newer sheet.
        mSheet.setOnCancelListener(dialog -> {
            if (mSheet == dialog) {
                mSheet = null;
            }
        });
    }

    @Override
    public void release() {
        // Does nothing when no sheet is held, so quitLogin, configAuthPage and otherLogin can all
        // call it unconditionally.
        if (mSheet != null) {
            if (mSheet.isShowing()) {
                mSheet.dismiss();
            }
            mSheet = null;
        }
    }

    /**
     * 页面回到前台时重新显示尚未关闭的授权弹窗
     */
    @Override
    public void onResume() {
        // A sheet that still exists but is hidden is shown again, but not on an activity that is
        // finishing.
        if (mSheet != null && !mSheet.isShowing() && !mActivity.isFinishing()) {
            mSheet.show();
        }
    }

    private TextView textButton(String text, View.OnClickListener listener) {
        // 12 dp in pixels of padding around each text button, e.g. 36 px at density 3.
        int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }

    // 关闭弹窗，转到手机号密码登录
    private void otherLogin() {
        Activity activity = mActivity;
        // The sheet is closed before the jump so it isn't left over the phone login page.
        release();
        SkipUtils.firstPhoneLogin(activity);
    }

    /**
     * Implemented by the caller to handle the two third-party login buttons and a successful
     * one-tap token.
     */
    public interface OnClickListener {
        void onWXClick();

        void onWBClick();

        void onTokenClick(String token);
    }
}
