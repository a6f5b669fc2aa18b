package com.fentazo.yunjianart.utils.divideritem;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等宽间距（像素）。includeEdge 为 true 时四周也留间距，否则只留格子之间的。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        setOffsets(outRect, parent.getChildAdapterPosition(view), mSpanCount, mSpacing, mSpacing, mIncludeEdge);
    }

    /**
     * 第 position 个格子的间距：每列分到的左右间距加起来相同，所以各列一样宽。
     */
    static void setOffsets(Rect outRect, int position, int spanCount, int hSpacing, int vSpacing, boolean includeEdge) {
        if (position < 0 || spanCount <= 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = hSpacing - column * hSpacing / spanCount;
            outRect.right = (column + 1) * hSpacing / spanCount;
            if (position < spanCount) outRect.top = vSpacing;
            outRect.bottom = vSpacing;
        } else {
            outRect.left = column * hSpacing / spanCount;
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount;
            if (position >= spanCount) outRect.top = vSpacing;
        }
    }
}
