/*
 * Caches ten views of a row built from ItemNoteByAlbumBinding, four image views, an RTextView,
 * four text views and the plain View vGang, each read once at construction.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteByAlbumBinding;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public class NbViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvImg1,mIvImg2,mIvImg3,mIvImg4;
    /**
     * Typed as the project's RTextView, so callers can reach that class's own methods without a
     * cast.
     */
    public final RTextView mRtvIsPublic;
    public final TextView mTvDate,mTvName,mTvRemove,mTvImg4;
    public final View mVGang;

    public NbViewHolder(ItemNoteByAlbumBinding itemNoteByAlbumBinding){
        super(itemNoteByAlbumBinding.getRoot());

        mIvImg1 = itemNoteByAlbumBinding.ivImg1;
        mIvImg2 = itemNoteByAlbumBinding.ivImg2;
        mIvImg3 = itemNoteByAlbumBinding.ivImg3;
        mIvImg4 = itemNoteByAlbumBinding.ivImg4;
        mRtvIsPublic = itemNoteByAlbumBinding.rtvIsPublic;
        mTvDate = itemNoteByAlbumBinding.tvDate;
        mTvName = itemNoteByAlbumBinding.tvName;
        mTvRemove = itemNoteByAlbumBinding.tvRemove;
        mVGang = itemNoteByAlbumBinding.vGang;
        // mTvImg4 is assigned after mVGang; the order does not matter, because each final field
        // needs exactly one assignment before the constructor returns.
        mTvImg4 = itemNoteByAlbumBinding.tvImg4;
    }
}
