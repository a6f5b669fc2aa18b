/*
 * Wraps an activity's content in a FrameLayout driven by ViewDragHelper, so a drag from the left
 * edge slides the content right. attachToActivity moves the DecorView's first child into this
 * layout. The touch overrides feed events to the helper, and DragCallback decides capture, bounds
 * and where a release settles. computeScroll runs the settle animation, and the activity finishes
 * when the content reaches the right side.
 */
package com.fentazo.yunjianart.swipeBack;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑返回容器：包住窗口的内容视图，从屏幕左边缘向右拖动内容，
 * 拖过三分之一宽度或快速右滑就把内容滑出并结束页面，否则弹回。
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Fraction of the width the content must pass on release to close; on a 1080 px wide layout
     * that is 324 px.
     */
    private static final float FINISH_RATIO = 0.3f;
    private static final int MIN_FLING_VELOCITY = 400; // dp/s

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        // Converted to px/s; at density 3.0 the threshold is 1200 px/s, read back by
        // onViewReleased.
        mDragHelper.setMinVelocity(MIN_FLING_VELOCITY * getResources().getDisplayMetrics().density);
    }

    /**
     * 是否允许侧滑返回
     */
    public void setEnableGesture(boolean enable) {
        mEnableGesture = enable;
    }

    /**
     * 把窗口原有的内容视图移进本容器，再把本容器放回 DecorView
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // Returns early when there is no content or this layout is already attached, so a second
        // call does not wrap it again.
        if (decorChild == null || decorChild == this) {
            return;
        }
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        // Takes the content's place (index 0), below whatever the activity already shows over it, such as a popup.
        decor.addView(this, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableGesture || mContentView == null) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnableGesture || mContentView == null) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper can track it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased one frame at a time, asking for another
        // frame until it ends.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        // 只接受从左边缘开始的拖动（见 onEdgeDragStarted）
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Refusing direct capture means touches away from the left edge never move the
            // content.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            mDragHelper.captureChildView(mContentView, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper take over horizontal drags even when they start on
            // clickable children.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between its resting place and fully off the right side.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Example: width 1080, released slowly at left 400: 400 > 324, so it settles at 1080
            // and closes; released at left 200 it returns to 0. A fast right fling closes from any
            // position.
            boolean close = xvel > mDragHelper.getMinVelocity() || releasedChild.getLeft() > getWidth() * FINISH_RATIO;
            mDragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Called on every frame of the slide; the isFinishing check keeps finish from running
            // more than once, and the zero transition skips an exit animation after the content
            // has already slid away.
            if (left >= getWidth() && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }
    }
}
