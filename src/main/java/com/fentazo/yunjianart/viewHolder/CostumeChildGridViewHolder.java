/*
 * Wraps an item_costume_child_grid row and exposes five views as final public fields for an
 * adapter to fill: its image, title icon, two text views and image-count label.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeChildGridBinding;
import com.fentazo.yunjianart.view.image.RadiuImageView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

/**
 * 文物服装图片表格类型item
 */
public class CostumeChildGridViewHolder extends RecyclerView.ViewHolder {

    public final RadiuImageView mImage;
    public final ImageView mIvTitle;
    public final TextView mTvName;
    public final TextView mTvTitle;
    /**
     * Declared with the project's own widget types rather than TextView or ImageView, so any
     * methods those widgets add are reachable without a cast.
     */
    public final RTextView mTvImageCount;

    public CostumeChildGridViewHolder(ItemCostumeChildGridBinding binding) {
        super(binding.getRoot());
        mImage = binding.image;
        mIvTitle = binding.ivTitle;
        mTvName = binding.tvName;
        mTvTitle = binding.tvTitle;
        mTvImageCount = binding.tvImageCount;
    }
}
