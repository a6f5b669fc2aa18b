/*
 * Caches the mVGang, title, content and image views of an ItemPliceNameBinding row for a
 * RecyclerView adapter. Its fields match OfficialViewHolder by name and type, but come from a
 * different binding.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemPliceNameBinding;

public class PliceNameViewHolder  extends RecyclerView.ViewHolder{
    public final View mVGang;
    public final TextView mTvTitle;
    public final TextView mTvContent;
    public final ImageView mImg;

    public PliceNameViewHolder(ItemPliceNameBinding binding) {
        super(binding.getRoot());
        this.mVGang = binding.vGang;
        this.mTvTitle = binding.tvTitle;
        this.mTvContent = binding.tvContent;
        this.mImg = binding.img;
    }
}
