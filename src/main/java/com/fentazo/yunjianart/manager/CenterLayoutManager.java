/*
 * Makes smooth scrolls of a RecyclerView end with the target item centred. smoothScrollToPosition
 * hands each request to a new CenterSmoothScroller, whose only change to LinearSmoothScroller is
 * the distance it computes for the target, so the snap preference is ignored.
 */
package com.fentazo.yunjianart.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时把目标条目停在列表中间的 LinearLayoutManager（古籍分类 tab）。
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        // 条目中心与可见区域中心的差值
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that moves the item's centre onto the box's centre. Example: box
            // 0..1000 (centre 500) and item 700..900 (centre 800) give 500 - 800 = -300, moving
            // the item 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
