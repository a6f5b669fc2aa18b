/*
 * Holds an item_list_doc row: one image and three text views.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemListDocBinding;

/**
 * doc文档
 */
public class DocViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public final TextView mTvAuthor;
    public final TextView mTvBookName;
    public final TextView mTvChaoDai;

    public DocViewHolder(ItemListDocBinding binding) {
        // Each final field is taken from the binding once, so an adapter reuses these references
        // across every item this holder displays.
        super(binding.getRoot());
        mIvShow = binding.ivShow;
        mTvAuthor = binding.tvAuthor;
        mTvBookName = binding.tvBookName;
        mTvChaoDai = binding.tvChaoDai;
    }

}
