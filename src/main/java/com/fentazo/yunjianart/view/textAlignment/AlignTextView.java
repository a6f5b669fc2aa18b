/*
 * Draws plain string text justified to both edges: every wrapped line except the last is spread so
 * it spans from the left to the right padding, while the last line is drawn left-aligned. For
 * String text, drawing bypasses the superclass and paints characters one at a time with the view's
 * own paint, which is why the text color is copied into that paint whenever it is set.
 */
package com.fentazo.yunjianart.view.textAlignment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentazo.yunjianart.R;

public class AlignTextView extends AppCompatTextView {

    /**
     * 只有一行时是否也两端对齐，默认否
     */
    private boolean alignOnlyOneLine;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.AlignTextView);
        alignOnlyOneLine = typedArray.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        typedArray.recycle();
        // Copies the color resolved from XML into the paint, since the custom drawing uses the
        // paint directly.
        setTextColor(getCurrentTextColor());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // Styled or spanned text falls back to normal drawing, since the justification works on
        // raw string offsets.
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }

        String content = (String) text;
        Layout layout = getLayout();

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineBaseLine = layout.getLineBaseline(i) + getPaddingTop();
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            // A single line counts as the last line and is drawn unjustified unless the flag asks
            // to stretch it too.
            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                drawScaledText(canvas, content.substring(start, end), lineBaseLine, StaticLayout.getDesiredWidth(content, start, end, getPaint()));
            } else if (i == layout.getLineCount() - 1) {
                canvas.drawText(content.substring(start), getPaddingLeft(), lineBaseLine, getPaint());
                break;
            } else {
                drawScaledText(canvas, content.substring(start, end), lineBaseLine, StaticLayout.getDesiredWidth(content, start, end, getPaint()));
            }
        }
    }

    /**
     * 一段文字两端对齐,(设定字间距)
     */
    private void drawScaledText(Canvas canvas, String line, float lineY, float lineWidth) {
        if (line.length() < 1){
            return;
        }

        float x = getPaddingLeft();

        /**
         * 以换行符结尾或只有一个字符时，不需要左右对齐
         */
        boolean rawLastLine = line.charAt(line.length() - 1) == '\n';
        int indexInterval = line.codePointCount(0, line.length()) - 1;
        if (rawLastLine || indexInterval == 0) {
            canvas.drawText(line, x, lineY, getPaint());
            return;
        }

        int len = line.length();
        // Spare width is split evenly across the gaps between code points; for example a 300-pixel
        // view with 10 pixels of padding on each side and a 250-pixel line of 6 characters gives
        // (300-250-20)/5 = 6 pixels per gap.
        float d = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / indexInterval;
        // Steps by code point so a surrogate pair is measured and drawn as one character.
        for (int i = 0; i < len; i += Character.charCount(line.codePointAt(i))) {
            String c = line.substring(i, i + Character.charCount(line.codePointAt(i)));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, lineY, getPaint());
            x += cw + d;
        }
    }

}
