/*
 * Wraps the root of an ItemAlbumLsBinding row and keeps its one text view in a final field, so an
 * adapter can set the text directly on each bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAlbumLsBinding;

public class ASLSViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvShow;

    public ASLSViewHolder(@NonNull ItemAlbumLsBinding binding) {
        super(binding.getRoot());

        mTvShow = binding.tvShow;
    }
}
