/*
 * Caches seven views of a row built from ItemMuitlBinding, an XEditText, an image view, a
 * RelativeLayout and four text views, so an adapter can fill or read them per row.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemMuitlBinding;
import com.xw.repo.XEditText;

public class MuitlViewHolder extends RecyclerView.ViewHolder{
    /**
     * This is the only field typed from the com.xw.repo library, so callers use XEditText's own
     * API on it.
     */
    public final XEditText mEtSearch;
    public final ImageView mIvSelect;
    public final RelativeLayout mRlSearchXz;
    public final TextView mTvGang,mTvName,mTvShow, mTvYear;

    public MuitlViewHolder(ItemMuitlBinding itemMuitlBinding){
        super(itemMuitlBinding.getRoot());

        mEtSearch = itemMuitlBinding.etSearch;
        mIvSelect = itemMuitlBinding.ivSelect;
        mRlSearchXz = itemMuitlBinding.rlSearchXz;
        mTvGang = itemMuitlBinding.tvGang;
        mTvName = itemMuitlBinding.tvName;
        mTvShow = itemMuitlBinding.tvShow;
        mTvYear = itemMuitlBinding.tvYear;
    }
}
