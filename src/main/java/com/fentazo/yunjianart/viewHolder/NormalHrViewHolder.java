/*
 * Wraps a row built from ItemNormalHrBinding, keeping an XEditText, a RelativeLayout and a text
 * view for an adapter to fill or read.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNormalHrBinding;
import com.xw.repo.XEditText;

public class NormalHrViewHolder extends RecyclerView.ViewHolder{
    public final XEditText mEtName;
    public final RelativeLayout mRl;
    public final TextView mTvName;

    public NormalHrViewHolder(ItemNormalHrBinding binding){
        super(binding.getRoot());
        mEtName = binding.etName;
        mRl = binding.rl;
        mTvName = binding.tvName;
    }
}
