/*
 * A DateFormat that only formats. format describes the date relative to the current time through
 * describe and puts that text into the caller's pattern with String.format; parse always reports
 * failure. The constructor fills the inherited calendar and numberFormat fields, which describe
 * itself doesn't use.
 */
package com.fentazo.yunjianart.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头的"上次更新"时间：把日期按离现在多久写成文字，再填进 format（如 "更新于 %s"）。
 * 一分钟内 "刚刚"，一小时内 "N分钟前"，今天 "今天 HH:mm"，昨天 "昨天 HH:mm"，
 * 今年 "M月d日 HH:mm"，更早 "yyyy-MM-dd"。
 */
public class DynamicTimeFormat extends DateFormat {

    private final String mFormat;

    public DynamicTimeFormat(String format) {
        mFormat = format;
        calendar = Calendar.getInstance(Locale.CHINA);
        numberFormat = NumberFormat.getInstance(Locale.CHINA);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        // mFormat needs one %s; e.g. "更新于 %s" with a date five minutes ago gives "更新于 5分钟前".
        return toAppendTo.append(String.format(mFormat, describe(date, new Date())));
    }

    private static String describe(Date date, Date now) {
        long diff = now.getTime() - date.getTime();
        // A future date has a negative diff, skips both relative branches and falls through to the
        // calendar checks.
        if (diff >= 0 && diff < 60 * 1000L) return "刚刚";
        // Minutes are floored: 150,000 ms gives "2分钟前".
        if (diff >= 0 && diff < 60 * 60 * 1000L) return (diff / (60 * 1000L)) + "分钟前";
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        // The year is read before today is moved back a day, so the year check below compares
        // against the current year.
        int year = today.get(Calendar.YEAR);
        if (sameDay(then, today)) return "今天 " + time;
        // Calendar.add carries across the year, so on the first day of a year "yesterday"
        // correctly lands on the last day of the previous year.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, today)) return "昨天 " + time;
        if (then.get(Calendar.YEAR) == year) {
            return new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 只用来显示，不支持从文字解析回日期
     */
    @Override
    public Date parse(String source, ParsePosition pos) {
        // The index is left unchanged and an error index is set, so DateFormat.parse(String)
        // throws ParseException instead of returning null.
        pos.setErrorIndex(pos.getIndex());
        return null;
    }
}
