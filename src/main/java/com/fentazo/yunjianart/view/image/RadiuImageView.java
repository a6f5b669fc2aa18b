/*
 * Changes only construction relative to RImageView. After the helper has read the XML corner
 * attributes, it checks whether any of the eight radius values is positive. If none is, it applies
 * a uniform 5dp radius, which RImageView then uses both for clipping and for colour backgrounds.
 */
package com.fentazo.yunjianart.view.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.fentazo.yunjianart.view.rWidget.RImageView;

/**
 * 圆角图片：图片按圆角裁剪（见 RImageView）。布局里没给圆角时默认 5dp。
 */
public class RadiuImageView extends RImageView {

    private static final float DEFAULT_RADIUS_DP = 5;

    public RadiuImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        boolean round = false;
        // getCornerRadii returns a copy, so this loop only reads the radii.
        for (float r : getHelper().getCornerRadii()) {
            round |= r > 0;
        }
        if (!round) {
            // Converts dp to pixels: on a density-3 screen each corner becomes 15px.
            float radius = DEFAULT_RADIUS_DP * getResources().getDisplayMetrics().density;
            getHelper().setCornerRadius(radius, radius, radius, radius);
        }
    }
}
