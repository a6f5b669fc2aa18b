/*
 * Caches five views of an ItemArticalBinding row in final fields: two image views, two text views
 * and one plain View. An adapter fills them on each bind instead of looking them up again.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemArticalBinding;

public class ArticalViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvFenXiang;
    public final ImageView mIvShow;
    public final TextView mTvName;
    public final TextView mTvTitle;
    /**
     * Only generic View calls apply here without a cast, because the field is declared as View.
     */
    public final View mVGang;

    public ArticalViewHolder(@NonNull ItemArticalBinding binding) {
        super(binding.getRoot());

        mIvFenXiang = binding.ivFenXiang;
        mIvShow = binding.ivShow;
        mTvName = binding.tvName;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
