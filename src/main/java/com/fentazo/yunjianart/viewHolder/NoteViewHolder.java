/*
 * Wraps an ItemNoteManagementBinding row and keeps only its mIvShow image and mTvName text, the
 * two views the adapter fills per position.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteManagementBinding;

public class NoteViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    public final TextView mTvName;

    public NoteViewHolder(ItemNoteManagementBinding binding) {
        super(binding.getRoot());
        this.mIvShow = binding.ivShow;
        this.mTvName = binding.tvName;

    }
}
