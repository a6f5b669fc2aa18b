/*
 * Holds an rv_details_classics row: an image, a LinearLayout container and three text views.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvDetailsClassicsBinding;

public class DcViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvImg;
    public final LinearLayout mLlChecked;
    public final TextView mTv;
    public final TextView mTvIntro;
    public final TextView mTvStart;

    public DcViewHolder(RvDetailsClassicsBinding binding) {
        super(binding.getRoot());
        mIvImg = binding.ivImg;
        mLlChecked = binding.llChecked;
        mTv = binding.tv;
        // These are assigned in a different order from the declarations, which is harmless because
        // each final field is set exactly once.
        mTvStart = binding.tvStart;
        mTvIntro = binding.tvIntro;
    }
}
