/*
 * Keeps one lazily created WeChat IWXAPI per process, registered with ApiConfig.WX_APPID on first
 * use. initLoginTools only forces that creation early, and wxLogin reuses the same instance to
 * send an authorization request.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 微信登录：应用启动时向微信注册，登录/绑定时发授权请求。
 * 授权结果（code）由 wxapi.WXEntryActivity 收到后交给调用方设置的回调。
 */
public class LoginTools {

    private static IWXAPI sApi;

    public static void initLoginTools(Context context) {
        api(context);
    }

    /**
     * 发起微信授权。没装微信或请求没发出去时提示并返回 false。
     */
    public static boolean wxLogin(Context context) {
        IWXAPI api = api(context);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showInMiddle(context, "您还未安装微信客户端");
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Appending the current time makes each request's state different; WeChat returns the
        // state along with the result.
        req.state = "wechat_login_" + System.currentTimeMillis();
        if (!api.sendReq(req)) {
            ToastUtils.showInMiddle(context, "微信授权请求发送失败");
            return false;
        }
        return true;
    }

    /**
     * synchronized so two threads can't both create and register an instance.
     */
    private static synchronized IWXAPI api(Context context) {
        if (sApi == null) {
            // The application context keeps the static field from holding on to an Activity.
            sApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), ApiConfig.WX_APPID, true);
            sApi.registerApp(ApiConfig.WX_APPID);
        }
        return sApi;
    }
}
