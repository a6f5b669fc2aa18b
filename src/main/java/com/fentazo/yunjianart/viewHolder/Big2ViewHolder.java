/*
 * Caches an XEditText, an image view and two text views from an ItemBig2Binding row. Its fields
 * match BigViewHolder, but only an ItemBig2Binding can be passed in.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemBig2Binding;
import com.xw.repo.XEditText;

public class Big2ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declared as the XEditText library widget, so its own API is usable without a cast.
     */
    public final XEditText mEtName;
    public final ImageView mIvSearch;
    public final TextView mTvDyz;
    public final TextView mTvName;

    public Big2ViewHolder(@NonNull ItemBig2Binding binding) {
        super(binding.getRoot());

        mEtName = binding.etName;
        mIvSearch = binding.ivSearch;
        mTvDyz = binding.tvDyz;
        mTvName = binding.tvName;
    }
}
