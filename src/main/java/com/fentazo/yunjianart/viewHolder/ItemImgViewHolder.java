/*
 * Wraps a row built from ItemShowImgBinding and keeps its two image views and one text view, so an
 * adapter can fill them and attach listeners per row.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemShowImgBinding;

public class ItemImgViewHolder extends RecyclerView.ViewHolder{

    public final ImageView mIvClose,mIvShow;
    public final TextView mTvShowHome;

    public ItemImgViewHolder(ItemShowImgBinding itemShowImgBinding){
        super(itemShowImgBinding.getRoot());

        mIvClose = itemShowImgBinding.ivClose;
        mIvShow = itemShowImgBinding.ivShow;
        mTvShowHome = itemShowImgBinding.tvShowHome;

    }
}
