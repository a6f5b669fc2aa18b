/*
 * Every event first goes to a ScaleGestureDetector, whose onScale updates scale within 1 to 4.
 * Single-finger moves outside a scale gesture add their delta to dx and dy. Both paths end in
 * applyScaleAndTranslation, which writes the same three values to every child, so all children
 * share one transform. The last position is refreshed on each move and on pointer up, so panning
 * after a pinch is measured from the finger that stays down.
 */
package com.fentazo.yunjianart.view.rule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 可双指缩放、单指拖动的容器：缩放倍数 scale 和平移 dx、dy 作用在所有子 View 上。
 * 直接改这三个字段后调用 applyScaleAndTranslation 生效（如复位为 1、0、0）。
 */
public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private static final float MIN_ZOOM = 1.0f;
    private static final float MAX_ZOOM = 4.0f;

    public float scale = 1.0f;
    public float dx = 0;
    /**
     * dx and dy are pixel offsets applied as child translation, independent of scale.
     */
    public float dy = 0;

    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;

    public ZoomLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must see every event, including the pointer events this switch does not
        // handle, to track the pinch.
        mScaleDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over the pan or pinch for the rest of this
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起的手指之外的那根手指继续拖动
                int rest = index == 0 ? 1 : 0;
                mLastX = event.getX(rest);
                mLastY = event.getY(rest);
                break;
            case MotionEvent.ACTION_MOVE:
                // Skipped while more than one finger is down or a scale is in progress, so
                // pinching does not also pan.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    dx += event.getX() - mLastX;
                    dy += event.getY() - mLastY;
                    applyScaleAndTranslation();
                }
                // Updated even when not panning, so the first single-finger move after a pinch
                // measures from the current position.
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here once this method has seen the
        // down.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplying by each event's factor compounds the pinch. Example: scale 3.5 times factor
        // 1.2 gives 4.2, which clamps to 4.
        scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale * detector.getScaleFactor()));
        applyScaleAndTranslation();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the gesture, so onScale calls follow.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** 把 scale、dx、dy 应用到子 View */
    public void applyScaleAndTranslation() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(dx);
            child.setTranslationY(dy);
        }
    }
}
