/*
 * Lists archive entries, each with a title, content text, an optional image and a divider, hiding
 * each part whose value is empty. Rows that the bean marks invalid or without authority stay in
 * the list but show a grey title. Taps report the bound position to the listener set through
 * setOnClickListener, which is read at tap time.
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

public class RvPliceNameAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<ArchivesBean.DataBean> mBeanList;
    private OnClickListener mOnClickListener;

    public RvPliceNameAdapter(Context mContext, List<ArchivesBean.DataBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PliceNameViewHolder(ItemPliceNameBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PliceNameViewHolder pliceNameViewHolder = (PliceNameViewHolder) holder;
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        // Visibility is set in both branches, so a reused holder shows or hides the title to match
        // the current bean.
        if (TextUtils.isEmpty(dataBean.getName())) {
            pliceNameViewHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            pliceNameViewHolder.mTvTitle.setText(dataBean.getName());
            pliceNameViewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // Either flag on its own turns the title grey. Black is set explicitly otherwise, so a
        // reused holder does not keep the grey.
        if (dataBean.isInvalid() || dataBean.getNoauthority()) {
            pliceNameViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            pliceNameViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }
        if (TextUtils.isEmpty(dataBean.getContent())) {
            pliceNameViewHolder.mTvContent.setVisibility(View.GONE);
        } else {
            pliceNameViewHolder.mTvContent.setText(dataBean.getContent());
            pliceNameViewHolder.mTvContent.setVisibility(View.VISIBLE);
        }
        // The placeholder color shows while the image loads; the full URL is
        // NetConfig.BaseImageUrl followed by the stored path.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
        if (TextUtils.isEmpty(dataBean.getImgurls())) {
            pliceNameViewHolder.mImg.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(NetConfig.BaseImageUrl + dataBean.getImgurls()).apply(requestOptions).into(pliceNameViewHolder.mImg);
            pliceNameViewHolder.mImg.setVisibility(View.VISIBLE);
        }
        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so row heights
        // stay equal; with 3 entries, for example, only position 2 hides it.
        if (position == mBeanList.size() - 1) {
            pliceNameViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            pliceNameViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // The position is captured at bind time and sent to the listener if one is set when the
        // tap happens.
        pliceNameViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
