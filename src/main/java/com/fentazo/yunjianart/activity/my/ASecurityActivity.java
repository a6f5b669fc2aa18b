/*
 * Shows the account security screen: the phone number, password and phone change entries, WeChat
 * and Weibo binding switches, and device rows that only testers see. Each resume sends a
 * security-info request with the token stored under "唯一标识". onResponse routes every reply by
 * request id. Bind and unbind replies save the returned user fields to preferences, then request
 * security info again, and that reply sets the switches and nicknames from the server. Switch
 * clicks start a bind flow (Weibo authorization through JShare, or a WeChat login code) or ask for
 * confirmation before unbinding, and mXpopupLoding is shown before most requests and dismissed
 * when a reply or error arrives.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.fentazo.yunjianart.bean.OriginDataBean;
import com.fentazo.yunjianart.bean.SafeBean;
import com.fentazo.yunjianart.bean.WeiBoBindBean;
import com.fentazo.yunjianart.bean.WxJieBangBean;
import com.fentazo.yunjianart.databinding.ActivityAsecurityBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ASecurityModle;
import com.fentazo.yunjianart.utils.ErrorTest;
import com.fentazo.yunjianart.utils.LoginTools;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.Popup.UserServerPopup;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.wxapi.WXEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.yiyatech.utils.LogUtil;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * The type argument ties mPresenter to the model that getModel returns. mPresenter, mXpopupLoding
 * and mDialog are not declared here, so they are inherited from the base activity.
 */
public class ASecurityActivity extends BaseMvpActivity<ASecurityModle> {
    private ActivityAsecurityBinding mBinding;
    /**
     * Replaced by the user from each successful WeChat bind or unbind reply. The initial empty
     * instance keeps it non-null before any reply arrives.
     */
    private WxJieBangBean.UserBean mUserBean = new WxJieBangBean.UserBean();
    /**
     * Used only in the Weibo authorization callback, to parse the platform's raw origin data into
     * OriginDataBean.
     */
    private final Gson mGson = new Gson();
    /**
     * This popup and mPopupView are built on the first userServer click and reused on later
     * clicks.
     */
    private UserServerPopup mUserServerdPopup;
    private BasePopupView mPopupView;
    /**
     * Holds the last security info from a successful MODIFY_SAFE reply. openText reads its tester
     * flag.
     */
    private SafeBean.UserSecurityBean mSecurityBean = new SafeBean.UserSecurityBean();

    /**
     * Runs on click, after the switch has already flipped, so checked means bind and unchecked
     * means unbind. Binding asks JShare to authorize SinaWeibo and sends WEI_BO_BIND with the
     * access token, the uid and the stored token. Unbinding asks for confirmation first.
     */
    private void XinLang() {
        if (mBinding.sXinLang.isChecked()) {//绑定
            JShareInterface.authorize(SinaWeibo.Name, new AuthListener() {
                @Override
                public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
                    // Only callbacks whose action is 1 are handled. Any other action does nothing,
                    // and the switch stays as the click left it.
                    if (action == 1) {
                        //授权成功 返回授权信息
                        if (baseResponseInfo instanceof AccessTokenInfo) {
                            String originData = baseResponseInfo.getOriginData();
                            ToastUtils.showInMiddle(ASecurityActivity.this, "授权成功");
                            OriginDataBean originDataBean = mGson.fromJson(originData, OriginDataBean.class);
                            // This is the same preference key that the reply handlers overwrite
                            // with a fresh token, so the value sent is the latest token saved.
                            String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                            // The bind request goes out only when the token and uid are both
                            // present. Otherwise no request is sent and the switch is set back
                            // to unchecked.
                            if (originDataBean!=null&&!TextUtils.isEmpty(originDataBean.getAccess_token())&&!TextUtils.isEmpty(originDataBean.getUid())) {
                                mXpopupLoding.show();
                                mPresenter.getData(ApiConfig.WEI_BO_BIND, "user/binding/weibo/", originDataBean.getAccess_token(), originDataBean.getUid(), uniquely);
                            } else {
                                mBinding.sXinLang.setChecked(false);
                            }
                        }
                    }
                }

                @Override
                public void onError(Platform platform, int action, int i1, Throwable throwable) {
                    if (action == 1) {
                        // Only a toast is shown here. The switch is not reset in this callback.
                        ToastUtils.showInMiddle(ASecurityActivity.this, "授权失败");
                    }
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    LogUtil.d("jiguang2", "onCancel:" + platform + ",action:" + action);
                    if (action == 1) {
                        ToastUtils.showInMiddle(ASecurityActivity.this, "取消授权");
                    }
                }
            });
        } else {
            // The handler treats position 0 as the confirm button. Any other position sets the
            // switch back to checked, which undoes the toggle the click made, and no request is
            // sent.
            new AlertView("解除绑定", "是否要解除此微博账号？", null, new String[]{"解绑"}, new String[]{"取消"}, ASecurityActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 0) {
                        mXpopupLoding.show();
                        String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                        // The unbind request carries only the stored token; the server works out
                        // which Weibo account to remove.
                        mPresenter.getData(ApiConfig.WEI_BO_UNBIND, "user/relieve/weibo/", uniquely);
                    } else {
                        mBinding.sXinLang.setChecked(true);
                    }
                }
            }, 0).show();
        }
    }

    /**
     * Handles the WeChat switch (sMyNotify). Checked starts a WeChat login through LoginTools, and
     * the switch is reset when wxLogin returns false. Unchecked asks for confirmation and then
     * sends WX_JIE_BANG.
     */
    private void mynotify() {
        if (mBinding.sMyNotify.isChecked()) {
            // 跳转绑定微信
            if (!LoginTools.wxLogin(this)) {
                mBinding.sMyNotify.setChecked(false);
            }
            // The callback is registered with WXEntryActivity and runs when that activity delivers
            // a code string. The code and the stored token go out in a BIND_WX request.
            WXEntryActivity.setOnWxCode(s -> {
                // 绑定微信
                mXpopupLoding.show();
                String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                mPresenter.getData(ApiConfig.BIND_WX, "user/binding/weixin/", s, uniquely);
            });
        } else {
            // 解绑微信
            new AlertView("解除绑定", "是否要解除此微信账号？", null, new String[]{"解绑"}, new String[]{"取消"}, ASecurityActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 0) {
                        mXpopupLoding.show();
                        String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                        mPresenter.getData(ApiConfig.WX_JIE_BANG, "user/relieve/weixin/", uniquely);
                    } else {
                        mBinding.sMyNotify.setChecked(true);
                    }
                }
            }, 0).show();
        }

    }

    /**
     * Opens ModifyActivity only when Utils.isMultiClick returns true. The "修改" extra tells that
     * screen which change to make, here "修改手机号".
     */
    private void myPhome() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, ModifyActivity.class);
            intent.putExtra("修改", "修改手机号");
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * Same launch as myPhome, but the "修改" extra carries "修改密码".
     */
    private void myPsw() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, ModifyActivity.class);
            intent.putExtra("修改", "修改密码");
            startActivity(intent);
            inAnim();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Shared by the system back key and the title bar's left image, so both close the screen with
     * the same exit animation.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public View getLayoutView() {
        // mBinding is assigned only here, and every other method reaches its views through it.
        mBinding = ActivityAsecurityBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Shows the cached mobile number until the security reply arrives. modifySafe writes the
        // server's number back to this same key.
        String phone = SharedPrefrenceUtils.getString(this, "登录成功后返回的对象");
        if (!TextUtils.isEmpty(phone)) {
            mBinding.tvPhone.setText(phone);
        }
    }

    /**
     * 获取测试用的设备信息
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Always a two-slot array. Both slots stay null when context is null or when the first
        // lookup throws, and if only the MAC lookup throws, slot 0 keeps the device id and slot 1
        // stays null.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    @Override
    public void initListener() {
        // The title bar's left image closes the screen through back.
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
        mBinding.rlMyPsw.setOnClickListener(view -> myPsw());
        mBinding.rlMyPhone.setOnClickListener(view -> myPhome());
        // The switches use click listeners rather than checked-change listeners, so the setChecked
        // calls in modifySafe and in the dialogs never start a bind or unbind flow again.
        mBinding.sMyNotify.setOnClickListener(view -> mynotify());
        mBinding.sXinLang.setOnClickListener(view -> XinLang());
        mBinding.rlUserServer.setOnClickListener(view -> userServer(view));
    }

    /**
     * Builds the popup once, anchored to the view from the first click. Each call then refreshes
     * the checked item, shows the popup, and attaches a listener that calls
     * ErrorTest.appTestRestart with "1", "2" or "3" for the matching option.
     */
    private void userServer(View view) {
        if (mUserServerdPopup == null) {
            mUserServerdPopup = new UserServerPopup(this);
        }
        if (mPopupView == null) {
            mPopupView = new XPopup.Builder(this)
                    .atView(view)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {

                        }

                    })
                    .asCustom(mUserServerdPopup);
        }
        // The checked item is refreshed before show, so the popup reflects current state each time
        // it opens.
        mUserServerdPopup.setItenChecked();
        mPopupView.show();
        mUserServerdPopup.setOnCliclListener(new UserServerPopup.OnClickListener() {
            @Override
            public void onClick1() {
                ErrorTest.appTestRestart(ASecurityActivity.this, "1");
            }

            @Override
            public void onClick2() {
                ErrorTest.appTestRestart(ASecurityActivity.this, "2");
            }

            @Override
            public void onClick3() {
                ErrorTest.appTestRestart(ASecurityActivity.this, "3");
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The request is sent on every resume, so coming back from ModifyActivity refreshes the phone
     * number and binding switches.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String uniquely = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The loading popup is not shown before this request, though onResponse and onError still
        // dismiss it.
        mPresenter.getData(ApiConfig.MODIFY_SAFE, "user/security/", uniquely);
    }

    @Override
    public ASecurityModle getModel() {
        // A new model instance is returned on each call.
        return new ASecurityModle();
    }

    @Override
    public void onError(int id, Throwable throwable) {
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int id, Object[] objects) {
        // An id not listed here is ignored, but the loading popup is still dismissed below.
        switch (id) {
            case ApiConfig.MODIFY_SAFE://安全信息
                modifySafe(objects);
                break;
            case ApiConfig.WX_JIE_BANG://解绑微信
                wxJieBang(objects);
                break;
            case ApiConfig.BIND_WX://绑定微信
                bindWx(objects);
                break;
            case ApiConfig.WEI_BO_BIND://绑定微博
                weiBoBing(objects);
                break;
            case ApiConfig.WEI_BO_UNBIND://解绑微博
                weiBoUnBind(objects);
                break;
        }
        // Runs after the handler. A handler that showed the popup for its follow-up security
        // request has it dismissed here too.
        mXpopupLoding.dismiss();
    }

    /**
     * 解绑微博
     */
    private void weiBoUnBind(Object[] objects) {
        WeiBoBindBean weiBoBindBean = (WeiBoBindBean) objects[0];
        if (weiBoBindBean == null) {
            return;
        }
        if (weiBoBindBean.getCode() == CodeConfig.SUCCESS) {
            if (weiBoBindBean.getUser() != null) {
                WeiBoBindBean.UserBean user = weiBoBindBean.getUser();
                if (!TextUtils.isEmpty(user.getNickname())) {//昵称
                    SharedPrefrenceUtils.saveString(this, "昵称", user.getNickname());
                }
                if (!TextUtils.isEmpty(user.getSex())) {//性别
                    SharedPrefrenceUtils.saveString(this, "性别", user.getSex());
                }
                if (!TextUtils.isEmpty(user.getPicUrl())) {//头像
                    SharedPrefrenceUtils.saveString(this, "头像", user.getPicUrl());
                }
                if (!TextUtils.isEmpty(user.getSmallPicUrl())) {//小头像
                    SharedPrefrenceUtils.saveString(this, "小头像", user.getSmallPicUrl());
                }
                if (!TextUtils.isEmpty(user.getIntro())) {//简介
                    SharedPrefrenceUtils.saveString(this, "简介", user.getIntro());
                }
                if (!TextUtils.isEmpty(user.getRankExpiryDate())) {//会员过期日期
                    SharedPrefrenceUtils.saveString(this, "会员过期日期", user.getRankExpiryDate());
                }
                // The token is saved before the follow-up request reads it back, so a token issued
                // by the server in this reply is used for the refresh.
                if (!TextUtils.isEmpty(user.getToken())) {//唯一标识
                    SharedPrefrenceUtils.saveString(this, "唯一标识", user.getToken());
                }
                if (!TextUtils.isEmpty(user.getExpiryDate())) {//过期日期
                    SharedPrefrenceUtils.saveString(this, "过期日期", user.getExpiryDate());
                }
                mXpopupLoding.show();
                // The token is read back from preferences rather than taken from user.getToken(),
                // so an empty returned token falls back to the one already stored.
                String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                mPresenter.getData(ApiConfig.MODIFY_SAFE, "user/security/", uniquely);
                ToastUtils.showInMiddle(this, "解绑成功");
            }
        } else if (weiBoBindBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(weiBoBindBean.getMsg(), weiBoBindBean.getCode());
            CodeConfig.errorMsg(this, weiBoBindBean.getError_msg(), weiBoBindBean.getError_code());
        }
    }

    /**
     * 绑定微博
     */
    private void weiBoBing(Object[] objects) {
        WeiBoBindBean weiBoBindBean = (WeiBoBindBean) objects[0];
        if (weiBoBindBean == null) {
            return;
        }
        if (weiBoBindBean.getCode() == CodeConfig.SUCCESS) {
            if (weiBoBindBean.getUser() != null) {
                WeiBoBindBean.UserBean user = weiBoBindBean.getUser();
                if (!TextUtils.isEmpty(user.getNickname())) {//昵称
                    SharedPrefrenceUtils.saveString(this, "昵称", user.getNickname());
                }
                if (!TextUtils.isEmpty(user.getSex())) {//性别
                    SharedPrefrenceUtils.saveString(this, "性别", user.getSex());
                }
                if (!TextUtils.isEmpty(user.getPicUrl())) {//头像
                    SharedPrefrenceUtils.saveString(this, "头像", user.getPicUrl());
                }
                if (!TextUtils.isEmpty(user.getSmallPicUrl())) {//小头像
                    SharedPrefrenceUtils.saveString(this, "小头像", user.getSmallPicUrl());
                }
                if (!TextUtils.isEmpty(user.getIntro())) {//简介
                    SharedPrefrenceUtils.saveString(this, "简介", user.getIntro());
                }
                if (!TextUtils.isEmpty(user.getRankExpiryDate())) {//会员过期日期
                    SharedPrefrenceUtils.saveString(this, "会员过期日期", user.getRankExpiryDate());
                }
                if (!TextUtils.isEmpty(user.getToken())) {//唯一标识
                    SharedPrefrenceUtils.saveString(this, "唯一标识", user.getToken());
                }
                if (!TextUtils.isEmpty(user.getExpiryDate())) {//过期日期
                    SharedPrefrenceUtils.saveString(this, "过期日期", user.getExpiryDate());
                }
                mXpopupLoding.show();
                String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                mPresenter.getData(ApiConfig.MODIFY_SAFE, "user/security/", uniquely);
                ToastUtils.showInMiddle(this, "绑定成功");
            }
        } else if (weiBoBindBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(weiBoBindBean.getMsg(), weiBoBindBean.getCode());
            CodeConfig.errorMsg(this, weiBoBindBean.getError_msg(), weiBoBindBean.getError_code());
        }
    }

    /**
     * 绑定微信
     */
    private void bindWx(Object[] objects) {
        WxJieBangBean wxJieBangBean = (WxJieBangBean) objects[0];
        if (wxJieBangBean == null) {
            return;
        }
        if (wxJieBangBean.getCode() == CodeConfig.SUCCESS) {
            if (wxJieBangBean.getUser() != null) {
                mUserBean = wxJieBangBean.getUser();
                if (!TextUtils.isEmpty(mUserBean.getNickname())) {//昵称
                    SharedPrefrenceUtils.saveString(this, "昵称", mUserBean.getNickname());
                }
                if (!TextUtils.isEmpty(mUserBean.getSex())) {//性别
                    SharedPrefrenceUtils.saveString(this, "性别", mUserBean.getSex());
                }
                if (!TextUtils.isEmpty(mUserBean.getPicUrl())) {//头像
                    SharedPrefrenceUtils.saveString(this, "头像", mUserBean.getPicUrl());
                }
                if (!TextUtils.isEmpty(mUserBean.getSmallPicUrl())) {//小头像
                    SharedPrefrenceUtils.saveString(this, "小头像", mUserBean.getSmallPicUrl());
                }
                if (!TextUtils.isEmpty(mUserBean.getIntro())) {//简介
                    SharedPrefrenceUtils.saveString(this, "简介", mUserBean.getIntro());
                }
                if (!TextUtils.isEmpty(mUserBean.getRankExpiryDate())) {//会员过期日期
                    SharedPrefrenceUtils.saveString(this, "会员过期日期", mUserBean.getRankExpiryDate());
                }
                if (!TextUtils.isEmpty(mUserBean.getToken())) {//唯一标识
                    SharedPrefrenceUtils.saveString(this, "唯一标识", mUserBean.getToken());
                }
                if (!TextUtils.isEmpty(mUserBean.getExpiryDate())) {//过期日期
                    SharedPrefrenceUtils.saveString(this, "过期日期", mUserBean.getExpiryDate());
                }
                mXpopupLoding.show();
                String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                mPresenter.getData(ApiConfig.MODIFY_SAFE, "user/security/", uniquely);
                ToastUtils.showInMiddle(this, "绑定成功");
            }
        } else if (wxJieBangBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(wxJieBangBean.getMsg(), wxJieBangBean.getCode());
            CodeConfig.errorMsg(this, wxJieBangBean.getError_msg(), wxJieBangBean.getError_code());
        }
        // Runs after both the success and FAIL branches, and also for any other code.
        mDialog.dismiss();
    }

    /**
     * 解绑微信
     */
    private void wxJieBang(Object[] objects) {
        WxJieBangBean wxJieBangBean = (WxJieBangBean) objects[0];
        if (wxJieBangBean == null) {
            return;
        }
        if (wxJieBangBean.getCode() == CodeConfig.SUCCESS) {
            if (wxJieBangBean.getUser() != null) {
                mUserBean = wxJieBangBean.getUser();
                if (!TextUtils.isEmpty(mUserBean.getNickname())) {//昵称
                    SharedPrefrenceUtils.saveString(this, "昵称", mUserBean.getNickname());
                }
                if (!TextUtils.isEmpty(mUserBean.getSex())) {//性别
                    SharedPrefrenceUtils.saveString(this, "性别", mUserBean.getSex());
                }
                if (!TextUtils.isEmpty(mUserBean.getPicUrl())) {//头像
                    SharedPrefrenceUtils.saveString(this, "头像", mUserBean.getPicUrl());
                }
                if (!TextUtils.isEmpty(mUserBean.getSmallPicUrl())) {//小头像
                    SharedPrefrenceUtils.saveString(this, "小头像", mUserBean.getSmallPicUrl());
                }
                if (!TextUtils.isEmpty(mUserBean.getIntro())) {//简介
                    SharedPrefrenceUtils.saveString(this, "简介", mUserBean.getIntro());
                }
                if (!TextUtils.isEmpty(mUserBean.getRankExpiryDate())) {//会员过期日期
                    SharedPrefrenceUtils.saveString(this, "会员过期日期", mUserBean.getRankExpiryDate());
                }
                if (!TextUtils.isEmpty(mUserBean.getToken())) {//唯一标识
                    SharedPrefrenceUtils.saveString(this, "唯一标识", mUserBean.getToken());
                }
                if (!TextUtils.isEmpty(mUserBean.getExpiryDate())) {//过期日期
                    SharedPrefrenceUtils.saveString(this, "过期日期", mUserBean.getExpiryDate());
                }
                mXpopupLoding.show();
                // After a WeChat unbind the server may issue a new token, and this read picks up
                // the token saved just above.
                String uniquely = SharedPrefrenceUtils.getString(ASecurityActivity.this, "唯一标识");
                mPresenter.getData(ApiConfig.MODIFY_SAFE, "user/security/", uniquely);
                ToastUtils.showInMiddle(this, "解绑成功");
            }
        } else if (wxJieBangBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(wxJieBangBean.getMsg(), wxJieBangBean.getCode());
            CodeConfig.errorMsg(this, wxJieBangBean.getError_msg(), wxJieBangBean.getError_code());
        }
        mDialog.dismiss();
    }

    /**
     * 安全信息
     */
    private void modifySafe(Object[] objects) {
        mDialog.dismiss();
        SafeBean safeBean = (SafeBean) objects[0];
        if (safeBean == null) {
            return;
        }

        if (safeBean.getCode() == CodeConfig.SUCCESS) {
            if (safeBean.getUserSecurity() != null) {
                mSecurityBean = safeBean.getUserSecurity();
                if (!TextUtils.isEmpty(mSecurityBean.getMobile())) {
                    // Saving under the key initView reads means the next launch shows this number
                    // before the reply arrives.
                    SharedPrefrenceUtils.saveString(ASecurityActivity.this, "登录成功后返回的对象", mSecurityBean.getMobile());
                    mBinding.tvPhone.setText(mSecurityBean.getMobile());
                }
                if (!TextUtils.isEmpty(mSecurityBean.getWeixinNickname())) {
                    mBinding.tvWeChatName.setText("(" + mSecurityBean.getWeixinNickname() + ")");
                } else {
                    mBinding.tvWeChatName.setText("");
                }
                if (!TextUtils.isEmpty(mSecurityBean.getWeiboNickname())) {
                    mBinding.tvXinLangName.setText("(" + mSecurityBean.getWeiboNickname() + ")");
                } else {
                    mBinding.tvXinLangName.setText("");
                }
                if (mSecurityBean.getWeixinIsBinding() == 1) {
                    mBinding.sMyNotify.setChecked(true);
                } else {
                    mBinding.sMyNotify.setChecked(false);
                }
                if (mSecurityBean.getWeiboIsBinding() == 1) {
                    mBinding.sXinLang.setChecked(true);
                } else {
                    mBinding.sXinLang.setChecked(false);
                }
                // Runs only after mSecurityBean has been replaced, so the tester check uses this
                // reply's flag.
                openText();
            }
        } else if (safeBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(safeBean.getMsg(), safeBean.getCode());
            CodeConfig.errorMsg(this, safeBean.getError_msg(), safeBean.getError_code());
        }
    }

    /**
     * 测试用的控制是否显示
     */
    private void openText() {
        String openTest = SharedPrefrenceUtils.getString(this, "openTest");
        if (!TextUtils.isEmpty(openTest) && "true".equals(openTest)) {
            if (mSecurityBean != null && mSecurityBean.isAppTexter()) {
                mBinding.rlUserServer.setVisibility(View.VISIBLE);
                mBinding.llDeviceId.setVisibility(View.VISIBLE);
                mBinding.llMac.setVisibility(View.VISIBLE);
                String[] strings = getTestDeviceInfo(this);
                // getTestDeviceInfo always returns two slots, but either slot may be null after a
                // failed lookup.
                mBinding.tvDeviceId.setText(strings.length > 0 ? strings[0] : "");
                mBinding.tvMac.setText(strings.length > 1 ? strings[1] : "");
            } else {
                mBinding.rlUserServer.setVisibility(View.GONE);
                mBinding.llDeviceId.setVisibility(View.GONE);
                mBinding.llMac.setVisibility(View.GONE);
            }

        }
    }
}
