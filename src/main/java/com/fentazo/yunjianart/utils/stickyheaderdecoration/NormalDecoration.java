package com.fentazo.yunjianart.utils.stickyheaderdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.utils.DensityTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 分组吸顶头部：相邻且 getHeaderName 相同的项是一组，每组第一项上面画一个头部，
 * 当前最上面那组的头部固定在列表顶部，被下一组的头部顶上去。
 * 设置了 OnDecorationHeadDraw 就画它返回的 View（按组名缓存），否则画灰底的组名文字。
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {

    public interface OnDecorationHeadDraw {
        View getHeaderView(int pos);
    }

    public interface OnHeaderClickListener {
        void headerClick(int pos);
    }

    private OnDecorationHeadDraw mHeadDraw;
    private OnHeaderClickListener mHeaderClickListener;
    private final Map<String, View> mHeaderViews = new HashMap<>();
    /** 这一帧画出来的头部：组第一项的位置 -> 区域，用于点击 */
    private final Map<Integer, Rect> mHeaderRects = new HashMap<>();
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mHeaderHeight = -1;
    private RecyclerView mAttached;

    public NormalDecoration() {
        mBgPaint.setColor(0xFFF2F2F2);
        mTextPaint.setColor(0xFF666666);
    }

    /**
     * 第 pos 项所属分组的名字
     */
    public abstract String getHeaderName(int pos);

    public void setOnDecorationHeadDraw(OnDecorationHeadDraw headDraw) {
        mHeadDraw = headDraw;
        mHeaderViews.clear();
        mHeaderHeight = -1;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mHeaderClickListener = listener;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos)) {
            outRect.top = headerHeight(parent);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        mHeaderRects.clear();
        int height = headerHeight(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        boolean first = true;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) continue;
            int bottom;
            if (first) {
                // 最上面一项的头部吸顶；下一项换组时跟着这一项的底边被顶上去
                bottom = Math.max(parent.getPaddingTop() + height, child.getTop());
                if (pos + 1 < itemCount && !name(pos).equals(name(pos + 1)) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                first = false;
            } else if (isFirstInGroup(pos)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            Rect rect = new Rect(left, bottom - height, right, bottom);
            drawHeader(c, parent, pos, rect);
            mHeaderRects.put(groupStart(pos), rect);
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int pos, Rect rect) {
        c.save();
        c.clipRect(rect);
        View header = headerView(parent, pos);
        if (header != null) {
            c.translate(rect.left, rect.top);
            header.draw(c);
        } else {
            c.drawRect(rect, mBgPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = rect.top + (rect.height() - fm.bottom - fm.top) / 2f;
            c.drawText(name(pos), rect.left + DensityTool.dp2px(parent.getContext(), 16), baseline, mTextPaint);
        }
        c.restore();
    }

    private View headerView(RecyclerView parent, int pos) {
        if (mHeadDraw == null) return null;
        String name = name(pos);
        View view = mHeaderViews.get(name);
        if (view == null) {
            view = mHeadDraw.getHeaderView(pos);
            if (view == null) return null;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            mHeaderViews.put(name, view);
        }
        return view;
    }

    /**
     * 头部高度：有自定义头部时取第 0 项头部 View 量出的高度（列表有宽度和数据后才量得出，之前先用 32dp），
     * 否则 32dp
     */
    private int headerHeight(RecyclerView parent) {
        if (mHeaderHeight > 0) return mHeaderHeight;
        int defaultHeight = DensityTool.dp2px(parent.getContext(), 32);
        mTextPaint.setTextSize(DensityTool.dp2px(parent.getContext(), 14));
        if (mHeadDraw == null) return mHeaderHeight = defaultHeight;
        boolean ready = parent.getWidth() > 0 && parent.getAdapter() != null && parent.getAdapter().getItemCount() > 0;
        View view = ready ? headerView(parent, 0) : null;
        if (view == null || view.getMeasuredHeight() <= 0) return defaultHeight;
        return mHeaderHeight = view.getMeasuredHeight();
    }

    private String name(int pos) {
        String name = getHeaderName(pos);
        return name == null ? "" : name;
    }

    private boolean isFirstInGroup(int pos) {
        return pos == 0 || !name(pos).equals(name(pos - 1));
    }

    private int groupStart(int pos) {
        while (pos > 0 && !isFirstInGroup(pos)) pos--;
        return pos;
    }

    /**
     * 在列表上挂一次点击检测：点中头部时回调它所在组第一项的位置，这次点击不再传给列表项
     */
    private void attach(RecyclerView parent) {
        if (mAttached == parent) return;
        mAttached = parent;
        GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Integer pos = hit(e);
                if (pos == null) return false;
                if (mHeaderClickListener != null) mHeaderClickListener.headerClick(pos);
                return true;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }

    private Integer hit(MotionEvent e) {
        for (Map.Entry<Integer, Rect> entry : mHeaderRects.entrySet()) {
            if (entry.getValue().contains((int) e.getX(), (int) e.getY())) return entry.getKey();
        }
        return null;
    }
}
