/*
 * Sets the launcher icon badge count through two channels in turn: a BADGE_COUNT_UPDATE broadcast
 * naming the app's launcher component, then a call to a Huawei launcher content provider. Both
 * take the component from the package's launch intent.
 */
package com.fentazo.yunjianart.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;

/**
 * 桌面图标角标。系统本身没有统一接口：发出通用的 BADGE_COUNT_UPDATE 广播（三星等桌面），
 * 华为桌面另走它的 ContentProvider。不支持角标的桌面上什么都不会发生。
 */
public class BadgenumberUtil {

    public static void setBadgenumberUtil(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        // Without a launch component there is nothing to badge, so both channels are skipped.
        if (launcher == null) return;
        // Negative counts become 0, so -3 clears the badge rather than sending a negative number.
        int number = Math.max(0, count);

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", number);
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);

        try {
            Bundle extra = new Bundle();
            extra.putString("package", launcher.getPackageName());
            extra.putString("class", launcher.getClassName());
            extra.putInt("badgenumber", number);
            // On launchers without this provider the call throws, which the catch absorbs; the
            // broadcast above has already gone out either way.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception ignored) {
            // 不是华为桌面
        }
    }
}
