/*
 * Holds a LinearLayout and two text views of an item_doc_lf row, with the same field names and
 * types as DocUpViewHolder but built from a different binding class.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDocLfBinding;

public class DocLfViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mLlShow;
    public final TextView mTvContent;
    public final TextView mTvTitle;

    public DocLfViewHolder(ItemDocLfBinding binding) {
        super(binding.getRoot());
        mLlShow = binding.llShow;
        mTvContent = binding.tvContent;
        mTvTitle = binding.tvTitle;
    }
}
