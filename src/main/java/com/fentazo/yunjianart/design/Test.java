/*
 * Logs the given app key together with the device id and MAC address read from Umeng's
 * DeviceConfig. If reading them throws, a warning is logged and the info line still prints with
 * those values as null.
 */
package com.fentazo.yunjianart.design;

import android.content.Context;
import android.util.Log;

import com.fentazo.yunjianart.utils.config.NormalConfig;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

/**
 * 友盟集成测试：统计初始化后把 appKey 和测试设备信息（设备 id、mac）写进日志，
 * 供在友盟后台登记测试设备时查看。不发任何网络请求，取不到设备信息时只记 appKey。
 */
public class Test {

    public void sendMessage(Context context, String appKey) {
        String deviceId = null;
        String mac = null;
        try {
            deviceId = DeviceConfig.getDeviceIdForGeneral(context);
            mac = DeviceConfig.getMac(context);
        } catch (Exception e) {
            Log.w(NormalConfig.log1, "umeng test device info unavailable: " + e);
        }
        Log.i(NormalConfig.log1, "umeng appKey=" + appKey + ", device_id=" + deviceId + ", mac=" + mac);
    }
}
