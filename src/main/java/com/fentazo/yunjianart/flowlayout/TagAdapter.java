/*
 * Holds the tag data list and a set of pre-checked positions. TagFlowLayout registers itself as
 * the single listener. Each change to the pre-checked set calls notifyDataChanged, which makes the
 * layout rebuild all tag views and re-check those positions.
 */
package com.fentazo.yunjianart.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据适配器：getView 为每个标签建一个 View。setSelectedList 设定（重建标签时）
 * 默认选中的位置；数据变化后调用 notifyDataChanged 重建标签。
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mTagDatas;
    /**
     * The layout reads this set directly, not a copy. Because unSelected removes from it,
     * unchecking a tag also drops it from the defaults.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        // A null data list counts as zero tags, so a rebuild adds nothing.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /** 设定默认选中的位置并重建标签 */
    public void setSelectedList(int... positions) {
        // Duplicates collapse in the set. Positions past the data size are kept but never match a
        // tag.
        Set<Integer> set = new HashSet<>();
        for (int position : positions) {
            set.add(position);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        mCheckedPosList.clear();
        if (positions != null) {
            mCheckedPosList.addAll(positions);
        }
        notifyDataChanged();
    }

    /** 清空默认选中并重建标签，所有标签变为未选中 */
    public void clearSelectedList() {
        mCheckedPosList.clear();
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    /** 标签被选中时调用 */
    public void onSelected(int position, View view) {
    }

    /** 标签取消选中时调用，也可直接调用把该位置移出默认选中，再 notifyDataChanged */
    public void unSelected(int position, View view) {
        mCheckedPosList.remove(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
