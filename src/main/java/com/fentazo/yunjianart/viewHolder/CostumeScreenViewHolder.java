/*
 * Exposes the single RTextView of an item_costume_screen row, typed as the project widget so its
 * own methods are reachable without a cast.
 */
package com.fentazo.yunjianart.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeScreenBinding;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public class CostumeScreenViewHolder extends RecyclerView.ViewHolder {

    public final RTextView mRtv;

    public CostumeScreenViewHolder(ItemCostumeScreenBinding binding) {
        super(binding.getRoot());
        mRtv = binding.rtv;
    }
}
