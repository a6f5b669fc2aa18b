/*
 * Converts between dp and pixels using the display density, rounding to the nearest pixel.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityTool {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds: 10dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
