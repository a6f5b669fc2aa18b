/*
 * Caches eight views from an ItemAlbumHeadBinding row in public final fields: one image view, five
 * text views and two linear layouts. An adapter builds the holder once from an inflated binding,
 * and every later bind writes straight into these references. The binding object itself is not
 * kept; only the views it exposes survive in the holder.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemAlbumHeadBinding;

public class AlbumHeadViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvHeader;
    public final LinearLayout mLlGoHome;
    public final TextView mTvAuthor;
    public final TextView mTvCount;
    public final TextView mTvDate;
    public final TextView mTvJieShao;
    public final TextView mTvName;
    public final LinearLayout mLlLayout;

    public AlbumHeadViewHolder(@NonNull ItemAlbumHeadBinding binding) {
        // The binding root becomes itemView, and super must run first; a null binding fails here
        // before any field is assigned.
        super(binding.getRoot());

        mIvHeader = binding.ivHeader;
        mLlGoHome = binding.llGoHome;
        mTvAuthor = binding.tvAuthor;
        mTvCount = binding.tvCount;
        mTvDate = binding.tvDate;
        mTvJieShao = binding.tvJieShao;
        mTvName = binding.tvName;
        mLlLayout = binding.llLayout;
    }
}
