/*
 * Wraps one RvListYjBinding row, keeping two ImageViews, four LinearLayouts, a RelativeLayout,
 * seven TextViews and a View as fifteen final fields copied from the binding. It differs from
 * Yj2ViewHolder by taking vGang and lacking the extra visible image field.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvListYjBinding;

public class YjViewHolder extends RecyclerView.ViewHolder {


    public final ImageView mIvPrimaryPrint;
    public final ImageView mIvYinZhang;
    public final LinearLayout mLl;
    public final LinearLayout mLl2;
    public final LinearLayout mLl3;
    public final LinearLayout mLl4;
    public final RelativeLayout mRlClick;
    /**
     * Each of mTvAuthor, mTvCd and mTvZh has a matching Name field, and the constructor reads both
     * from binding properties of the same names.
     */
    public final TextView mTvAuthor;
    public final TextView mTvAuthorName;
    public final TextView mTvCd;
    public final TextView mTvCdName;
    public final TextView mTvTitle;
    public final TextView mTvZh;
    public final TextView mTvZhName;
    public final View mVGang;

    /**
     * Assignment order follows declaration order, ending with mVGang.
     */
    public YjViewHolder(RvListYjBinding yjBinding) {
        super(yjBinding.getRoot());
        mIvPrimaryPrint = yjBinding.ivPrimaryPrint;
        mIvYinZhang = yjBinding.ivYinZhang;
        mLl = yjBinding.ll;
        mLl2 = yjBinding.ll2;
        mLl3 = yjBinding.ll3;
        mLl4 = yjBinding.ll4;
        mRlClick = yjBinding.rlClick;
        mTvAuthor = yjBinding.tvAuthor;
        mTvAuthorName = yjBinding.tvAuthorName;
        mTvCd = yjBinding.tvCd;
        mTvCdName = yjBinding.tvCdName;
        mTvTitle = yjBinding.tvTitle;
        mTvZh = yjBinding.tvZh;
        mTvZhName = yjBinding.tvZhName;
        mVGang = yjBinding.vGang;
    }
}
