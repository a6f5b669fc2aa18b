/*
 * Caches the image, title, content and mVGang views of an ItemShjBinding row for a RecyclerView
 * adapter. Its fields match OfficialViewHolder's, but come from a different binding.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemShjBinding;

public class ShjViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mImg;
    public final TextView mTvContent;
    public final TextView mTvTitle;
    public final View mVGang;

    public ShjViewHolder(ItemShjBinding binding) {
        super(binding.getRoot());
        this.mImg = binding.img;
        this.mTvContent = binding.tvContent;
        this.mTvTitle = binding.tvTitle;
        this.mVGang = binding.vGang;
    }
}
