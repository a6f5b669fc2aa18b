/*
 * Holds the three text views of a row built from RvHotBinding for an adapter to fill; the
 * assignment order is free because each final field is set exactly once.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvHotBinding;

public class HotViewHolder extends RecyclerView.ViewHolder{
    public final TextView mTvName,mTvEnglish,mTvQuHao;

    public HotViewHolder(RvHotBinding binding){
        super(binding.getRoot());

        mTvEnglish = binding.tvEnglish;
        mTvName = binding.tvName;
        mTvQuHao = binding.tvQuHao;

    }
}
