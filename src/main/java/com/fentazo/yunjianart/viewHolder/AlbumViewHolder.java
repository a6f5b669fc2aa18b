/*
 * Caches one image view and three text views from an ItemDetailsAlbumBinding row for quick access
 * during binding. It accepts only that binding type, unlike AlbumView2Holder, which has the same
 * fields.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDetailsAlbumBinding;

public class AlbumViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public final TextView mTvAuthor;
    public final TextView mTvName;
    public final TextView mTvYearDynasty;

    public AlbumViewHolder(@NonNull ItemDetailsAlbumBinding binding) {
        // A null binding throws at getRoot before any field is set.
        super(binding.getRoot());

        mIvShow = binding.ivShow;
        mTvAuthor = binding.tvAuthor;
        mTvName = binding.tvName;
        mTvYearDynasty = binding.tvYearDynasty;
    }
}
