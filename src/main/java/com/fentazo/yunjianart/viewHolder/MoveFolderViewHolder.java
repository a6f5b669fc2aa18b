/*
 * Wraps a row built from ItemMoveFolderBinding, keeping three image views and one text view so an
 * adapter can set each per row without lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemMoveFolderBinding;

public class MoveFolderViewHolder extends RecyclerView.ViewHolder{

    public final ImageView mIv,mIvCheck,mIvCircleColor;
    public final TextView mTvName;
    public MoveFolderViewHolder(ItemMoveFolderBinding binding){
        super(binding.getRoot());

        mIv = binding.iv;
        mIvCheck = binding.ivCheck;
        mIvCircleColor = binding.ivCircleColor;
        mTvName = binding.tvName;
    }
}
