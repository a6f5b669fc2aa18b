/*
 * mGap, in pixels per millimetre, drives both drawing and calibration. onDraw lays one tick per mm
 * along the chosen axis. OnDraging shifts mGap by a delta and reports the result, and
 * getRebuildGap writes it to BaseApplication and, through SharedPrefrenceUtils, under
 * BaseApplication.GAP. The gap is read from BaseApplication only in the constructor, and
 * isVertical is the single hook subclasses override to swap axes.
 */
package com.fentazo.yunjianart.view.rule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fentazo.yunjianart.frame.BaseApplication;
import com.yiyatech.utils.SharedPrefrenceUtils;

/**
 * 屏幕刻度尺：每毫米一格，格距为 gap 像素（BaseApplication.getGap()，即每毫米的像素数），
 * 每 5 毫米一条中刻度，每 10 毫米一条长刻度并标出厘米数。校准页通过 OnDraging 微调格距，
 * 调整后的格距经 onChangedListener 报告，getRebuildGap 把它保存为新的校准值。
 * 默认沿宽度方向画，竖向子类沿高度方向画。
 */
public class RuleView extends View {

    /** 格距下限（像素/毫米），防止调成 0 或负数 */
    private static final float MIN_GAP = 1f;

    public interface OnChangedListener {
        void onChanged(float moveNumble);
    }

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 每毫米的像素数 */
    private float mGap;
    private OnChangedListener mOnChangedListener;

    public RuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Clamped to at least MIN_GAP so the draw loop advances by a positive step.
        mGap = BaseApplication.getGap() > MIN_GAP ? BaseApplication.getGap() : MIN_GAP;
        mLinePaint.setColor(Color.BLACK);
        // At least 1px thick, and half a dp on denser screens.
        mLinePaint.setStrokeWidth(Math.max(1f, density * 0.5f));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 竖向刻度尺（沿高度方向）返回 true */
    protected boolean isVertical() {
        return false;
    }

    /** 每毫米的像素数 */
    public float getGap() {
        return mGap;
    }

    /** 格距加上 delta（像素/毫米），重画并报告新格距 */
    public void OnDraging(float delta) {
        // Example: a gap of 6.3 with delta -0.1 becomes 6.2; with delta -10 it clamps to 1.
        mGap = Math.max(MIN_GAP, mGap + delta);
        invalidate();
        if (mOnChangedListener != null) {
            mOnChangedListener.onChanged(mGap);
        }
    }

    public void onChangedListener(OnChangedListener listener) {
        mOnChangedListener = listener;
    }

    /** 把当前格距保存为应用的校准值（内存和本地），并返回它 */
    public float getRebuildGap() {
        BaseApplication.setGap(mGap);
        // The float is stored as its string form.
        SharedPrefrenceUtils.saveString(getContext().getApplicationContext(), BaseApplication.GAP,
                String.valueOf(mGap));
        return mGap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean vertical = isVertical();
        float length = vertical ? getHeight() : getWidth();
        float breadth = vertical ? getWidth() : getHeight();
        // Tick lengths are fractions of the ruler's thickness: a fifth, a third and a half.
        float shortLine = breadth / 5;
        float middleLine = breadth / 3;
        float longLine = breadth / 2;
        // The loop stops once a tick would pass the view's length. With a gap of 6 and a length of
        // 300, ticks 0 to 50 are drawn, including the label 5.
        for (int mm = 0; mm * mGap <= length; mm++) {
            float pos = mm * mGap;
            // Every 10th mm gets a long tick, other multiples of 5 a middle tick, and the rest a
            // short one.
            float line = mm % 10 == 0 ? longLine : mm % 5 == 0 ? middleLine : shortLine;
            if (vertical) {
                canvas.drawLine(0, pos, line, pos, mLinePaint);
            } else {
                canvas.drawLine(pos, 0, pos, line, mLinePaint);
            }
            if (mm % 10 == 0) {
                // Labels count centimetres by integer division, starting from 0 at the origin.
                String label = String.valueOf(mm / 10);
                if (vertical) {
                    // Vertical labels sit to the right of the long tick and are moved down by a
                    // third of the text size, so they sit near the tick's level.
                    canvas.drawText(label, longLine + mTextPaint.getTextSize(),
                            pos + mTextPaint.getTextSize() / 3, mTextPaint);
                } else {
                    canvas.drawText(label, pos, longLine + mTextPaint.getTextSize(), mTextPaint);
                }
            }
        }
    }
}
