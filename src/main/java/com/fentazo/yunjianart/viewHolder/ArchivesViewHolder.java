/*
 * Keeps the views of an ItemArchivesBinding row: one image view, two text views and a plain View.
 * Each is read from the binding once in the constructor and stays fixed for the holder's life.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemArchivesBinding;

public class ArchivesViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mImg;
    public final TextView mTvContent;
    public final TextView mTvTitle;
    /**
     * Typed as a plain View, so only base View methods are available on it without a cast.
     */
    public final View mVGang;

    public ArchivesViewHolder(@NonNull ItemArchivesBinding binding) {
        super(binding.getRoot());

        mImg = binding.img;
        mTvContent = binding.tvContent;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
