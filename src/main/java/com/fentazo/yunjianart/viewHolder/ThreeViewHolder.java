/*
 * Holds one ItemWonderfulThreeBinding row with three plain ImageView slots, an RImageView, an
 * RView, three text views and a plain View, all read from the binding at construction.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemWonderfulThreeBinding;
import com.fentazo.yunjianart.view.rWidget.RImageView;
import com.fentazo.yunjianart.view.rWidget.RView;

public class ThreeViewHolder extends RecyclerView.ViewHolder {

    /**
     * mIvImg1 to mIvImg3 match the binding properties ivImg1 to ivImg3 one to one, in that order.
     */
    public final ImageView mIvImg1;
    public final ImageView mIvImg2;
    public final ImageView mIvImg3;
    public final RImageView mIvHead;
    public final RView mVImg;
    public final TextView mTvCounts;
    public final TextView mTvName;
    public final TextView mTvZhuanJi;
    public final View mVGang;


    /**
     * Unlike TwoViewHolder, this also captures vImg and tvCounts; assignment order differs from
     * declaration order, which has no effect on the result.
     */
    public ThreeViewHolder(ItemWonderfulThreeBinding wonderfulThreeBinding) {
        super(wonderfulThreeBinding.getRoot());
        mIvImg1 = wonderfulThreeBinding.ivImg1;
        mIvImg2 = wonderfulThreeBinding.ivImg2;
        mIvImg3 = wonderfulThreeBinding.ivImg3;
        mTvName = wonderfulThreeBinding.tvName;
        mTvZhuanJi = wonderfulThreeBinding.tvZhuanJi;
        mVGang = wonderfulThreeBinding.vGang;
        mVImg = wonderfulThreeBinding.vImg;
        mTvCounts = wonderfulThreeBinding.tvCounts;
        mIvHead = wonderfulThreeBinding.ivHead;
    }
}
