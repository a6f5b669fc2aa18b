package com.fentazo.yunjianart.utils.divideritem;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 两列瀑布流的间距，interval 单位 dp。外侧留整个间距，两列中间各留四分之一，上下各四分之一。
 * 和 StaggeredDividerItemDecoration2 的区别：第 0 项不当头部跳过（它也是内容），
 * 占满整行的项（如底部加载行）左右都留整个间距。
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final int mInterval;

    public StaggeredDividerItemDecoration(Context context, int interval) {
        mContext = context;
        mInterval = interval;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) return;
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mInterval,
                mContext.getResources().getDisplayMetrics());
        int quarter = interval / 4;
        if (params.isFullSpan()) {
            outRect.set(interval, quarter, interval, quarter);
        } else if (params.getSpanIndex() == 0) {
            outRect.set(interval, quarter, quarter, quarter);
        } else {
            outRect.set(quarter, quarter, interval, quarter);
        }
    }
}
