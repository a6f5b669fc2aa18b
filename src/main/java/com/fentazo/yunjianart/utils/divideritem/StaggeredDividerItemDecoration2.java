/*
 * Spacing for a two-column StaggeredGridLayoutManager list: interval is given in dp and converted
 * to pixels on each call. Items in span 0 get the full interval on the left, and items in every
 * other span get it on the right. Each side facing a neighbour gets a quarter of the interval, and
 * the item at adapter position 0 gets no offset.
 */
package com.fentazo.yunjianart.utils.divideritem;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredDividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private Context context;
    private int interval;

    public StaggeredDividerItemDecoration2(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

        // The cast requires the list to use StaggeredGridLayoutManager; any other layout manager's
        // params throw ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        //获取span
        int spanIndex = params.getSpanIndex();
        //px
        int nInterval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());
        //需要排除头部
        if (params.getViewAdapterPosition() == 0  ) {
            // Returning before any field is set leaves position 0 with whatever outRect already
            // holds.
            return;
        }

        // Any span index other than 0 takes the second branch, so with three or more spans every
        // column after the first is treated as the right-hand column.
        if (spanIndex == 0) {  //第一列
            //设置left = 间隔，right = 间隔的四分之一
            outRect.left = nInterval;
            outRect.right = nInterval / 4;
            // Top and bottom both take the quarter value, so vertically stacked items end up 2 ×
            // quarter apart, for example 8 px at density 2.
            outRect.bottom = outRect.right;
            outRect.top = outRect.right;
        } else { //第二列
            //设置left = 间隔的四分之一，right = 间隔
            outRect.left = nInterval / 4;
            outRect.right = nInterval;
            outRect.bottom = outRect.left;
            outRect.top = outRect.left;
        }

    }
}
