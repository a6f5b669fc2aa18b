/*
 * Binds each message in the given list to a row with a title, date, content, a fixed round icon
 * and a divider, and passes row taps to a listener as the list index. A message with status 1 is
 * drawn in grey text on a grey background; every other status uses black text on white.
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
import com.fentazo.yunjianart.bean.MyNewsBean;
import com.fentazo.yunjianart.databinding.ItemMyNewsBinding;
import com.fentazo.yunjianart.viewHolder.NewsViewHolder;

import java.util.List;

public class RvMyNewsAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<MyNewsBean.DataBean> mList;
    private OnClickListener mOnClickListener;


    public RvMyNewsAdapter(Context context,List<MyNewsBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(ItemMyNewsBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        MyNewsBean.DataBean dataBean = mList.get(position);

        // Null or empty strings are shown as empty text, so setText never receives null.
        viewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getTitle())?"":dataBean.getTitle());
        viewHolder.mTvDate.setText(TextUtils.isEmpty(dataBean.getCreateDate())?"":dataBean.getCreateDate());
        viewHolder.mTvContent.setText(!TextUtils.isEmpty(dataBean.getContent())?dataBean.getContent():"");

        // Both branches set all three text colours and the background because rows are recycled.
        // Only status 1 gets the grey style; any other value, such as 0 or 2, gets black on white.
        if (dataBean.getStatus() == 1){
            viewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
            viewHolder.mTvDate.setTextColor(mContext.getColor(R.color.c_ff999999));
            viewHolder.mTvContent.setTextColor(mContext.getColor(R.color.c_ff999999));
            viewHolder.mRl.setBackground(mContext.getDrawable(R.color.c_ban_hui));
        }else {
            viewHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
            viewHolder.mTvDate.setTextColor(mContext.getColor(R.color.black));
            viewHolder.mTvContent.setTextColor(mContext.getColor(R.color.black));
            viewHolder.mRl.setBackground(mContext.getDrawable(R.color.white));
        }

        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_launcher);
        // Every row loads the app launcher mipmap, circle-cropped, rather than an image taken from
        // the message.
        Glide
                .with(mContext)
                .load(R.mipmap.icon_launcher)
                .apply(requestOptions)
                .into(viewHolder.mIvShow);

        // The last row's divider is hidden but keeps its space, so a list of three hides it only
        // at position 2.
        if (position == mList.size() - 1){
            viewHolder.mVGang.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mVGang.setVisibility(View.VISIBLE);
        }

        // The position is the one captured at bind time; the listener itself is looked up only
        // when the tap happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null){
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(int index);
    }
}
