/*
 * Lists HomeLiShiBean names, one HomeViewHolder row each, and reports row taps through
 * OnClickListener with the row index; the row count follows the caller's list directly.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.HomeLiShiBean;
import com.fentazo.yunjianart.databinding.ItemLiShiBinding;
import com.fentazo.yunjianart.viewHolder.HomeViewHolder;

import java.util.List;

public class RvHomeLiShiAdapter extends RecyclerView.Adapter {

    private final List<HomeLiShiBean> mLiShiList;
    private final Context mContext;

    private OnClickListener mOnClickListener;


    public RvHomeLiShiAdapter(Context mContext, List<HomeLiShiBean> mLiShiList) {
        this.mContext = mContext;
        this.mLiShiList = mLiShiList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same view type, so no getItemViewType override is needed.
        return new HomeViewHolder(ItemLiShiBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeViewHolder homeHolder = (HomeViewHolder) holder;
        homeHolder.mTvName.setText(mLiShiList.get(position).getName());

        homeHolder.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                // index is the position at bind time and indexes mLiShiList; with no listener set,
                // the tap is dropped.
                mOnClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLiShiList.size();
    }

    public interface OnClickListener {
        void onClick(int index);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
