/*
 * Caches the name and mTvZhuanJi text views, the mVGang view and the RImageView mIvHead of an
 * ItemWonderfulZeroBinding row. It has the same fields as OneViewHolder except the mIvImg1 image.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemWonderfulZeroBinding;
import com.fentazo.yunjianart.view.rWidget.RImageView;

public class SexViewHolder extends RecyclerView.ViewHolder{
    public final TextView mTvName;
    public final TextView mTvZhuanJi;
    public final View mVGang;
    public final RImageView mIvHead;

    public SexViewHolder(ItemWonderfulZeroBinding binding) {
        super(binding.getRoot());
        this.mTvName = binding.tvName;
        this.mTvZhuanJi = binding.tvZhuanJi;
        this.mVGang = binding.vGang;
        this.mIvHead = binding.ivHead;


    }
}
