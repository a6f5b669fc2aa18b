/*
 * Holds the ten views of an ItemNoteSearchListSelectBinding row, each taken once from the binding
 * in the constructor. A RecyclerView adapter writes into them whenever it binds a position.
 * RecyclerView reuses a holder across positions, so views such as mIvSelecter, mIvVisible and
 * mVVisible keep whatever image or visibility the previous bind left. The adapter must set them
 * again on every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteSearchListSelectBinding;

public class NoteSearchViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvImg;
    public final ImageView mIvSelecter;
    public final ImageView mIvVisible;
    public final LinearLayout mLlFolderName;
    public final TextView mTvDate;
    public final TextView mTvFolderName;
    public final TextView mTvSmGk;
    public final TextView mTvTitle;
    public final TextView mTvZhuanJi;
    public final View mVVisible;


    /**
     * All fields are final and assigned only here. The binding root is passed up as itemView.
     */
    public NoteSearchViewHolder(ItemNoteSearchListSelectBinding binding) {
        super(binding.getRoot());
        this.mIvImg = binding.ivImg;
        this.mIvSelecter = binding.ivSelecter;
        this.mIvVisible = binding.ivVisible;
        this.mLlFolderName = binding.llFolderName;
        this.mTvDate = binding.tvDate;
        this.mTvFolderName = binding.tvFolderName;
        this.mTvSmGk = binding.tvSmGk;
        this.mTvTitle = binding.tvTitle;
        this.mTvZhuanJi = binding.tvZhuanJi;
        this.mVVisible = binding.vVisible;
    }
}
