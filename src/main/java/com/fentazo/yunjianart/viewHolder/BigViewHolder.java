/*
 * Caches an XEditText, an image view and two text views from an ItemBigBinding row. It has the
 * same fields as Big2ViewHolder but takes a different binding type.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemBigBinding;
import com.xw.repo.XEditText;

public class BigViewHolder extends RecyclerView.ViewHolder {

    public final XEditText mEtName;
    public final ImageView mIvSearch;
    public final TextView mTvDyz;
    public final TextView mTvName;

    public BigViewHolder(@NonNull ItemBigBinding binding) {
        // A null binding fails at getRoot, before any of the four fields is set.
        super(binding.getRoot());

        mEtName = binding.etName;
        mIvSearch = binding.ivSearch;
        mTvDyz = binding.tvDyz;
        mTvName = binding.tvName;
    }
}
