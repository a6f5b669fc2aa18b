/*
 * Tracks a horizontal drag by remembering the last x and reporting the delta of each move event.
 * It also adds those deltas to mOffset, which onDraw uses as the phase of a repeating line
 * pattern, so the lines appear to scroll however far the finger goes. Parent interception is
 * disallowed on the down event, so scrolling containers do not take over the drag.
 */
package com.fentazo.yunjianart.view.rule;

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
 * 校准页的滑动条：画一排竖线，手指横向拖动时竖线跟着移动，并把每次移动的横向距离 x
 * （向右为正，向左为负，像素）通过 OnSilde 报告出去。
 */
public class MyView extends View {

    public interface OnSilde {
        void onSilde(float x);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Spacing between lines: 8dp converted to pixels.
     */
    private final float mLineGap;
    private OnSilde mOnSilde;
    private float mLastX;
    /** 累计的拖动距离，决定竖线的位置 */
    private float mOffset;

    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLineGap = 8 * density;
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(density);
    }

    public void setOnSilde(OnSilde onSilde) {
        mOnSilde = onSilde;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Stops a parent, such as a scroll container, from intercepting the moves for the
                // rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, not from the press, so the
                // listener receives increments; their sum is the total drag.
                float x = event.getX() - mLastX;
                mLastX = event.getX();
                // Moves with a zero delta skip both the redraw and the callback.
                if (x != 0) {
                    mOffset += x;
                    invalidate();
                    if (mOnSilde != null) {
                        mOnSilde.onSilde(x);
                    }
                }
                return true;
            default:
                // Up, cancel and other actions go to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Java's % keeps the sign of mOffset, so negative results are shifted into [0, gap).
        // Example with a gap of 16: offset -20 gives -4, then 12; offset 37 gives 5.
        float start = mOffset % mLineGap;
        if (start < 0) {
            start += mLineGap;
        }
        // Lines span the middle half of the view's height.
        float top = getHeight() / 4f;
        for (float x = start; x <= getWidth(); x += mLineGap) {
            canvas.drawLine(x, top, x, getHeight() - top, mPaint);
        }
    }
}
