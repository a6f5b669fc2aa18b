/*
 * Holds the TextView and plain View of a TabTextBinding item as a RecyclerView.ViewHolder, so an
 * adapter can set both on each bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.TabTextBinding;

public class TabTextVp extends RecyclerView.ViewHolder{
    public final TextView  mTv;
    public final View mView;

    public TabTextVp(TabTextBinding binding) {
        super(binding.getRoot());
        this.mTv = binding.tv;
        this.mView = binding.view;
    }
}
