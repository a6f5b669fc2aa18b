/*
 * Caches the views of an RvRibenDetailsBinding row, including mRvItemList, a nested RecyclerView.
 * A RecyclerView shows nothing until it has both a LayoutManager and an adapter. Whoever binds
 * this holder must therefore supply those for the inner list, along with filling the four text
 * views and the two layout containers.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvRibenDetailsBinding;

public class RiBenViewHolder extends RecyclerView.ViewHolder{

    public final LinearLayout mLlHuangdiClick;
    public final RelativeLayout mRlName;
    public final RecyclerView mRvItemList;
    public final TextView mTvDuiyin;
    public final TextView mTvDynastyStartEndDay;
    public final TextView mTvJieRi;
    public final TextView mTvName;

    /**
     * The constructor only copies references. The nested list receives no LayoutManager or adapter
     * here.
     */
    public RiBenViewHolder(RvRibenDetailsBinding binding) {
        super(binding.getRoot());
        this.mLlHuangdiClick = binding.llHuangdiClick;
        this.mRlName = binding.rlName;
        this.mRvItemList = binding.rvItemList;
        this.mTvDuiyin = binding.tvDuiyin;
        this.mTvDynastyStartEndDay = binding.tvDynastyStartEndDay;
        this.mTvJieRi = binding.tvJieRi;
        this.mTvName = binding.tvName;
    }
}
