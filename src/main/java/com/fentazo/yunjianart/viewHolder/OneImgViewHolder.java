/*
 * Wraps an ItemNoteOneBinding row and exposes only its name TextView for the adapter to fill.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteOneBinding;

public class OneImgViewHolder extends RecyclerView.ViewHolder{
    public final TextView mTvName;

    public OneImgViewHolder(ItemNoteOneBinding binding) {
        super(binding.getRoot());
        this.mTvName = binding.tvName;
    }
}
