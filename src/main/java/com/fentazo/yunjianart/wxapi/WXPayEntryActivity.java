package com.fentazo.yunjianart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 微信支付回调页：微信支付结束后带着结果启动本页。支付成功时把结果类型（5 = 支付）交给
 * VipActivity 设置的回调 mOnWXPayClick，取消或失败时提示，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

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
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (VipActivity.mOnWXPayClick != null) {
                        VipActivity.mOnWXPayClick.onWXPayClick(baseResp.getType());
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showInMiddle(getApplicationContext(), "取消支付");
                    break;
                default:
                    ToastUtils.showInMiddle(getApplicationContext(), "支付失败");
                    break;
            }
        }
        finish();
    }
}
