/*
 * Adds text colours on top of the RView.Helper backgrounds. The helper reads five text_color
 * attributes into slots indexed like STATES and rebuilds a ColorStateList from the slots that are
 * set whenever colours are applied. REditText, RCheckBox and RRadioButton construct this Helper
 * directly, so they share its behaviour.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fentazo.yunjianart.R;

/**
 * 可设置圆角、各状态背景和各状态文字颜色的 TextView。REditText、RCheckBox、RRadioButton 共用
 * 这里的 {@link Helper}。
 */
public class RTextView extends TextView {

    private final Helper mHelper;

    public RTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new Helper(this, attrs);
    }

    public Helper getHelper() {
        return mHelper;
    }

    /**
     * 在背景帮助类之上再管理文字颜色：各状态颜色合成 ColorStateList，没设置的状态用普通颜色。
     */
    public static class Helper extends RView.Helper {

        /**
         * A null entry means that state has no colour of its own; indices follow STATES (unable,
         * pressed, checked, selected, normal).
         */
        private final Integer[] mTextColors = new Integer[STATES.length];

        public Helper(TextView view, @Nullable AttributeSet attrs) {
            super(view, attrs);
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RWidget);
            // This attribute order must match the STATES indices, because mTextColors[i] is later
            // paired with STATES[i].
            int[] index = {R.styleable.RWidget_text_color_unable, R.styleable.RWidget_text_color_pressed,
                    R.styleable.RWidget_text_color_checked, R.styleable.RWidget_text_color_selected,
                    R.styleable.RWidget_text_color_normal};
            boolean any = false;
            for (int i = 0; i < index.length; i++) {
                if (a.hasValue(index[i])) {
                    mTextColors[i] = a.getColor(index[i], 0);
                    any = true;
                }
            }
            a.recycle();
            // Without any text_color attribute, the TextView keeps the colours it got from
            // android:textColor or its style.
            if (any) {
                applyTextColor();
            }
        }

        public void setTextColorNormal(int color) {
            mTextColors[NORMAL] = color;
            applyTextColor();
        }

        private void applyTextColor() {
            TextView textView = (TextView) mView;
            // A missing normal colour is filled from the view's current default colour, so the
            // empty state set, which matches anything, is always present as the last entry.
            if (mTextColors[NORMAL] == null) {
                mTextColors[NORMAL] = textView.getTextColors().getDefaultColor();
            }
            int count = 0;
            for (Integer color : mTextColors) {
                if (color != null) {
                    count++;
                }
            }
            int[][] states = new int[count][];
            int[] colors = new int[count];
            // j packs the set entries without gaps while keeping STATES order; ColorStateList uses
            // the first matching entry, so disabled beats pressed. Example: with only pressed red
            // plus the filled normal colour, states become [[pressed], []] and colors become [red,
            // normal].
            for (int i = 0, j = 0; i < STATES.length; i++) {
                if (mTextColors[i] != null) {
                    states[j] = STATES[i];
                    colors[j++] = mTextColors[i];
                }
            }
            textView.setTextColor(new ColorStateList(states, colors));
        }
    }
}
