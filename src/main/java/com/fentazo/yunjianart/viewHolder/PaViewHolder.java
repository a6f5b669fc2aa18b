/*
 * Keeps two images and two text views of an RvPalaceArchivesBinding row. A RecyclerView adapter
 * sets the title, the smaller title and both icons on each bind without searching the view tree.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvPalaceArchivesBinding;

public class PaViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvRight;
    public final ImageView mIvTitle;
    public final TextView mTvSmallTitle;
    public final TextView mTvTitle;

    public PaViewHolder(RvPalaceArchivesBinding binding) {
        super(binding.getRoot());
        this.mIvRight = binding.ivRight;
        this.mIvTitle = binding.ivTitle;
        this.mTvSmallTitle = binding.tvSmallTitle;
        this.mTvTitle = binding.tvTitle;
    }
}
