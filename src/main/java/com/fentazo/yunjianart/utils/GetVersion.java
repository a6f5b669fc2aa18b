/*
 * Reads the installed package's version name, debuggable flag and label from PackageManager, and
 * compares dotted version strings segment by segment.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本、名称等信息
 */
public class GetVersion {

    /**
     * 当前安装的版本名，取不到时返回 ""
     */
    public static String getLocalVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 按 "." 分段逐段比较数字（缺的段当 0，非数字段当 0）。
     *
     * @return version1 较新返回 1，较旧返回 -1，相同返回 0
     */
    public static int compareVersion(String version1, String version2) {
        // Null becomes zero segments and so equals "0". "1.10" against "1.9" gives 1 (10 > 9),
        // unlike plain string comparison.
        String[] a = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] b = version2 == null ? new String[0] : version2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            // Missing segments count as 0, so "1.2" and "1.2.0" compare equal.
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 是否 debug 包
     */
    public static boolean isDebugApp(Context context) {
        // The flag mirrors whether the installed build is debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
