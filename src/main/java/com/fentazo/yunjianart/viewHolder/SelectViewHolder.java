package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemSelectBinding;

/**
 * Holds three images, two text views and mVGang from an ItemSelectBinding row for a RecyclerView
 * adapter. Its fields match SViewHolder by name and type, but are read from a different binding.
 */
public class SelectViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIv;
    public final ImageView mIvCircleColor;
    public final ImageView mIvRight;
    public final TextView mTvCount;
    public final TextView mTvName;
    public final View mVGang;

    /**
     * Each final field is set once from the binding, and the binding root becomes itemView.
     */
    public SelectViewHolder(ItemSelectBinding binding) {
        super(binding.getRoot());
        this.mIv = binding.iv;
        this.mIvCircleColor = binding.ivCircleColor;
        this.mIvRight = binding.ivRight;
        this.mTvCount = binding.tvCount;
        this.mTvName = binding.tvName;
        this.mVGang = binding.vGang;
    }
}
