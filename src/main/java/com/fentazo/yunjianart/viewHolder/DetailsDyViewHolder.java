/*
 * Caches the twelve views of an rv_details_dy row, one LinearLayout and eleven text views, which
 * an adapter fills when the row is bound.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsDyBinding;

// 内涵大义
public class DetailsDyViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout mLlHuangchu;
    public final TextView mTvBwn;
    public final TextView mTvChaodai;
    public final TextView mTvChaodaiGongyuan;
    public final TextView mTvGy;
    public final TextView mTvHongli;
    public final TextView mTvHongliName;
    public final TextView mTvHongliT;
    public final TextView mTvHuangchu;
    public final TextView mTvMaYear;
    public final TextView mTvNameHl;
    /**
     * mTvTqD is the only field here beyond the eleven in DyListViewHolder, whose fields share
     * these names and types.
     */
    public final TextView mTvTqD;

    public DetailsDyViewHolder(RvDetailsDyBinding binding) {
        super(binding.getRoot());
        // Being a ViewGroup, this container lets a binder hide or show all of its children at once
        // by setting its visibility.
        mLlHuangchu = binding.llHuangchu;
        mTvBwn = binding.tvBwn;
        mTvChaodai = binding.tvChaodai;
        mTvChaodaiGongyuan = binding.tvChaodaiGongyuan;
        mTvGy = binding.tvGy;
        mTvHongli = binding.tvHongli;
        mTvHongliName = binding.tvHongliName;
        mTvHongliT = binding.tvHongliT;
        mTvHuangchu = binding.tvHuangchu;
        mTvMaYear = binding.tvMaYear;
        mTvNameHl = binding.tvNameHl;
        mTvTqD = binding.tvTqD;
    }
}
