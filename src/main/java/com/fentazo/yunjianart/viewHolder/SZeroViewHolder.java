/*
 * Wraps an ItemSzeroBinding row without caching any child views. The adapter can use only its
 * itemView.
 */
package com.fentazo.yunjianart.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemSzeroBinding;

public class SZeroViewHolder   extends RecyclerView.ViewHolder{
    public SZeroViewHolder(ItemSzeroBinding binding) {
        super(binding.getRoot());
    }
}
