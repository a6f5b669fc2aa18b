/*
 * Caches a linear layout and a text view from an ItemInsButtomBinding row, both assigned once in
 * the constructor and never changed.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemInsButtomBinding;

public class ButtomViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout mLl;
    public final TextView mTvAdd;

    public ButtomViewHolder(@NonNull ItemInsButtomBinding binding) {
        // A null binding fails at getRoot before either field is set.
        super(binding.getRoot());

        mLl = binding.ll;
        mTvAdd = binding.tvAdd;
    }
}
