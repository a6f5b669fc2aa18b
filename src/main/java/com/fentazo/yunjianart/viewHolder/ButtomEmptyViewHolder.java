/*
 * Holds the one View of an ItemEmpeyButtomViewBinding row as a plain View, so without a cast only
 * generic View calls such as setVisibility apply to it.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemEmpeyButtomViewBinding;

public class ButtomEmptyViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public ButtomEmptyViewHolder(@NonNull ItemEmpeyButtomViewBinding binding) {
        super(binding.getRoot());

        view = binding.view;
    }
}
