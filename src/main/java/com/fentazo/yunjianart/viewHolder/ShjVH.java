/*
 * Keeps nine views of an AdapterListShjBinding row: an image, the LinearLayout mLlCheck, six text
 * views and mVGang. A RecyclerView adapter sets them on each bind without repeated lookups.
 * Recycled holders keep the last state written to mLlCheck and the others, so every bind must set
 * each view it relies on.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.AdapterListShjBinding;

public class ShjVH extends RecyclerView.ViewHolder{
    public final ImageView mIvRight;
    public final LinearLayout mLlCheck;
    public final TextView mShjChaodai;
    public final TextView mShjGongyuan;
    public final TextView mShjZihao;
    public final TextView mTvAgeGs;
    public final TextView mTvChaodai;
    public final TextView mTvName;
    public final View mVGang;

    /**
     * The binding root is passed up as itemView. Every field is final and copied from the binding
     * view of the same name.
     */
    public ShjVH(AdapterListShjBinding binding) {
        super(binding.getRoot());
        this.mIvRight = binding.ivRight;
        this.mLlCheck = binding.llCheck;
        this.mShjChaodai = binding.shjChaodai;
        this.mShjGongyuan = binding.shjGongyuan;
        this.mShjZihao = binding.shjZihao;
        this.mTvAgeGs = binding.tvAgeGs;
        this.mTvChaodai = binding.tvChaodai;
        this.mTvName = binding.tvName;
        this.mVGang = binding.vGang;
    }
}
