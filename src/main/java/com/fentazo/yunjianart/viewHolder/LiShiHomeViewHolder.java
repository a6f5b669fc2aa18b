/*
 * Wraps a row built from ItemHomeLishiBinding and keeps its one text view, tvShow, read once at
 * construction for an adapter to set per row.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemHomeLishiBinding;

public class LiShiHomeViewHolder extends RecyclerView.ViewHolder{
    public final TextView mTvShow;

    public LiShiHomeViewHolder(ItemHomeLishiBinding itemHomeLishiBinding){
        super(itemHomeLishiBinding.getRoot());

        mTvShow = itemHomeLishiBinding.tvShow;
    }
}
