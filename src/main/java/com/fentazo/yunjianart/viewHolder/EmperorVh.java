/*
 * Holds an rv_emperor_item_head row: a RelativeLayout and three text views.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvEmperorItemHeadBinding;

public class EmperorVh extends RecyclerView.ViewHolder {
    /**
     * Kept as a RelativeLayout field so a binder can attach a click listener to the whole group or
     * change its visibility.
     */
    public final RelativeLayout mRlHuangdiClick;
    public final TextView mTvCount;
    public final TextView mTvName;
    public final TextView mTvYear;

    public EmperorVh(RvEmperorItemHeadBinding binding) {
        super(binding.getRoot());
        mRlHuangdiClick = binding.rlHuangdiClick;
        mTvCount = binding.tvCount;
        mTvName = binding.tvName;
        mTvYear = binding.tvYear;
    }
}
