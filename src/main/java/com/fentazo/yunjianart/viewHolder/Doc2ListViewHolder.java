/*
 * Holds an item_list_doc2 row: an image, a RelativeLayout, four text views and a plain View.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemListDoc2Binding;

/**
 * doc二级标题
 */
public class Doc2ListViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public final RelativeLayout mRlCheck;
    public final TextView mTvContent;
    public final TextView mTvDiming;
    public final TextView mTvTime;
    public final TextView mTvTitle;
    /**
     * Typed as a plain View, so only generic View methods such as visibility changes are reachable
     * through it.
     */
    public final View mVGang;

    public Doc2ListViewHolder(ItemListDoc2Binding binding) {
        // A recycled holder keeps whatever the previous bind set on these views.
        super(binding.getRoot());
        mIvShow = binding.ivShow;
        mRlCheck = binding.rlCheck;
        mTvContent = binding.tvContent;
        mTvDiming = binding.tvDiming;
        mTvTime = binding.tvTime;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
