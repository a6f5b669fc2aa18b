/*
 * Holds the eleven views of an rv_details_dy_list row, one LinearLayout and ten text views, which
 * an adapter fills for each item.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsDyListBinding;

// 内涵大义 年号列表
public class DyListViewHolder extends RecyclerView.ViewHolder {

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
    /**
     * These names and types match DetailsDyViewHolder except that it also has mTvTqD, so the same
     * field accesses compile against either holder apart from that one; the constructors still
     * take different binding classes.
     */
    public final TextView mTvNameHl;

    public DyListViewHolder(RvDetailsDyListBinding binding) {
        super(binding.getRoot());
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
    }
}
