/*
 * Gives an adapter the six text views of an rv_details_dy_list2 row to fill on each bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsDyList2Binding;

// 内涵大义 年号表格列表
public class DyListViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView mTvChaodai2;
    /**
     * mTvChaodai2English and mTvChaodai2English2 are two distinct views; each field reads its own
     * binding member.
     */
    public final TextView mTvChaodai2English;
    public final TextView mTvChaodai2English2;
    public final TextView mTvChaodai3;
    public final TextView mTvGongyuan;
    public final TextView mTvNameYd;

    public DyListViewHolder2(RvDetailsDyList2Binding binding) {
        super(binding.getRoot());
        // Every field is a TextView, so this row carries no image or container references.
        mTvChaodai2 = binding.tvChaodai2;
        mTvChaodai2English = binding.tvChaodai2English;
        mTvChaodai2English2 = binding.tvChaodai2English2;
        mTvChaodai3 = binding.tvChaodai3;
        mTvGongyuan = binding.tvGongyuan;
        mTvNameYd = binding.tvNameYd;
    }
}
