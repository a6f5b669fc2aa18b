/*
 * Uses RuleView's drawing, calibration and getGap unchanged and keeps the horizontal orientation;
 * only a constructor is declared.
 */
package com.fentazo.yunjianart.view.rule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 展示页的横向刻度尺：按校准后的格距（BaseApplication.getGap()）画毫米刻度，
 * getGap 给出每毫米的像素数，用来把实物尺寸换算成像素。
 */
public class RuleView2 extends RuleView {

    public RuleView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
