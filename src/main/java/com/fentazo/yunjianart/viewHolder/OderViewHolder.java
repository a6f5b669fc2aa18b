/*
 * Caches the image, text view and plain view mVVisible of an ItemNoteOderBinding row. The adapter
 * can then set the row's content and visibility on each bind without repeated lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteOderBinding;

public class OderViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    public final TextView mTvName;
    public final View mVVisible;

    public OderViewHolder(ItemNoteOderBinding binding) {
        super(binding.getRoot());
        this.mIvShow = binding.ivShow;
        this.mTvName = binding.tvName;
        this.mVVisible = binding.vVisible;
    }
}
