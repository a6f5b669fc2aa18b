/*
 * Caches the image and three text views of an ItemSearchListBinding row so a RecyclerView adapter
 * can write into them on each bind without view lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemSearchListBinding;

public class SearchViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIv;
    public final TextView mTv;
    public final TextView mTvCount;
    public final TextView mTvName;

    public SearchViewHolder(ItemSearchListBinding binding) {
        super(binding.getRoot());
        this.mIv = binding.iv;
        this.mTv = binding.tv;
        this.mTvCount = binding.tvCount;
        this.mTvName = binding.tvName;
    }
}
