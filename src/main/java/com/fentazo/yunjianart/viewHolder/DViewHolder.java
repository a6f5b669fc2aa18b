/*
 * Keeps the image and two text views of an rv_documentation row; holders are recycled between
 * positions, so the adapter must reset each view on every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDocumentationBinding;

// 文档介绍分类
public class DViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg;
    public final TextView mTvData;
    public final TextView mTvTitle;

    public DViewHolder(RvDocumentationBinding binding) {
        super(binding.getRoot());
        mIvImg = binding.ivImg;
        mTvData = binding.tvData;
        mTvTitle = binding.tvTitle;
    }
}
