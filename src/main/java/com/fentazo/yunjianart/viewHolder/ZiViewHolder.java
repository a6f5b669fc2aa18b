/*
 * Holds one ItemSearchZiListBinding row, exposing its image, LinearLayout, title text and two
 * plain Views as final fields.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemSearchZiListBinding;

public class ZiViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mIvImg;
    public final LinearLayout mLl;
    public final TextView mTvTitle;
    public final View mVGang;
    public final View mVSc;


    /**
     * mVGang and mVSc are both typed as plain View, so callers can only use View methods on them
     * without a cast; each is copied from the binding once.
     */
    public ZiViewHolder(ItemSearchZiListBinding searchZiListBinding) {
        super(searchZiListBinding.getRoot());
        mIvImg = searchZiListBinding.ivImg;
        mLl = searchZiListBinding.ll;
        mTvTitle = searchZiListBinding.tvTitle;
        mVGang = searchZiListBinding.vGang;
        mVSc = searchZiListBinding.vSc;
    }
}
