/*
 * Classifies a touch by comparing the lift point with the press point, so only the net
 * displacement matters, not the path taken. Down stores the start coordinates, and up chooses
 * between swipe right, swipe left, tap or nothing. With no listener set, touches go to the
 * ImageView's default handling and the stored coordinates are not updated.
 */
package com.fentazo.yunjianart.view.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 阅读页的图片：手指横向滑过一段距离后抬起算翻页（向右滑 OnRightMove，向左滑 OnLiftMove），
 * 几乎没有移动就抬起算点击（OnClick）。
 */
public class ReadImageView extends ImageView {

    /** 横向滑动至少这么多 dp 才算翻页 */
    private static final float SWIPE_DP = 30;
    /** 移动不超过这么多 dp 算点击 */
    private static final float CLICK_DP = 8;

    public interface OnTouchListener {
        void OnRightMove();

        void OnLiftMove();

        void OnClick();
    }

    private OnTouchListener mOnTouchListener;
    /**
     * Press position in view coordinates; it is meaningful only between a down and its up.
     */
    private float mDownX;
    private float mDownY;

    public ReadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        mOnTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnTouchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Claiming the down is what lets the matching up reach this method.
                return true;
            case MotionEvent.ACTION_UP:
                // Thresholds are multiplied by density at decision time, so they are in dp.
                // Example: at density 2, a swipe needs at least 60px and a tap allows at most 16px
                // on each axis.
                float density = getResources().getDisplayMetrics().density;
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                // Horizontal movement must also dominate. With dx 70 and dy 90 at density 2, the
                // gesture is neither a swipe nor a tap (dy exceeds 16), so no callback fires.
                if (Math.abs(dx) >= SWIPE_DP * density && Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) {
                        mOnTouchListener.OnRightMove();
                    } else {
                        mOnTouchListener.OnLiftMove();
                    }
                } else if (Math.abs(dx) <= CLICK_DP * density && Math.abs(dy) <= CLICK_DP * density) {
                    mOnTouchListener.OnClick();
                }
                return true;
            default:
                // Move and cancel events are consumed without effect, so a cancelled gesture
                // produces no callback.
                return true;
        }
    }
}
