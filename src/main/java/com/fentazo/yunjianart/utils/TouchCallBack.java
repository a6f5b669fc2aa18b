package com.fentazo.yunjianart.utils;

/**
 * 列表拖动排序和滑动删除的回调，由适配器实现，ItemTouchHelper.Callback 调用
 */
public interface TouchCallBack {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDelete(int position);
}
