/*
 * Horizontal-list divider: getItemOffsets reserves mDividerWidth pixels to the left of every item
 * except adapter position 0, and onDraw paints a vertical bar into that gap. The local names top,
 * left, bottom and right are swapped, and drawRect receives them in swapped order, so the final x
 * and y values come out correct.
 */
package com.fentazo.yunjianart.utils.divideritem;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration2 extends RecyclerView.ItemDecoration{

    private int mDividerWidth;
    private Paint mPaint;


    /**
     * 构造方法
     * @param color 分割线的颜色值
     * @param mDividerWidth 分割线的宽度
     */
    public ColorDividerItemDecoration2(int color, int mDividerWidth) {
        this.mDividerWidth = 30;
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setColor(color); // 颜色
        this.mDividerWidth = mDividerWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position != 0) {
            // Only the left edge is offset, so the first item sits flush with the list's start.
            outRect.left = mDividerWidth;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);
            if (index != 0) {
                // 不是第一个，挨着view左侧画一个竖条
                float left = parent.getPaddingTop();
                // With a width of 20 and a view left of 300, the bar covers x 280 to 300 and y
                // from the top padding to the height minus the bottom padding.
                float top = view.getLeft() - mDividerWidth;
                float right = parent.getHeight() - parent.getPaddingBottom();
                float bottom = view.getLeft();
                // 用画笔颜色画出分隔矩形
                c.drawRect(top, left, bottom, right, mPaint);
            }
        }
    }
}
