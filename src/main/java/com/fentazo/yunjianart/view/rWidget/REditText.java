/*
 * EditText whose only addition is an RTextView.Helper, built in the constructor after EditText has
 * applied its attributes. State backgrounds and text colours are changed through getHelper.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * 可设置圆角、各状态背景和文字颜色的 EditText，用法同 RTextView。
 */
public class REditText extends EditText {

    private final RTextView.Helper mHelper;

    public REditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextView.Helper(this, attrs);
    }

    public RTextView.Helper getHelper() {
        return mHelper;
    }
}
