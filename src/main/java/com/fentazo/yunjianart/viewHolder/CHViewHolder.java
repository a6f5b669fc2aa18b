/*
 * Caches three image views and one text view from an RvClassicsHorisontalItemBinding row. They are
 * set once in the constructor, so each bind writes into them without new view lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvClassicsHorisontalItemBinding;

public class CHViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg;
    public final ImageView mIvVipBook;
    public final TextView mTvTitle;
    public final ImageView mIvNewBook;


    public CHViewHolder(@NonNull RvClassicsHorisontalItemBinding binding) {
        // The root passed to super is the view that RecyclerView lays out and later reuses for
        // other positions.
        super(binding.getRoot());

        mIvImg = binding.ivImg;
        mIvVipBook = binding.ivVipBook;
        mTvTitle = binding.tvTitle;
        mIvNewBook = binding.ivNewBook;
    }
}
