// Stand-in for SmartisianSwitchButton (com.pengyeah.switchbutton.widget): an on/off switch drawn
// as a track with a knob. A tap flips it, then the click listener hears the new state.
package com.pengyeah.switchbutton.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SmartisianSwitchButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;

    public SmartisianSwitchButton(Context context) {
        this(context, null);
    }

    public SmartisianSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    /** The listener is told, after the flip, the switch and whether it is now on. */
    public void setOnClickListener(OnCheckedClickListener listener) {
        super.setOnClickListener(listener == null ? null : v -> listener.onClick(v, mChecked));
    }

    @Override
    public boolean performClick() {
        setChecked(!mChecked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(mChecked ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(mChecked ? w - h / 2 : h / 2, h / 2, h / 2 - 3, mPaint);
    }

    public interface OnCheckedClickListener {
        void onClick(View view, boolean isChecked);
    }
}
