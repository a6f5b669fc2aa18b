/*
 * Reports and clears the app's cache. The internal cache directory is always included; the
 * external cache directory is included only while external storage is mounted. getTotalCacheSize
 * adds up file lengths recursively through getFolderSize and turns the byte total into short text
 * with getFormatSize. clearAllCache empties both directories through deleteChildren, which leaves
 * the directories themselves in place.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 设置页的缓存大小和清理：内部 cache 目录加上外部 cache 目录
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts a null directory as 0
            // bytes.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A directory's children are removed before the directory itself, because File.delete
            // fails on a non-empty directory.
            if (child.isDirectory()) deleteChildren(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        // A plain file counts its length; a directory whose listFiles returns null counts as 0.
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 字节数转成 "0K"、"12.5KB"、"3.2MB"、"1.05GB" 这样的文本
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Anything under 1024 bytes, including 0, is shown as "0K".
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB; e.g. 1,572,864
        // bytes gives kb 1536, then 1.5 with "MB".
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        // Rounds half-up to two decimals and drops trailing zeros, so 12.50 prints "12.5" and 1.00
        // prints "1".
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
