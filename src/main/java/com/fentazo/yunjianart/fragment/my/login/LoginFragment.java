/*
 * Runs the password login screen and its WeChat and Weibo alternatives, and sends each result back
 * to the hosting activity. Each attempt calls mPresenter.getData with an ApiConfig key and shows
 * mDialog. onResponse later switches on that same key to pick a handler. A handler either stores
 * the returned user fields in SharedPrefrenceUtils and finishes the activity with a result, or
 * opens BindPhoneActivity when the mobile number is not verified. The phone field is mirrored into
 * the static LoginActivity.mPhoneNumber, the area-code field is resolved against a country map
 * loaded in the background, and moves to sibling screens go through the host's OnClickListener.
 */
package com.fentazo.yunjianart.fragment.my.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.BindPhoneActivity;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.bean.CheckingLoginBean;
import com.fentazo.yunjianart.bean.WeiBoLoginBean;
import com.fentazo.yunjianart.bean.WxCodeBean;
import com.fentazo.yunjianart.bean.WxLoginBean;
import com.fentazo.yunjianart.databinding.FragmentLoginBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.LoginModel;
import com.fentazo.yunjianart.utils.Base64Util;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.LoginTools;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.UMConfigureUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.JurisdictionActivity;
import com.fentazo.yunjianart.widget.loginWidget.UMLogin;
import com.fentazo.yunjianart.widget.loginWidget.WeBoLogin;
import com.fentazo.yunjianart.wxapi.WXEntryActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号密码登录
 */
public class LoginFragment extends BaseMvpFragment<LoginModel> {

    /**
     * Set in getLayoutView; every other method reads views through it, so inflation has to happen
     * before initView, initListener, onStart or onResume run.
     */
    private FragmentLoginBinding mBinding;
    /**
     * Supplied by the host through setOnClickListener; while it is null, the register, reset,
     * code-login and area-code taps do nothing.
     */
    private OnClickListener mOnClickListener;
    /**
     * Both WeChat beans are replaced by the server response in loginWx2 and passed to
     * BindPhoneActivity when the account's phone is not yet verified.
     */
    private WxLoginBean.AuthBean mAuthBean = new WxLoginBean.AuthBean();
    private WxLoginBean.UserBean mUserBeanWx = new WxLoginBean.UserBean();
    /**
     * Replaced by the user from each successful password or one-tap response in loginPsw.
     */
    private CheckingLoginBean.UserBean mUserBean = new CheckingLoginBean.UserBean();
    /**
     * Request body for password login; it is a field, so keys from an earlier attempt stay until
     * they are overwritten or removed.
     */
    private Map<String, String> mMap = new HashMap<>();
    private Gson mGson = new Gson();
    /**
     * Maps area-code text to a display country name. It starts empty and is filled once by
     * initData; until then the area-code watcher finds no entry and leaves the label as it is.
     */
    private Map<String, Object> mCountryMap = new HashMap<>();
    /**
     * Tracks whether the area-code field has focus, so its watcher reacts only to typing and not
     * to text set in code, such as the restore in onResume.
     */
    boolean isFocus = false;
    /**
     * Static holder behind newInstance; onDestroy clears it so the next call builds a fresh
     * fragment.
     */
    private static LoginFragment sFragment;
    /**
     * Both are read back from preferences in onResume and written by the area-code watcher when a
     * code matches.
     */
    private String mCountryName;
    private String mQuHao;
    /**
     * Static, so the test-account cycle in selectPhone continues across fragment instances instead
     * of restarting at the first account.
     */
    private static int phoneIndex = 0;

    /**
     * Returns one shared static instance until it is destroyed, so every call meanwhile replaces
     * the arguments of that same fragment.
     */
    public static LoginFragment newInstance(String data) {
        if (sFragment == null){
            sFragment = new LoginFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("登陆", data);
        sFragment.setArguments(bundle);
        return sFragment;
    }

    private void privateXy() {
        // The "webview" extra tells JurisdictionActivity which agreement page to show; userXy uses
        // the same activity with the registration agreement value.
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "隐私协议");
        startActivity(intent);
        inAnim();
    }

    private void userXy() {
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "注册协议");
        startActivity(intent);
        inAnim();
    }

    /**
     * 密码可见
     */
    private void eye() {
        // A checked toggle shows the password as plain text; an unchecked one masks it. Both the
        // toggle's click and onStart call this method, so the field always follows the toggle
        // state.
        if (mBinding.rcbEye.isChecked()) {
            mBinding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            mBinding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 微博登录
     */
    private void weiBo() {
        // The Weibo callback supplies openId and accessToken. Requesting with WEI_BO_LOGIN makes
        // onResponse route the reply to weiBoLogin, and the dialog shown here is dismissed in
        // onResponse or onError.
        WeBoLogin.getInstance().weiBo(getContext()).setOnClickListener((openId, accessToken) -> {
            mPresenter.getData(ApiConfig.WEI_BO_LOGIN, "login/weibo/", openId, accessToken);
            mDialog.show();
        });
    }

    /**
     * 微信登录
     */
    private void weChat() {
        // 发送微信授权请求
        LoginTools.wxLogin(getContext());
        // The authorization result arrives later through WXEntryActivity, so the code callback is
        // registered right after launching the request. Its LOGIN_WX2 key routes the reply to
        // loginWx2.
        WXEntryActivity.setOnWxCode(code -> {
            mPresenter.getData(ApiConfig.LOGIN_WX2, "login/weixin/", code);
            mDialog.show();
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Both inputs are trimmed, so a phone number or password made only of spaces counts as
        // empty and is rejected below.
        String mobile = mBinding.etPhome.getText().toString().trim();
        String psw = mBinding.etPsw.getText().toString().trim();
        // 验证
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showInMiddle(getContext(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showInMiddle(getContext(), "请输入密码");
            return;
        }
        if (!mBinding.rcbCheck.isChecked()) {
            ToastUtils.showInMiddle(getContext(), "请阅读并同意《云简用户协议》和《隐私协议》!");
            return;
        }
        // base64编码
        String password = Base64Util.encode(psw.getBytes());
        String countryCode = mBinding.etBaLiuCode.getText().toString().trim();
        if (!TextUtils.isEmpty(countryCode)) {
            // mMap is a field kept across attempts, so an empty code removes the value from an
            // earlier login call.
            mMap.put("countryCode", countryCode);
        } else {
            mMap.remove("countryCode");
        }
        if (!TextUtils.isEmpty(mobile)) {
            mMap.put("phoneNumber", mobile);
        }
        if (!TextUtils.isEmpty(password)) {
            mMap.put("password", password);
        }
        // LOGIN_PSW makes onResponse hand the reply to loginPsw.
        mPresenter.getData(ApiConfig.LOGIN_PSW, "login/", mMap);
        mDialog.show();
    }

    /**
     * 八六中国
     */
    private void baLiuCode() {
        // Each of the four navigation helpers passes its own fixed type code to the host listener
        // (11, 12, 13 or 15); the host decides which screen the code opens.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(15);
        }
    }

    /**
     * 立即注册
     */
    private void regiest() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(13);
        }
    }

    /**
     * 重置密码
     */
    private void resetPsw() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(12);
        }
    }

    /**
     * 关闭
     */
    private void close() {
        // Sets the result before finish so the caller receives it. outAnim runs after finish to
        // play the exit transition.
        requireActivity().setResult(10109);
        requireActivity().finish();
        outAnim();
    }

    /**
     * 手机验证码登录
     */
    private void checkingCode() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(11);
        }
    }


    @Override
    public View getLayoutView() {
        mBinding = FragmentLoginBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Fills the phone field first from the number saved after the last login. A non-empty
        // LoginActivity.mPhoneNumber then overrides it, so a number typed before this view was
        // rebuilt wins over the saved one.
        String mobile = SharedPrefrenceUtils.getString(getContext(), "手机号");
        mBinding.etPhome.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
        // 开发环境 切换账号
        boolean aBoolean = SharedPrefrenceUtils.getBoolean(getContext(), "app_test", false);
        if (aBoolean){
            mBinding.tvSelect.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvSelect.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(LoginActivity.mPhoneNumber)){
            mBinding.etPhome.setText(LoginActivity.mPhoneNumber);
        }
    }


    /**
     * 一键登录
     */
    private void initUMLogin() {
        UMLogin.getInstance().initUMLogin(getActivity()).umListener(requireActivity())
                .setOnClickListener(new UMLogin.OnClickListener() {
                    @Override
                    public void onWXClick() {
                        weChat();
                    }

                    @Override
                    public void onWBClick() {
                        weiBo();
                    }

                    @Override
                    public void onTokenClick(String token) {
                        mPresenter.getData(ApiConfig.UM_PHONE_LOGIN, token);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unchecks the toggle and applies it through eye(), so the text is hidden again.
        mBinding.rcbEye.setChecked(false);
        eye();
    }

    @Override
    public void initListener() {
        // Each tap is forwarded to a private method. The three helpers below add the title bar,
        // area-code and phone-field listeners.
        mBinding.tvCheckingCodeLogin.setOnClickListener(view -> checkingCode());
        mBinding.tvReset.setOnClickListener(view -> resetPsw());
        mBinding.tvRegiest.setOnClickListener(view -> regiest());
        mBinding.llGjDq.setOnClickListener(view -> baLiuCode());
        mBinding.tvLogin.setOnClickListener(view -> login());
        mBinding.ivWeChat.setOnClickListener(view -> weChat());
        mBinding.ivWeiBo.setOnClickListener(view -> weiBo());
        mBinding.rcbEye.setOnClickListener(view -> eye());
        mBinding.tvYesAgree.setOnClickListener(view -> userXy());
        mBinding.tvPrivacyXy.setOnClickListener(view -> privateXy());
        mBinding.tvSelect.setOnClickListener(view -> selectPhone());
        baLiuCodeListener();
        titleBarListener();
        phoneNumberListener();
    }

    /**
     * 手机号 监听
     */
    private void phoneNumberListener() {
        mBinding.etPhome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Every edit is copied into the static LoginActivity.mPhoneNumber, which initView
                // reads back when this screen is set up again.
                LoginActivity.mPhoneNumber = sequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 切换测试账号
     */
    private void selectPhone() {
        // Each tap fills the next of three fixed test accounts and moves the index 0 to 1 to 2 and
        // back to 0. Any other index value would leave the fields unchanged.
        if (phoneIndex == 0) {
            mBinding.etPhome.setText("13800000001");
            mBinding.etPsw.setText("123456");
            phoneIndex = 1;
        } else if (phoneIndex == 1) {
            mBinding.etPhome.setText("13800000002");
            mBinding.etPsw.setText("123456");
            phoneIndex = 2;
        } else  if (phoneIndex == 2){
            mBinding.etPhome.setText("13800000003");
            mBinding.etPsw.setText("123456");
            phoneIndex = 0;
        }
    }

    private void titleBarListener() {
        // Only the left image of the title bar is handled here, and it closes the screen through
        // close().
        mBinding.rlTitleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                close();
            }
        });
    }

    /**
     * 八六中国 监听
     */
    private void baLiuCodeListener() {
        // Records focus changes so the text watcher below can tell user typing from text set in
        // code.
        mBinding.etBaLiuCode.setOnFocusChangeListener((view, b) -> {
            if (b) {
                isFocus = true;
            } else {
                isFocus = false;
            }
        });
        mBinding.etBaLiuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Ignored unless the field has focus, so the setText in onResume does not run the
                // lookup again or write preferences.
                if (isFocus) {
                    String trim = sequence.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        // Scans the map entries in order and compares each key with the trimmed
                        // text. On a match it shows the country, saves both the country and the
                        // area code, and returns.
                        for (Map.Entry<String, Object> entry : mCountryMap.entrySet()) {
                            if (entry.getKey().equals(trim)) {
                                mBinding.rtvCountry.setText(entry.getValue().toString());
                                SharedPrefrenceUtils.saveString(getContext(), "国家", entry.getValue().toString());
                                SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
                                return;
                            }
                            // Runs for each non-matching entry before a match, so the label ends
                            // on the invalid text only when no key matches. With an empty map the
                            // loop never runs and the label keeps its old text.
                            mBinding.rtvCountry.setText(getText(R.string.tv_wu_xiao));
                        }
                    } else {
                        // Clearing the field resets the label to the select-country prompt;
                        // nothing is saved in this case.
                        mBinding.rtvCountry.setText(getText(R.string.tv_select_country));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {
        // Loads only while the map is empty, so running initData again does not parse the country
        // data a second time.
        if (mCountryMap.size() <= 0) {
            // The activity is captured now, because calling requireActivity inside the background
            // task could throw if the fragment detached meanwhile.
            final Activity activity = requireActivity();
            // The country data is parsed on the pool thread, but the merge runs on the UI thread.
            // The map is therefore changed only on the thread where the watcher reads it.
            ThreadPoolManagerUtil.getInstance().execute(() -> {
                Map<String, Object> map = JsonUtils.getCountryMap(activity);
                activity.runOnUiThread(() -> {
                    mCountryMap.putAll(map);
                });
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the saved country name. If none is saved, the default name is stored for later but
        // the label is not changed during this resume.
        mCountryName = SharedPrefrenceUtils.getString(getContext(), "国家");
        if (!TextUtils.isEmpty(mCountryName)) {
            mBinding.rtvCountry.setText(mCountryName);
        } else {
            SharedPrefrenceUtils.saveString(getContext(), "国家", "中国 China");
        }
        // Restores the saved area code into the field. If none is saved, the field's current text
        // is stored as the area code instead.
        mQuHao = SharedPrefrenceUtils.getString(getContext(), "区号");
        if (!TextUtils.isEmpty(mQuHao)) {
            mBinding.etBaLiuCode.setText(mQuHao);
        } else {
            SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
        }
        // The password is cleared on every resume, so returning to this screen never shows an
        // earlier entry.
        mBinding.etPsw.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static holder only when it still points at this instance, so a newer fragment
        // from newInstance is not dropped.
        if (sFragment == this) {
            sFragment = null;
        }
    }

    @Override
    public LoginModel getModel() {
        // A new model is returned on each call.
        return new LoginModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // Closes the dialog that each request opened, so a failed call does not leave it on
        // screen.
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        // Switches on the same ApiConfig key that was passed to getData. UM_PHONE_LOGIN and
        // LOGIN_PSW both go to loginPsw, which casts the payload to CheckingLoginBean.
        switch (i) {
            case ApiConfig.LOGIN_AN_QUAN:
                loginAnQuan(objects);
                break;
            case ApiConfig.WEI_BO_LOGIN:
                weiBoLogin(objects);
                break;
            case ApiConfig.LOGIN_WX2:
                loginWx2(objects);
                break;
            case ApiConfig.LOGIN_WX:
                loginWx(objects);
                break;
            case ApiConfig.UM_PHONE_LOGIN:
                loginPsw(objects);
                break;
            case ApiConfig.LOGIN_PSW:
                loginPsw(objects);
                break;


        }
        // The dialog is dismissed after any key, including keys that match no case.
        mDialog.dismiss();
    }

    /**
     * 微博登录
     */
    private void weiBoLogin(Object[] objects) {
        // The payload is the first element. A null bean, or a success with no user, does nothing
        // apart from the dismissal in onResponse.
        WeiBoLoginBean weiBoBean = (WeiBoLoginBean) objects[0];
        if (weiBoBean != null) {
            // 登录成功
            if (weiBoBean.getCode() == CodeConfig.SUCCESS) {
                if (weiBoBean.getUser() != null) {
                    WeiBoLoginBean.UserBean user = weiBoBean.getUser();
                    // A value of 1 counts as verified, and the profile is stored. Any other value
                    // sends the Weibo user to BindPhoneActivity and leaves this screen open.
                    if (user.getMobileIsVerified() == 1) {
                        // 登录成功
                        ToastUtils.showInMiddle(getContext(), "登录成功");
                        UMConfigureUtils.umConfigureLogin(getContext(), TextUtils.isEmpty(user.getUserid()) ? "" : user.getUserid());
                        // Each field is saved only when non-empty or positive, so an empty value
                        // keeps whatever an earlier login stored under that key. Sex is the one
                        // field saved every time.
                        if (!TextUtils.isEmpty(user.getNickname())) {
                            SharedPrefrenceUtils.saveString(getContext(), "昵称", user.getNickname());
                        }
                        SharedPrefrenceUtils.saveString(getContext(), "性别", user.getSex() + "");
                        if (!TextUtils.isEmpty(user.getPicUrl())) {
                            SharedPrefrenceUtils.saveString(getContext(), "头像", user.getPicUrl());
                        }
                        if (!TextUtils.isEmpty(user.getSmallPicUrl())) {
                            SharedPrefrenceUtils.saveString(getContext(), "小头像", user.getSmallPicUrl());
                        }
                        if (!TextUtils.isEmpty(user.getIntro())) {
                            SharedPrefrenceUtils.saveString(getContext(), "简介", user.getIntro());
                        }
                        if (user.getFollowCount() > 0) {
                            SharedPrefrenceUtils.saveString(getContext(), "跟踪计数", user.getFollowCount() + "");
                        }
                        if (user.getFansCount() > 0) {
                            SharedPrefrenceUtils.saveString(getContext(), "风扇计数", user.getFansCount() + "");
                        }
                        if (user.getNoteCount() > 0) {
                            SharedPrefrenceUtils.saveString(getContext(), "记事本", user.getNoteCount() + "");
                        }
                        if (user.getFavoritesCount() > 0) {
                            SharedPrefrenceUtils.saveString(getContext(), "收藏账户", user.getFavoritesCount() + "");
                        }
                        if (user.getMobileIsVerified() > 0) {
                            SharedPrefrenceUtils.saveString(getContext(), "手机已验证", user.getMobileIsVerified() + "");
                        }
                        if (user.getRank() > 0) {
                            SharedPrefrenceUtils.saveString(getContext(), "会员等级", user.getRank() + "");
                        }
                        if (!TextUtils.isEmpty(user.getRankExpiryDate())) {
                            SharedPrefrenceUtils.saveString(getContext(), "会员过期日期", user.getRankExpiryDate());
                        }
                        if (!TextUtils.isEmpty(user.getToken())) {
                            SharedPrefrenceUtils.saveString(getContext(), "唯一标识", user.getToken());
                        }
                        if (!TextUtils.isEmpty(user.getExpiryDate())) {
                            SharedPrefrenceUtils.saveString(getContext(), "过期日期", user.getExpiryDate());
                        }
                        // Ends any one-tap session, then finishes with result 10091 so the caller
                        // can tell a completed login from the 10109 that close() sets.
                        UMLogin.getInstance().quitLogin();
                        getActivity().setResult(10091);
                        getActivity().finish();
                        outAnim();
                    } else {
                        // 手机未验证
                        Intent intent = new Intent(getContext(), BindPhoneActivity.class);
                        intent.putExtra("微博登录返回的对象", user);
                        startActivity(intent);
                        inAnim();
                    }
                }
            } else if (weiBoBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(weiBoBean.getMsg(), weiBoBean.getCode());
                CodeConfig.errorMsg(getActivity(), weiBoBean.getError_msg(), weiBoBean.getError_code());
            }
        }
    }

    /**
     * 微信登录
     */
    private void loginWx2(Object[] objects) {
        WxLoginBean wxLoginBean = (WxLoginBean) objects[0];
        if (wxLoginBean != null) {
            // 登录成功
            if (wxLoginBean.getCode() == CodeConfig.SUCCESS) {
                // Both fields are kept so the unverified branch below can forward them to
                // BindPhoneActivity.
                mAuthBean = wxLoginBean.getAuth();
                mUserBeanWx = wxLoginBean.getUser();
                // Uses the same rule as the Weibo path: 1 stores the profile and finishes, and any
                // other value opens phone binding with the WeChat auth and user.
                if (mUserBeanWx.getMobileIsVerified() == 1) {
                    // 登录成功
                    ToastUtils.showInMiddle(getContext(), "登录成功");
                    UMConfigureUtils.umConfigureLogin(getContext(), TextUtils.isEmpty(mUserBeanWx.getUserid()) ? "" : mUserBeanWx.getUserid());
                    if (!TextUtils.isEmpty(mUserBeanWx.getNickname())) {
                        SharedPrefrenceUtils.saveString(getContext(), "昵称", mUserBeanWx.getNickname());
                    }
                    SharedPrefrenceUtils.saveString(getContext(), "性别", mUserBeanWx.getSex() + "");
                    if (!TextUtils.isEmpty(mUserBeanWx.getPicUrl())) {
                        SharedPrefrenceUtils.saveString(getContext(), "头像", mUserBeanWx.getPicUrl());
                    }
                    if (!TextUtils.isEmpty(mUserBeanWx.getSmallPicUrl())) {
                        SharedPrefrenceUtils.saveString(getContext(), "小头像", mUserBeanWx.getSmallPicUrl());
                    }
                    if (!TextUtils.isEmpty(mUserBeanWx.getIntro())) {
                        SharedPrefrenceUtils.saveString(getContext(), "简介", mUserBeanWx.getIntro());
                    }
                    if (mUserBeanWx.getFollowCount() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "跟踪计数", mUserBeanWx.getFollowCount() + "");
                    }
                    if (mUserBeanWx.getFansCount() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "风扇计数", mUserBeanWx.getFansCount() + "");
                    }
                    if (mUserBeanWx.getNoteCount() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "记事本", mUserBeanWx.getNoteCount() + "");
                    }
                    if (mUserBeanWx.getFavoritesCount() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "收藏账户", mUserBeanWx.getFavoritesCount() + "");
                    }
                    if (mUserBeanWx.getMobileIsVerified() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "手机已验证", mUserBeanWx.getMobileIsVerified() + "");
                    }
                    if (mUserBeanWx.getRank() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "会员等级", mUserBeanWx.getRank() + "");
                    }
                    if (!TextUtils.isEmpty(mUserBeanWx.getRankExpiryDate())) {
                        SharedPrefrenceUtils.saveString(getContext(), "会员过期日期", mUserBeanWx.getRankExpiryDate());
                    }
                    if (!TextUtils.isEmpty(mUserBeanWx.getToken())) {
                        SharedPrefrenceUtils.saveString(getContext(), "唯一标识", mUserBeanWx.getToken());
                    }
                    if (!TextUtils.isEmpty(mUserBeanWx.getExpiryDate())) {
                        SharedPrefrenceUtils.saveString(getContext(), "过期日期", mUserBeanWx.getExpiryDate());
                    }
                    UMLogin.getInstance().quitLogin();
                    requireActivity().setResult(10091);
                    requireActivity().finish();
                    outAnim();
                } else {
                    // 手机号未验证
                    Intent intent = new Intent(getContext(), BindPhoneActivity.class);
                    intent.putExtra("微信登录的auth", mAuthBean);
                    intent.putExtra("微信登录的user", mUserBeanWx);
                    startActivity(intent);
                    inAnim();
                }
            } else if (wxLoginBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(wxLoginBean.getMsg(), wxLoginBean.getCode());
                CodeConfig.errorMsg(getActivity(), wxLoginBean.getError_msg(), wxLoginBean.getError_code());
            }
        }
    }

    private void loginWx(Object[] objects) {
        // Saves the openid and access token when present, then opens BindPhoneActivity without
        // extras. The bind screen has to read these values from preferences.
        WxCodeBean wxCodeBean = (WxCodeBean) objects[0];
        if (wxCodeBean != null) {
            // 微信授权用户唯一标识
            if (!TextUtils.isEmpty(wxCodeBean.getOpenid())) {
                SharedPrefrenceUtils.saveString(getContext(), "微信授权用户唯一标识", wxCodeBean.getOpenid());
            }
            // 微信接口调用凭证
            if (!TextUtils.isEmpty(wxCodeBean.getAccess_token())) {
                SharedPrefrenceUtils.saveString(getContext(), "微信接口调用凭证", wxCodeBean.getAccess_token());
            }
            startActivity(new Intent(getContext(), BindPhoneActivity.class));
            inAnim();
        }
    }

    /**
     * 账号密码登录
     */
    private void loginPsw(Object[] objects) {
        // Unlike the social handlers, string fields here are saved when they are non-null, so an
        // empty string returned by the server still overwrites the stored value.
        CheckingLoginBean accountLoginBean = (CheckingLoginBean) objects[0];
        if (accountLoginBean != null) {
            // 登录成功
            if (accountLoginBean.getCode() == CodeConfig.SUCCESS) {
                mUserBean = accountLoginBean.getUser();
                if (mUserBean.getMobile() != null) {
                    SharedPrefrenceUtils.saveString(getContext(), "手机号", mUserBean.getMobile());
                }
                if (mUserBean.getToken() != null) {
                    SharedPrefrenceUtils.saveString(getContext(), "唯一标识", mUserBean.getToken());
                }
                if (mUserBean.getRank() > 0) {
                    SharedPrefrenceUtils.saveString(getContext(), "会员等级", mUserBean.getRank() + "");
                }
                // Verification is stored under "绑定手机号" here, while the Weibo and WeChat handlers
                // use "手机已验证".
                if (mUserBean.getMobileIsVerified() > 0) {
                    SharedPrefrenceUtils.saveString(getContext(), "绑定手机号", mUserBean.getMobileIsVerified() + "");
                }
                if (mUserBean.getNickname() != null) {
                    SharedPrefrenceUtils.saveString(getContext(), "昵称", mUserBean.getNickname());
                }
                if (mUserBean.getSmallPicUrl() != null) {
                    SharedPrefrenceUtils.saveString(getContext(), "小头像", mUserBean.getSmallPicUrl());
                }
                if (mUserBean.getIntro() != null) {
                    SharedPrefrenceUtils.saveString(getContext(), "简介", mUserBean.getIntro());
                }
                ToastUtils.showInMiddle(getContext(), "登录成功");
                UMConfigureUtils.umConfigureLogin(getContext(), TextUtils.isEmpty(mUserBean.getUserid()) ? "" : mUserBean.getUserid());
                // This runs after the server mobile was stored under the same key, so a non-empty
                // trimmed number typed here replaces it, and an empty field keeps the server one.
                if (!TextUtils.isEmpty(mBinding.etPhome.getText().toString().trim())) {
                    SharedPrefrenceUtils.saveString(getContext(), "手机号", mBinding.etPhome.getText().toString().trim());
                }
                // Finishes exactly as the social handlers do: ends any one-tap session and returns
                // result 10091.
                UMLogin.getInstance().quitLogin();
                getActivity().setResult(10091);
                getActivity().finish();
                outAnim();
            } else if (accountLoginBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(accountLoginBean.getMsg(), accountLoginBean.getCode());
                CodeConfig.errorMsg(getActivity(), accountLoginBean.getError_msg(), accountLoginBean.getError_code());
            }
        }
    }

    /**
     * 安全登录
     */
    private void loginAnQuan(Object[] objects) {

    }

    /**
     * Replaces any earlier listener. Because newInstance hands out a shared instance, the last
     * host to register is the one that receives the type codes.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * 监听器, 用于切换界面
     */
    public interface OnClickListener {
        /**
         * Receives the type code of the requested screen switch (11, 12, 13 or 15), as sent by the
         * navigation helpers.
         */
        void onClick(int type);
    }

}
