/*
 * Wraps an ItemTabBinding row for a RecyclerView, keeping its RTextView, RelativeLayout, RView and
 * ImageView as final fields.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemTabBinding;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.fentazo.yunjianart.view.rWidget.RView;

public class TabViewHolder extends RecyclerView.ViewHolder {

    public final RTextView mRtv;
    public final RelativeLayout mRl;
    public final RView mView;
    public final ImageView mIvXing;

    /**
     * The binding root becomes itemView, so the holder and its four fields all refer to the same
     * inflated view tree.
     */
    public TabViewHolder(ItemTabBinding itemTabBinding) {
        super(itemTabBinding.getRoot());
        mRtv = itemTabBinding.rtv;
        mRl = itemTabBinding.rl;
        mView = itemTabBinding.view;
        mIvXing = itemTabBinding.ivXing;
    }
}
