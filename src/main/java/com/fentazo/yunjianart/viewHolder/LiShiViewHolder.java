/*
 * Wraps a row built from ItemNoteLiShiBinding and keeps only its tvName text view, so an adapter
 * can set that text without a lookup.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteLiShiBinding;

public class LiShiViewHolder extends RecyclerView.ViewHolder{
    public final TextView mTvName;
    public LiShiViewHolder( ItemNoteLiShiBinding itemNoteLiShiBinding){
        super(itemNoteLiShiBinding.getRoot());
        mTvName = itemNoteLiShiBinding.tvName;
    }
}
