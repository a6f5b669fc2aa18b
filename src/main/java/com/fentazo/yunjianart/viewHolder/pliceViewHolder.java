/*
 * Holds one RvListPliceNameBinding row: an ImageView, two LinearLayouts, three TextViews and a
 * View, stored as final fields read from the binding.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvListPliceNameBinding;

public class pliceViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mIvDingWei;
    public final LinearLayout mLlCheck;
    public final LinearLayout mLlVs;
    public final TextView mTvData;
    public final TextView mTvName;
    public final TextView mTvPlace;
    public final View mVGang;

    /**
     * The binding's root becomes itemView, and each field is assigned from the binding property of
     * the matching name, in declaration order.
     */
    public pliceViewHolder(RvListPliceNameBinding pliceNameBinding) {
        super(pliceNameBinding.getRoot());
        mIvDingWei = pliceNameBinding.ivDingWei;
        mLlCheck = pliceNameBinding.llCheck;
        mLlVs = pliceNameBinding.llVs;
        mTvData = pliceNameBinding.tvData;
        mTvName = pliceNameBinding.tvName;
        mTvPlace = pliceNameBinding.tvPlace;
        mVGang = pliceNameBinding.vGang;
    }
}
