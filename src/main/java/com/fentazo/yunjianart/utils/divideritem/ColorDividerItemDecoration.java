/*
 * Vertical-list divider: getItemOffsets reserves mDividerHeight pixels above every item except
 * adapter position 0, and onDraw fills exactly that reserved strip with the paint colour. Both
 * methods must use the same position test and height, otherwise the strip either covers an item or
 * leaves empty space.
 */
package com.fentazo.yunjianart.utils.divideritem;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * The starting value of 30 is always replaced by the constructor argument.
     */
    private int mDividerHeight = 30; // item上下间隔距离
    private Paint mPaint;
    /**
     * 构造方法
     * @param color 分割线的颜色值
     * @param mDividerHeight 分割线的高度
     */
    public ColorDividerItemDecoration(int color, int mDividerHeight) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setColor(color); // 颜色
        this.mDividerHeight = mDividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Views being removed report NO_POSITION (-1), which is not 0, so they still get the gap.
        int position = parent.getChildAdapterPosition(view);
        if (position != 0) { // 第一个item上面不要间隔，其他item都要
            outRect.top = mDividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(view);
            if (index != 0) {
                // 不是第一个，挨着view画一个偏移
                float left = parent.getPaddingLeft();
                // With a height of 30 and a view top of 200, the rectangle spans y 170 to 200, the
                // strip that getItemOffsets reserved, and it is inset by the parent's horizontal
                // padding.
                float top = view.getTop() - mDividerHeight;
                float right = parent.getWidth() - parent.getPaddingRight();
                float bottom = view.getTop();
                // 用画笔颜色画出分隔矩形
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
