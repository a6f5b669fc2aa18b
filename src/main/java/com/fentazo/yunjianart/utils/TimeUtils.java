/*
 * Formats the current date or year using the device clock.
 */
package com.fentazo.yunjianart.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 当前日期 yyyyMMdd，用作上传图片的日期目录
     */
    public static String getStringDate3() {
        // A new SimpleDateFormat per call, because instances are not thread-safe; month and day
        // are zero-padded, so the result is always eight digits.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前年份，如 "2024"
     */
    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
}
