/*
 * Shows a list of collected book series as cards: each row inflates an item binding, wraps it in a
 * CollectionVHolder, and fills it from the series object nested in the entry at that position. The
 * caller passes the list to the constructor and registers a listener through setOnClickListener. A
 * tap on any row forwards the bound position to that listener, and getItemCount follows the list's
 * current size.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.MyCollectionBean;
import com.fentazo.yunjianart.databinding.ItemCollectionBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.CollectionVHolder;

import java.util.List;

public class RvCollectionAdapter extends RecyclerView.Adapter {
    
    /**
     * Held by reference rather than copied, so changes the caller makes to this list show up once
     * the adapter is notified.
     */
    private List<MyCollectionBean.DataBean> mBeanList;

    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvCollectionAdapter(Context context, List<MyCollectionBean.DataBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectionBinding binding = ItemCollectionBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new CollectionVHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CollectionVHolder holders = (CollectionVHolder) holder;
        MyCollectionBean.DataBean dataBean = mBeanList.get(position);
        // Every view write below depends on the series object; when it is null only the click
        // listener is set. Each field is also written only when its value is present, so a missing
        // value leaves that view's current content unchanged.
        if (dataBean.getBooksSeries() != null) {
            MyCollectionBean.DataBean.BooksSeriesBean booksSeries = dataBean.getBooksSeries();
            RequestOptions options = new RequestOptions().placeholder(R.color.c_D1D1D1) ;
            if (booksSeries.getImgurl() != null) {
                // The stored path is appended to NetConfig.BaseImageUrl, e.g. base + "x.jpg"; the
                // placeholder color fills the image until loading ends.
                Glide.with(mContext).load(NetConfig.BaseImageUrl + booksSeries.getImgurl()).apply(options).into(holders.mIvShow) ;
            }
            if (booksSeries.getNameShort() != null) {
                holders.mTvTitle.setText(booksSeries.getNameShort());
            }
            if (booksSeries.getIntro() != null) {
                holders.mTvContent.setText(booksSeries.getIntro());
            }

            // A count of zero or less leaves the count text untouched; a count of 5 is shown
            // wrapped in the fixed label text.
            if (booksSeries.getBooksNum() > 0) {
                holders.mTvCount.setText("(共"+booksSeries.getBooksNum()+"册)");
            }
            // Level 2 and level 3 each get their own badge drawable; level 1 and every other value
            // share the same color resource.
            int dataLevel = booksSeries.getDataLevel();
            if (dataLevel == 1) {
                holders.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
            } else if (dataLevel == 2) {
                holders.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
            } else if (dataLevel == 3) {
                holders.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
            } else {
                holders.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
            }
        }
        // The lambda captures the position passed to this bind call, so the listener receives that
        // index into the list; a null listener makes the tap a no-op.
        holders.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

}
