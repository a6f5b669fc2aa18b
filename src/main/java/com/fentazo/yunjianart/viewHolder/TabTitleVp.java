/*
 * Holds one row built from RvTabTitleBinding, exposing its three images and four text views as
 * final fields taken straight from the binding.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvTabTitleBinding;

public class TabTitleVp extends RecyclerView.ViewHolder {


    public final ImageView mIvShow;
    public final ImageView mIvNewBook;
    public final ImageView mIvVipBook;
    public final TextView mTvContent;
    public final TextView mTvCount;
    public final TextView mTvCount2;
    public final TextView mTvTitle;

    /**
     * Passes the binding root up as the holder's item view; mIvNewBook is set last, which Java
     * allows because each final field only needs one assignment before the constructor returns.
     */
    public TabTitleVp(RvTabTitleBinding tabTitleBinding) {
        super(tabTitleBinding.getRoot());
        mIvShow = tabTitleBinding.ivShow;
        mIvVipBook = tabTitleBinding.ivVipBook;
        mTvContent = tabTitleBinding.tvContent;
        mTvCount = tabTitleBinding.tvCount;
        mTvCount2 = tabTitleBinding.tvCount2;
        mTvTitle = tabTitleBinding.tvTitle;
        mIvNewBook = tabTitleBinding.ivNewBook;
    }
}
