/*
 * Caches a row built from ItemAlbumListBinding, with four image views, three text views and the
 * plain View vGang, all read once in the constructor for an adapter to fill.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAlbumListBinding;

//我的相册cell
public class ItemAlbumViewHolder extends RecyclerView.ViewHolder{
    /**
     * Four fixed image slots; an adapter that shows fewer images has to clear or hide the unused
     * slots itself, since a recycled holder keeps the images it was last given.
     */
    public final ImageView mIvImg1,mIvImg2,mIvImg3,mIvImg4;
    public final TextView mTvDate,mTvName,mTvImg4;
    public final View mVGang;

    public ItemAlbumViewHolder(ItemAlbumListBinding itemAlbumListBinding){
        super(itemAlbumListBinding.getRoot());

        mIvImg1 = itemAlbumListBinding.ivImg1;
        mIvImg2 = itemAlbumListBinding.ivImg2;
        mIvImg3 = itemAlbumListBinding.ivImg3;
        mIvImg4 = itemAlbumListBinding.ivImg4;

        mTvDate = itemAlbumListBinding.tvDate;
        mTvImg4 = itemAlbumListBinding.tvImg4;
        mTvName = itemAlbumListBinding.tvName;
        mVGang = itemAlbumListBinding.vGang;
    }
}
