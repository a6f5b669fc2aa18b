/*
 * Lists archive entries as rows with a title, text and an optional image, greying the title of
 * entries that are invalid or lack authority. onBindViewHolder reads the entry at its position
 * from the caller's list, hides any empty part and reports taps by position to the listener.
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
import com.fentazo.yunjianart.databinding.ItemYinJianBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.YinJianViewHolder;

import java.util.List;

public class RvYinJianAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    private final List<ArchivesBean.DataBean> mBeanList;
    private OnClickListener mOnClickListener;


    public RvYinJianAdapter(Context context, List<ArchivesBean.DataBean> beanList) {
       mContext=context;
       mBeanList=beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YinJianViewHolder(ItemYinJianBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        YinJianViewHolder yinJianViewHolder= (YinJianViewHolder) holder;
        ArchivesBean.DataBean bean=mBeanList.get(position);
        // An empty name or content hides its view instead of showing a blank line.
        if (TextUtils.isEmpty(bean.getName())){
            yinJianViewHolder.mTvTitle.setVisibility(View.GONE);
        }else {
            yinJianViewHolder.mTvTitle.setText(bean.getName());
            yinJianViewHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // The colour is set on every bind in both cases, so a recycled row never carries grey over
        // from another entry.
        if (bean.isInvalid()||bean.getNoauthority()) {
            yinJianViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        }else {
            yinJianViewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }
        if (TextUtils.isEmpty(bean.getContent())){
            yinJianViewHolder.mTvContent.setVisibility(View.GONE);
        }else {
            yinJianViewHolder.mTvContent.setText(bean.getContent());
            yinJianViewHolder.mTvContent.setVisibility(View.VISIBLE);
        }
        // While the image loads, Glide shows the c_D1D1D1 colour. The path from getImgurls is
        // appended to NetConfig.BaseImageUrl.
        RequestOptions options =new RequestOptions()
                .placeholder(R.color.c_D1D1D1);
        if (TextUtils.isEmpty(bean.getImgurls())){
            yinJianViewHolder.mImg.setVisibility(View.GONE);
        }else {
            Glide.with(mContext)
                    .load(NetConfig.BaseImageUrl+bean.getImgurls())
                    .apply(options)
                    .into(yinJianViewHolder.mImg);
            yinJianViewHolder.mImg.setVisibility(View.VISIBLE);
        }
        // The divider is hidden on the last row, but its space is kept.
        if (position==mBeanList.size()-1) {
            yinJianViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            yinJianViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // The anonymous listener captures the position at bind time and forwards it only when a
        // listener is set.
        yinJianViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener!=null){
                    mOnClickListener.onClick(position);
                }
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

    public  interface OnClickListener{
        void onClick(int position);
    }
}
