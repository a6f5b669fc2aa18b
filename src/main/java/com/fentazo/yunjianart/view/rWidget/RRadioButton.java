/*
 * RadioButton whose only addition is an RTextView.Helper, created in the constructor after
 * RadioButton has applied its attributes. Backgrounds per state and text colours are changed
 * through getHelper.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

/**
 * 可设置圆角、各状态背景和文字颜色的 RadioButton，用法同 RTextView。
 */
public class RRadioButton extends RadioButton {

    private final RTextView.Helper mHelper;

    public RRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextView.Helper(this, attrs);
    }

    public RTextView.Helper getHelper() {
        return mHelper;
    }
}
