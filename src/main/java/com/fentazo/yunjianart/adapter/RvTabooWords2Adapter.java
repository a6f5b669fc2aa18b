/*
 * Shows a flat list of archive entries, one row each, with a title, body text, an optional picture
 * and a divider line. onCreateViewHolder inflates ItemTabooWordsBinding into a
 * TabooWordsViewHolder, and onBindViewHolder fills it from mBeanList. A row tap is passed to the
 * OnClickListener set through setOnClickListener as the row's position. The adapter reads the
 * caller's list directly, so the caller must notify the adapter after changing it.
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
import com.fentazo.yunjianart.databinding.ItemTabooWordsBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.TabooWordsViewHolder;

import java.util.List;

public class RvTabooWords2Adapter extends RecyclerView.Adapter {

    private final Context mContext;
    private OnClickListener mOnClickListener;
    private final List<ArchivesBean.DataBean> mBeanList;

    public RvTabooWords2Adapter(Context context, List<ArchivesBean.DataBean> list) {
        mContext = context;
        mBeanList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTabooWordsBinding binding = ItemTabooWordsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TabooWordsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabooWordsViewHolder viewHolder = (TabooWordsViewHolder) holder;

        ArchivesBean.DataBean dataBean = mBeanList.get(position);

        // A null or empty name hides the title. VISIBLE is set again in the other branch because a
        // recycled holder may still be GONE from an earlier row.
        if (TextUtils.isEmpty(dataBean.getName())) {
            viewHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            viewHolder.mTvTitle.setText(dataBean.getName());
            viewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }

        // An entry is greyed if either isInvalid() or getNoauthority() is true, so one flag alone
        // is enough. Both branches set a color so recycled rows don't keep the previous row's
        // color.
        if (dataBean.isInvalid() || dataBean.getNoauthority()) {
            viewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            viewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }

        if (TextUtils.isEmpty(dataBean.getContent())) {
            viewHolder.mTvContent.setVisibility(View.GONE);
        } else {
            viewHolder.mTvContent.setText(dataBean.getContent());
            viewHolder.mTvContent.setVisibility(View.VISIBLE);
        }

        // The placeholder color fills the image view while Glide loads.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.c_D1D1D1);

        // getImgurls() holds a path relative to NetConfig.BaseImageUrl, so the two are joined
        // before loading. An empty path hides the image and loads nothing.
        if (TextUtils.isEmpty(dataBean.getImgurls())) {
            viewHolder.mImg.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(NetConfig.BaseImageUrl + dataBean.getImgurls())
                    .apply(requestOptions)
                    .into(viewHolder.mImg);
            viewHolder.mImg.setVisibility(View.VISIBLE);
        }

        // The divider on the last row is INVISIBLE rather than GONE, so it still takes up its
        // space. For example, with 3 entries, position 2 hides it and positions 0 and 1 show it.
        if (position == mBeanList.size() - 1) {
            viewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mVGang.setVisibility(View.VISIBLE);
        }

        // The listener is checked when the tap happens, not when the row is bound, so a listener
        // set after binding still receives taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null)
                    mOnClickListener.onClick(position);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
