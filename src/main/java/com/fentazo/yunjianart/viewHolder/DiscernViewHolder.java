/*
 * Collects the sixteen views of an rv_list_discern row for an adapter to set on each bind: three
 * images, four LinearLayouts, a RelativeLayout, seven text views and a plain View.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvListDiscernBinding;

/**
 * 文物鉴别
 */
public class DiscernViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvPrimaryPrint;
    public final ImageView mIvYinZhang;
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
    public final View mVGang;
    /**
     * Declared last, but it is an ImageView separate from mIvYinZhang, and each is read from its
     * own binding member.
     */
    public final ImageView mIvYinZhangVisible;

    public DiscernViewHolder(RvListDiscernBinding binding) {
        // Because holders are reused, any visibility or text a binder changes on these views stays
        // until a later bind changes it again, so each bind should set every view it alters.
        super(binding.getRoot());
        mIvPrimaryPrint = binding.ivPrimaryPrint;
        mIvYinZhang = binding.ivYinZhang;
        mLl = binding.ll;
        mLl2 = binding.ll2;
        mLl3 = binding.ll3;
        mLl4 = binding.ll4;
        mRlClick = binding.rlClick;
        mTvAuthor = binding.tvAuthor;
        mTvAuthorName = binding.tvAuthorName;
        mTvCd = binding.tvCd;
        mTvCdName = binding.tvCdName;
        mTvTitle = binding.tvTitle;
        mTvZh = binding.tvZh;
        mTvZhName = binding.tvZhName;
        mVGang = binding.vGang;
        mIvYinZhangVisible = binding.ivYinZhangVisible;
    }
}
