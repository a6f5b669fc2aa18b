/*
 * Wraps an ItemHomeUserBinding row and exposes its image, name text and View as final fields fixed
 * for the holder's lifetime.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemHomeUserBinding;

public class UserSViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvShow;
    public final TextView mTvName;
    public final View mVGang;

    /**
     * The binding root goes to the superclass, which RecyclerView requires to be non-null.
     */
    public UserSViewHolder(ItemHomeUserBinding homeUserBinding) {
        super(homeUserBinding.getRoot());
        mIvShow = homeUserBinding.ivShow;
        mTvName = homeUserBinding.tvName;
        mVGang = homeUserBinding.vGang;
    }
}
