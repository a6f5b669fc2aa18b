/*
 * Holds the single text view of an item_content row; since holders are reused, its text must be
 * set on every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemContentBinding;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvName;

    public ContentViewHolder(ItemContentBinding binding) {
        super(binding.getRoot());
        mTvName = binding.tvName;
    }
}
