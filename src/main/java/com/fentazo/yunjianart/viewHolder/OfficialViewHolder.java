/*
 * Holds the image, title, content and mVGang views of an ItemOfficialPositionBinding row for a
 * RecyclerView adapter. It uses the same four field names and types as PliceNameViewHolder and
 * ShjViewHolder, but is built from a different binding class.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemOfficialPositionBinding;

public class OfficialViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mImg;
    public final TextView mTvContent;
    public final TextView mTvTitle;
    public final View mVGang;

    public OfficialViewHolder(ItemOfficialPositionBinding binding) {
        super(binding.getRoot());
        this.mImg = binding.img;
        this.mTvContent = binding.tvContent;
        this.mTvTitle = binding.tvTitle;
        this.mVGang = binding.vGang;
    }
}
