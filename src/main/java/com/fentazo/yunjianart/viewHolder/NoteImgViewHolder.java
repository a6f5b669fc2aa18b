/*
 * Wraps a row built from ItemNoteImgBinding and keeps only its image view, so an adapter can load
 * an image into it per row.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteImgBinding;

public class NoteImgViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public NoteImgViewHolder(ItemNoteImgBinding binding){
        super(binding.getRoot());
        mIvShow = binding.ivShow;
    }
}
