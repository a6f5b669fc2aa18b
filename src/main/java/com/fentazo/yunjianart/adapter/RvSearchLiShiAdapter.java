/*
 * Shows search history entries as single-text rows and passes row taps by position to one optional
 * listener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.SearchHomeLiShiBean;
import com.fentazo.yunjianart.databinding.ItemHomeLishiBinding;
import com.fentazo.yunjianart.viewHolder.LiShiHomeViewHolder;

import java.util.List;

public class RvSearchLiShiAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    /**
     * The caller's list, read directly by getItemCount and onBindViewHolder.
     */
    private final List<SearchHomeLiShiBean> mLiShiBeans;
    public RvSearchLiShiAdapter(Context context, List<SearchHomeLiShiBean>list) {
        mContext = context;
        mLiShiBeans = list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiShiHomeViewHolder(ItemHomeLishiBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiShiHomeViewHolder mViewHolder = (LiShiHomeViewHolder) holder;
        SearchHomeLiShiBean liShiBean = mLiShiBeans.get(position);
        // The row shows only the entry's search string.
        mViewHolder.mTvShow.setText(liShiBean.getSearch());
        // Only the bound position is reported, so the caller looks the entry up in its own list.
        // The listener field is read at tap time.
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
        return mLiShiBeans.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    /**
     * Holds one listener; a later setOnClickListener call replaces it.
     */
    private OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
