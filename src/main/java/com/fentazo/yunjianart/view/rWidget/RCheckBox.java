/*
 * CheckBox whose only addition is an RTextView.Helper, built in the constructor from the same
 * attributes after CheckBox has applied its own. Background and text-colour changes go through
 * getHelper.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

/**
 * 可设置圆角、各状态背景和文字颜色的 CheckBox，用法同 RTextView。
 */
public class RCheckBox extends CheckBox {

    private final RTextView.Helper mHelper;

    public RCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextView.Helper(this, attrs);
    }

    public RTextView.Helper getHelper() {
        return mHelper;
    }
}
