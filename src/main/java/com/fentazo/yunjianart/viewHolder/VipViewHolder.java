/*
 * Caches the RelativeLayout and six TextViews of one ItemVipBinding row so list code can change
 * them without searching the view tree.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemVipBinding;

public class VipViewHolder extends RecyclerView.ViewHolder {

    public final TextView mMane;
    public final RelativeLayout mRlChecked;
    public final TextView mTvDescription;
    public final TextView mTvGaoLiang;
    public final TextView mTvMoney;
    public final TextView mTvPutong;
    public final TextView mTvYuanMoney;

    /**
     * mMane mirrors the binding's mane property as named; all seven final fields are set once
     * before the constructor ends.
     */
    public VipViewHolder(ItemVipBinding vipBinding) {
        super(vipBinding.getRoot());
        mMane = vipBinding.mane;
        mRlChecked = vipBinding.rlChecked;
        mTvDescription = vipBinding.tvDescription;
        mTvGaoLiang = vipBinding.tvGaoLiang;
        mTvMoney = vipBinding.tvMoney;
        mTvPutong = vipBinding.tvPutong;
        mTvYuanMoney = vipBinding.tvYuanMoney;

    }
}
