/*
 * Keeps an XEditText, an image view, a relative layout and one text view from an ItemBigHrBinding
 * row. All four are set once here and never reassigned.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemBigHrBinding;
import com.xw.repo.XEditText;

public class BigHrViewHolder extends RecyclerView.ViewHolder {

    public final XEditText mEtName;
    public final ImageView mIvSearch;
    /**
     * Held as RelativeLayout, so layout-specific calls work on it without casting from View.
     */
    public final RelativeLayout mRl;
    public final TextView mTvName;

    public BigHrViewHolder(@NonNull ItemBigHrBinding binding) {
        super(binding.getRoot());

        mEtName = binding.etName;
        mIvSearch = binding.ivSearch;
        mRl = binding.rl;
        mTvName = binding.tvName;
    }
}
