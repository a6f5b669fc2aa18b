/*
 * Keeps the three TextViews of an RvDetailsYearNumberItem2Binding row, mTvDuiyingYear, mTvName and
 * mTvYear, for a RecyclerView adapter to fill per position.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsYearNumberItem2Binding;

public class NumVh2 extends RecyclerView.ViewHolder{
    public final TextView mTvDuiyingYear;
    public final TextView mTvName;
    public final TextView mTvYear;

    public NumVh2(RvDetailsYearNumberItem2Binding binding) {
        super(binding.getRoot());
        this.mTvDuiyingYear = binding.tvDuiyingYear;
        this.mTvName = binding.tvName;
        this.mTvYear = binding.tvYear;
    }
}
