package com.fentazo.yunjianart.utils.hook;

import android.content.Context;
import android.util.Log;

/**
 * 隐私合规检查的钩子入口，每次启动（Application 和每个 Activity）都会调用。
 * 这里不做任何反射或系统服务替换，只在日志里记下调用点，读取 MAC 地址的行为保持系统原样。
 */
public class HookUtils {

    private static final String TAG = "HookUtils";

    public static void hookMacAddress(String tag, Context context) {
        Log.d(TAG, tag + ": " + (context == null ? "null" : context.getClass().getSimpleName()));
    }
}
