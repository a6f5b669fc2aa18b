/*
 * Holds a row built from ItemMoveNoteBinding, with three image views, one text view and the plain
 * View vGang, each copied once from the binding in the constructor.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemMoveNoteBinding;

public class MoveViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvClack,mIvClack2,mIvShow;
    public final TextView mTvName;
    public final View mVGang;
    public MoveViewHolder(ItemMoveNoteBinding binding){
        // The root is stored as itemView before the fields are read from the binding.
        super(binding.getRoot());

        mIvClack = binding.ivClack;
        mIvClack2 = binding.ivClack2;
        mIvShow = binding.ivShow;
        mTvName = binding.tvName;
        mVGang = binding.vGang;
    }
}
