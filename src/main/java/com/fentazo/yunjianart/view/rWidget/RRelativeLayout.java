/*
 * RelativeLayout that adds only an RView.Helper, created in the constructor, so it gets state
 * backgrounds, radii and a border but no text colours. Changes go through getHelper.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 可设置圆角、边框和各状态背景的 RelativeLayout，用法同 RView。
 */
public class RRelativeLayout extends RelativeLayout {

    private final RView.Helper mHelper;

    public RRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RView.Helper(this, attrs);
    }

    public RView.Helper getHelper() {
        return mHelper;
    }
}
