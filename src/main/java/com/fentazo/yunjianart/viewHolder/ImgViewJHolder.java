/*
 * Wraps a row built from ItemDocImgBinding and keeps its image view plus the plain View vShow, so
 * an adapter can set both per row without lookups.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemDocImgBinding;

public class ImgViewJHolder extends RecyclerView.ViewHolder{
    public final ImageView mIvShow;
    public final View mVShow;

    public ImgViewJHolder(ItemDocImgBinding binding){
        super(binding.getRoot());

        mIvShow = binding.ivShow;
        mVShow = binding.vShow;
    }
}
