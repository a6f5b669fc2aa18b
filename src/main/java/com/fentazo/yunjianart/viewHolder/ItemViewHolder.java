/*
 * Holds six views of a row built from ItemNoteTwoBinding, three image views, a RelativeLayout and
 * two text views, so an adapter binds them without lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteTwoBinding;

public class ItemViewHolder extends RecyclerView.ViewHolder{
    /**
     * Three separate image fields rather than an array, so an adapter addresses each slot by name.
     */
    public final ImageView mIv1,mIv2,mIv3;
    public final RelativeLayout mRelativeLayout;
    public final TextView mTvData,mTvName;
    public ItemViewHolder(ItemNoteTwoBinding itemNoteTwoBinding){
        super(itemNoteTwoBinding.getRoot());

        mIv1 = itemNoteTwoBinding.iv1;
        mIv2 = itemNoteTwoBinding.iv2;
        mIv3 = itemNoteTwoBinding.iv3;
        mRelativeLayout = itemNoteTwoBinding.relativeLayout;
        mTvData = itemNoteTwoBinding.tvData;
        mTvName = itemNoteTwoBinding.tvName;

    }
}
