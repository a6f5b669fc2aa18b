/*
 * Holds an rv_emperor_item row: one image and five text views, set by an adapter each time the row
 * is bound.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvEmperorItemBinding;

public class EmperorVh2 extends RecyclerView.ViewHolder {

    public final ImageView mIv;
    public final TextView mTvChaodai;
    public final TextView mTvChaodaiGongyuan;
    public final TextView mTvNianhaoSearch;
    public final TextView mTvXianye;
    public final TextView mTvXianyeContent;

    public EmperorVh2(RvEmperorItemBinding binding) {
        // Passing the binding root to super makes it this holder's itemView; the remaining lines
        // only copy child view references out of the binding.
        super(binding.getRoot());
        mIv = binding.iv;
        mTvChaodai = binding.tvChaodai;
        mTvChaodaiGongyuan = binding.tvChaodaiGongyuan;
        mTvNianhaoSearch = binding.tvNianhaoSearch;
        mTvXianye = binding.tvXianye;
        mTvXianyeContent = binding.tvXianyeContent;
    }
}
