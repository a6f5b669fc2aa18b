/*
 * Like the second divider class, but without the position test: every item, the first included,
 * gets mDividerWidth pixels on its left, and onDraw paints a vertical bar into each of those gaps.
 * The coordinate locals keep the swapped naming, so "top" and "bottom" hold x values and "left"
 * and "right" hold y values.
 */
package com.fentazo.yunjianart.utils.divideritem;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration3 extends RecyclerView.ItemDecoration{

    private int mDividerWidth;
    private Paint mPaint;

    /**
     * 构造方法
     * @param color 分割线的颜色值
     * @param mDividerWidth 分割线的宽度
     */
    public ColorDividerItemDecoration3(int color, int mDividerWidth) {
        this.mDividerWidth = 30;
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setColor(color); // 颜色
        this.mDividerWidth = mDividerWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

            // Applied to every item, so the first item is also pushed right by the divider width.
            outRect.left = mDividerWidth;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = parent.getChildAt(i);
            parent.getChildAdapterPosition(view);
                // 每个view左侧都画一个竖条
                float left = parent.getPaddingTop();
                // With a width of 12 and a view left of 0, the bar runs from x -12 to 0, into the
                // leading gap of the first item.
                float top = view.getLeft() - mDividerWidth;
                float right = parent.getHeight() - parent.getPaddingBottom();
                float bottom = view.getLeft();
                // 用画笔颜色画出分隔矩形
                c.drawRect(top, left, bottom, right, mPaint);
        }
    }
}
