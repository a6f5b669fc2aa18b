/*
 * Overrides isVertical to return true, so RuleView's onDraw measures along the height, draws ticks
 * from the left edge and puts labels beside them.
 */
package com.fentazo.yunjianart.view.rule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 展示页的竖向刻度尺：同 RuleView2，沿高度方向画。
 */
public class RuleView2Votical extends RuleView2 {

    public RuleView2Votical(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isVertical() {
        return true;
    }
}
