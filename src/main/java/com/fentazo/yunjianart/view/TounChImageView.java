/*
 * Shows a drawable through one Matrix that gesture callbacks edit in place: fitCenter resets it
 * whenever the drawable or view size changes, zoomTo scales about a focus point, and onScroll pans
 * it. After each edit, fixBounds shifts the mapped image so that it covers the view or is centred
 * in it. mScale holds the zoom relative to the fitted size and decides both panning and whether
 * the parent may intercept touches.
 */
package com.fentazo.yunjianart.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 可缩放的大图：图片先居中完整显示，双指缩放（1 到 4 倍），放大后单指拖动，双击在 1 倍和 2 倍
 * 之间切换，单击触发 OnClickListener。放大时不让外层（如 ViewPager）抢走拖动。
 */
public class TounChImageView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mRect = new RectF();
    /** 相对完整显示时的缩放倍数 */
    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public TounChImageView(Context context) {
        this(context, null);
    }

    public TounChImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 goes back to 1; otherwise the image zooms to 2 about the tapped
                // point.
                zoomTo(mScale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only when zoomed; at 1 the fitted image would be recentred by fixBounds
                // anyway.
                if (mScale > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    fixBounds();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    /** 图片居中完整显示，倍数回到 1 */
    private void fitCenter() {
        Drawable d = getDrawable();
        // Reset even when fitting is skipped, so a null drawable or an unmeasured view leaves the
        // zoom at 1.
        mScale = 1f;
        if (d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        mMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(mMatrix);
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Clamps to 1–4, so a pinch at scale 3.5 with factor 1.5 gives 4, not 5.25.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale));
        // Scales by the ratio to the current zoom because the matrix already holds mScale; going
        // from 2 to 3 posts 1.5.
        mMatrix.postScale(target / mScale, target / mScale, focusX, focusY);
        mScale = target;
        fixBounds();
    }

    /** 图片比控件大时不露边，比控件小时居中 */
    private void fixBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(mRect);
        mMatrix.postTranslate(offset(mRect.left, mRect.right, getWidth()),
                offset(mRect.top, mRect.bottom, getHeight()));
        setImageMatrix(mMatrix);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            // Content no bigger than the view is centred: left 10 and right 110 in size 200 give
            // (200 - 100) / 2 - 10 = 40, which moves left to 50.
            return (size - (end - start)) / 2 - start;
        }
        // Larger content that leaves a gap at the start is shifted back to 0; a gap at the end is
        // closed so the edge meets size.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // The parent may intercept only at zoom 1 with one finger, so pager swipes work unless
            // the image is zoomed or being pinched.
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        }
        // Always consumes the event so both detectors receive the whole gesture stream.
        return true;
    }
}
