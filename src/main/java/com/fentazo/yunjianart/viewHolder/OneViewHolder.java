/*
 * Caches five views of an ItemWonderfulOneBinding row: an image, two text views, a plain view and
 * mIvHead. mIvHead is kept as the project's RImageView type rather than ImageView, so adapter code
 * can call that class's own members directly without a cast.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemWonderfulOneBinding;
import com.fentazo.yunjianart.view.rWidget.RImageView;

public class OneViewHolder  extends RecyclerView.ViewHolder{
    public final ImageView mIvImg1;
    public final TextView mTvName;
    public final View mVGang;
    public final TextView mTvZhuanJi;
    public final RImageView mIvHead;

    /**
     * The binding root is handed to the superclass as itemView. The fields are final and never
     * reassigned after this.
     */
    public OneViewHolder(ItemWonderfulOneBinding binding) {
        super(binding.getRoot());
        this.mIvImg1 = binding.ivImg1;
        this.mTvName = binding.tvName;
        this.mVGang = binding.vGang;
        this.mTvZhuanJi = binding.tvZhuanJi;
        this.mIvHead = binding.ivHead;
    }
}
