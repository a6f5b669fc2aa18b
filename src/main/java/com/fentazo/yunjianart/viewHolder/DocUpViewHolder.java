/*
 * Mirrors DocLfViewHolder field for field, holding a LinearLayout and two text views of an
 * item_doc_up row and differing only in the binding it takes.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDocUpBinding;

public class DocUpViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mLlShow;
    public final TextView mTvContent;
    public final TextView mTvTitle;

    public DocUpViewHolder(ItemDocUpBinding binding) {
        super(binding.getRoot());
        mLlShow = binding.llShow;
        mTvContent = binding.tvContent;
        mTvTitle = binding.tvTitle;
    }
}
