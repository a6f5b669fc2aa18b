/*
 * Renders a list of named options as text chips whose background marks the checked entry. The
 * adapter only reads each entry's isChecked flag and never changes it, so the highlight moves only
 * after the caller updates the flags and triggers a rebind. Taps just report the row position to
 * the listener registered through setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.databinding.ItemContentBinding;
import com.fentazo.yunjianart.viewHolder.ContentViewHolder;

import java.util.ArrayList;

public class RvContentAdapter extends RecyclerView.Adapter {

    private final ArrayList<ClassicsListBean.DataBean> mListContent;

    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvContentAdapter(Context context, ArrayList<ClassicsListBean.DataBean> listContent) {
        mContext = context;
        mListContent = listContent;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContentBinding binding = ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        ClassicsListBean.DataBean dataBean = mListContent.get(position);
        viewHolder.mTvName.setText(dataBean.getName());
        // Both branches set the background, so a recycled row never keeps the highlight of the
        // entry it showed before.
        if (dataBean.isChecked()) {
            viewHolder.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_kuang));
        } else {
            viewHolder.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.color.c_fff5f5f5));
        }
        // A null listener makes taps a no-op; the position reported is the one captured at bind
        // time.
        viewHolder.itemView.setOnClickListener(v -> {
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
        return mListContent.size();
    }

}
