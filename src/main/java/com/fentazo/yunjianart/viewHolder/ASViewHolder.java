/*
 * Gives a RecyclerView adapter a holder for an ItemAlbumSearchBinding row, caching that row's
 * single text view once when the holder is built.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAlbumSearchBinding;

public class ASViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvShow;

    public ASViewHolder(@NonNull ItemAlbumSearchBinding binding) {
        super(binding.getRoot());

        mTvShow = binding.tvShow;
    }
}
