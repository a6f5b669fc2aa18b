package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvScnbItemBinding;

/**
 * Holds the six TextViews of an RvScnbItemBinding row, which a RecyclerView adapter fills with
 * text per position. All six share one type, so only the field names tie each one to its binding
 * view.
 */
public class ScnbVh extends RecyclerView.ViewHolder{
    public final TextView mTvAge;
    public final TextView mTvChenxinian;
    public final TextView mTvGongyuan;
    public final TextView mTvKangxi;
    public final TextView mTvLongnian;
    public final TextView mTvQing;

    public ScnbVh(RvScnbItemBinding binding) {
        super(binding.getRoot());
        this.mTvAge = binding.tvAge;
        this.mTvChenxinian = binding.tvChenxinian;
        this.mTvGongyuan = binding.tvGongyuan;
        this.mTvKangxi = binding.tvKangxi;
        this.mTvLongnian = binding.tvLongnian;
        this.mTvQing = binding.tvQing;
    }
}
