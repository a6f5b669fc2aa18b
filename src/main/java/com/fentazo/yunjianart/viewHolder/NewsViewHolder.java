/*
 * Holds six views of a row built from ItemMyNewsBinding, an image view, a RelativeLayout, three
 * text views and a plain View, so an adapter fills each directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemMyNewsBinding;

public class NewsViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    public final RelativeLayout mRl;
    public final TextView mTvContent,mTvDate,mTvTitle;
    public final View mVGang;

    public NewsViewHolder(ItemMyNewsBinding binding){
        // The root becomes itemView before any field is read from the binding.
        super(binding.getRoot());
        mIvShow = binding.ivShow;
        mRl = binding.rl;
        mTvContent = binding.tvContent;
        mTvDate = binding.tvDate;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
