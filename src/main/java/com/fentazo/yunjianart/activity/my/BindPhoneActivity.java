/*
 * Finishes a third-party login by binding a phone number: it reads the login objects passed in the
 * launching Intent, lets the user pick a country calling code, request a verification code, and
 * then submit the phone number with that code. Both requests go through mPresenter.getData with
 * the temporary token of whichever login object carries one, and the replies return through
 * onResponse or onError, keyed by ApiConfig flags. The code field, the country label and the
 * preference keys 国家 and 区号 are kept in step by onResume, the text watcher and the country map
 * that initData loads. On a successful bind, the login object's profile fields are written to
 * preferences and MainActivity is started.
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
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.bean.WeiBoLoginBean;
import com.fentazo.yunjianart.bean.WxLoginBean;
import com.fentazo.yunjianart.databinding.ActivityBindPhoneBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.BindPhoneModel;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.UMConfigureUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseMvpActivity<BindPhoneModel> {
    private ActivityBindPhoneBinding mBinding;
    /**
     * Parameters for the verification-code request. The map is kept across clicks, so each request
     * overwrites the keys it sets, while a countryCode from an earlier click stays when the field
     * is now empty.
     */
    private Map<String, String> mMapCode = new HashMap<>();
    /**
     * Parameters for the bind request, reused across submissions in the same way as mMapCode.
     */
    private Map<String, String> mMap = new HashMap<>();
    private WxLoginBean.AuthBean mAuthBean;
    private WxLoginBean.UserBean mUserBean;
    private WeiBoLoginBean.UserBean mWeiBoUser;
    private String mCountryName;
    private String mQuHao;
    /**
     * Maps a calling code to a country name. initData fills it off the UI thread, and until then
     * it is empty, so lookups in the text watcher find nothing.
     */
    private Map<String, Object> mCountryMap = new HashMap<>();

    @Override
    public View getLayoutView() {
        mBinding = ActivityBindPhoneBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Any of the three extras may be absent, which leaves its field null. Later code takes
            // the token from mUserBean first and from mWeiBoUser second.
            mAuthBean = (WxLoginBean.AuthBean) intent.getSerializableExtra("微信登录的auth");
            mUserBean = (WxLoginBean.UserBean) intent.getSerializableExtra("微信登录的user");
            mWeiBoUser = (WeiBoLoginBean.UserBean) intent.getSerializableExtra("微博登录返回的对象");

        }
    }

    @Override
    public void initData() {
        // Skips the reload when initData runs again after the map has been filled.
        if (mCountryMap.size() <= 0) {
            // Parsing runs on a pool thread. putAll is posted back to the UI thread, so the map is
            // written only on the thread where the text watcher reads it.
            ThreadPoolManagerUtil.getInstance().execute(() -> {
                Map<String, Object> map = JsonUtils.getCountryMap(this);
                runOnUiThread(() -> {
                    mCountryMap.putAll(map);
                });
            });
        }
    }


    @Override
    public void initListener() {
        mBinding.tvQuery.setOnClickListener(v -> {
            login();
        });

        mBinding.llGjDq.setOnClickListener(v -> {
            baLiuCode();
        });

        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });

        getCodeListener();
        baLiuCodeListener();
    }

    /**
     * Tracks whether the code field has focus. The text watcher acts only while this is true, so
     * text that onResume sets while the field is unfocused does not trigger a lookup.
     */
    boolean isFocus = false;

    private void baLiuCodeListener() {
        // After baLiuCode turns focus off, a tap is what makes the field editable again through
        // searchText.
        mBinding.etBaLiuCode.setOnClickListener(v -> searchText());
        mBinding.etBaLiuCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isFocus = true;
            } else {
                isFocus = false;
            }
        });
        mBinding.etBaLiuCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFocus) {
                    String code = s.toString().trim();
                    if (!TextUtils.isEmpty(code)) {
                        // Scans every entry for an exact key match. Each non-matching entry sets
                        // the invalid label, while a match overwrites it, saves the country and
                        // code, and returns. For example, typing 86 shows the matching name if the
                        // map has the key 86 and otherwise ends on the invalid label. With an
                        // empty map the label is left unchanged.
                        for (Map.Entry<String, Object> entry : mCountryMap.entrySet()) {
                            if (entry.getKey().equals(code)) {
                                mBinding.tvCountry.setText(entry.getValue().toString());
                                //保存国家
                                SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "国家", entry.getValue().toString());
                                //保存区号
                                SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "区号", mBinding.etBaLiuCode.getText().toString().trim());
                                return;
                            } else {
                                mBinding.tvCountry.setText(getText(R.string.tv_wu_xiao));
                            }
                        }
                    } else {
                        // An empty field puts the label back to the select-country prompt.
                        mBinding.tvCountry.setText(getText(R.string.tv_select_country));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void searchText() {
        // Restores the focusability that baLiuCode removed, then opens the soft keyboard on the
        // field.
        mBinding.etBaLiuCode.setFocusable(true);
        mBinding.etBaLiuCode.setFocusableInTouchMode(true);
        InPutUtils.showInput(mBinding.etBaLiuCode, this);
    }


    //获取验证码
    private void getCodeListener() {
        // Sets up the countdown button. Once a countdown ends, its text becomes 重新获取. A click with
        // a phone number present starts a 60-second countdown and sends the code request.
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
                    String phone = mBinding.etPhome.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        // The countdown starts before the request is sent. onError and a FAIL
                        // reply in bindPhoneCode both reset it with startCountDown(0) followed by
                        // setOnFinish.
                        mBinding.cdtvGetCode.startCountDown(60);
                        String code = mBinding.etBaLiuCode.getText().toString().trim();
                        if (!TextUtils.isEmpty(code)) {
                            // countryCode is put only when the field has text; otherwise mMapCode
                            // keeps any earlier value.
                            mMapCode.put("countryCode", code);
                        }
                        mMapCode.put("type", "upmobile");
                        mMapCode.put("phoneNumber", phone);
                        // mUserBean's token is preferred, and mWeiBoUser is used only when
                        // mUserBean has no token. The chosen token goes into both the parameters
                        // and the call, and is stored under 唯一标识.
                        if (mUserBean != null && mUserBean.getToken() != null) {
                            mMapCode.put("temporaryToken", mUserBean.getToken());
                            SharedPrefrenceUtils.saveString(this, "唯一标识", mUserBean.getToken());

                            mPresenter.getData(ApiConfig.BIND_PHONE_CODE, "vcode/", phone, mMapCode, mUserBean.getToken());
                        } else if (mWeiBoUser != null && !TextUtils.isEmpty(mWeiBoUser.getToken())) {
                            mMapCode.put("temporaryToken", mWeiBoUser.getToken());
                            SharedPrefrenceUtils.saveString(this, "唯一标识", mWeiBoUser.getToken());
                            mPresenter.getData(ApiConfig.BIND_PHONE_CODE, "vcode/", phone, mMapCode, mWeiBoUser.getToken());

                        }
                        // The dialog is dismissed in onError or onResponse.
                        mDialog.show();
                    } else {
                        ToastUtils.showInMiddle(BindPhoneActivity.this, "请输入新手机号");
                    }
                });
    }

    //外国代码
    private void baLiuCode() {
        // Opens LoginActivity with a type extra for choosing a country. Focus is then turned off
        // on the code field, so text that onResume sets on return does not count as typing.
        Intent intent = new Intent(BindPhoneActivity.this, LoginActivity.class);
        intent.putExtra("type", "绑手机type");
        startActivity(intent);
        inAnim();
        mBinding.etBaLiuCode.setFocusable(false);
        mBinding.etBaLiuCode.setFocusableInTouchMode(false);
    }

    //返回
    private void back() {
        finish();
        outAnim();
    }

    private void login() {
        // Requires both a phone number and a verification code, showing a toast and returning if
        // either is empty. Because of this, the later emptiness checks on phone and code always
        // pass.
        String phone = mBinding.etPhome.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showInMiddle(this, "请输入手机号");
            return;
        }
        String code = mBinding.etVCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showInMiddle(this, "请输入验证码");
            return;
        }
        String bCode = mBinding.etBaLiuCode.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            mMap.put("phoneNumber", phone);
        }
        if (!TextUtils.isEmpty(code)) {
            mMap.put("vcode", code);
        }
        if (!TextUtils.isEmpty(bCode)) {
            mMap.put("countryCode", bCode);
        }
        // The two token checks are independent ifs: each login object with a non-empty token sends
        // its own bind request, with its own token in temporaryToken and stored under 唯一标识.
        if (mUserBean != null && !TextUtils.isEmpty(mUserBean.getToken())) {
            mMap.put("temporaryToken", mUserBean.getToken());
            SharedPrefrenceUtils.saveString(this, "唯一标识", mUserBean.getToken());

            mPresenter.getData(ApiConfig.BIND_PHONE_LOGIN, "user/updateMobil", mMap, mUserBean.getToken());
        }

        if (mWeiBoUser != null && !TextUtils.isEmpty(mWeiBoUser.getToken())) {
            mMap.put("temporaryToken", mWeiBoUser.getToken());
            SharedPrefrenceUtils.saveString(this, "唯一标识", mWeiBoUser.getToken());
            mPresenter.getData(ApiConfig.BIND_PHONE_LOGIN, "user/updateMobil", mMap, mWeiBoUser.getToken());
        }
    }

    @Override
    public BindPhoneModel getModel() {
        return new BindPhoneModel();
    }

    @Override
    public void onError(int flag, Throwable t) {
        // Both flags show the same network toast. Only the code request also resets the countdown
        // button, using the same pair of calls as bindPhoneCode's FAIL branch.
        switch (flag) {
            case ApiConfig.BIND_PHONE_CODE: {
                ToastUtils.showInMiddle(this, "请检查网络状态并重新操作！");
                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();
            }
            break;
            case ApiConfig.BIND_PHONE_LOGIN: {
                ToastUtils.showInMiddle(this, "请检查网络状态并重新操作！");
            }
            break;
        }
        // The progress dialog is dismissed for every flag, including unknown ones.
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int flag, Object[] data) {
        // Dispatches by flag to the matching reply handler. Unknown flags are ignored but still
        // dismiss the dialog.
        switch (flag) {
            case ApiConfig.BIND_PHONE_CODE: {
                bindPhoneCode(data);
            }
            break;
            case ApiConfig.BIND_PHONE_LOGIN: {
                bindPhoneLogin(data);
            }
            break;
        }
        mDialog.dismiss();
    }

    private void bindPhoneLogin(Object... data) {
        // data[0] is cast to SuccessBean. A null reply does nothing here, not even dismissing the
        // dialog, which onResponse does anyway.
        SuccessBean successBean = (SuccessBean) data[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "登录成功");
                // An empty or null user id is passed as an empty string.
                UMConfigureUtils.umConfigureLogin(this, TextUtils.isEmpty(successBean.getUserid()) ? "" : successBean.getUserid());
                String phone = mBinding.etPhome.getText().toString().trim();
                SharedPrefrenceUtils.saveString(this, "手机号", TextUtils.isEmpty(phone) ? "" : phone);

                // Profile values come from mUserBean when present, else from mWeiBoUser. Text
                // fields are saved only when non-empty and counts only when above 0, so a fans
                // count of 0, for example, leaves any stored 风扇计数 value as it was.
                if (mUserBean != null) {

                    if (!TextUtils.isEmpty(mUserBean.getNickname())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "昵称", mUserBean.getNickname());
                    }
                    if (!TextUtils.isEmpty(mUserBean.getSex())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "性别", mUserBean.getSex());
                    }
                    if (!TextUtils.isEmpty(mUserBean.getPicUrl())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "头像", mUserBean.getPicUrl());
                    }
                    if (!TextUtils.isEmpty(mUserBean.getSmallPicUrl())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "小头像", mUserBean.getSmallPicUrl());
                    }
                    if (!TextUtils.isEmpty(mUserBean.getIntro())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "简介", mUserBean.getIntro());
                    }
                    if (mUserBean.getFollowCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "跟踪计数", mUserBean.getFollowCount() + "");
                    }
                    if (mUserBean.getFansCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "风扇计数", mUserBean.getFansCount() + "");
                    }
                    if (mUserBean.getNoteCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "记事本", mUserBean.getNoteCount() + "");
                    }
                    if (mUserBean.getFavoritesCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "收藏账户", mUserBean.getFavoritesCount() + "");
                    }
                    if (mUserBean.getMobileIsVerified() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "手机已验证", mUserBean.getMobileIsVerified() + "");
                    }
                    if (mUserBean.getRank() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "会员等级", mUserBean.getRank() + "");
                    }
                    if (!TextUtils.isEmpty(mUserBean.getRankExpiryDate())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "会员过期日期", mUserBean.getRankExpiryDate() + "");
                    }
                    if (!TextUtils.isEmpty(mUserBean.getToken())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "唯一标识", mUserBean.getToken());
                    }
                    if (!TextUtils.isEmpty(mUserBean.getExpiryDate())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "过期日期", mUserBean.getExpiryDate() + "");
                    }

                } else if (mWeiBoUser != null) {

                    if (!TextUtils.isEmpty(mWeiBoUser.getNickname())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "昵称", mWeiBoUser.getNickname());
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getSex())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "性别", mWeiBoUser.getSex());
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getPicUrl())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "头像", mWeiBoUser.getPicUrl());
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getSmallPicUrl())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "小头像", mWeiBoUser.getSmallPicUrl());
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getIntro())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "简介", mWeiBoUser.getIntro());
                    }
                    if (mWeiBoUser.getFollowCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "跟踪计数", mWeiBoUser.getFollowCount() + "");
                    }
                    if (mWeiBoUser.getFansCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "风扇计数", mWeiBoUser.getFansCount() + "");
                    }
                    if (mWeiBoUser.getNoteCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "记事本", mWeiBoUser.getNoteCount() + "");
                    }
                    if (mWeiBoUser.getFavoritesCount() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "收藏账户", mWeiBoUser.getFavoritesCount() + "");
                    }
                    if (mWeiBoUser.getMobileIsVerified() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "手机已验证", mWeiBoUser.getMobileIsVerified() + "");
                    }
                    if (mWeiBoUser.getRank() > 0) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "会员等级", mWeiBoUser.getRank() + "");
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getRankExpiryDate())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "会员过期日期", mWeiBoUser.getRankExpiryDate() + "");
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getToken())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "唯一标识", mWeiBoUser.getToken());
                    }
                    if (!TextUtils.isEmpty(mWeiBoUser.getExpiryDate())) {
                        SharedPrefrenceUtils.saveString(BindPhoneActivity.this, "过期日期", mWeiBoUser.getExpiryDate() + "");
                    }
                }
                // Starts MainActivity and plays outAnim; this activity itself is not finished
                // here.
                startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                outAnim();

            } else if (successBean.getCode() == CodeConfig.FAIL) {
                //失败
                SharedPrefrenceUtils.saveString(this, "唯一标识", "");
                // The token under 唯一标识 has just been cleared. abnormal then receives the reply's
                // msg and code, and errorMsg its error_msg and error_code. Codes other than
                // SUCCESS and FAIL cause no action.
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());

            }
            mDialog.dismiss();
        }
    }

    private void bindPhoneCode(Object... data) {
        // Handles the reply the same way as bindPhoneLogin: data[0] is cast to SuccessBean and a
        // null value is ignored.
        SuccessBean successBean = (SuccessBean) data[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "发送成功");
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                //失败
                SharedPrefrenceUtils.saveString(this, "唯一标识", "");
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
                // Same countdown reset as onError's code case, applied after a FAIL reply.
                mBinding.cdtvGetCode.startCountDown(0);
                mBinding.cdtvGetCode.setOnFinish();


            }
            mDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the country label and calling code saved under 国家 and 区号, for example by the
        // text watcher.
        mCountryName = SharedPrefrenceUtils.getString(this, "国家");
        if (!TextUtils.isEmpty(mCountryName)) {
            mBinding.tvCountry.setText(mCountryName);
        } else {
            // With no saved country, the default name is stored, but the label keeps its laid-out
            // text on this pass.
            SharedPrefrenceUtils.saveString(this, "国家", "中国 China");
        }
        mQuHao = SharedPrefrenceUtils.getString(this, "区号");
        if (!TextUtils.isEmpty(mQuHao)) {
            mBinding.etBaLiuCode.setText(mQuHao);
        } else {
            // With no saved code, the field's current text becomes the stored code. Because the
            // field is unfocused after baLiuCode, the setText above does not reach the watcher's
            // lookup.
            String quHaoDefaultValue = mBinding.etBaLiuCode.getText().toString().trim();
            SharedPrefrenceUtils.saveString(this, "区号", quHaoDefaultValue);
        }
    }
}
