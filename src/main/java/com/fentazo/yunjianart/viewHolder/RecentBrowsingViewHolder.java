/*
 * Holds the image, text and mIvVipBook views of an ItemRecentBrowsingBinding row. Because holders
 * are recycled, the adapter must set mIvVipBook's state on every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemRecentBrowsingBinding;

public class RecentBrowsingViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIv;
    public final TextView mTv;
    public final ImageView mIvVipBook;


    public RecentBrowsingViewHolder(ItemRecentBrowsingBinding binding) {
        super(binding.getRoot());
        this.mIv = binding.iv;
        this.mTv = binding.tv;
        this.mIvVipBook = binding.ivVipBook;

    }
}
