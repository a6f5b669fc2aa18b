// Stand-in for the number-auth SDK's com.mobile.auth.gatewayauth.ResultCode: the result codes the
// stand-in PhoneNumberAuthHelper reports.
package com.mobile.auth.gatewayauth;

public final class ResultCode {

    /** 取号成功，TokenRet 带 token */
    public static final String CODE_SUCCESS = "600000";
    /** 本机号码不可用（无 SIM 卡、读不到号码或无权限） */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";

    private ResultCode() {
    }
}
