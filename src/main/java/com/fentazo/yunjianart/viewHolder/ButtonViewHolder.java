/*
 * Holds the single text view of an ItemMoveButtomBinding row, copied once from the binding for
 * direct use when the row is bound.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemMoveButtomBinding;

public class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvChecked;

    public ButtonViewHolder(@NonNull ItemMoveButtomBinding binding) {
        super(binding.getRoot());

        mTvChecked = binding.tvChecked;
    }
}
