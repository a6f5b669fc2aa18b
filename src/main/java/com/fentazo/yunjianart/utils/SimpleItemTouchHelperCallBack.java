/*
 * Lets the user reorder note items by dragging them up or down, passing each move to the adapter.
 * The dragged row is highlighted during the drag, and on release it is painted white again and the
 * adapter is refreshed.
 */
package com.fentazo.yunjianart.utils;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvNoteOderAdapter;

public class SimpleItemTouchHelperCallBack extends ItemTouchHelper.Callback{
    //拖拽监听
    private RvNoteOderAdapter mCallBack;

    public SimpleItemTouchHelperCallBack(RvNoteOderAdapter callBack){
        this.mCallBack = callBack;
    }

    //监听拖拽和滑动拖拽和滑动的标识
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drugFlag;
        int swipeFlag ;
        drugFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // With swipe flags set to 0, swiping is disabled, so ItemTouchHelper does not reach
        // onSwiped.
        swipeFlag = 0;

        return makeMovementFlags(drugFlag, swipeFlag);
    }


    /*
    设定可以滑动删除
    */

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mCallBack.onItemDelete(viewHolder.getAdapterPosition());

    }

    /*
    设定可以拖拽
    参数一,二分别表示拖拽的视图和已拖动的视图
    */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mCallBack.onItemMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was applied, so the drag continues
        // from the new position.
        return true;
    }

    /*
    拖动结束以后恢复界面
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
        // Rebinds every row after the drop so that all visible items reflect the adapter's
        // reordered data.
        mCallBack.notifyDataSetChanged();
        super.clearView(recyclerView, viewHolder);
    }

    /*
     设定长按拖动时如何处理Item，设定拖动时的外观
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When the state becomes idle, ItemTouchHelper passes a null holder, so this check also
        // keeps the holder from being touched then.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE){
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.c_eaeaea));
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /*
    设定拖动时绘制外观效果
     */

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Keeps the default translation drawing without adding any custom effect.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
