package com.fentazo.yunjianart.utils.night;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 新版本下载：有应用商店就打开本应用的商店详情页，否则用浏览器打开下载地址
 */
public class DownLoadUtil {

    /**
     * 包名为 packageName 的应用是否已安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用商店里 appPkg 的详情页；没有能处理的商店时改用浏览器打开 url
     */
    public static void launchAppDetail(Context context, String appPkg, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            urlLoad(context, url);
        }
    }

    /**
     * 用浏览器打开 url，url 为空或没有浏览器时什么也不做
     */
    public static void urlLoad(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
