/*
 * Caches the image, two text views and plain View of one ItemTabooWordsBinding row so list code
 * can fill them directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemTabooWordsBinding;

public class TabooWordsViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mImg;
    public final TextView mTvContent;
    public final TextView mTvTitle;
    public final View mVGang;


    /**
     * Each field copies a binding property once; the binding itself is not kept, only its root as
     * itemView.
     */
    public TabooWordsViewHolder(ItemTabooWordsBinding tabooWordsBinding) {
        super(tabooWordsBinding.getRoot());
        mImg = tabooWordsBinding.img;
        mTvContent = tabooWordsBinding.tvContent;
        mTvTitle = tabooWordsBinding.tvTitle;
        mVGang = tabooWordsBinding.vGang;
    }
}
