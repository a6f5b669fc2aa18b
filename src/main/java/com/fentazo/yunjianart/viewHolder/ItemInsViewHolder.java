/*
 * Caches nine views of a row built from ItemInsListBinding, three image views, a RelativeLayout
 * and five text views, all read once at construction.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemInsListBinding;

public class ItemInsViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvImg1,mIvImg2,mIvImg3;
    /**
     * mRlImg is a ViewGroup, so hiding it hides everything nested inside it at once.
     */
    public final RelativeLayout mRlImg;
    public final TextView mTvDate,mTvDelete,mTvDescription,mTvName,mTvUpdata;

    public ItemInsViewHolder(ItemInsListBinding itemInsListBinding){
        // The root becomes itemView before the fields are set.
        super(itemInsListBinding.getRoot());

        mIvImg1 = itemInsListBinding.ivImg1;
        mIvImg2 = itemInsListBinding.ivImg2;
        mIvImg3 = itemInsListBinding.ivImg3;
        mRlImg = itemInsListBinding.rlImg;
        mTvDate = itemInsListBinding.tvDate;
        mTvDelete = itemInsListBinding.tvDelete;
        mTvDescription = itemInsListBinding.tvDescription;
        mTvName = itemInsListBinding.tvName;
        mTvUpdata = itemInsListBinding.tvUpdata;

    }
}
