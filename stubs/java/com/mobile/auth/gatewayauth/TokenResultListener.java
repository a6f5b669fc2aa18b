// Stand-in for the number-auth SDK's com.mobile.auth.gatewayauth.TokenResultListener: the callback
// that receives a TokenRet as JSON (see model.TokenRet.fromJson).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
