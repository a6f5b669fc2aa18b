/*
 * Holds four views of a row built from ItemNoteColBinding, an image view, two text views and the
 * plain View vGang, read once at construction so an adapter binds them directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteColBinding;

public class NoteColViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvImg;
    public final TextView mTvAuthor,mTvName;
    public final View mVGang;

    public NoteColViewHolder(ItemNoteColBinding binding){
        super(binding.getRoot());
        mIvImg = binding.ivImg;
        mTvAuthor = binding.tvAuthor;
        mTvName = binding.tvName;
        mVGang = binding.vGang;
    }
}
