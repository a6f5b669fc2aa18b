/*
 * Holds five views of a row built from ItemTwoMuitlBinding, two XEditText fields and three text
 * views, for an adapter to fill or read.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemTwoMuitlBinding;
import com.xw.repo.XEditText;

public class NormalTwoViewHolder extends RecyclerView.ViewHolder{
    /**
     * These are two separate views, so each needs its own value or listener set.
     */
    public final XEditText mEtSearch,mEtSearch2;
    public final TextView mTvName,mTvYear,mTvYue;
    public NormalTwoViewHolder(ItemTwoMuitlBinding itemTwoMuitlBinding){
        super(itemTwoMuitlBinding.getRoot());

        mEtSearch = itemTwoMuitlBinding.etSearch;
        mEtSearch2 = itemTwoMuitlBinding.etSearch2;
        mTvName = itemTwoMuitlBinding.tvName;
        mTvYear = itemTwoMuitlBinding.tvYear;
        mTvYue = itemTwoMuitlBinding.tvYue;
    }
}
