/*
 * Caches the fourteen views of a row built from ItemListInscriptionBinding so an adapter can fill,
 * show or hide them without looking them up.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemListInscriptionBinding;

public class InsViewHolder extends RecyclerView.ViewHolder{

    public final ImageView mIvYinZhang;
    /**
     * Each LinearLayout is a ViewGroup, so changing its visibility also shows or hides whatever it
     * nests, independently of the other three.
     */
    public final LinearLayout mLl,mLl2,mLl3,mLl4;
    public final RelativeLayout mRlClick;
    /**
     * Seven text views; any text an adapter sets here must be set again on every bind, because
     * RecyclerView reuses this holder for other positions and the old text stays otherwise.
     */
    public final TextView mTvAuthor,mTvAuthorName,mTvCd,mTvCdName,mTvTitle,mTvZh,mTvZhName;
    public final View mVGang;

    public InsViewHolder(ItemListInscriptionBinding binding){
        super(binding.getRoot());

        mIvYinZhang = binding.ivYinZhang;
        mLl = binding.ll;
        mLl2 = binding.ll2;
        mLl3 = binding.ll3;
        mLl4 = binding.ll4;
        mRlClick = binding.rlClick;
        mTvAuthor = binding.tvAuthor;
        mTvAuthorName = binding.tvAuthorName;
        mTvCd = binding.tvCd;
        mTvCdName = binding.tvCdName;
        mTvTitle = binding.tvTitle;
        mTvZh = binding.tvZh;
        mTvZhName = binding.tvZhName;
        mVGang = binding.vGang;

    }
}
