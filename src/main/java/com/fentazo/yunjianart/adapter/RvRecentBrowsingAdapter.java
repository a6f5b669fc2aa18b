/*
 * Binds recently browsed book entries into RecyclerView rows. Each row shows a cover image, loaded
 * with Glide from the shared image base URL plus the entry's relative path, the book name, and a
 * badge chosen from the book's series level. The adapter keeps the caller's list by reference and
 * reads it at bind time, so the caller must change that list and then notify the adapter. Row taps
 * go by position to one optional listener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.RecentBrowsingBean;
import com.fentazo.yunjianart.databinding.ItemRecentBrowsingBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.RecentBrowsingViewHolder;

import java.util.List;

public class RvRecentBrowsingAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder both read it
     * directly.
     */
    private List<RecentBrowsingBean.DataBean> mBeanList;
    public RvRecentBrowsingAdapter(Context context, List<RecentBrowsingBean.DataBean>mBeanList) {
        mContext = context;
        this.mBeanList = mBeanList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentBrowsingViewHolder(ItemRecentBrowsingBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecentBrowsingViewHolder mViewHolder = (RecentBrowsingViewHolder) holder;
        RecentBrowsingBean.DataBean dataBean = mBeanList.get(position);

        // While an image loads, the view shows a light grey colour as its placeholder.
        RequestOptions mOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
        // The image load is only started when the entry has a relative image path.
        if (dataBean.getImgurl() != null) {
            Glide.with(mContext).load(NetConfig.BaseImageUrl + dataBean.getImgurl()).apply(mOptions).into(mViewHolder.mIv);
        }

        // The name is set only when both the book and its name are present.
        if (dataBean.getBooks() != null && dataBean.getBooks().getName() != null) {
            mViewHolder.mTv.setText(dataBean.getBooks().getName());
        }
        // Series level picks the badge: 2 shows icon_vip_book and 3 shows icon_vips_book. Level 1
        // and any other value show a fully transparent colour, so no badge is visible; for
        // example, level 0 shows nothing. The badge is only touched when the book and its series
        // bean are present.
        if (dataBean.getBooks() != null && dataBean.getBooks().getBooksSeriesBean() != null) {
            int level = dataBean.getBooks().getBooksSeriesBean().getDataLevel();
            if (level == 1) {
                mViewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
            } else if (level == 2) {
                mViewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
            } else if (level == 3) {
                mViewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
            } else {
                mViewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
            }
        }

        // The position is captured at bind time. The listener field is read only when the row is
        // tapped, so a listener set after binding still receives taps.
        mViewHolder.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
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
     * Holds a single listener; calling setOnClickListener again replaces it.
     */
    private OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
