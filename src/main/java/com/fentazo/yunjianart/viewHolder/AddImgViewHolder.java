/*
 * Keeps the single image view of an ItemAddImgBinding row in a final field, so binding code
 * reaches it without searching the inflated layout again.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAddImgBinding;

public class AddImgViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImgAdd;

    public AddImgViewHolder(@NonNull ItemAddImgBinding binding) {
        super(binding.getRoot());

        mIvImgAdd = binding.ivImgAdd;
    }
}
