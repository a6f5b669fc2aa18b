/*
 * Lists archive entries one row each, showing a title, content text and a single image, each
 * hidden when its value is empty, and reports row taps by position to an optional listener.
 * Entries flagged invalid or without authority get gray titles; the others get black ones.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.databinding.ItemPliceNameBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.PliceNameViewHolder;

import java.util.List;

/**
 * 地点名称
 */
public class RvLiteratureClAdapter extends RecyclerView.Adapter {
    /**
     * Caller-owned list; the adapter only reads it, so changes need a notify call from the caller.
     */
    private final List<ArchivesBean.DataBean> mBeanList;
    private final Context mContext;

    public RvLiteratureClAdapter(Context context, List<ArchivesBean.DataBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PliceNameViewHolder(ItemPliceNameBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PliceNameViewHolder pliceNameViewHolder = (PliceNameViewHolder) holder;
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        //title
        String name = dataBean.getName();
        if (TextUtils.isEmpty(name)) {
            // Visibility is set in both branches because rows are recycled; a row that once hid
            // its title must show it again.
            pliceNameViewHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            pliceNameViewHolder.mTvTitle.setText(name);
            pliceNameViewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        //是否失效或无权限
        if (dataBean.isInvalid() || dataBean.getNoauthority()) {
            pliceNameViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            pliceNameViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }
        //内容
        String content = dataBean.getContent();
        if (TextUtils.isEmpty(content)) {
            pliceNameViewHolder.mTvContent.setVisibility(View.GONE);
        } else {
            pliceNameViewHolder.mTvContent.setText(content);
            pliceNameViewHolder.mTvContent.setVisibility(View.VISIBLE);
        }
        //图片
        RequestOptions options = new RequestOptions().placeholder(R.color.c_D1D1D1);
        // The value is used as one path appended to the base image URL, with no splitting.
        String imgUrls = dataBean.getImgurls();
        if (TextUtils.isEmpty(imgUrls)) {
            pliceNameViewHolder.mImg.setVisibility(View.GONE);
        } else {
            // The gray c_D1D1D1 placeholder shows while the image loads.
            Glide.with(mContext).load(NetConfig.BaseImageUrl + imgUrls).apply(options).into(pliceNameViewHolder.mImg);
            pliceNameViewHolder.mImg.setVisibility(View.VISIBLE);
        }
        // The last row hides its divider but keeps its space.
        if (position == mBeanList.size() - 1) {
            pliceNameViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            pliceNameViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        pliceNameViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                // Reports the position captured when the row was bound.
                mOnClickListener.onClick(position);
            }
        });
    }

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
