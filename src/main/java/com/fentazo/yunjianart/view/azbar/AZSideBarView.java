/*
 * Converts a touch's vertical position into one of 26 equal-height slots between the top and
 * bottom padding. onDraw and onTouchEvent use the same slot arithmetic, so the highlighted letter
 * matches the band that was touched. mChoose is the only state the two methods share: touch
 * handling updates it and calls invalidate, and onDraw reads it to paint that letter red and bold.
 * The optional listener is called only when the slot changes to a valid letter.
 */
package com.fentazo.yunjianart.view.azbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 竖排 A-Z 字母侧边栏：手指按下或滑过某个字母时高亮它，并通过 OnLetterChangeListener
 * 报告该字母（同一字母只报一次，直到换成别的字母或重新按下）。
 */
public class AZSideBarView extends View {

    /**
     * This order sets both the top-to-bottom drawing order and the slot index each touch maps to,
     * and its length divides the usable height.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    /**
     * One paint serves every letter; colour and fake-bold are set again for each letter in onDraw,
     * so the chosen letter's style does not carry over to the next one.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener mOnLetterChangeListener;
    /** 当前按住的字母下标，-1 为没有 */
    private int mChoose = -1;

    public AZSideBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 12 scaled pixels, so the letter size follows the user's font-size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mOnLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Centres each glyph vertically in its slot; ascent is negative, so (ascent+descent)/2 is
        // the glyph middle relative to the baseline. Example: itemHeight 20, ascent -11, descent 3
        // gives baseline 10 + 4 = 14.
        float baseline = itemHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.RED : Color.DKGRAY);
            mPaint.setFakeBoldText(i == mChoose);
            canvas.drawText(LETTERS[i], getWidth() / 2f, getPaddingTop() + itemHeight * i + baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        // The cast truncates toward zero, so a touch up to one slot above the top padding maps to
        // 0 (A); anything further up goes negative and is rejected below. A zero-height view
        // yields -1. Example: height 540 with no padding gives itemHeight 20.77, and y = 100 gives
        // 4, which is E.
        int index = itemHeight <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Resetting before falling through makes a fresh press report its letter even when
                // it equals the letter chosen last time.
                mChoose = -1;
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index < LETTERS.length && index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mOnLetterChangeListener != null) {
                        mOnLetterChangeListener.onLetterChange(LETTERS[index]);
                    }
                }
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing on up or cancel removes the highlight; the listener is not told about
                // it.
                mChoose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
