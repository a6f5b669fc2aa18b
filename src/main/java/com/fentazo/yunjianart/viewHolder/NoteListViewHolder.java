/*
 * Caches the six child views of a row inflated through the generated ItemNoteListBinding, so a
 * RecyclerView adapter can fill them on every bind without looking them up again. Two of them are
 * the project's RTextView type, so the adapter can call that class's own methods on them without a
 * cast.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteListBinding;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public class NoteListViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvImg;
    public final RTextView mRtvIsPublic;
    public final RTextView mRtvZhuanJi;
    public final TextView mTvDate;
    public final TextView mTvTitle;
    public final View mVGang;

    /**
     * The binding root becomes itemView, which RecyclerView measures and recycles. A null binding
     * fails at getRoot() before any field is set.
     */
    public NoteListViewHolder(ItemNoteListBinding binding) {
        super(binding.getRoot());
        this.mIvImg = binding.ivImg;
        this.mRtvIsPublic = binding.rtvIsPublic;
        this.mRtvZhuanJi = binding.rtvZhuanJi;
        this.mTvDate = binding.tvDate;
        this.mTvTitle = binding.tvTitle;
        this.mVGang = binding.vGang;
    }
}
