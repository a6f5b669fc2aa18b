/*
 * Renders archive entries as rows with an optional title, content text and image. A view is hidden
 * whenever its source value is empty, so the row collapses around what is missing. Titles are
 * greyed out for entries flagged invalid or without authority. The last row hides its divider.
 * Taps are passed by position to one optional listener.
 */
package com.fentazo.yunjianart.adapter;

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
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.databinding.ItemShjBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.ShjViewHolder;

import java.util.List;

public class RvSHJAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    private final List<ArchivesBean.DataBean> mBeanList;
    public RvSHJAdapter(Context mContext, List<ArchivesBean.DataBean> beanList) {
        this.mContext = mContext;
        this.mBeanList = beanList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShjViewHolder(ItemShjBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShjViewHolder mViewHolder =
                (ShjViewHolder) holder;
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        // TextUtils.isEmpty treats null and "" the same. GONE removes the view's space, so a row
        // without a title closes up.
        if (TextUtils.isEmpty(dataBean.getName())) {
            mViewHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            mViewHolder.mTvTitle.setText(dataBean.getName());
            mViewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // Either flag alone is enough to grey the title. The colour is set on both branches at
        // every bind, so a recycled holder never keeps the colour from its previous entry.
        if (dataBean.isInvalid() || dataBean.getNoauthority()) {
            mViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            mViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }
        // Content follows the same rule as the title: hidden and taking no space when null or
        // empty.
        if (TextUtils.isEmpty(dataBean.getContent())) {
            mViewHolder.mTvContent.setVisibility(View.GONE);
        } else {
            mViewHolder.mTvContent.setText(dataBean.getContent());
            mViewHolder.mTvContent.setVisibility(View.VISIBLE);
        }

        RequestOptions mOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
        // An image path is relative to NetConfig.BaseImageUrl. When it is empty, no load starts
        // and the image view is hidden.
        if (TextUtils.isEmpty(dataBean.getImgurls())) {
            mViewHolder.mImg.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(NetConfig.BaseImageUrl + dataBean.getImgurls()).apply(mOptions).into(mViewHolder.mImg);
            mViewHolder.mImg.setVisibility(View.VISIBLE);
        }

        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space. For
        // example, with 5 entries only position 4 has its divider hidden.
        if (position == mBeanList.size() - 1) {
            mViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // The click handler captures the bound position. The listener is looked up at tap time.
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    /**
     * Only one listener is held; setting another replaces it, and null turns taps off.
     */
    private OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
