/*
 * Holds an item_costume_one row: a title text view and a nested RecyclerView.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeOneBinding;

/**
 * 文物服装 单个表格HOLDER
 */
public class CostumeOneViewHolder extends RecyclerView.ViewHolder {

    /**
     * Needs a layout manager and an adapter from the binder before it can show any items.
     */
    public final RecyclerView mRvGrid;
    public final TextView mTitle;

    public CostumeOneViewHolder(ItemCostumeOneBinding binding) {
        super(binding.getRoot());
        mRvGrid = binding.rvGrid;
        mTitle = binding.title;
    }
}
