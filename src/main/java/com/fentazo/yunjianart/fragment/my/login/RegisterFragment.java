/*
 * Registration screen: it collects a phone number, a verification code, the password twice and an
 * area code, then sends a code request and a registration request through mPresenter. Replies come
 * back to onResponse or onError and are routed by request code (REGISTER_CODE or REGISTER_GO). The
 * flag isRegister stops a second submit while one is in flight, and the countdown button is reset
 * when a code request fails. Country name, area code and phone are kept in shared preferences and
 * in the static LoginActivity.mPhoneNumber. Navigation is handed to the host through
 * OnClickListener with integer ids.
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

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.bean.RegisterGoBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentRegisterBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.RegisterModel;
import com.fentazo.yunjianart.utils.Base64Util;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.UMConfigureUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.JurisdictionActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RegisterFragment extends BaseMvpFragment<RegisterModel> {

    /**
     * Set in getLayoutView; every other method reaches its views through it, so none of them may
     * run before inflation.
     */
    private FragmentRegisterBinding mBinding;

    private static RegisterFragment sFragment;
    /**
     * Holds the registration request parameters. The field is reused on every submit, so a key
     * that is not overwritten would keep its old value.
     */
    private Map<String, String> mMap = new HashMap<>();
    private RegisterGoBean.UserBean mUserBean = new RegisterGoBean.UserBean();
    /**
     * Maps trimmed area-code text to a country name. It stays empty until the load started in
     * initData finishes, so lookups before then match nothing.
     */
    private Map<String, Object> mCountryMap = new HashMap<>();
    private String mCountryName;
    private String mQuHao;
    /**
     * True only while the area-code field has focus. Text set from code (for example in onResume)
     * then skips the country lookup.
     */
    private boolean isFocus = false;
    /**
     * Cleared when a registration request is sent, and set again in onError or when registerGo
     * gets a non-null bean, so taps in between do nothing.
     */
    boolean isRegister = true;
    /**
     * Receives the ids 14, 15 and 886; every call site checks it for null first.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(int id);
    }

    public RegisterFragment() {
    }

    public static RegisterFragment newInstence(String register) {

        // The same instance is returned on every call until it is destroyed. Only its arguments are
        // replaced, so fields such as mMap, mCountryMap and isRegister carry over meanwhile.
        if (sFragment == null) {
            sFragment = new RegisterFragment();
        }

        // A fresh Bundle on each call replaces the cached instance's earlier arguments.
        Bundle bundle = new Bundle();
        bundle.putString("注册", register);
        sFragment.setArguments(bundle);
        return sFragment;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when this instance is the cached one, so destroying an older
        // instance does not drop a newer one.
        if (sFragment == this) {
            sFragment = null;
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentRegisterBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    //隐私协议
    private void privateXy() {
        // The "webview" extra names the page to show; inAnim runs right after the activity is
        // started.
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "隐私协议");
        startActivity(intent);

        inAnim();
    }

    private void pswLogin(int i) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(i);
        }
    }

    private void eye() {
        // Checked means the password is shown in plain text. Only a click runs this, so the
        // setChecked(false) calls in onStart do not change the transformation.
        if (mBinding.rcbEye.isChecked()) {
            // 显示
            mBinding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 隐藏
            mBinding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    private void eye2() {
        if (mBinding.rcbEye2.isChecked()) {
            // 显示
            mBinding.etPsw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 隐藏
            mBinding.etPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    private void yesAgree() {
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "注册协议");
        startActivity(intent);

        inAnim();

    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. All inputs are
     * trimmed, so a field of only spaces counts as empty, and "abc " matches "abc" as the repeated
     * password.
     */
    private void agreeRegister() {
        String phoneNumber = mBinding.etPhome.getText().toString().trim();
        String vcode = mBinding.etVCode.getText().toString().trim();
        String psw = mBinding.etPsw.getText().toString().trim();
        String psw2 = mBinding.etPsw2.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showInMiddle(getContext(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showInMiddle(getContext(), "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showInMiddle(getContext(), "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(psw2)) {
            ToastUtils.showInMiddle(getContext(), "请再次输入密码");
            return;
        }
        if (!psw.equals(psw2)) {
            ToastUtils.showInMiddle(getContext(), "请输入相同的密码");
            return;
        }
        if (!mBinding.rcbCheck.isChecked()) {
            ToastUtils.showInMiddle(getContext(), "请阅读并同意《云简用户协议》和《隐私协议》!");
            return;
        }

        if (isRegister) {


            // Trimmed password bytes, in the platform default charset, are Base64-encoded before
            // being sent.
            String myPassword = Base64Util.encode(psw.getBytes());
            String countryCode = mBinding.etBaLiuCode.getText().toString().trim();

            // The checks above already ensure phone and code are non-empty, so these guards pass;
            // only the area code can be empty here.
            if (!TextUtils.isEmpty(phoneNumber)) {
                mMap.put("phoneNumber", phoneNumber);
            }
            if (!TextUtils.isEmpty(vcode)) {
                mMap.put("vcode", vcode);
            }
            if (!TextUtils.isEmpty(myPassword)) {
                mMap.put("password", myPassword);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                mMap.put("countryCode", countryCode);
            } else {
                // Removing the key stops an area code from an earlier submit going out with this
                // request.
                mMap.remove("countryCode");
            }
            // The result arrives in onResponse or onError under REGISTER_GO.
            mPresenter.getData(ApiConfig.REGISTER_GO, "user/", mMap);
            isRegister = false;
        }
    }

    private void baLiu() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(15);
        }
    }

    @Override
    public void initView() {
        // The saved phone is set first, and a non-empty LoginActivity.mPhoneNumber then overrides
        // it, so the number last typed on any screen wins.
        String kong = "";
        String phone = SharedPrefrenceUtils.getString(getContext(), "手机号");

        mBinding.etPhome.setText(TextUtils.isEmpty(phone) ? kong : phone);

        if (!TextUtils.isEmpty(LoginActivity.mPhoneNumber)) {
            mBinding.etPhome.setText(LoginActivity.mPhoneNumber);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.rcbEye.setChecked(false);
        mBinding.rcbEye2.setChecked(false);
    }

    @Override
    public void initListener() {
        mBinding.llGjDq.setOnClickListener(view -> baLiu());

        mBinding.tvAgreeRegister.setOnClickListener(view -> agreeRegister());
        mBinding.tvYesAgree.setOnClickListener(view -> yesAgree());
        mBinding.rcbEye.setOnClickListener(view -> eye());
        mBinding.rcbEye2.setOnClickListener(view -> eye2());
        mBinding.tvPrivacyXy.setOnClickListener(view -> privateXy());
        getCodeListener();
        baLiuCodeListener();
        titleBarListener();

        phoneNumberListener();
    }

    private void phoneNumberListener() {
        //手机号输入回显监听
        mBinding.etPhome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit is copied to the static field that initView reads, keeping the number
                // in step across screens.
                LoginActivity.mPhoneNumber = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void titleBarListener() {
        mBinding.rlTitleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                // A tap on the title bar's left image sends id 14 to the host.
                pswLogin(14);
            }
        });
    }

    private void baLiuCodeListener() {
        //区号输入后，自动对比国家名称
        mBinding.etBaLiuCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isFocus = true;
            } else {
                isFocus = false;
            }
        });

        mBinding.etBaLiuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only input typed while focused triggers a lookup. Each entry that is checked and
                // does not match sets the invalid label, and a match overwrites it, saves country
                // and area code, and stops. With entries "1" and "86" and input "86", the label
                // goes invalid and then shows the country. If nothing matches the label stays
                // invalid, and with an empty map it is left unchanged.
                if (isFocus) {
                    String trim = charSequence.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        Set<Map.Entry<String, Object>> entries = mCountryMap.entrySet();
                        for (Map.Entry<String, Object> entry : entries) {
                            if (entry.getKey().equals(trim)) {
                                mBinding.rtvCountry.setText(entry.getValue().toString());

                                SharedPrefrenceUtils.saveString(getContext(), "国家", entry.getValue().toString());
                                SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
                                break;
                            } else {
                                mBinding.rtvCountry.setText(getText(R.string.tv_wu_xiao));
                            }
                        }
                    } else {
                        // Cleared input shows the select-country prompt again.
                        mBinding.rtvCountry.setText(getText(R.string.tv_select_country));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void getCodeListener() {
        //获取验证码
        mBinding.cdtvGetCode.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {

                })
                .setOnCountDownTickListener(l -> {

                })
                .setOnCountDownFinishListener(() -> mBinding.cdtvGetCode.setNormalText("重新获取"))
                .setOnClickListener(v -> {
                    // Runs on a button click. The area code is read from preferences, not from the
                    // field; onResume and a matching lookup keep it there.
                    String phone = mBinding.etPhome.getText().toString().trim();
                    String quHao = SharedPrefrenceUtils.getString(getContext(), "区号");

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showInMiddle(getContext(), "请输入手机号");
                    } else {
                        // The countdown starts before the request is sent. onError and
                        // registerCode restart it with 0 and call setOnFinish when the request
                        // fails, so the button works again.
                        mBinding.cdtvGetCode.startCountDown(60);

                        //传到vcode
                        java.util.Map<String, String> map1 = new HashMap<>();
                        map1.put("countryCode", quHao);
                        map1.put("type", "register");
                        map1.put("phoneNumber", phone);
                        // The phone goes both as a separate argument and inside map1.
                        mPresenter.getData(ApiConfig.REGISTER_CODE, "vcode/", phone, map1);

                    }

                });
    }

    @Override
    public void initData() {
        //获取批量国家名称
        if (mCountryMap.size() <= 0) {
            final Activity activity = getActivity();
            ThreadPoolManagerUtil.getInstance()
                    .execute(() -> {
                        Map<String, Object> countryMap = JsonUtils.getCountryMap(activity);
                        activity.runOnUiThread(() -> mCountryMap.putAll(countryMap));
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //选择国家后，更新国家名称
        mCountryName = SharedPrefrenceUtils.getString(getContext(), "国家");
        if (!TextUtils.isEmpty(mCountryName)) {
            mBinding.rtvCountry.setText(mCountryName);
        } else {
            SharedPrefrenceUtils.saveString(getContext(), "国家", "中国 China");
        }


        mQuHao = SharedPrefrenceUtils.getString(getContext(), "区号");
        if (!TextUtils.isEmpty(mQuHao)) {
            mBinding.etBaLiuCode.setText(mQuHao);
        } else {
            // With no saved area code, the field's current text (its layout default on first use)
            // becomes the stored one that the code request reads.
            SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
        }

        // Password and code fields are cleared on every resume, including the return from an
        // agreement page.
        mBinding.etPsw.setText("");
        mBinding.etPsw2.setText("");
        mBinding.etVCode.setText("");
    }


    @Override
    public RegisterModel getModel() {
        return new RegisterModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Requests of any other code are ignored. A failed code request frees the countdown
        // button, and a failed registration allows a new submit.
        switch (requestCode) {
            case ApiConfig.REGISTER_CODE:
                ToastUtils.showInMiddle(getContext(), "请检查网络状态并重新操作！");
                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();

                break;
            case ApiConfig.REGISTER_GO:
                ToastUtils.showInMiddle(getContext(), "请检查网络状态并重新操作！");
                isRegister = true;
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, Object[] body) {
        // body[0] is cast to the bean type that matches the request code in the handlers below.
        switch (requestCode) {
            case ApiConfig.REGISTER_CODE:
                registerCode(body);
                break;
            case ApiConfig.REGISTER_GO:
                registerGo(body);
                break;
        }
    }

    /**
     * On SUCCESS with a user, each non-null string field is saved. Rank and mobile-verified are
     * saved as text only when above 0, so rank 3 is stored as "3" and 0 writes nothing. The 886
     * notice, the toast, the phone save and the UMConfigureUtils report run only when a listener
     * is set; a null userid is reported as "". FAIL is passed to the CodeConfig handlers, and
     * other codes do nothing. isRegister is reset for any non-null bean.
     */
    private void registerGo(Object[] body) {
        RegisterGoBean mRegisterGoBean = (RegisterGoBean) body[0];
        if (mRegisterGoBean != null) {

            if (mRegisterGoBean.getCode() == CodeConfig.SUCCESS) {
                if (mRegisterGoBean.getUser() != null) {
                    mUserBean = mRegisterGoBean.getUser();

                    if (mUserBean.getToken() != null) {
                        SharedPrefrenceUtils.saveString(getContext(), "唯一标识", mUserBean.getToken());//可能为空
                    }
                    if (mUserBean.getRank() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "会员等级", "" + mUserBean.getRank());//为0时不保存
                    }
                    if (mUserBean.getMobileIsVerified() > 0) {
                        SharedPrefrenceUtils.saveString(getContext(), "绑定手机号", "" + mUserBean.getMobileIsVerified());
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

                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(886);

                        ToastUtils.showInMiddle(getContext(), "注册成功");

                        //保存手机号
                        if (!TextUtils.isEmpty(mBinding.etPhome.getText().toString().trim())) {
                            SharedPrefrenceUtils.saveString(getContext(), "手机号", mBinding.etPhome.getText().toString().trim());
                        }

                        String userid = "";
                        if (!TextUtils.isEmpty(mUserBean.getUserid())) {
                            userid = mUserBean.getUserid();
                        }
                        //注册
                        UMConfigureUtils.umConfigureReg(getContext(), userid);

                    }
                }
            } else if (mRegisterGoBean.getCode() == CodeConfig.FAIL) {

                CodeConfig.abnormal(mRegisterGoBean.getMsg(), mRegisterGoBean.getCode());
                CodeConfig.errorMsg(getActivity(), mRegisterGoBean.getError_msg(), mRegisterGoBean.getError_code());

            }
            isRegister = true;
        }
    }

    /**
     * Success only shows a toast. On FAIL, the CodeConfig handlers run and the countdown is reset,
     * as in onError.
     */
    private void registerCode(Object[] body) {
        SuccessBean mSuccessBean = (SuccessBean) body[0];
        if (mSuccessBean != null) {
            if (mSuccessBean.getCode() == CodeConfig.SUCCESS) {
                //发送成功
                ToastUtils.showInMiddle(getContext(), "发送成功");

            } else if (mSuccessBean.getCode() == CodeConfig.FAIL) {

                CodeConfig.abnormal(mSuccessBean.getMsg(), mSuccessBean.getCode());
                CodeConfig.errorMsg(getActivity(), mSuccessBean.getError_msg(), mSuccessBean.getError_code());

                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();

            }
        }
    }
}
