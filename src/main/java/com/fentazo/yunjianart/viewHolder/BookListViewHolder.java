/*
 * Keeps seven views of an ItemBookListBinding row: three plain image views, one RImageView and
 * three text views. They are copied from the binding once, so binding code can set images and text
 * directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemBookListBinding;
import com.fentazo.yunjianart.view.rWidget.RImageView;

public class BookListViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvBook;
    public final ImageView mIvHuo;
    /**
     * Declared as the project's RImageView rather than ImageView, so that widget's own methods can
     * be called here without a cast.
     */
    public final RImageView mIvVip;
    public final ImageView mIvXing;
    public final TextView mTvContent;
    public final TextView mTvSize;
    public final TextView mTvTitle;

    public BookListViewHolder(@NonNull ItemBookListBinding binding) {
        // The binding root becomes itemView; Java requires super to come before the final fields
        // are assigned.
        super(binding.getRoot());

        mIvBook = binding.ivBook;
        mIvHuo = binding.ivHuo;
        mIvVip = binding.ivVip;
        mIvXing = binding.ivXing;
        mTvContent = binding.tvContent;
        mTvSize = binding.tvSize;
        mTvTitle = binding.tvTitle;
    }
}
