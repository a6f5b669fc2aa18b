/*
 * Receives the result WeChat sends back after an auth request and hands the auth code to a static
 * callback. Both onCreate and onNewIntent pass the incoming intent to the SDK, which calls onReq
 * or onResp on this activity, and an intent the SDK doesn't handle just closes the page. Only auth
 * responses are acted on, and onReq and onResp both end in finish.
 */
package com.fentazo.yunjianart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 微信回调页：微信授权后带着结果启动本页，取出授权 code 交给 setOnWxCode 设置的回调，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // 每次发起微信授权前由调用方重新设置
    private static onWxCode sOnWxCode;
    /**
     * Created in onCreate and reused when onNewIntent delivers a later result to the same
     * instance.
     */
    private IWXAPI mApi;

    public static void setOnWxCode(onWxCode onWxCode) {
        sOnWxCode = onWxCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, ApiConfig.WX_APPID, false);
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest result for a reused instance.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type skip the switch and only close the page.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (sOnWxCode != null) {
                        // The cast holds because the type check matched COMMAND_SENDAUTH; a
                        // success with no callback set is dropped.
                        sOnWxCode.onClick(((SendAuth.Resp) baseResp).code);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // The application context is used for the toasts because this activity
                    // finishes right after.
                    ToastUtils.showInMiddle(getApplicationContext(), "取消授权");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showInMiddle(getApplicationContext(), "拒绝授权");
                    break;
                default:
                    ToastUtils.showInMiddle(getApplicationContext(), "授权失败");
                    break;
            }
        }
        finish();
    }

    public interface onWxCode {
        void onClick(String code);
    }
}
