/*
 * Keeps the one TextView of an ItemNoteSearchBinding row, so the adapter sets its text on each
 * bind without a fresh lookup.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteSearchBinding;

public class NoteSViewHolder extends RecyclerView.ViewHolder{

    public final TextView mTvName;

    public NoteSViewHolder(ItemNoteSearchBinding binding) {
        super(binding.getRoot());
        this.mTvName = binding.tvName;
    }
}
