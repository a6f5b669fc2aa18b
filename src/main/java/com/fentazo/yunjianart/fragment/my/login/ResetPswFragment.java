/*
 * Shows a password-reset form that requests an SMS code and then submits a new password through
 * the presenter from BaseMvpFragment. Results come back through onResponse or onError, keyed by
 * the ApiConfig request code. The area code and country are matched against a country map that
 * initData loads on a background thread, and both are kept in SharedPrefrenceUtils between visits.
 * Navigation is handed to the static OnClickListener as integer page values. The binding must
 * exist, so getLayoutView has to run before initView, initListener and the lifecycle methods.
 */
package com.fentazo.yunjianart.fragment.my.login;

import android.app.Activity;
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
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentResetPswBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.ResetPswModel;
import com.fentazo.yunjianart.utils.Base64Util;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ResetPswFragment extends BaseMvpFragment<ResetPswModel> {

    /**
     * Static, so it is shared by every instance and outlives any one view; onDestroy clears it
     * only when the destroyed instance is the shared one.
     */
    private static OnClickListener mOnClickListener;
    /**
     * One shared instance until it is destroyed: newInstence returns it and replaces its arguments.
     */
    private static ResetPswFragment sFragment;
    private FragmentResetPswBinding mBinding;
    /**
     * Reused for each code request; the same three keys are overwritten every time.
     */
    private Map<String, String> mMapCode = new HashMap<>();
    /**
     * Cleared at the start of each submit, so optional keys from an earlier attempt are not
     * resent.
     */
    private Map<String, String> mMapReset = new HashMap<>();
    private String mCountryName;
    private String mQuHao;
    /**
     * Area code to country label; it stays empty until the loader in initData posts its result.
     */
    private Map<String, Object> mCountryMap = new HashMap<>();

    /**
     * A Bundle is built on every call, so a later call replaces the arguments given by an earlier
     * one on the same instance.
     */
    public static ResetPswFragment newInstence(String pswLogin) {
        if (sFragment == null) {
            sFragment = new ResetPswFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("重置密码", pswLogin);
        sFragment.setArguments(bundle);
        return sFragment;
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Does nothing when no listener is set or onDestroy has cleared it.
     */
    private void pswLogin(int whichPage) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(whichPage);
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentResetPswBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The stored value is applied first and LoginActivity.mPhoneNumber then wins when it is
        // not empty. That static field is kept current by phoneNumberListener, so an unsaved
        // number typed on another visit comes back.
        String phone = SharedPrefrenceUtils.getString(getContext(), "手机号");
        mBinding.etPhome.setText(TextUtils.isEmpty(phone) ? "" : phone);
        if (!TextUtils.isEmpty(LoginActivity.mPhoneNumber)) {
            mBinding.etPhome.setText(LoginActivity.mPhoneNumber);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both toggles are unchecked and then applied on every start, so the password fields are
        // always masked when the page becomes visible.
        mBinding.rcbEye.setChecked(false);
        mBinding.rcbEye2.setChecked(false);
        eye();
        eye2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A second instance built outside newInstence must not clear the shared instance or the
        // listener.
        if (sFragment == this) {
            sFragment = null;
            mOnClickListener = null;
        }
    }

    @Override
    public void initListener() {
        mBinding.llGjDq.setOnClickListener(v -> baLiu());
        mBinding.tvLogin.setOnClickListener(v -> login());
        mBinding.rcbEye.setOnClickListener(v -> eye());
        mBinding.rcbEye2.setOnClickListener(v -> eye2());
        getCodeListener();
        baLiuCodeListener();
        titleBarListener();
        phoneNumberListener();
    }

    private void phoneNumberListener() {
        mBinding.etPhome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each edit, including the setText calls in initView, so the static field
                // always matches this field.
                LoginActivity.mPhoneNumber = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void titleBarListener() {
        mBinding.rlTitleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                // 14 is only passed on to the outside listener; the fragment does not act on it.
                pswLogin(14);
            }
        });
    }

    /**
     * 根据输入的区号匹配国家
     */
    private void baLiuCodeListener() {
        mBinding.etBaLiuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field, not s, and trims it, so spaces around the code do not stop a
                // match.
                String quhao = mBinding.etBaLiuCode.getText().toString().trim();
                if (!TextUtils.isEmpty(quhao)) {
                    // If the map is still loading, the loop body never runs and the country label
                    // keeps its previous text.
                    for (Map.Entry<String, Object> entry : mCountryMap.entrySet()) {

                        String key = entry.getKey();
                        if (key.equals(quhao)) {
                            String value = entry.getValue().toString();
                            mBinding.rtvCountry.setText(value);
                            SharedPrefrenceUtils.saveString(getContext(), "国家", value);
                            SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
                            return;
                        }
                        // Runs for each key that does not match, and the matching key returns
                        // early, so a miss leaves the invalid label. For example, with keys "1"
                        // and "86", typing "8" ends on the invalid label. Typing "86" shows and
                        // saves that country and code.
                        mBinding.rtvCountry.setText(getText(R.string.tv_wu_xiao));
                    }
                } else {
                    mBinding.rtvCountry.setText(getText(R.string.tv_select_country));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getCodeListener() {
        mBinding.cdtvGetCode.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("", "")//设置正在倒数时的前缀和后缀文本
                .setCloseKeepCountDown(false)//关闭时不保持倒数状态
                .setCountDownClickable(false)//倒计时进行中不可点击
                .setShowFormatTime(false)//不格式化倒计时时间
                .setIntervalUnit(TimeUnit.SECONDS)//计时单位为秒
                .setOnCountDownStartListener(() -> {
                    //开始倒计时的回调，可用于更改一些必要的UI操作
                })
                .setOnCountDownTickListener(time -> {
                    //正在倒数的回调，可用于更改一些必要的UI操作
                })
                .setOnCountDownFinishListener(() -> mBinding.cdtvGetCode.setNormalText("重新获取"))//倒数结束的回调，可重设初始文本
                .setOnClickListener(v -> {
                    // The area code comes from preferences, not the field. The watcher saves only
                    // codes that matched, so after a miss the last matched code is sent.
                    String phoneNumber = mBinding.etPhome.getText().toString().trim();
                    String countryQuhao = SharedPrefrenceUtils.getString(getContext(), "区号");
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // The countdown starts before the request is sent. onError and
                        // resetPswCode stop it with a zero count, so a failed send does not block
                        // a retry for 60 seconds.
                        mBinding.cdtvGetCode.startCountDown(60L);
                        mMapCode.put("countryCode", countryQuhao);
                        mMapCode.put("type", "forget");
                        mMapCode.put("phoneNumber", phoneNumber);
                        mPresenter.getData(ApiConfig.RESET_PSW_CODE, "vcode/", phoneNumber, mMapCode);
                    } else ToastUtils.showInMiddle(getContext(), "请输入手机号");
                });
    }

    @Override
    public void initData() {
        // The map is loaded only while it is empty, so a fragment that already has one does not
        // parse it again.
        if (mCountryMap.size() <= 0) {
            // The activity is captured on the main thread, because the worker thread needs it both
            // to read the data and to post the result back.
            final Activity activity = getActivity();
            ThreadPoolManagerUtil.getInstance().execute(() -> {
                Map<String, Object> map = JsonUtils.getCountryMap(activity);
                // The map is written on the UI thread, where the area-code watcher reads it.
                activity.runOnUiThread(() -> mCountryMap.putAll(map));
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取国家
        mCountryName = SharedPrefrenceUtils.getString(getContext(), "国家");
        if (!TextUtils.isEmpty(mCountryName)) {
            mBinding.rtvCountry.setText(mCountryName);
        } else {
            // A default country is stored when none exists, but the label is not set here.
            SharedPrefrenceUtils.saveString(getContext(), "国家", "中国 China");
        }
        // 获取区号
        mQuHao = SharedPrefrenceUtils.getString(getContext(), "区号");
        if (!TextUtils.isEmpty(mQuHao)) {
            mBinding.etBaLiuCode.setText(mQuHao);
        } else {
            // Whatever the field holds is stored, possibly empty, so the code request always has a
            // stored value to read.
            SharedPrefrenceUtils.saveString(getContext(), "区号", mBinding.etBaLiuCode.getText().toString().trim());
        }
        // The password and code fields are emptied on each resume, so entered values do not
        // survive leaving the page.
        mBinding.etPsw.setText("");
        mBinding.etPsw2.setText("");
        mBinding.etVCode.setText("");
    }

    /**
     * 选择国家
     */
    private void baLiu() {
        // 外面监听
        if (mOnClickListener != null) {
            // 15 is only passed on to the outside listener; picking the country happens outside
            // this fragment.
            mOnClickListener.onClick(15);
        }
    }

    /**
     * 查看密文明文
     */
    private void eye() {
        // Checked shows the plain text and unchecked masks it; eye2 does the same for the confirm
        // field.
        if (mBinding.rcbEye.isChecked()) {
            mBinding.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void eye2() {
        if (mBinding.rcbEye2.isChecked()) {
            mBinding.etPsw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.etPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 提交重置密码
     */
    private void login() {
        // Every value is trimmed, so spaces around a password are dropped before the length check
        // and before encoding.
        String phoneNumber = mBinding.etPhome.getText().toString().trim();
        String vCode = mBinding.etVCode.getText().toString().trim();
        String psw1 = mBinding.etPsw.getText().toString().trim();
        String psw2 = mBinding.etPsw2.getText().toString().trim();
        String quhao = mBinding.etBaLiuCode.getText().toString().trim();

        // The checks run in form order and stop at the first failure, so only one message is shown
        // per tap.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showInMiddle(getContext(), "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.showInMiddle(getContext(), "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(psw1)) {
            ToastUtils.showInMiddle(getContext(), "请输入密码");
            return;
        }
        // The length counts characters after trimming; for example, "12345 " fails as 5
        // characters.
        if (psw1.length() < 6) {
            ToastUtils.showInMiddle(getContext(), "密码不能少于6位！");
            return;
        }
        if (TextUtils.isEmpty(psw2)) {
            ToastUtils.showInMiddle(getContext(), "请再次输入密码");
            return;
        }
        if (!psw1.equals(psw2)) {
            ToastUtils.showInMiddle(getContext(), "请输入相同的密码");
            return;
        }
        // String.getBytes() uses the platform default charset, so the bytes sent depend on it for
        // non-ASCII passwords.
        String newPassword = Base64Util.encode(psw1.getBytes());
        // 进行网络请求
        mMapReset.clear();
        if (!TextUtils.isEmpty(phoneNumber)) {
            mMapReset.put("phoneNumber", phoneNumber);
        }
        if (!TextUtils.isEmpty(vCode)) {
            mMapReset.put("vcode", vCode);
        }
        // countryCode is taken from the field here, unlike the code request, and it is left out
        // when the field is empty.
        if (!TextUtils.isEmpty(quhao)) {
            mMapReset.put("countryCode", quhao);
        }
        if (!TextUtils.isEmpty(newPassword)) {
            mMapReset.put("newPassword", newPassword);
        }
        mPresenter.getData(ApiConfig.RESET_PSW, "user/resetPassword/", mMapReset);
        // The dialog stays up until onResponse or onError dismisses it.
        mDialog.show();
    }

    @Override
    public ResetPswModel getModel() {
        return new ResetPswModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Both request types show the same network message; only the code request also resets the
        // countdown.
        switch (requestCode) {
            case ApiConfig.RESET_PSW_CODE:
                ToastUtils.showInMiddle(getContext(), "请检查网络状态并重新操作！");
                // A zero count followed by setOnFinish stops the countdown and runs its finish
                // listener, so the button is clickable again.
                mBinding.cdtvGetCode.startCountDown(0L);
                mBinding.cdtvGetCode.setOnFinish();
                break;
            case ApiConfig.RESET_PSW:
                ToastUtils.showInMiddle(getContext(), "请检查网络状态并重新操作！");
                break;
        }
        // The dialog is dismissed for every request code, including the code request, which never
        // showed it.
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        switch (requestCode) {
            case ApiConfig.RESET_PSW_CODE:
                resetPswCode(t);
                break;
            case ApiConfig.RESET_PSW:
                resetPsw(t);
                break;
        }
        // As in onError, dismissing happens after the handlers for every response.
        mDialog.dismiss();
    }

    private void resetPsw(Object[] t) {
        // The first element is the parsed body. Codes other than SUCCESS and FAIL are ignored
        // without any message.
        SuccessBean bean = (SuccessBean) t[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "修改密码成功,请重新登录");
                if (!TextUtils.isEmpty(mBinding.etPhome.getText().toString().trim())) {
                    // Storing the number lets initView prefill it next time.
                    SharedPrefrenceUtils.saveString(getContext(), "手机号", mBinding.etPhome.getText().toString().trim());
                }
                if (mOnClickListener != null) {
                    // 886 is only passed on to the outside listener once the reset succeeds.
                    mOnClickListener.onClick(886);
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // Failures are passed to CodeConfig, which handles both the message code pair and
                // the error code pair.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
            }
        }
    }

    private void resetPswCode(Object[] t) {
        // On SUCCESS the countdown keeps running, so the button stays disabled until the 60
        // seconds end.
        SuccessBean bean = (SuccessBean) t[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "发送验证码成功");
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(getActivity(), bean.getError_msg(), bean.getError_code());
                // The countdown is stopped only on FAIL, so the user can ask again at once.
                mBinding.cdtvGetCode.startCountDown(0L);
                mBinding.cdtvGetCode.setOnFinish();
            }
        }
    }

    /**
     * Receives the integer page values sent by this fragment; what each value means is decided by
     * the implementer.
     */
    public interface OnClickListener {
        void onClick(int whichPage);
    }
}
