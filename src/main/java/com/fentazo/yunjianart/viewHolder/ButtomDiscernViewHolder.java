/*
 * Caches a relative layout and a text view from an ItemButtomDiscernBinding row, so binding code
 * can set the text and work on the layout without new lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemButtomDiscernBinding;

public class ButtomDiscernViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout mRlLayout;
    public final TextView mTvDate;

    public ButtomDiscernViewHolder(@NonNull ItemButtomDiscernBinding binding) {
        // The root given to super is the itemView that RecyclerView recycles.
        super(binding.getRoot());

        mRlLayout = binding.rlLayout;
        mTvDate = binding.tvDate;
    }
}
