/*
 * Reuses the WeChat entry page's intent handling and replaces only onResp, so payment results are
 * read here instead of auth results.
 */
package com.fentazo.yunjianart.wxapi;

import com.fentazo.yunjianart.activity.my.VipActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 微信支付回调页：微信支付结束后带着结果启动本页。支付成功时把结果类型（5 = 支付）交给
 * VipActivity 设置的回调 mOnWXPayClick，取消或失败时提示，然后关闭（收结果的部分同微信授权回调页）。
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        // Any other response type, auth included, is ignored because this override doesn't call
        // the parent's onResp.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (VipActivity.mOnWXPayClick != null) {
                        // The callback gets the response type, which inside this branch is the pay
                        // command, not the error code.
                        VipActivity.mOnWXPayClick.onWXPayClick(baseResp.getType());
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showInMiddle(getApplicationContext(), "取消支付");
                    break;
                // Any code other than success or user cancel, auth denial included, shows the
                // generic payment failure.
                default:
                    ToastUtils.showInMiddle(getApplicationContext(), "支付失败");
                    break;
            }
        }
        finish();
    }
}
