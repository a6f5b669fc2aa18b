package com.fentazo.yunjianart.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计：登录、注册、支付成功（友盟预置事件 __login / __register / __finish_payment）
 */
public class UMConfigureUtils {

    public static void umConfigureLogin(Context context, String userId) {
        MobclickAgent.onProfileSignIn(userId);
        MobclickAgent.onEventObject(context, "__login", user(userId));
    }

    public static void umConfigureReg(Context context, String userId) {
        MobclickAgent.onEventObject(context, "__register", user(userId));
    }

    /**
     * @param orderId 订单号（这里是支付请求的时间戳）
     * @param item    商品
     * @param amount  金额
     */
    public static void umConfigureSuccess(Context context, String userId, String orderId, String item, String amount) {
        Map<String, Object> map = user(userId);
        map.put("orderid", orderId);
        map.put("item", item);
        map.put("amount", amount);
        MobclickAgent.onEventObject(context, "__finish_payment", map);
    }

    private static Map<String, Object> user(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId == null ? "" : userId);
        return map;
    }
}
