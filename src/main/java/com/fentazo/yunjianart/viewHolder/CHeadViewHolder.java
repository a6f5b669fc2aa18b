/*
 * Caches eleven views from an ItemHeadCBinding row in final fields: three image views, two linear
 * layouts, two RCheckBox widgets, one RTextView and three plain text views. The project's own
 * widgets keep their declared types, so their own API is usable without casts. Only the view
 * references are stored, not the binding.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemHeadCBinding;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public class CHeadViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvBook;
    public final ImageView mIvVipBook;
    public final ImageView mIvVipPlace;
    public final LinearLayout mLlBg;
    public final LinearLayout mLlStart;
    /**
     * Declared as the project's RCheckBox, so its own methods can be called without a cast.
     */
    public final RCheckBox mRcbZhankai;
    public final RTextView mRtv;
    public final TextView mTvShow;
    public final TextView mTvStart;
    public final TextView mTvTitle;
    /**
     * Typed as RCheckBox, like mRcbZhankai, not as RTextView; code using it gets the RCheckBox
     * API.
     */
    public final RCheckBox mRtvCollection;

    public CHeadViewHolder(@NonNull ItemHeadCBinding binding) {
        // A null binding throws at getRoot before any of the eleven fields is assigned.
        super(binding.getRoot());

        mIvBook = binding.ivBook;
        mIvVipBook = binding.ivVipBook;
        mIvVipPlace = binding.ivVipPlace;
        mLlBg = binding.llBg;
        mLlStart = binding.llStart;
        mRcbZhankai = binding.rcbZhankai;
        mRtv = binding.rtv;
        mTvShow = binding.tvShow;
        mTvStart = binding.tvStart;
        mTvTitle = binding.tvTitle;
        mRtvCollection = binding.rtvCollection;
    }
}
