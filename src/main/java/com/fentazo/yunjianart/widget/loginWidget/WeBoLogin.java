/*
 * Starts Weibo authorization through JShare and turns its callback into a uid and access token for
 * the caller. Every outcome is posted to the application handler before a toast or the listener
 * runs. The listener is read when that posted task runs, not when authorization starts, and the
 * single instance holds only the last listener set.
 */
package com.fentazo.yunjianart.widget.loginWidget;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.weibo.SinaWeibo;

import com.fentazo.yunjianart.bean.OriginDataBean;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.google.gson.Gson;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 微博授权登录（极光 JShare）：授权成功后把微博 uid 和 access_token 交给调用方去换账号。
 * 回调一律切回主线程，并且在 setOnClickListener 之后才执行。
 */
public class WeBoLogin {

    private static volatile WeBoLogin sInstance;
    private final Gson mGson = new Gson();
    private OnClickListener mOnClickListener;

    private WeBoLogin() {
    }

    public static WeBoLogin getInstance() {
        if (sInstance == null) {
            synchronized (WeBoLogin.class) {
                if (sInstance == null) {
                    sInstance = new WeBoLogin();
                }
            }
        }
        return sInstance;
    }

    /**
     * 发起微博授权
     */
    public WeBoLogin weiBo(Context context) {
        // Only the application context is captured by the callbacks, so a pending authorization
        // doesn't hold on to the calling activity.
        Context appContext = context.getApplicationContext();
        JShareInterface.authorize(SinaWeibo.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
                // action 1 为授权
                if (action != 1 || !(baseResponseInfo instanceof AccessTokenInfo)) {
                    // Other actions, or a response without token info, end here with no toast and
                    // no listener call.
                    return;
                }
                // The raw response is parsed before posting; a null bean or an empty uid or token
                // is then reported as failed authorization instead of reaching the listener.
                OriginDataBean originDataBean = mGson.fromJson(baseResponseInfo.getOriginData(), OriginDataBean.class);
                BaseApplication.getHandler().post(() -> {
                    if (originDataBean == null || TextUtils.isEmpty(originDataBean.getUid()) || TextUtils.isEmpty(originDataBean.getAccess_token())) {
                        ToastUtils.showInMiddle(appContext, "授权失败");
                    } else if (mOnClickListener != null) {
                        // The Weibo uid is what the listener receives as openId.
                        mOnClickListener.onClick(originDataBean.getUid(), originDataBean.getAccess_token());
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
                // Errors and cancels only show a toast; the listener is not called for either.
                BaseApplication.getHandler().post(() -> ToastUtils.showInMiddle(appContext, "授权失败"));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                BaseApplication.getHandler().post(() -> ToastUtils.showInMiddle(appContext, "取消授权"));
            }
        });
        return this;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * @param openId      微博 uid
         * @param accessToken 微博 access_token
         */
        void onClick(String openId, String accessToken);
    }
}
