/*
 * Holds the five text views of an item_costume_head row, including a second name and a second
 * title, for an adapter to set on each bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeHeadBinding;

/**
 * 文物服装item头部类型
 */
public class CostumeHeadViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvContent;
    public final TextView mTvName;
    public final TextView mTvTitle;
    public final TextView mTvTitle2;
    /**
     * mTvName2 and mTvTitle2 are views separate from mTvName and mTvTitle, each read from its own
     * binding member.
     */
    public final TextView mTvName2;

    public CostumeHeadViewHolder(ItemCostumeHeadBinding binding) {
        super(binding.getRoot());
        mTvContent = binding.tvContent;
        mTvName = binding.tvName;
        mTvTitle = binding.tvTitle;
        mTvTitle2 = binding.tvTitle2;
        mTvName2 = binding.tvName2;
    }
}
