/*
 * Caches the ten views of a row built from ItemDocList2Binding so an adapter can fill, show or
 * hide each of them without looking it up.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDocList2Binding;

public class List2ViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    /**
     * Each LinearLayout shares its suffix with one text view below; hiding a layout hides whatever
     * it nests, while the text view field can still be set on its own.
     */
    public final LinearLayout mLlChaoDai,mLlChiCun,mLlMingWen;
    public final RelativeLayout mRlCheck;

    public final TextView mTvChaoDai,mTvChiCun,mTvMingWen,mTvTitle;

    public final View mVGang;

    public List2ViewHolder(ItemDocList2Binding binding){
        super(binding.getRoot());

        mIvShow = binding.ivShow;
        mLlChaoDai = binding.llChaoDai;
        mLlChiCun = binding.llChiCun;
        mLlMingWen = binding.llMingWen;
        mRlCheck = binding.rlCheck;
        mTvChaoDai = binding.tvChaoDai;
        mTvChiCun = binding.tvChiCun;
        mTvMingWen = binding.tvMingWen;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
