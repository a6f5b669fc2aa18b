/*
 * Wraps a row built from ItemLiShiBinding and keeps its single tvName text view, read once so
 * binding code needs no lookup per row.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemLiShiBinding;

public class HomeViewHolder extends RecyclerView.ViewHolder{
    public final TextView mTvName;

    public HomeViewHolder(ItemLiShiBinding itemLiShiBinding){
        super(itemLiShiBinding.getRoot());

        mTvName = itemLiShiBinding.tvName;
    }
}
