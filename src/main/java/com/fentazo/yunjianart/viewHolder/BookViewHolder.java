/*
 * Caches thirteen views from an ItemDetailsBookBinding row: one linear layout and twelve text
 * views. Eleven of the text fields share names with BookMoreViewHolder. This holder also has
 * mLlYear and mTvMore, which only this binding provides.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDetailsBookBinding;

public class BookViewHolder extends RecyclerView.ViewHolder {

    /**
     * Held as LinearLayout, so layout calls such as visibility changes on the whole group need no
     * cast.
     */
    public final LinearLayout mLlYear;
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
    /**
     * mTvMore is the one text view here that BookMoreViewHolder does not have.
     */
    public final TextView mTvMore;


    public BookViewHolder(@NonNull ItemDetailsBookBinding binding) {
        // A null binding throws here at getRoot, before any of the thirteen fields is set.
        super(binding.getRoot());

        mLlYear = binding.llYear;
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
        mTvMore = binding.tvMore;
    }
}
