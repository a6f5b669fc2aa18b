/*
 * Holds the image, the two text views and the plain View of a row built from
 * ItemInscriptionBinding, read once so an adapter binds them directly.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemInscriptionBinding;

public class InscriptionViewHolder extends RecyclerView.ViewHolder{
    public final ImageView mImg;

    public final TextView mTvContent,mTvTitle;
    public final View mVGang;

    public InscriptionViewHolder(ItemInscriptionBinding binding){
        // The binding root is passed up as itemView, the view that RecyclerView lays out and
        // recycles.
        super(binding.getRoot());

        mImg = binding.img;
        mTvContent = binding.tvContent;
        mTvTitle = binding.tvTitle;
        mVGang = binding.vGang;
    }
}
