/*
 * Holds an item_false row and exposes only its LinearLayout, so a binder can change that
 * container, for example its visibility.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemFalseBinding;

public class FalseViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout mLl;

    public FalseViewHolder(ItemFalseBinding binding) {
        super(binding.getRoot());
        mLl = binding.ll;
    }
}
