/*
 * Holds six text views of a row built from RvNlgsItemViewBinding, so an adapter can write one
 * value into each per row without looking the views up.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvNlgsItemViewBinding;

public class NlgsVh extends RecyclerView.ViewHolder {
    public final TextView mTvAge, mTvChenxinian, mTvGongyuan, mTvKangxi, mTvLongnian, mTvQing;

    public NlgsVh(RvNlgsItemViewBinding binding) {
        super(binding.getRoot());
        mTvAge = binding.tvAge;
        mTvChenxinian = binding.tvChenxinian;
        mTvGongyuan = binding.tvGongyuan;
        mTvKangxi = binding.tvKangxi;
        mTvLongnian = binding.tvLongnian;
        mTvQing = binding.tvQing;
    }
}
