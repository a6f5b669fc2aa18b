/*
 * Builds a SpannableString that highlights every case-insensitive occurrence of each keyword with
 * a ForegroundColorSpan. Matches are searched in a Locale.ROOT-lowercased copy of the text, and
 * the offsets found are applied to the original. The two-argument overloads get the default color
 * from the application context through defaultColor.
 */
package com.fentazo.yunjianart.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.frame.BaseApplication;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 搜索结果高亮：把文字里出现的每个关键字（不区分大小写，全部出现处）染成给定颜色。
 * 没给颜色时用 R.color.c_app_read。text 为 null 时按空串处理，关键字为 null 或空时原样返回。
 */
public class FindUtil {

    public static SpannableString findSearch(int color, String text, List<String> keyWords) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (keyWords == null) return span;
        String lower = span.toString().toLowerCase(Locale.ROOT);
        for (String key : keyWords) {
            // Null or empty keywords are skipped; indexOf("") would match at every position and
            // the loop would never advance.
            if (TextUtils.isEmpty(key)) continue;
            String k = key.toLowerCase(Locale.ROOT);
            int start = lower.indexOf(k);
            while (start >= 0) {
                // Each match gets a new span object, because setting the same span again moves it
                // instead of adding a second one.
                span.setSpan(new ForegroundColorSpan(color), start, start + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so matches never overlap: in "aaa" the key
                // "aa" marks only characters 0-2.
                start = lower.indexOf(k, start + k.length());
            }
        }
        return span;
    }

    public static SpannableString findSearch(String text, List<String> keyWords) {
        return findSearch(defaultColor(), text, keyWords);
    }

    public static SpannableString findSearch(String text, String keyWord) {
        // A null keyword becomes a null list, and the text comes back without highlighting.
        return findSearch(defaultColor(), text, keyWord == null ? null : Collections.singletonList(keyWord));
    }

    private static int defaultColor() {
        return ContextCompat.getColor(BaseApplication.getAppContext(), R.color.c_app_read);
    }
}
