/*
 * Holds a Banner and a nested RecyclerView from a ClassicsListTouBinding row. Only their
 * references are stored here.
 */
package com.fentazo.yunjianart.viewHolder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ClassicsListTouBinding;
import com.youth.banner.Banner;

public class ClassicsListVh extends RecyclerView.ViewHolder {

    public final Banner mIvBanner;
    /**
     * A nested RecyclerView lays out no items until it is given a layout manager and an adapter,
     * and this holder sets neither.
     */
    public final RecyclerView mRvTransverse;

    public ClassicsListVh(@NonNull ClassicsListTouBinding binding) {
        super(binding.getRoot());

        mIvBanner = binding.ivBanner;
        mRvTransverse = binding.rvTransverse;
    }
}
