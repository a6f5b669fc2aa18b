/*
 * Holds eleven text views from an ItemDetailsBookMoreBinding row. The field names are the same
 * eleven text fields that BookViewHolder has, but this holder has no year layout and no mTvMore.
 * Every field is final and set once from the binding.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDetailsBookMoreBinding;

public class BookMoreViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvAgeGs;
    public final TextView mTvChaodai;
    public final TextView mTvGn;
    public final TextView mTvGn2;
    public final TextView mTvGnXiao;
    public final TextView mTvJieshao;
    public final TextView mTvJiguan;
    public final TextView mTvLaiYuan;
    public final TextView mTvName;
    public final TextView mTvTechang;
    public final TextView mTvZihao;

    public BookMoreViewHolder(@NonNull ItemDetailsBookMoreBinding binding) {
        // Passing the binding root to super makes it the view that RecyclerView recycles, so text
        // set on these fields stays until the next bind overwrites it.
        super(binding.getRoot());

        mTvAgeGs = binding.tvAgeGs;
        mTvChaodai = binding.tvChaodai;
        mTvGn = binding.tvGn;
        mTvGn2 = binding.tvGn2;
        mTvGnXiao = binding.tvGnXiao;
        mTvJieshao = binding.tvJieshao;
        mTvJiguan = binding.tvJiguan;
        mTvLaiYuan = binding.tvLaiYuan;
        mTvName = binding.tvName;
        mTvTechang = binding.tvTechang;
        mTvZihao = binding.tvZihao;
    }
}
