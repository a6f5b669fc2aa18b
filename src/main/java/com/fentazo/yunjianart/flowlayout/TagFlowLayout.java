/*
 * Shows one tag per adapter item and tracks which tags are checked. setAdapter registers the
 * layout as the adapter's listener and builds the tags at once. Each later data change rebuilds
 * everything: it wraps each tag in a TagView, re-checks the adapter's pre-checked positions and
 * wires a click handler. Clicks go through doSelect, which applies the max_select limit.
 * setChildChecked keeps mSelectedView, the TagView state and the adapter callbacks in step. A
 * child's index equals its adapter position, since each rebuild adds one container per item in
 * order.
 */
package com.fentazo.yunjianart.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fentazo.yunjianart.R;

import java.util.Set;
import java.util.TreeSet;

/**
 * 由 TagAdapter 提供标签的流式布局。点击标签先交给 OnTagClickListener（返回 true 表示已处理，
 * 不再切换选中），再切换选中状态并把全部选中位置（升序）报给 OnSelectListener。
 * 可选数量由属性 max_select 决定：-1（默认）不限，1 单选（点别的标签即换选），0 不可选。
 * 每个标签包在一个 Checkable 的 TagView 里，标签 View 复制其状态，可用 state_checked 选择器显示选中。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax;
    /**
     * Being a sorted set, it makes getSelectedList report positions in ascending order. It is
     * cleared on every rebuild.
     */
    private final Set<Integer> mSelectedView = new TreeSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mSelectedMax = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    /**
     * The tags are built immediately, and onChanged removes every existing view, so a new adapter
     * fully replaces the old tags.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** 当前选中的位置（升序），返回副本 */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedView);
    }

    /** 数据变化：重建全部标签，选中状态恢复为适配器的默认选中 */
    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        removeAllViews();
        mSelectedView.clear();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // The tag's own params are converted to MarginLayoutParams for the container so
            // FlowLayout still honours its margins. The tag itself then fills the container.
            container.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            // The tag mirrors the container's checked state, which is how state_checked selectors
            // on the tag react to selection.
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            if (preChecked.contains(i)) {
                // Defaults are restored without telling OnSelectListener; only the adapter's
                // onSelected runs for each one.
                setChildChecked(i, container, true);
            }
            final int position = i;
            container.setOnClickListener(v -> {
                if (mOnTagClickListener != null
                        && mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this)) {
                    return;
                }
                doSelect(container, position);
            });
        }
    }

    private void doSelect(TagView child, int position) {
        // A limit of zero disables selection. The parent check ignores clicks on a container
        // already removed by a rebuild.
        if (mSelectedMax == 0 || child.getParent() != this) {
            return;
        }
        if (child.isChecked()) {
            setChildChecked(position, child, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int old = mSelectedView.iterator().next();
            setChildChecked(old, (TagView) getChildAt(old), false);
            setChildChecked(position, child, true);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            setChildChecked(position, child, true);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
    }

    private void setChildChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        View tagView = view.getChildAt(0);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, tagView);
        } else {
            mSelectedView.remove(position);
            // unSelected also removes the position from the adapter's pre-checked set, so it will
            // not come back as checked on the next rebuild.
            mTagAdapter.unSelected(position, tagView);
        }
    }

    /** 包住一个标签的可选中容器 */
    public static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECK_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        public TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // Reserves one extra slot so merging state_checked fits in the returned array.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
