/*
 * Binds user search results to rows that show a nickname and a circular avatar. It hides the
 * divider under the last row and forwards row taps by position to an optional listener. The list
 * is held by reference, and getItemCount reads its size on every call.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.SHListUserBean;
import com.fentazo.yunjianart.databinding.ItemHomeUserBinding;
import com.fentazo.yunjianart.viewHolder.UserSViewHolder;

import java.util.List;

public class RvSearchUserAdapter extends RecyclerView.Adapter {

    private final List<SHListUserBean.UserDataBean> mUserDataBeanList;

    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvSearchUserAdapter(Context mContext, List<SHListUserBean.UserDataBean> userDataBeanList) {
        this.mContext = mContext;
        this.mUserDataBeanList = userDataBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent view, so RecyclerView supplies the row's layout
        // params.
        return new UserSViewHolder(ItemHomeUserBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserSViewHolder userSViewHolder = (UserSViewHolder) holder;
        SHListUserBean.UserDataBean userDataBean = mUserDataBeanList.get(position);
        userSViewHolder.mTvName.setText(TextUtils.isEmpty(userDataBean.getNickname()) ? "" : userDataBean.getNickname());
        // Both branches set the divider's visibility because holders are recycled. With 5 users,
        // position 4 gets INVISIBLE and positions 0 to 3 get VISIBLE. INVISIBLE keeps the
        // divider's space, so the last row has the same height as the others.
        if (position == mUserDataBeanList.size() - 1) {
            userSViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            userSViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // The avatar is cropped to a circle. icon_header shows while it loads, and icon_login_head
        // shows if the load fails.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.icon_header)
                .error(R.drawable.icon_login_head);
        // A null or empty small picture URL is passed to Glide as an empty string.
        Glide.with(mContext).load(!TextUtils.isEmpty(userDataBean.getSmallPicUrl()) ? userDataBean.getSmallPicUrl() : "").apply(options).into(userSViewHolder.mIvShow);
        // The lambda captures this bind's position and checks for a listener only when the row is
        // tapped.
        userSViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mUserDataBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

}
