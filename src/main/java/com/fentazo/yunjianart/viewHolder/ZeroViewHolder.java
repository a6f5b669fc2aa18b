/*
 * Caches the image, name text and View of one ItemAlbumBinding row as final fields for direct use
 * by list code.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAlbumBinding;

public class ZeroViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg;
    public final TextView mTvName;
    public final View mVGang;

    /**
     * Only the binding root is handed to the superclass; the binding object is not retained.
     */
    public ZeroViewHolder(ItemAlbumBinding itemAlbumBinding) {
        super(itemAlbumBinding.getRoot());
        mIvImg = itemAlbumBinding.ivImg;
        mTvName = itemAlbumBinding.tvName;
        mVGang = itemAlbumBinding.vGang;
    }
}
