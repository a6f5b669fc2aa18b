/*
 * Wraps one ItemChinaItemBinding row, keeping an ImageView, a LinearLayout and six TextViews as
 * final fields so binding code can fill them directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemChinaItemBinding;

public class chinaItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIv;
    public final LinearLayout mLl;
    public final TextView mTvContent;
    public final TextView mTvHongli;
    public final TextView mTvNianhaoSearch;
    public final TextView mTvQing;
    public final TextView mTvTianYou;
    public final TextView mTvYearTime;

    /**
     * The root goes to the superclass first, since Java requires the super call before any field
     * assignment; the eight views are then copied in declaration order.
     */
    public chinaItemViewHolder(ItemChinaItemBinding chinaItemBinding) {
        super(chinaItemBinding.getRoot());

        mIv = chinaItemBinding.iv;
        mLl = chinaItemBinding.ll;
        mTvContent = chinaItemBinding.tvContent;
        mTvHongli = chinaItemBinding.tvHongli;
        mTvNianhaoSearch = chinaItemBinding.tvNianhaoSearch;
        mTvQing = chinaItemBinding.tvQing;
        mTvTianYou = chinaItemBinding.tvTianYou;
        mTvYearTime = chinaItemBinding.tvYearTime;
    }
}
