/*
 * Wraps a row built from ItemNormalSearchBinding, keeping its XEditText and its text view so an
 * adapter can set or read them without lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNormalSearchBinding;
import com.xw.repo.XEditText;

public class NormalViewHolder extends RecyclerView.ViewHolder{
    public final XEditText mEtName;
    public final TextView mTvName;

    public NormalViewHolder(ItemNormalSearchBinding itemNormalSearchBinding){
        super(itemNormalSearchBinding.getRoot());

        mEtName = itemNormalSearchBinding.etName;
        mTvName = itemNormalSearchBinding.tvName;
    }

}
