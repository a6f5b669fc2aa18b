package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemSearchHomeBinding;

/**
 * Keeps eleven views of an ItemSearchHomeBinding row: four image slots, the LinearLayout mLl, four
 * text views and two plain views. A RecyclerView adapter fills or hides them per position without
 * repeated lookups. The image slots are separate named fields, and recycled holders keep their old
 * images. A row with fewer images must therefore clear or hide the unused slots itself.
 */
public class SLViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvImg1;
    public final ImageView mIvImg2;
    public final ImageView mIvImg3;
    public final ImageView mIvImg4;
    public final LinearLayout mLl;
    public final TextView mTvDate;
    public final TextView mTvGoHome;
    public final TextView mTvName;
    public final TextView mTvImg4;
    public final View mVGang;
    public final View mVSc;

    /**
     * The binding root becomes itemView. Each final field is copied once from the binding view of
     * the same name.
     */
    public SLViewHolder(ItemSearchHomeBinding binding) {
        super(binding.getRoot());
        this.mIvImg1 = binding.ivImg1;
        this.mIvImg2 = binding.ivImg2;
        this.mIvImg3 = binding.ivImg3;
        this.mIvImg4 = binding.ivImg4;
        this.mLl = binding.ll;
        this.mTvDate = binding.tvDate;
        this.mTvGoHome = binding.tvGoHome;
        this.mTvName = binding.tvName;
        this.mTvImg4 = binding.tvImg4;
        this.mVGang = binding.vGang;
        this.mVSc = binding.vSc;

    }
}
