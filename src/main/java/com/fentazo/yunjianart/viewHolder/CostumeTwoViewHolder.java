/*
 * Holds an item_costume_two row: a title text view and a nested RecyclerView.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeTwoBinding;

/**
 * 文物服装 单个列表HOLDER
 */
public class CostumeTwoViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTitle;
    /**
     * The binder must give this nested list a layout manager and an adapter before it shows items.
     */
    public final RecyclerView mRvLinear;

    public CostumeTwoViewHolder(ItemCostumeTwoBinding binding) {
        super(binding.getRoot());
        mTitle = binding.title;
        mRvLinear = binding.rvLinear;
    }
}
