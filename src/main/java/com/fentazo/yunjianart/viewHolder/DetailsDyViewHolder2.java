/*
 * Holds an rv_details_dy2 row: a RelativeLayout, a name text view and a plain View.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsDy2Binding;

// 内涵大义 表格样式
public class DetailsDyViewHolder2 extends RecyclerView.ViewHolder {

    public final RelativeLayout mRlVisible;
    public final TextView mTvName;
    /**
     * Typed only as View, so only generic View methods such as setVisibility are available through
     * this field without a cast.
     */
    public final View mVVisible;

    public DetailsDyViewHolder2(RvDetailsDy2Binding binding) {
        super(binding.getRoot());
        mRlVisible = binding.rlVisible;
        mTvName = binding.tvName;
        mVVisible = binding.vVisible;
    }
}
