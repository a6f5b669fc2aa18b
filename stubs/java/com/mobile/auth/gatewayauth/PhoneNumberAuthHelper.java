// Stand-in for the number-auth SDK's com.mobile.auth.gatewayauth.PhoneNumberAuthHelper (one-click
// phone-number login). The real SDK asks the carrier for the SIM's number and a login token; this
// stand-in calls no network: it reads the line-1 number from TelephonyManager, shows it masked,
// and makes the token itself as "gateway.<base64url of the number>.<random hex>". The backend
// replacement takes the number back out of that token for login/oneLogin.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper sInstance;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener mListener;

    private PhoneNumberAuthHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(context);
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    /**
     * 本机号码能否用于一键登录
     */
    public boolean checkEnvAvailable() {
        return !TextUtils.isEmpty(readNumber());
    }

    /**
     * 授权页显示的掩码号码，如 138****5678；不可用时为 null
     */
    public String getMaskedNumber() {
        String number = readNumber();
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        return number.length() > 7 ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number;
    }

    /**
     * 取登录 token，结果在主线程交给 TokenResultListener
     */
    public void getLoginToken() {
        String number = readNumber();
        final TokenRet ret = TextUtils.isEmpty(number)
                ? new TokenRet(ResultCode.CODE_ERROR_NO_SIM_FAIL, "本机号码不可用", "")
                : new TokenRet(ResultCode.CODE_SUCCESS, "获取token成功", "gateway."
                + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
                + "." + UUID.randomUUID().toString().replace("-", ""));
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (ResultCode.CODE_SUCCESS.equals(ret.getCode())) {
                mListener.onTokenSuccess(ret.toJsonString());
            } else {
                mListener.onTokenFailed(ret.toJsonString());
            }
        });
    }

    // 本机号码，去掉 +86 前缀；无 SIM、无权限或读不到时为 null
    private String readNumber() {
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            String number = manager.getLine1Number();
            if (number == null) {
                return null;
            }
            number = number.replaceAll("[^0-9]", "");
            return number.startsWith("86") && number.length() == 13 ? number.substring(2) : number;
        } catch (SecurityException e) {
            return null;
        }
    }
}
