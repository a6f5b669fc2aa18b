/*
 * Caches the nine TextViews of an RvDetailsYearNumberItemBinding row so a RecyclerView adapter can
 * write text into them on every bind. All fields share one type, so a mistaken field choice
 * compiles fine and only shows as text in the wrong place. Matching each field to its binding view
 * by name, as the constructor does, is the only link between them.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsYearNumberItemBinding;

public class NumVh extends RecyclerView.ViewHolder{
    public final TextView mTvChaodai;
    public final TextView mTvChaodaiGongyuan;
    public final TextView mTvHongli;
    public final TextView mTvHongliName;
    public final TextView mTvHongliNameCount;
    public final TextView mTvHongliT;
    public final TextView mTvHongliYearCount;
    public final TextView mTvNameHl;
    public final TextView mTvYearData;

    /**
     * The binding root becomes itemView. Each final field is assigned exactly once, from the
     * binding view of the matching name.
     */
    public NumVh(RvDetailsYearNumberItemBinding binding) {
        super(binding.getRoot());
        this.mTvChaodai = binding.tvChaodai;
        this.mTvChaodaiGongyuan = binding.tvChaodaiGongyuan;
        this.mTvHongli = binding.tvHongli;
        this.mTvHongliName = binding.tvHongliName;
        this.mTvHongliNameCount = binding.tvHongliNameCount;
        this.mTvHongliT = binding.tvHongliT;
        this.mTvHongliYearCount = binding.tvHongliYearCount;
        this.mTvNameHl = binding.tvNameHl;
        this.mTvYearData = binding.tvYearData;
    }
}
