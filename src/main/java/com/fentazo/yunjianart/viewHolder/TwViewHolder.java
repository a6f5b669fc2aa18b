/*
 * Binds one RvTabooWordsBinding row, keeping a LinearLayout, a RelativeLayout, four TextViews and
 * a View as final references for later updates.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvTabooWordsBinding;

public class TwViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mLlTitleShow;
    public final RelativeLayout mRlCheck;
    public final TextView mTvPinYing;
    public final TextView mTvTwDate;
    public final TextView mTvTwName;
    public final TextView mTvTwTang;
    public final View mVGang;

    /**
     * The parameter is an RvTabooWordsBinding, not the ItemTabooWordsBinding used by
     * TabooWordsViewHolder, so the two holders wrap different layouts and their fields are not
     * interchangeable.
     */
    public TwViewHolder(RvTabooWordsBinding tabooWordsBinding) {
        super(tabooWordsBinding.getRoot());
        mLlTitleShow = tabooWordsBinding.llTitleShow;
        mRlCheck = tabooWordsBinding.rlCheck;
        mTvPinYing = tabooWordsBinding.tvPinYing;
        mTvTwDate = tabooWordsBinding.tvTwDate;
        mTvTwName = tabooWordsBinding.tvTwName;
        mTvTwTang = tabooWordsBinding.tvTwTang;
        mVGang = tabooWordsBinding.vGang;
    }
}
