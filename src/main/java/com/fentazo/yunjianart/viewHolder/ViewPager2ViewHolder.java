/*
 * Wraps an ItemBootBinding root as a RecyclerView item and keeps its single ImageView, ivImg, in
 * mIvImg for direct access.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemBootBinding;

public class ViewPager2ViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg;


    public ViewPager2ViewHolder(ItemBootBinding bootBinding) {
        super(bootBinding.getRoot());
        mIvImg = bootBinding.ivImg;
    }
}
