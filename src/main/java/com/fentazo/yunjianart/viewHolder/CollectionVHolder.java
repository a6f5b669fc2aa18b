/*
 * Keeps direct references to the five views of an item_collection row, so an adapter can write to
 * them each time the row is bound.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCollectionBinding;

public class CollectionVHolder extends RecyclerView.ViewHolder {
    public final ImageView mIvShow;
    public final TextView mTvContent;
    public final TextView mTvCount;
    public final TextView mTvTitle;
    public final ImageView mIvVipBook;

    public CollectionVHolder(ItemCollectionBinding binding) {
        // The binding's root becomes itemView, which RecyclerView measures, recycles and reuses.
        super(binding.getRoot());
        mIvShow = binding.ivShow;
        mTvContent = binding.tvContent;
        mTvCount = binding.tvCount;
        mTvTitle = binding.tvTitle;
        mIvVipBook = binding.ivVipBook;
    }
}
