/*
 * Holds six views of a row built from ItemListPalaceArchicesBinding, a LinearLayout, four text
 * views and a plain View, read once so an adapter binds them directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemListPalaceArchicesBinding;

public class ListPalaceArchicesViewHolder extends RecyclerView.ViewHolder{
    public final LinearLayout mLlCheck;
    public final TextView mTvContent,mTvGong,mTvTitle,mTvYear;
    public final View mVGang;

    public ListPalaceArchicesViewHolder(ItemListPalaceArchicesBinding binding){
        // The super call must come first in Java, so the fields are assigned only after the root
        // is stored as itemView.
        super(binding.getRoot());
        mLlCheck = binding.llCheck;
        mTvContent = binding.tvContent;
        mTvGong = binding.tvGong;
        mTvTitle = binding.tvTitle;
        mTvYear = binding.tvYear;
        mVGang = binding.vGang;

    }
}
