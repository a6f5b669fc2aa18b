/*
 * Holds one ItemWonderfulTwoBinding row: two ImageViews, an RImageView, two text views and a plain
 * View, copied from the binding once.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemWonderfulTwoBinding;
import com.fentazo.yunjianart.view.rWidget.RImageView;

public class TwoViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg1;
    public final ImageView mIvImg2;
    public final RImageView mIvHead;
    public final TextView mTvName;
    public final TextView mTvZhuanJi;
    public final View mVGang;


    /**
     * Same pattern as ThreeViewHolder minus the third image, vImg and tvCounts; mIvHead is
     * assigned last but declared third, which Java allows for final fields.
     */
    public TwoViewHolder(ItemWonderfulTwoBinding wonderfulTwoBinding) {
        super(wonderfulTwoBinding.getRoot());
        mIvImg1 = wonderfulTwoBinding.ivImg1;
        mIvImg2 = wonderfulTwoBinding.ivImg2;
        mTvName = wonderfulTwoBinding.tvName;
        mTvZhuanJi = wonderfulTwoBinding.tvZhuanJi;
        mVGang = wonderfulTwoBinding.vGang;
        mIvHead = wonderfulTwoBinding.ivHead;
    }
}
