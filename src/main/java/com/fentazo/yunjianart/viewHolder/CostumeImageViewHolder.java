/*
 * Carries the one RadiuImageView of an item_costume_image row, so an adapter can load an image
 * into it each time the row is bound.
 */
package com.fentazo.yunjianart.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeImageBinding;
import com.fentazo.yunjianart.view.image.RadiuImageView;

/**
 * 文物服装单张图片
 */
public class CostumeImageViewHolder extends RecyclerView.ViewHolder {

    public final RadiuImageView mRiv;

    public CostumeImageViewHolder(ItemCostumeImageBinding binding) {
        super(binding.getRoot());
        mRiv = binding.riv;
    }
}
