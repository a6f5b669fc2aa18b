package com.fentazo.yunjianart.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算，换算本身在 DensityTool
 */
public class UtilScreen {

    public static int dip2px(Context context, float dp) {
        return DensityTool.dp2px(context, dp);
    }
}
