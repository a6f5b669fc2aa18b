/*
 * Keeps the image, name text and two flag images, mIvVipBook and mIvNewBook, of an
 * ItemDetailsSearchBinding row. Holders are reused, so the adapter must reset both flag images on
 * every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDetailsSearchBinding;

public class SearchListViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    public final TextView mTvName;
    public final ImageView mIvVipBook;
    public final ImageView mIvNewBook;

    public SearchListViewHolder(ItemDetailsSearchBinding binding) {
        super(binding.getRoot());
        this.mIvShow = binding.ivShow;
        this.mTvName = binding.tvName;
        this.mIvVipBook = binding.ivVipBook;
        this.mIvNewBook = binding.ivNewBook;
    }
}
