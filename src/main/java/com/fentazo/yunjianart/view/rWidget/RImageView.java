/*
 * Draws the ImageView content through a rounded-rectangle clip built from the helper's current
 * radii. XML attributes, setCornerRadius and subclass defaults therefore all take effect on the
 * next draw. The path and rect are fields reused on every draw, so onDraw allocates nothing.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 可设置圆角和各状态背景的 ImageView；有圆角时图片内容也按圆角裁剪（圆角不小于边长一半即为圆形，
 * 如头像）。
 */
public class RImageView extends ImageView {

    private final RView.Helper mHelper;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RView.Helper(this, attrs);
    }

    public RView.Helper getHelper() {
        return mHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] radii = mHelper.getCornerRadii();
        boolean round = false;
        for (float r : radii) {
            round |= r > 0;
        }
        // All-zero radii skip the clip and draw normally.
        if (!round) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        // The clip covers the whole view bounds, padding included.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.addRoundRect(mRect, radii, Path.Direction.CW);
        // save and restoreToCount confine the clip to this onDraw call, so drawing done after it
        // on the same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
