/*
 * Holds one ItemYinJianBinding row: an image, content and title text views and a View, read from
 * the binding once.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemYinJianBinding;

public class YinJianViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mImg;
    public final TextView mTvContent;
    public final TextView mTvTitle;
    public final View mVGang;

    /**
     * The root of the binding becomes itemView, and every field points into that same view tree.
     */
    public YinJianViewHolder(ItemYinJianBinding binding) {
        super(binding.getRoot());
        mImg = binding.img;
        mTvContent = binding.tvContent;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
