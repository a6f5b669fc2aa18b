/*
 * Caches three images, two text views and mVGang from an ItemSelectFolderBinding row for a
 * RecyclerView adapter. Its fields match SelectViewHolder exactly, but it is built from a
 * different binding class.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemSelectFolderBinding;

public class SViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIv;
    public final ImageView mIvCircleColor;
    public final ImageView mIvRight;
    public final TextView mTvCount;
    public final TextView mTvName;
    public final View mVGang;

    /**
     * The root is handed to the superclass as itemView. Field assignment order has no effect,
     * because each reference comes straight from the binding.
     */
    public SViewHolder(ItemSelectFolderBinding binding) {
        super(binding.getRoot());
        this.mIv = binding.iv;
        this.mIvCircleColor = binding.ivCircleColor;
        this.mIvRight = binding.ivRight;
        this.mTvCount = binding.tvCount;
        this.mTvName = binding.tvName;
        this.mVGang = binding.vGang;
    }
}
