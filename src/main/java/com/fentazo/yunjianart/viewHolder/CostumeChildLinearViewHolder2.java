/*
 * Exposes four views of an item_costume_child_linear2 row: a title icon and three text views, with
 * no image or image-count view unlike CostumeChildLinearViewHolder.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeChildLinear2Binding;

/**
 * 文物服装item图片类型条形
 */
public class CostumeChildLinearViewHolder2 extends RecyclerView.ViewHolder {

    public final ImageView mIvTitle;
    public final TextView mTvContent;
    public final TextView mTvName;
    public final TextView mTvTitle;

    public CostumeChildLinearViewHolder2(ItemCostumeChildLinear2Binding binding) {
        // Only the view references are kept; the binding object itself is not stored.
        super(binding.getRoot());
        mIvTitle = binding.ivTitle;
        mTvContent = binding.tvContent;
        mTvName = binding.tvName;
        mTvTitle = binding.tvTitle;
    }
}
