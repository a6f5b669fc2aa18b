/*
 * Caches nineteen views from an RvChinaDetailsBinding row: five linear layouts, one relative
 * layout and thirteen text views. Each is taken from the binding once in the constructor and kept
 * in a public final field. Adapter code can then set text and visibility on them for each position
 * without walking the view tree. RecyclerView reuses holders across positions, so any value set on
 * these views stays until a later bind overwrites it.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvChinaDetailsBinding;

public class ChinaViewHolder extends RecyclerView.ViewHolder {

    /**
     * The five linear layouts and the relative layout below are held with their concrete types, so
     * layout-specific calls need no cast.
     */
    public final LinearLayout mLlAd;
    public final LinearLayout mLlChaoDaiShow;
    public final LinearLayout mLlDetails;
    public final LinearLayout mLlHuangdiClick;
    public final LinearLayout mLlYear;
    public final RelativeLayout mRlName;
    /**
     * The thirteen text views from here on are only stored; this holder never sets or reads their
     * text.
     */
    public final TextView mTvChaodai;
    public final TextView mTvDuiyin;
    public final TextView mTvDynastyStartEndDay;
    public final TextView mTvEraAd;
    public final TextView mTvEraShengXiao;
    public final TextView mTvEraTianGanDiZi;
    public final TextView mTvHongliName;
    public final TextView mTvName;
    public final TextView mTvNameHl;
    public final TextView mTvNameYear;
    public final TextView mTvNameYear2;
    public final TextView mTvNianhaoSearch;
    public final TextView mTvStartEndDay;

    public ChinaViewHolder(@NonNull RvChinaDetailsBinding binding) {
        // The binding root becomes itemView, and super must come first; a null binding fails here
        // before any field is set.
        super(binding.getRoot());

        mLlAd = binding.llAd;
        mLlChaoDaiShow = binding.llChaoDaiShow;
        mLlDetails = binding.llDetails;
        mLlHuangdiClick = binding.llHuangdiClick;
        mLlYear = binding.llYear;
        mRlName = binding.rlName;
        mTvChaodai = binding.tvChaodai;
        mTvDuiyin = binding.tvDuiyin;
        mTvDynastyStartEndDay = binding.tvDynastyStartEndDay;
        mTvEraAd = binding.tvEraAd;
        mTvEraShengXiao = binding.tvEraShengXiao;
        mTvEraTianGanDiZi = binding.tvEraTianGanDiZi;
        mTvHongliName = binding.tvHongliName;
        mTvName = binding.tvName;
        mTvNameHl = binding.tvNameHl;
        mTvNameYear = binding.tvNameYear;
        mTvNameYear2 = binding.tvNameYear2;
        mTvNianhaoSearch = binding.tvNianhaoSearch;
        mTvStartEndDay = binding.tvStartEndDay;
    }
}
