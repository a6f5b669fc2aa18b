/*
 * Binds a list of articles to RecyclerView rows that show an optional cover image, an optional
 * title and a divider that is hidden on the last row. Each row reports two kinds of tap through
 * one listener: a tap on the whole row and a tap on the share icon, told apart by a status code.
 * Images are loaded through GlideUtils using paths relative to NetConfig.BaseImageUrl.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.ArticalBean;
import com.fentazo.yunjianart.databinding.ItemArticalBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ArticalViewHolder;

import java.util.List;

public class RvArticalAdapter extends RecyclerView.Adapter {
    private final List<ArticalBean.DataBean> mBeanList;
    private final Context mContext;

    public RvArticalAdapter(Context context, List<ArticalBean.DataBean> beans) {
        mContext = context;
        mBeanList = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the adapter's context with no parent, so the item root's XML layout
        // parameters are not applied against the list.
        return new ArticalViewHolder(ItemArticalBinding.inflate(LayoutInflater.from(mContext)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticalViewHolder viewHolder = (ArticalViewHolder) holder;
        ArticalBean.DataBean bean = mBeanList.get(position);
        // Visibility is set in both branches so a recycled holder does not keep the state left by
        // the previous article.
        if (TextUtils.isEmpty(bean.getImage())) {
            viewHolder.mIvShow.setVisibility(View.GONE);
        }else {
            viewHolder.mIvShow.setVisibility(View.VISIBLE);
            // The relative image path is prefixed with the base image URL before it is handed to
            // the helper.
            GlideUtils.ItemGlide2(mContext,NetConfig.BaseImageUrl + bean.getImage(),viewHolder.mIvShow);
        }
        if (TextUtils.isEmpty(bean.getTitle())) {
            viewHolder.mTvTitle.setVisibility(View.GONE);
        }else {
            viewHolder.mTvTitle.setVisibility(View.VISIBLE);
            viewHolder.mTvTitle.setText(bean.getTitle());
        }
        // The last row keeps its divider's space but hides the line.
        if (position == mBeanList.size() - 1) {
            viewHolder.mVGang.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // Status 1 marks a tap anywhere on the row.
        viewHolder.itemView.setOnClickListener(v -> {
            if(mOnClickListener != null){
                mOnClickListener.onClick(position,1);
            }
        });
        // Status 2 marks a tap on the share icon; the icon takes this tap, so the row listener
        // does not fire for it.
        viewHolder.mIvFenXiang.setOnClickListener(v -> {
            if(mOnClickListener != null){
                mOnClickListener.onClick(position,2);
            }
        });
    }

    private OnClickListener mOnClickListener;
    /**
     * pos is the bind-time index, and status is 1 for the row or 2 for the share icon.
     */
    public interface OnClickListener {
        void onClick(int pos,int status);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


}
