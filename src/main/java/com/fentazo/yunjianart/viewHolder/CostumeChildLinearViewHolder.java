/*
 * Gives an adapter the views of an item_costume_child_linear row: the same image, title icon,
 * name, title and image-count views as the grid variant, plus a content text view.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeChildLinearBinding;
import com.fentazo.yunjianart.view.image.RadiuImageView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

/**
 * 文物服装item图片类型条形
 */
public class CostumeChildLinearViewHolder extends RecyclerView.ViewHolder {

    public final RadiuImageView mImage;
    public final ImageView mIvTitle;
    public final TextView mTvContent;
    public final TextView mTvName;
    public final TextView mTvTitle;
    public final RTextView mTvImageCount;

    public CostumeChildLinearViewHolder(ItemCostumeChildLinearBinding binding) {
        // Each field is assigned once here and never changed, so one holder stays tied to one
        // inflated row while its contents change per bind.
        super(binding.getRoot());
        mImage = binding.image;
        mIvTitle = binding.ivTitle;
        mTvContent = binding.tvContent;
        mTvName = binding.tvName;
        mTvTitle = binding.tvTitle;
        mTvImageCount = binding.tvImageCount;
    }
}
