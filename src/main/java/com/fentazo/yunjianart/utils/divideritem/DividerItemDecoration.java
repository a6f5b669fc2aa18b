package com.fentazo.yunjianart.utils.divideritem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.utils.DensityTool;

/**
 * 网格分割线：格子之间留出横向 horizontalDp、纵向 verticalDp 的间隔（不含四周），
 * color 不为 0 时用这个颜色填满间隔，为 0 时只留空白。列数取自 GridLayoutManager，其他布局按一列算。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;
    private final Paint mPaint;

    public DividerItemDecoration(Context context, int horizontalDp, int verticalDp, int color) {
        mHorizontal = DensityTool.dp2px(context, horizontalDp);
        mVertical = DensityTool.dp2px(context, verticalDp);
        mPaint = color == 0 ? null : new Paint();
        if (mPaint != null) mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridSpacingItemDecoration.setOffsets(outRect, parent.getChildAdapterPosition(view), spanCount(parent),
                mHorizontal, mVertical, false);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (mPaint == null || manager == null) return;
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            manager.getDecoratedBoundsWithMargins(child, bounds);
            // 装饰区域 = 含间隔的外框减去子 view 本身
            c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), mPaint);
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, mPaint);
            c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), mPaint);
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }
}
