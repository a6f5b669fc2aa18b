/*
 * Caches one image view and three text views from an ItemDetailsAlbum2Binding row. Its field names
 * match AlbumViewHolder, but the constructor takes a different binding type, so the two holders
 * cannot be swapped.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDetailsAlbum2Binding;

public class AlbumView2Holder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public final TextView mTvAuthor;
    public final TextView mTvName;
    public final TextView mTvYearDynasty;

    public AlbumView2Holder(@NonNull ItemDetailsAlbum2Binding binding) {
        // Passing the binding root to super makes it the itemView that RecyclerView lays out and
        // recycles.
        super(binding.getRoot());

        mIvShow = binding.ivShow;
        mTvAuthor = binding.tvAuthor;
        mTvName = binding.tvName;
        mTvYearDynasty = binding.tvYearDynasty;
    }
}
