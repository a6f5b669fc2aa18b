/*
 * Lets a signed-in user change the password or the bound phone number, choosing the mode from the
 * "修改" intent extra and showing one of three input panels. The submit button goes through query(),
 * which reads the current mode in mModify, fills mMap and sends a request through mPresenter.
 * onResponse then sends each result, by request id, to a handler that shows a toast, moves the
 * phone flow forward, or blanks the stored "唯一标识" and opens MainActivity. Changing the phone takes
 * two steps: once the old number is verified, mModify switches to "新的手机号" and the new-number panel
 * appears. Area codes typed into either code field are matched against a country map loaded off
 * the UI thread, and the matched country and code are saved in shared preferences.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.bean.SafeBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityModifyBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ModifyModel;
import com.fentazo.yunjianart.utils.Base64Util;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ModifyActivity extends BaseMvpActivity<ModifyModel> {


    /**
     * Assigned in getLayoutView; every other method reads the views through it and assumes it is
     * already set.
     */
    private ActivityModifyBinding mBinding;
    /**
     * Mode string that decides which branch query() runs. initView sets it from the intent, and
     * modifyPhome changes it to "新的手机号" once the old number is verified. When it is null, the
     * layout keeps its declared panels and query() sends nothing.
     */
    private String mModify;
    /**
     * Request body shared by every submit in query(). Keys are only ever put, so a later submit
     * overwrites the same keys rather than starting from an empty map.
     */
    private final Map<String, String> mMap = new HashMap<>();
    //国家区号
    private final Map<String, Object> mCountryMap = new HashMap<>();
    /**
     * True while either area-code field has focus. Both focus listeners write this single flag,
     * and the text watchers match countries only while it is set.
     */
    private boolean isFocus = false;
    //获取验证码
    private Map<String, String> mMapCode = new HashMap<>();

    /**
     * Starts as an empty bean, so it is not null before modifySafe replaces it with a non-null
     * security section from a successful MODIFY_SAFE response.
     */
    private SafeBean.UserSecurityBean mSecurityBean= new SafeBean.UserSecurityBean();

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Common exit path for the system back key and the title bar's left icon, so both close the
     * screen with the same outAnim() call after finish().
     */
    private void back(){
        finish();
        outAnim();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityModifyBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // A missing extra, or a value other than the two handled strings, leaves the title and
        // panel visibility as the layout declares them.
        mModify = getIntent().getStringExtra("修改");
        if (mModify != null) {
            if (mModify.equals("修改密码")) {
                mBinding.titleBar.setCenterText("修改密码");
                mBinding.tvQuery.setText("确认");
                mBinding.llPswShow.setVisibility(View.VISIBLE);
                mBinding.llPhoneShow.setVisibility(View.GONE);
                mBinding.llPhoneShowNew.setVisibility(View.GONE);
            } else if (mModify.equals("修改手机号")) {
                mBinding.titleBar.setCenterText("更换手机号");
                mBinding.tvQuery.setText("下一步");
                mBinding.llPswShow.setVisibility(View.GONE);
                mBinding.llPhoneShow.setVisibility(View.VISIBLE);
                mBinding.llPhoneShowNew.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {
        //左上角返回键
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });
        //确认修改
        mBinding.tvQuery.setOnClickListener(view -> query());

        //打开选择国家
        mBinding.tvCountry.setOnClickListener(view -> country());
        mBinding.tvCountry2.setOnClickListener(view -> country());

        //打开区号
        mBinding.etBaLiuCode.setOnClickListener(view -> baLiuCode());
        //打开新区号
        mBinding.etBaLiuCodeNew.setOnClickListener(view -> baLiuCodeNew());

        //获取验证码
        mBinding.cdtvGetCode.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {

                })
                .setOnCountDownTickListener(millisUntilFinished -> {

                })
                .setOnCountDownFinishListener(() -> mBinding.cdtvGetCode.setNormalText("重新获取"))
                .setOnClickListener(view -> {
                    String phone = mBinding.etPhome.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        // The 60-second countdown starts before the request is sent. onError, and
                        // a FAIL response in registerCode, cut it short with startCountDown(0) and
                        // setOnFinish().
                        mBinding.cdtvGetCode.startCountDown(60);
                        //发送请求
                        mMapCode.put("countryCode", mBinding.etBaLiuCode.getText().toString().trim());
                        mMapCode.put("type", "modify");
                        mMapCode.put("phoneNumber", phone);
                        // Session value read from preferences and sent with the request. modifyPsw
                        // and modifyPhoneNew save it as empty after a successful change.
                        String s = SharedPrefrenceUtils.getString(this, "唯一标识");
                        mPresenter.getData(ApiConfig.CHECKING_CODE, "vcode/", phone, mMapCode, s);

                    } else {
                        ToastUtils.show(ModifyActivity.this, "请输入手机号");
                    }
                });

        //获取验证码
        mBinding.cdtvGetCodeNew.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("", "")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {

                })
                .setOnCountDownTickListener(millisUntilFinished -> {

                })
                .setOnCountDownFinishListener(() -> mBinding.cdtvGetCodeNew.setNormalText("重新获取"))
                .setOnClickListener(view -> {
                    String phone = mBinding.etPhomeNew.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        mBinding.cdtvGetCodeNew.startCountDown(60);
                        //发送请求
                        mMapCode.put("countryCode", mBinding.etBaLiuCodeNew.getText().toString().trim());
                        // Uses the same request id and path as the old-number button and differs
                        // only in type "upmobile". Because of that, registerCode and onError reset
                        // both countdowns whichever button was pressed.
                        mMapCode.put("type", "upmobile");
                        mMapCode.put("phoneNumber", phone);
                        String s = SharedPrefrenceUtils.getString(this, "唯一标识");
                        mPresenter.getData(ApiConfig.CHECKING_CODE, "vcode/", phone, mMapCode, s);

                    } else {
                        ToastUtils.show(ModifyActivity.this, "请输入新手机号");
                    }
                });

        /*-------------输入框焦点变化---------------*/

        mBinding.etBaLiuCode.setOnFocusChangeListener((view, b) -> {
            if (b) {
                isFocus = true;
            } else {
                isFocus = false;
            }
        });
        //根据输入的区号匹配国家
        mBinding.etBaLiuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isFocus) {
                    String s = charSequence.toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        // Scans the country map, which is keyed by area code. On a match it shows
                        // the country, saves both country and code to preferences and returns.
                        // Each entry checked before a match sets the label to tv_wu_xiao, so with
                        // no match the label ends on tv_wu_xiao. While the map is still empty, the
                        // label is left unchanged. Example: typing "1" then "12" shows the country
                        // for whichever of these strings is a key, and tv_wu_xiao for one that is
                        // not.
                        for (Map.Entry<String, Object> next : mCountryMap.entrySet()) {
                            if (next.getKey().equals(s)) {
                                mBinding.tvCountry.setText(next.getValue().toString());
                                SharedPrefrenceUtils.saveString(ModifyActivity.this, "国家", next.getValue().toString());
                                SharedPrefrenceUtils.saveString(ModifyActivity.this, "区号", mBinding.etBaLiuCode.getText().toString().trim());
                                return;
                            }
                            mBinding.tvCountry.setText(getText(R.string.tv_wu_xiao));
                        }
                    } else {
                        // Clearing the field resets the label to the select-country prompt without
                        // touching preferences.
                        mBinding.tvCountry.setText(getText(R.string.tv_select_country));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.etBaLiuCodeNew.setOnFocusChangeListener((view, b) -> {
            if (b) {
                isFocus = true;
            } else {
                isFocus = false;
            }
        });
        //根据输入的新区号匹配国家
        mBinding.etBaLiuCodeNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isFocus) {
                    String s = charSequence.toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        // Same matching as the first watcher, but it writes tvCountry2 and the
                        // code from etBaLiuCodeNew. Both watchers save to the same "国家" and "区号"
                        // keys, so the last match from either field is what onResume restores.
                        for (Map.Entry<String, Object> next : mCountryMap.entrySet()) {
                            if (next.getKey().equals(s)) {
                                mBinding.tvCountry2.setText(next.getValue().toString());
                                SharedPrefrenceUtils.saveString(ModifyActivity.this, "国家", next.getValue().toString());
                                SharedPrefrenceUtils.saveString(ModifyActivity.this, "区号", mBinding.etBaLiuCodeNew.getText().toString().trim());
                                return;
                            }
                            mBinding.tvCountry2.setText(getText(R.string.tv_wu_xiao));
                        }
                    } else {
                        mBinding.tvCountry2.setText(getText(R.string.tv_select_country));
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
        // Loads the map only while it is empty. The JSON is parsed on the thread pool, and putAll
        // is posted to the UI thread, the same thread the text watchers read mCountryMap on.
        if (mCountryMap.size() <= 0) {
            ThreadPoolManagerUtil.getInstance().execute(() -> {
                Map<String, Object> countryMap = JsonUtils.getCountryMap(ModifyActivity.this);
                runOnUiThread(() -> mCountryMap.putAll(countryMap));
            });
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including coming back from the picker opened by
        // country(), and refills both country labels and both code fields from preferences. When a
        // key is missing, a default is saved instead: "中国 China" for the country, and the current
        // text of etBaLiuCode for the code.
        super.onResume();
        //设置默认国家和区号
        String country = SharedPrefrenceUtils.getString(this, "国家");
        if (!TextUtils.isEmpty(country)) {
            mBinding.tvCountry.setText(country);
            mBinding.tvCountry2.setText(country);
        } else {
            SharedPrefrenceUtils.saveString(this, "国家", "中国 China");
        }
        String code = SharedPrefrenceUtils.getString(this, "区号");
        if (!TextUtils.isEmpty(code)) {
            // setText fires the TextWatchers, but they skip matching unless isFocus is set.
            mBinding.etBaLiuCode.setText(code);
            mBinding.etBaLiuCodeNew.setText(code);
        } else {
            SharedPrefrenceUtils.saveString(this, "区号", mBinding.etBaLiuCode.getText().toString().trim());
        }
    }

    @Override
    public ModifyModel getModel() {
        return new ModifyModel();
    }

    @Override
    public void onError(int requestId, Throwable ex) {
        // Only verification-code failures reset the countdowns. Both are reset because the request
        // id does not say which button sent the request.
        if (requestId == ApiConfig.CHECKING_CODE) {
            ToastUtils.showInMiddle(this, "请检查网络状态并重新操作！");
            mBinding.cdtvGetCode.startCountDown(0);
            mBinding.cdtvGetCode.setOnFinish();
            //获取验证码
            mBinding.cdtvGetCodeNew.startCountDown(0);
            mBinding.cdtvGetCodeNew.setOnFinish();
        }
        //关闭Dialog
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int requestId, Object[] result) {
        // Each handler casts result[0] to its bean type, and the dialog is dismissed after the
        // switch whatever the id.
        switch (requestId) {
            case ApiConfig.CHECKING_CODE://获取验证码
                registerCode(result);
                break;
            case ApiConfig.MODIFY_PSW://修改密码
                modifyPsw(result);
                break;
            case ApiConfig.MODIFY_PHONE://验证手机号
                modifyPhome(result);
                break;
            case ApiConfig.MODIFY_PHONE_NEW://添加新的手机号
                modifyPhoneNew(result);
                break;
            case ApiConfig.MODIFY_SAFE://查询账户安全
                modifySafe(result);
                break;
            default:
                break;
        }
        //关闭Dialog
        mDialog.dismiss();
    }

    /**
     * On SUCCESS it keeps the returned security section; on FAIL it passes the messages to
     * CodeConfig. Any other code, or a null bean, is ignored. The dialog is dismissed here and
     * again in onResponse.
     */
    private void modifySafe(Object[] result) {
        //关闭Dialog
        mDialog.dismiss();
        SafeBean safeBean = (SafeBean) result[0];
        if (safeBean != null) {
            if (safeBean.getCode() == CodeConfig.SUCCESS) {
                if (safeBean.getUserSecurity() != null) {
                    mSecurityBean = safeBean.getUserSecurity();
                }
            } else if (safeBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(safeBean.getMsg(), safeBean.getCode());
                CodeConfig.errorMsg(this, safeBean.getError_msg(), safeBean.getError_code());
            }
        }
    }

    /**
     * Final step of the phone change. On SUCCESS it blanks the stored "唯一标识" and opens
     * MainActivity without finishing this activity. FAIL is reported through CodeConfig, and other
     * codes do nothing.
     */
    private void modifyPhoneNew(Object[] result) {
        SuccessBean successBean = (SuccessBean) result[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "修改成功,请重新登陆！");
                SharedPrefrenceUtils.saveString(ModifyActivity.this, "唯一标识", "");
                //前往登陆
                startActivity(new Intent(ModifyActivity.this, MainActivity.class));
                outAnim();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * First step of the phone change. On SUCCESS it swaps to the new-number panel and sets mModify
     * to "新的手机号", so the next tap on tvQuery sends MODIFY_PHONE_NEW instead of checking the old
     * number again.
     */
    private void modifyPhome(Object[] result) {
        SuccessBean successBean = (SuccessBean) result[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "请输入新手机号");
                //显示新的输入框
                mBinding.llPhoneShow.setVisibility(View.GONE);
                mBinding.llPswShow.setVisibility(View.GONE);
                mBinding.llPhoneShowNew.setVisibility(View.VISIBLE);
                mModify = "新的手机号";
                mBinding.titleBar.setCenterText("绑定新手机");
                mBinding.tvQuery.setText("完成");

            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * On SUCCESS only a toast is shown and the countdown keeps running. On FAIL both countdowns
     * are ended at once, taking the buttons out of their countdown state.
     */
    private void registerCode(Object[] result) {
        //获取验证码
        SuccessBean successBean = (SuccessBean) result[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "发送验证码成功！");
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();
                //获取验证码
                mBinding.cdtvGetCodeNew.startCountDown(0);
                mBinding.cdtvGetCodeNew.setOnFinish();
            }
        }
    }

    /**
     * Same outcome as modifyPhoneNew: on SUCCESS the stored "唯一标识" is blanked and MainActivity is
     * opened so the user signs in again.
     */
    private void modifyPsw(Object[] result) {
        SuccessBean successBean = (SuccessBean) result[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "修改成功,请重新登陆！");
                SharedPrefrenceUtils.saveString(ModifyActivity.this, "唯一标识", "");
                //前往登陆
                startActivity(new Intent(ModifyActivity.this, MainActivity.class));
                outAnim();

            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * Opens LoginActivity with type "绑手机type" and makes both code fields unfocusable. They become
     * editable again only through baLiuCode() or baLiuCodeNew(), and onResume refills them from
     * preferences when this screen returns.
     */
    private void country() {
        Intent intent = new Intent(ModifyActivity.this, LoginActivity.class);
        intent.putExtra("type", "绑手机type");
        startActivity(intent);
        inAnim();
        mBinding.etBaLiuCode.setFocusable(false);
        mBinding.etBaLiuCode.setFocusableInTouchMode(false);
        mBinding.etBaLiuCodeNew.setFocusable(false);
        mBinding.etBaLiuCodeNew.setFocusableInTouchMode(false);
    }

    /**
     * Undoes the focus lock that country() sets on the old-number code field, then brings up the
     * keyboard for it.
     */
    private void baLiuCode() {
        mBinding.etBaLiuCode.setFocusable(true);
        mBinding.etBaLiuCode.setFocusableInTouchMode(true);
        InPutUtils.showInput(mBinding.etBaLiuCode, ModifyActivity.this);
    }

    private void baLiuCodeNew() {
        mBinding.etBaLiuCodeNew.setFocusable(true);
        mBinding.etBaLiuCodeNew.setFocusableInTouchMode(true);
        InPutUtils.showInput(mBinding.etBaLiuCodeNew, ModifyActivity.this);
    }

    /**
     * Checks the fields of the current mode and sends at most one request. Each failed check shows
     * a toast and returns before anything is sent, and the loading dialog opens only after a
     * request goes out.
     */
    private void query() {
        if (mModify != null) {
            if (mModify.equals("修改密码")) {
                String old = mBinding.etPPsw.getText().toString().trim();
                String psw1 = mBinding.etNewPsw.getText().toString().trim();
                String psw2 = mBinding.etNewPsw2.getText().toString().trim();
                if (TextUtils.isEmpty(psw1)) {
                    ToastUtils.showInMiddle(this, "请输入新密码!");
                    return;
                }
                if (TextUtils.isEmpty(psw2)) {
                    ToastUtils.showInMiddle(this, "请再次输入新密码!");
                    return;
                }
                // The old password is compared only when it was typed; an empty old password
                // passes this check and is still encoded into oldNew.
                if (!TextUtils.isEmpty(old)) {
                    if (old.equals(psw1)) {
                        ToastUtils.showInMiddle(this, "新密码不能与旧密码相同");
                        return;
                    }
                }
                // The length check comes after the emptiness and old-password checks. For example,
                // "12345" fails here even when psw2 matches, while "123456" with a matching psw2
                // goes on.
                if (psw1.length() < 6) {
                    ToastUtils.showInMiddle(this, "密码不能少于6位！");
                    return;
                }
                if (psw1.equals(psw2)) {
                    //修改密码
                    String oldNew = Base64Util.encode(old.getBytes());
                    String newPsw = Base64Util.encode(psw1.getBytes());
                    if (!TextUtils.isEmpty(oldNew)) {
                        mMap.put("oldPassword", oldNew);
                    }
                    if (!TextUtils.isEmpty(newPsw)) {
                        mMap.put("newPassword", newPsw);
                    }
                    String s = SharedPrefrenceUtils.getString(this, "唯一标识");
                    mPresenter.getData(ApiConfig.MODIFY_PSW, "user/updatePassword/", mMap, s);
                    //打开Dialog
                    mDialog.show();
                } else {
                    ToastUtils.showInMiddle(this, "请输入相同的密码!");
                }
            } else if (mModify.equals("修改手机号")) {
                String phone = mBinding.etPhome.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showInMiddle(this, "请先绑定手机号!");
                    return;
                }
                String vCode = mBinding.etVCode.getText().toString().trim();
                if (TextUtils.isEmpty(vCode)) {
                    ToastUtils.showInMiddle(this, "请输入验证码!");
                    return;
                }
                String baLiuCode = mBinding.etBaLiuCode.getText().toString().trim();
                //发送请求
                String s = SharedPrefrenceUtils.getString(this, "唯一标识");
                // phone and vCode were already checked non-empty above, so only the country code
                // can be skipped here, which keeps whatever countryCode mMap already held.
                if (!TextUtils.isEmpty(phone)) {
                    mMap.put("phoneNumber", phone);
                }
                if (!TextUtils.isEmpty(vCode)) {
                    mMap.put("vcode", vCode);
                }
                if (!TextUtils.isEmpty(baLiuCode)) {
                    mMap.put("countryCode", baLiuCode);
                }
                mPresenter.getData(ApiConfig.MODIFY_PHONE, "user/checkCode/", mMap, s);
                //打开Dialog
                mDialog.show();
            } else if (mModify.equals("新的手机号")) {
                String phoneNew = mBinding.etPhomeNew.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNew)) {
                    ToastUtils.showInMiddle(this, "请输入新手机号!");
                    return;
                }
                String vCode = mBinding.etVCodeNew.getText().toString().trim();
                if (TextUtils.isEmpty(vCode)) {
                    ToastUtils.showInMiddle(this, "请输入验证码!");
                    return;
                }
                String baLiuCode = mBinding.etBaLiuCodeNew.getText().toString().trim();

                //发送请求
                String s = SharedPrefrenceUtils.getString(this, "唯一标识");

                if (!TextUtils.isEmpty(phoneNew)) {
                    mMap.put("phoneNumber", phoneNew);
                }
                if (!TextUtils.isEmpty(vCode)) {
                    mMap.put("vcode", vCode);
                }
                if (!TextUtils.isEmpty(baLiuCode)) {
                    mMap.put("countryCode", baLiuCode);
                }
                // Uses the same body keys as the verify step, filled from the new-number panel,
                // and sends them to a different path.
                mPresenter.getData(ApiConfig.MODIFY_PHONE_NEW, "user/updateMobil", mMap, s);
                //打开Dialog
                mDialog.show();

            }
        }
    }


}
