/*
 * Caches the image, three text views and two plain views of an ItemNoteSBinding row for a
 * RecyclerView adapter. Each reference is read once from the binding, so binding a position only
 * writes to these fields.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteSBinding;

public class NoteSerViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    public final TextView mTvDate;
    public final TextView mTvName;
    public final TextView mTvTitle;
    public final View mVGang;
    public final View mVSc;


    /**
     * The root of the binding is the holder's itemView. The six final fields point into that same
     * view tree.
     */
    public NoteSerViewHolder(ItemNoteSBinding binding) {
        super(binding.getRoot());
        this.mIvShow = binding.ivShow;
        this.mTvDate = binding.tvDate;
        this.mTvName = binding.tvName;
        this.mTvTitle = binding.tvTitle;
        this.mVGang = binding.vGang;
        this.mVSc = binding.vSc;
    }
}
