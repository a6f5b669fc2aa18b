/*
 * Holds the three text views of an RvBaLiuSearchBinding row, copied once from the binding so each
 * bind can set their text directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.RvBaLiuSearchBinding;

public class BaLiuSearchViewHolder extends RecyclerView.ViewHolder {

    public final TextView mTvEnglish;
    public final TextView mTvName;
    public final TextView mTvQuHao;

    public BaLiuSearchViewHolder(@NonNull RvBaLiuSearchBinding binding) {
        // The binding root becomes itemView; super has to be called before the fields are
        // assigned.
        super(binding.getRoot());

        mTvEnglish = binding.tvEnglish;
        mTvName = binding.tvName;
        mTvQuHao = binding.tvQuHao;
    }
}
