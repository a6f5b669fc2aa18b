// Stand-in for UMeng's UMConfigure (com.umeng.umsdk:common), replaced for the reason given in
// com.umeng.analytics.MobclickAgent: it records the configuration and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean sLogEnabled;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (sLogEnabled) Log.d("UMConfigure", "preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (sLogEnabled) Log.d("UMConfigure", "init " + appKey + " " + channel + " " + deviceType);
    }
}
