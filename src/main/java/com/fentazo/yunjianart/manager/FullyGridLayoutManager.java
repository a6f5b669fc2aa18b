/*
 * Grid layout manager that measures under wrap_content and refuses scrolling on both axes, so a
 * surrounding scroll container does all the scrolling while the grid shows every row.
 */
package com.fentazo.yunjianart.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动容器里的网格（笔记相册）：按 wrap_content 量出全部行的高度，
 * 自身不在布局方向上滚动，滚动交给外层的 ScrollView。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning true has RecyclerView measure by laying out its children, which wrap_content
        // needs to reach the full content height.
        return true;
    }

    // 两个方向都不自行滚动：全部条目已按内容高度摆开
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
