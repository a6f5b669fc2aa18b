/*
 * Holds an item_costume_item row: three text views, a title icon and a nested RecyclerView.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeItemBinding;

/**
 * 文物服装item图片类型条形
 */
public class CostumeItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvTitle;
    public final TextView mTvContent;
    public final TextView mTvName;
    /**
     * The nested list is not set up here; it shows nothing until the binder gives it a layout
     * manager and an adapter.
     */
    public final RecyclerView mRv;
    public final ImageView mIvTitle;

    public CostumeItemViewHolder(ItemCostumeItemBinding binding) {
        super(binding.getRoot());
        mTvTitle = binding.tvTitle;
        mTvContent = binding.tvContent;
        mTvName = binding.tvName;
        mRv = binding.rv;
        mIvTitle = binding.ivTitle;
    }
}
