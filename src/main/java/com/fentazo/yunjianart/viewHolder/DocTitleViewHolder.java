/*
 * Holds the single name text view of an item_doc_title row, which must be set on every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDocTitleBinding;

public class DocTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView mTvName;

    public DocTitleViewHolder(ItemDocTitleBinding binding) {
        super(binding.getRoot());
        mTvName = binding.tvName;
    }
}
