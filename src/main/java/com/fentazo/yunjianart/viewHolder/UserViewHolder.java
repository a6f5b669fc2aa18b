/*
 * Holds the views of one ItemMyHomeUserBinding row: two images, a RelativeLayout and two text
 * views, each copied from the binding by the constructor.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemMyHomeUserBinding;

public class UserViewHolder extends RecyclerView.ViewHolder {

    public final ImageView mIvHeader;
    public final ImageView mIvVip;
    public final RelativeLayout mRlLogin;
    public final TextView mTvLoginName;
    public final TextView mTvLoginYear;

    /**
     * Distinct from UserSViewHolder, this takes ItemMyHomeUserBinding; the five fields are read
     * once and never reassigned since all are final.
     */
    public UserViewHolder(ItemMyHomeUserBinding myHomeUserBinding) {
        super(myHomeUserBinding.getRoot());
        mIvHeader = myHomeUserBinding.ivHeader;
        mIvVip = myHomeUserBinding.ivVip;
        mRlLogin = myHomeUserBinding.rlLogin;
        mTvLoginName = myHomeUserBinding.tvLoginName;
        mTvLoginYear = myHomeUserBinding.tvLoginYear;
    }
}
