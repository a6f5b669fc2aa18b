/*
 * Runs the SMS-code login screen: the user enters an area code, a phone number and a code, and
 * both requests go through the presenter. The get-code button starts a 60-second countdown and
 * sends a CHECKING_CODE request. The login button validates the fields and sends a CHECKING_LOGIN
 * request. Both requests come back through onResponse or onError, which dispatch on the same
 * request code. The isLogin flag allows only one login request at a time, and the country map,
 * loaded off the main thread, turns a typed area code into a country name. Navigation to other
 * pages is handed to the host through OnClickListener, and login results and the chosen country
 * live in SharedPreferences.
 */
package com.fentazo.yunjianart.fragment.my.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.bean.CheckingLoginBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentCheckingCodeBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.CheckingCodeModel;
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
import java.util.concurrent.TimeUnit;

/**
 * <p>des:验证码登录</p>
 */
public class CheckingCodeFragment extends BaseMvpFragment<CheckingCodeModel> {
    /**
     * Single shared instance handed out by newInstence; onDestroy clears it only when the
     * destroyed fragment is this same instance.
     */
    private static CheckingCodeFragment sFragment;
    private FragmentCheckingCodeBinding mBinding;
    /**
     * Login request parameters. The map is reused across attempts and a key is only put when its
     * field is non-empty, so a value from an earlier attempt stays in the map when that field is
     * later left blank.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Get-code request parameters, reused across clicks in the same way as mMap.
     */
    private Map<String, String> mMapCode = new HashMap<>();
    CheckingLoginBean.UserBean mUserBean = new CheckingLoginBean.UserBean();
    /**
     * Keyed by area code, with values shown as the country label. It is filled asynchronously by
     * initData and read by the area-code watcher.
     */
    private Map<String, Object> mCountryMap = new HashMap<>();

    /**
     * Tracks whether the area-code field has focus, so the text watcher can ignore text set by
     * code in onResume.
     */
    private boolean isFocus = false;
    private String mCountryName;
    private String mQuHao;

    /**
     * True while no login request is outstanding. login() clears it, and checkingLogin or onError
     * sets it back, so repeated taps send only one request.
     */
    boolean isLogin = true;

    /**
     * Reuses the shared instance if it exists and replaces its arguments on every call with a
     * bundle holding vCode.
     */
    public static CheckingCodeFragment newInstence(String vCode) {
        if (sFragment == null) {
            sFragment = new CheckingCodeFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("验证码", vCode);
        sFragment.setArguments(bundle);
        return sFragment;
    }

    /**
     * Checks run in order (phone, code, agreement checkbox), and the first failure shows a toast
     * and returns before any request is built.
     */
    private void login() {
        String phome = mBinding.etPhome.getText().toString().trim();
        String vCode = mBinding.etVCode.getText().toString().trim();
        String quHao = mBinding.etBaLiuCode.getText().toString().trim();
        if (phome.length() <= 0) {
            ToastUtils.showInMiddle(getContext(), "请输入手机号");
            return;
        }
        if (vCode.length() <= 0) {
            ToastUtils.showInMiddle(getContext(), "请输入验证码");
            return;
        }
        if (!mBinding.rcbCheck.isChecked()) {
            ToastUtils.showInMiddle(getContext(), "请阅读并同意《云简用户协议》和《隐私协议》!");
            return;
        }
        if (isLogin) {
            if (!TextUtils.isEmpty(phome))
                mMap.put("phoneNumber", phome);
            if (!TextUtils.isEmpty(vCode))
                mMap.put("vcode", vCode);
            if (!TextUtils.isEmpty(quHao))
                mMap.put("countryCode", quHao);
            // The reply arrives in onResponse under CHECKING_LOGIN; until then isLogin is false
            // and further taps do nothing.
            mPresenter.getData(ApiConfig.CHECKING_LOGIN, "login/sms/", mMap);
            isLogin = false;
        }
    }

    /**
     * baLiu, regiest and pswLogin all just pass their number to the host listener and do nothing
     * when no listener is set.
     */
    private void baLiu(int baLiu) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(baLiu);
        }
    }

    /**
     * 注册
     */
    private void regiest(int regiest) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(regiest);
        }
    }

    private void pswLogin(int whichPage) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(whichPage);
        }
    }

    /**
     * Implemented by the host to switch pages; it receives the page number chosen by the clicked
     * control.
     */
    public interface OnClickListener {
        void onClick(int whichPage);
    }

    private OnClickListener mOnClickListener;


    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public View getLayoutView() {
        // Inflated without a parent; the binding's root becomes the fragment's view.
        mBinding = FragmentCheckingCodeBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The saved phone number is filled in first, and a non-empty LoginActivity.mPhoneNumber
        // then overrides it, so a number typed on another login page carries over.
        String phone = SharedPrefrenceUtils.getString(getContext(), "手机号");
        mBinding.etPhome.setText(TextUtils.isEmpty(phone) ? "" : phone);

        if (!TextUtils.isEmpty(LoginActivity.mPhoneNumber)) {
            mBinding.etPhome.setText(LoginActivity.mPhoneNumber);
        }
    }


    @Override
    public void initListener() {

        // The title bar's left icon (see titleBarListener) sends the same 14 as this link.
        mBinding.tvCheckingCodeLogin.setOnClickListener(v -> {
            pswLogin(14);
        });
        mBinding.tvRegiest.setOnClickListener(v -> {
            regiest(13);
        });
        mBinding.llGjDq.setOnClickListener(v -> {
            baLiu(15);
        });
        mBinding.tvLogin.setOnClickListener(v -> {
            login();
        });

        mBinding.tvYesAgree.setOnClickListener(v -> userXy());
        mBinding.tvPrivacyXy.setOnClickListener(v -> {
            privateXy();
        });


        getCodeListener();
        //区号输入监听
        baLiuCodeListener();
        //标题栏监听
        titleBarListener();
        //输入手机号码监听
        phoneNumberListener();
    }

    /**
     * 隐私协议
     */
    private void privateXy() {
        // Both agreement links open JurisdictionActivity and pick the page through the "webview"
        // extra; inAnim runs after the activity is started.
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "隐私协议");
        startActivity(intent);
        inAnim();
    }

    /**
     * 用户协议
     */
    private void userXy() {
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "注册协议");
        startActivity(intent);
        inAnim();
    }

    /**
     * 输入手机号码监听
     */
    private void phoneNumberListener() {
        mBinding.etPhome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is copied into the static LoginActivity.mPhoneNumber, which initView
                // reads back when a login page is shown again.
                LoginActivity.mPhoneNumber = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 标题栏监听
     */
    private void titleBarListener() {
        mBinding.rlTitleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View ivLeft) {
                pswLogin(14);
            }
        });
    }

    /**
     * 区号输入监听
     */
    private void baLiuCodeListener() {
        mBinding.etBaLiuCode.setOnFocusChangeListener((v, hasFocus) -> {
            isFocus = hasFocus;
        });
        mBinding.etBaLiuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while the field is unfocused, such as the restore in onResume, leaves
                // the country label and preferences unchanged.
                if (!isFocus) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.rtvCountry.setText(getText(R.string.tv_select_country));
                } else {
                    String key = s.toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // Each non-matching entry sets the invalid label, and a matching entry
                        // then overwrites it, saves country and area code, and breaks. So the
                        // label ends as the country name if some key equals the text, otherwise as
                        // invalid. If the map is still empty, the loop never runs and the label
                        // keeps its old text.
                        for (Map.Entry<String, Object> entry : mCountryMap.entrySet()) {
                            if (entry.getKey().equals(key)) {
                                mBinding.rtvCountry.setText(entry.getValue().toString());
                                SharedPrefrenceUtils.saveString(getContext(), "国家", entry.getValue().toString());
                                SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
                                break;
                            } else {
                                mBinding.rtvCountry.setText(getText(R.string.tv_wu_xiao));
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取验证码监听
     */
    private void getCodeListener() {
        // Configures the countdown button; when the countdown finishes, its normal text switches
        // to the retry wording.
        mBinding.cdtvGetCode.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    //开始计时的回调
                })
                .setOnCountDownTickListener(day -> {
                    //倒计时过程的回调
                })
                .setOnCountDownFinishListener(() -> {
                    //倒计时结束的回调
                    mBinding.cdtvGetCode.setNormalText("重新获取");
                })
                // 点击获取验证码
                .setOnClickListener(v -> {
                    String phoneNumber = mBinding.etPhome.getText().toString().trim();
                    // The area code is taken from preferences, not from the field, so only a code
                    // saved by the watcher or by onResume is sent.
                    String quhao = SharedPrefrenceUtils.getString(getContext(), "区号");
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // The countdown starts before the request is sent; onError and a FAIL
                        // reply in registerCode stop it with startCountDown(0) and setOnFinish.
                        mBinding.cdtvGetCode.startCountDown(60);
                        if (!TextUtils.isEmpty(quhao)) {
                            mMapCode.put("countryCode", quhao);
                        }
                        mMapCode.put("type", "login");
                        mMapCode.put("phoneNumber", phoneNumber);
                        // Handled later in onResponse or onError under CHECKING_CODE.
                        mPresenter.getData(ApiConfig.CHECKING_CODE, "vcode/", phoneNumber, mMapCode);
                    } else {
                        ToastUtils.showInMiddle(getContext(), "请输入手机号");
                    }
                });
    }

    @Override
    public void initData() {
        // The map is loaded only once per instance. The JSON is parsed on a pool thread, and
        // putAll is posted to the UI thread, so the map is only changed on the thread where the
        // watcher reads it.
        if (mCountryMap.size() <= 0) {
            final Activity activity = getActivity();
            ThreadPoolManagerUtil.getInstance().execute(() -> {
                Map<String, Object> countryMap = JsonUtils.getCountryMap(activity);
                activity.runOnUiThread(() -> mCountryMap.putAll(countryMap));
            });

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // If no country was saved, the default name is stored but the label is not updated during
        // this call.
        mCountryName = SharedPrefrenceUtils.getString(getContext(), "国家");
        if (!TextUtils.isEmpty(mCountryName)) {
            mBinding.rtvCountry.setText(mCountryName);
        } else {
            SharedPrefrenceUtils.saveString(getContext(), "国家", "中国 China");
        }
        // A saved area code is written into the field, which the unfocused watcher ignores; with
        // none saved, the field's current text, possibly empty, is stored instead.
        mQuHao = SharedPrefrenceUtils.getString(getContext(), "区号");
        if (!TextUtils.isEmpty(mQuHao)) {
            mBinding.etBaLiuCode.setText(mQuHao);
        } else {
            String trim = mBinding.etBaLiuCode.getText().toString().trim();
            SharedPrefrenceUtils.saveString(getContext(), "区号", trim);
        }
        // The code field is cleared on every resume, so a code is never reused after the screen
        // returns.
        mBinding.etVCode.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sFragment == this) {
            sFragment = null;
        }
    }

    /**
     * Supplies a new model each time the base class asks for one.
     */
    @Override
    public CheckingCodeModel getModel() {
        return new CheckingCodeModel();
    }

    @Override
    public void onError(int code, Throwable e) {
        // A failed code request ends the countdown so the button can be used again; a failed login
        // request sets isLogin so login can be retried.
        switch (code) {
            case ApiConfig.CHECKING_CODE:
                ToastUtils.showInMiddle(getContext(), "请检查网络状态并重新操作！");
                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();
                break;

            case ApiConfig.CHECKING_LOGIN:
                ToastUtils.showInMiddle(getContext(), "请检查网络状态并重新操作！");
                isLogin = true;
                break;

            default:
                break;
        }
    }

    @Override

    public void onResponse(int code, Object[] obj) {
        // obj[0] holds the parsed reply bean, which the handlers cast to the type matching the
        // request code.
        switch (code) {
            case ApiConfig.CHECKING_CODE:
                registerCode(obj);
                break;

            case ApiConfig.CHECKING_LOGIN:
                checkingLogin(obj);
                break;

            default:
                break;
        }
    }

    /**
     * On SUCCESS, each user field is saved only when present. Rank and the verified flag are saved
     * only when above zero, so a zero leaves any earlier stored value. Then the typed phone number
     * is saved, the activity is finished, and the static finish listener receives 1000. On FAIL,
     * the message and error are passed to CodeConfig. Any other code only re-enables login.
     */
    private void checkingLogin(Object[] obj) {
        CheckingLoginBean checkingLoginBean = (CheckingLoginBean) obj[0];
        if (checkingLoginBean != null) {
            if (checkingLoginBean.getCode() == CodeConfig.SUCCESS) {
                mUserBean = checkingLoginBean.getUser();
                if (!TextUtils.isEmpty(mUserBean.getToken())) {
                    SharedPrefrenceUtils.saveString(getContext(), "唯一标识", mUserBean.getToken());
                }
                if (mUserBean.getRank() > 0) {
                    SharedPrefrenceUtils.saveString(getContext(), "会员等级", mUserBean.getRank() + "");
                }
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
                //友盟绑定
                UMConfigureUtils.umConfigureLogin(getContext(), !TextUtils.isEmpty(mUserBean.getUserid()) ? mUserBean.getUserid() : "");
                if (!TextUtils.isEmpty(mBinding.etPhome.getText().toString().trim())) {
                    SharedPrefrenceUtils.saveString(getContext(), "手机号", mBinding.etPhome.getText().toString().trim());
                }
                // The activity finishes before outAnim runs and before the finish listener is
                // notified.
                getActivity().finish();
                outAnim();
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish(1000);
                }
            } else if (checkingLoginBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(checkingLoginBean.getMsg(), checkingLoginBean.getCode());
                CodeConfig.errorMsg(getActivity(), checkingLoginBean.getError_msg(), checkingLoginBean.getError_code());
            }
            isLogin = true;
        }
    }

    public interface OnFinishListener {
        void onFinish(int code);

    }

    /**
     * Static, so it is shared by all instances and stays set after the fragment is destroyed.
     */
    private static OnFinishListener mOnFinishListener;

    public static void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    /**
     * 发送验证码
     */
    private void registerCode(Object[] obj) {
        // A SUCCESS reply only shows a toast and lets the countdown run on; a FAIL reply reports
        // the error and ends the countdown at once, as onError does.
        SuccessBean body = (SuccessBean) obj[0];
        if (body != null) {
            if (body.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "发送验证码成功");
            } else if (body.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(body.getMsg(), body.getCode());
                CodeConfig.errorMsg(getActivity(), body.getError_msg(), body.getError_code());
                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();
            }
        }
    }
}
