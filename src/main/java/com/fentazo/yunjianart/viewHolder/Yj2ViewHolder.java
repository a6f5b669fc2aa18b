/*
 * Wraps one RvListYj2Binding row with three ImageViews, four LinearLayouts, a RelativeLayout and
 * seven TextViews, all taken from the binding in the constructor and held as final fields. It
 * mirrors YjViewHolder field for field, except that it adds mIvYinZhangVisible and has no mVGang.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvListYj2Binding;

public class Yj2ViewHolder extends RecyclerView.ViewHolder {


    public final ImageView mIvPrimaryPrint;
    public final ImageView mIvYinZhang;
    public final ImageView mIvYinZhangVisible;
    /**
     * mLl through mLl4 match the binding properties ll, ll2, ll3 and ll4 in order.
     */
    public final LinearLayout mLl;
    public final LinearLayout mLl2;
    public final LinearLayout mLl3;
    public final LinearLayout mLl4;
    public final RelativeLayout mRlClick;
    public final TextView mTvAuthor;
    public final TextView mTvAuthorName;
    public final TextView mTvCd;
    public final TextView mTvCdName;
    public final TextView mTvTitle;
    public final TextView mTvZh;
    public final TextView mTvZhName;

    /**
     * Each assignment copies the same-named binding property; since every field is final, the
     * holder keeps referring to the views inflated with this binding.
     */
    public Yj2ViewHolder(RvListYj2Binding yj2Binding) {
        super(yj2Binding.getRoot());
        mIvPrimaryPrint = yj2Binding.ivPrimaryPrint;
        mIvYinZhang = yj2Binding.ivYinZhang;
        mIvYinZhangVisible = yj2Binding.ivYinZhangVisible;
        mLl = yj2Binding.ll;
        mLl2 = yj2Binding.ll2;
        mLl3 = yj2Binding.ll3;
        mLl4 = yj2Binding.ll4;
        mRlClick = yj2Binding.rlClick;
        mTvAuthor = yj2Binding.tvAuthor;
        mTvAuthorName = yj2Binding.tvAuthorName;
        mTvCd = yj2Binding.tvCd;
        mTvCdName = yj2Binding.tvCdName;
        mTvTitle = yj2Binding.tvTitle;
        mTvZh = yj2Binding.tvZh;
        mTvZhName = yj2Binding.tvZhName;
    }
}
