/*
 * Keeps a relative layout, a linear layout and a text view from an ItemButtomBinding row in final
 * fields. An adapter can change them on each bind without searching the layout again.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemButtomBinding;

public class ButtomYjViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout mRlLayout;
    public final LinearLayout mLlLoadingCompleted;
    public final TextView mTvHint;

    public ButtomYjViewHolder(@NonNull ItemButtomBinding binding) {
        // The binding root becomes itemView; the three fields point to views inside that root.
        super(binding.getRoot());

        mRlLayout = binding.rlLayout;
        mLlLoadingCompleted = binding.llLoadingCompleted;
        mTvHint = binding.tvHint;
    }
}
