/*
 * Shows a list of archive entries as RecyclerView rows, each with an optional title, optional text
 * and optional remote image, plus a divider that is hidden under the last row. onCreateViewHolder
 * inflates the item binding, and onBindViewHolder fills it from the list entry at that position.
 * Taps are passed to the listener given through setOnClickListener. The list is kept by reference,
 * so the caller must notify the adapter after changing it.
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
import com.fentazo.yunjianart.databinding.ItemArchivesBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.ArchivesViewHolder;

import java.util.List;

public class RvArchivesAdapter extends RecyclerView.Adapter {
    /**
     * The caller's own list, read on every bind and count call; it is not copied.
     */
    private final List<ArchivesBean.DataBean> mBeanList;
    private final Context mContext;

    public RvArchivesAdapter(Context context, List<ArchivesBean.DataBean> beans) {
        mContext = context;
        mBeanList = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters in the item XML are not
        // resolved against the RecyclerView.
        return new ArchivesViewHolder(ItemArchivesBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArchivesViewHolder viewHolder = (ArchivesViewHolder) holder;
        ArchivesBean.DataBean bean = mBeanList.get(position);
        // Each optional view is set in both branches because holders are recycled: a row that hid
        // its title for one bean must show it again for the next.
        if (TextUtils.isEmpty(bean.getName())) {
            viewHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            viewHolder.mTvTitle.setText(bean.getName());
            viewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // Entries flagged invalid or without authority get a grey title; all others get black, and
        // this is reset on every bind.
        if (bean.isInvalid() || bean.getNoauthority()) {
            viewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            viewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }
        if (TextUtils.isEmpty(bean.getContent())) {
            viewHolder.mTvContent.setVisibility(View.GONE);
        } else {
            viewHolder.mTvContent.setText(bean.getContent());
            viewHolder.mTvContent.setVisibility(View.VISIBLE);
        }


        RequestOptions options = new RequestOptions()
                .placeholder(R.color.c_D1D1D1);
        // The stored image path is relative and is joined to NetConfig.BaseImageUrl; the grey
        // placeholder colour shows until Glide finishes loading.
        if (TextUtils.isEmpty(bean.getImgurls())) {
            viewHolder.mImg.setVisibility(View.GONE);
        } else {
            Glide.with(mContext)
                    .load(NetConfig.BaseImageUrl + bean.getImgurls())
                    .apply(options)
                    .into(viewHolder.mImg);
            viewHolder.mImg.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the divider's space on the last row, so every row has
        // the same height.
        if (position == mBeanList.size() - 1) {
            viewHolder.mVGang.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position at bind time and passes that index to the listener.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }
    /**
     * Stays null until setOnClickListener is called; taps before that are ignored.
     */
    private OnClickListener mOnClickListener;
    public interface OnClickListener {
        void onClick(int pos);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
