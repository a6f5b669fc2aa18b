/*
 * Handles server result codes. abnormal logs a reason for the known status codes and shows the
 * title as a toast, while msg only shows the toast. errorMsg passes each listed code to
 * toastErrorMsg, and code 100 also starts the first-login flow. That flow uses the shared 2-second
 * throttle in Utils and a stored isLogin flag.
 */
package com.fentazo.yunjianart.utils.config;

import android.app.Activity;

import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.yiyatech.utils.LogUtil;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * http返回码
 *
 */
public class CodeConfig {

    public final static String TAG = "华丽丽的错误";

    //权限验证 访问异常
    public final static int ERROR_CODE_PERMISSION = 106;


    /**
     * Logs at error level with TAG for codes 1 to 7; SUCCESS and unknown codes log nothing, but
     * the toast still shows.
     */
    public static void abnormal(String title, int code) {
        switch (code) {
            case FAIL://失败
                LogUtil.e(TAG, title + "," + "失败");
                break;
            case ERROR://参数错误
                LogUtil.e(TAG, title + "," + "参数错误");
                break;
            case EXECPTION://出现异常
                LogUtil.e(TAG, title + "," + "发生异常");
                break;
            case JURISDICTION://无权限
                LogUtil.e(TAG, title + "," + "没有权限");
                break;
            case EXISTENCE://存在相同数据
                LogUtil.e(TAG, title + "," + "以存在");
                break;
            case NO_FOUND://无相关数据
                LogUtil.e(TAG, title + "," + "数据未找到");
                break;
            case UNLANDED://用户未登陆
                LogUtil.e(TAG, title + "," + "未登录");
                break;
        }
        ToastUtils.showInMiddle(BaseApplication.getAppContext(), title);
    }


    public final static int SUCCESS = 0;//成功操作
    public final static int FAIL = 1;
    public final static int ERROR = 2;
    public final static int EXECPTION = 3;
    public final static int JURISDICTION = 4;
    public final static int EXISTENCE = 5;
    public final static int NO_FOUND = 6;
    public final static int UNLANDED = 7;


    /**
     * 直接弹出信息不记录日志
     *
     * @param title
     */
    public static void msg(String title) {
        ToastUtils.showInMiddle(BaseApplication.getAppContext(), title);
    }


    /**
     * Codes not listed in the switch do nothing.
     */
    public static void errorMsg(Activity activity, String errorMsg, int code) {
        switch (code) {
            case 100:
                toastErrorMsg(activity, errorMsg);
                firstLanding(activity);
                break;
            case 101:
                toastErrorMsg(activity, errorMsg);
                break;
            case 102:
                toastErrorMsg(activity, errorMsg);
                break;
            case 103:
                toastErrorMsg(activity, errorMsg);
                break;
            case 104:
                toastErrorMsg(activity, errorMsg);
                break;
            case 105:
                toastErrorMsg(activity, errorMsg);
                break;
            case ERROR_CODE_PERMISSION: //访问异常
                toastErrorMsg(activity, errorMsg);
                break;
            case 11:
                toastErrorMsg(activity, errorMsg);
                break;
            case 12:
                toastErrorMsg(activity, errorMsg);
                break;
            case 13:
                toastErrorMsg(activity, errorMsg);
                break;
            case 14:
                toastErrorMsg(activity, errorMsg);
                break;
            case 15:
                toastErrorMsg(activity, errorMsg);
                break;
            case 1000:
                toastErrorMsg(activity, errorMsg);
                break;
            case 1001:
                toastErrorMsg(activity, errorMsg);
                break;
            case 1002:
                toastErrorMsg(activity, errorMsg);
                break;
            case 1003:
                toastErrorMsg(activity, errorMsg);
                break;
        }
    }


    private static void firstLanding(Activity activity) {


        // The flag defaults to true when absent; the key matches SpConfig.IS_LOGIN.
        if (SharedPrefrenceUtils.getBoolean(activity, "isLogin", true)) {
            // The shared 2000 ms throttle lets a burst of code-100 responses open the login page
            // once.
            if (Utils.isMultiClick2()) {
                // After 500 ms on the app handler, opens the login page for
                // ReflectionUtils.getActivity(), then stores false so later code-100 responses
                // skip this until isLogin is set true again.
                BaseApplication.getHandler().postDelayed(() -> {
                    SkipUtils.firstLogin(ReflectionUtils.getActivity());
                    SharedPrefrenceUtils.saveBoolean(activity, "isLogin", false);
                }, 500);
            }
        }


    }


    private static void toastErrorMsg(Activity activity, String errorMsg) {
    }


}
