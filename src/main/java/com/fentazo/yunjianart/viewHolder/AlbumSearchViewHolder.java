/*
 * Holds the views of an ItemAlbumSearchListBinding row: four image views, three text views and one
 * plain View. The constructor copies each reference once, so adapters can fill the row on every
 * bind without new lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAlbumSearchListBinding;

public class AlbumSearchViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg1;
    public final ImageView mIvImg2;
    public final ImageView mIvImg3;
    public final ImageView mIvImg4;
    public final TextView mTvDate;
    public final TextView mTvImg4;
    public final TextView mTvName;
    /**
     * Declared only as View, so without a cast just generic View calls such as setVisibility apply
     * to it.
     */
    public final View mVVisible;

    public AlbumSearchViewHolder(@NonNull ItemAlbumSearchListBinding binding) {
        super(binding.getRoot());

        mIvImg1 = binding.ivImg1;
        mIvImg2 = binding.ivImg2;
        mIvImg3 = binding.ivImg3;
        mIvImg4 = binding.ivImg4;
        mTvDate = binding.tvDate;
        mTvImg4 = binding.tvImg4;
        mTvName = binding.tvName;
        mVVisible = binding.vVisible;
    }
}
