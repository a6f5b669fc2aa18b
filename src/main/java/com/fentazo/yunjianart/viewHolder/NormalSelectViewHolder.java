/*
 * Holds four views of a row built from ItemNormalSelectBinding, an image view, a RelativeLayout
 * and two text views, copied once so an adapter sets them per row.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNormalSelectBinding;

//点击后选择的cell
public class NormalSelectViewHolder extends RecyclerView.ViewHolder{
    /**
     * A recycled holder keeps its last image state, so an adapter has to set mIvSelect on every
     * bind.
     */
    public final ImageView mIvSelect;
    public final RelativeLayout mRlSearch;
    public final TextView mTvName,mTvName2;

    public NormalSelectViewHolder(ItemNormalSelectBinding itemNormalSelectBinding){
        super(itemNormalSelectBinding.getRoot());

        mIvSelect = itemNormalSelectBinding.ivSelect;
        mRlSearch = itemNormalSelectBinding.rlSearch;
        mTvName = itemNormalSelectBinding.tvName;
        mTvName2 = itemNormalSelectBinding.tvName2;

    }
}
