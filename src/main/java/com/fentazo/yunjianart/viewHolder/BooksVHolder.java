/*
 * Keeps six views of an ItemBooksBinding row: two image views, three text views and a plain View.
 * They are read once from the binding so an adapter can fill them quickly on each bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemBooksBinding;

public class BooksVHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public final TextView mTvData;
    public final TextView mTvTitle;
    public final TextView mTvYe;
    /**
     * Declared only as View, so without a cast just base View methods such as visibility apply.
     */
    public final View mVGang;
    public final ImageView mIvVipBook;

    public BooksVHolder(@NonNull ItemBooksBinding binding) {
        // The binding root becomes itemView; super has to run before the final fields are
        // assigned.
        super(binding.getRoot());

        mIvShow = binding.ivShow;
        mTvData = binding.tvData;
        mTvTitle = binding.tvTitle;
        mTvYe = binding.tvYe;
        mVGang = binding.vGang;
        mIvVipBook = binding.ivVipBook;
    }
}
