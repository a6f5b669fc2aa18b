/*
 * Shows search results for codes as RecyclerView rows with a Chinese name, an English name and the
 * code. Taps are passed, together with the tapped view and the row index, to a listener set
 * through setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.BaLiuCode2Bean;
import com.fentazo.yunjianart.databinding.RvBaLiuSearchBinding;
import com.fentazo.yunjianart.viewHolder.BaLiuSearchViewHolder;

import java.util.List;

public class RvBaLiuSearchAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<BaLiuCode2Bean.DataBean> mBeans;
    public RvBaLiuSearchAdapter(Context context,List<BaLiuCode2Bean.DataBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's XML layout parameters are
        // applied while RecyclerView still adds the view itself.
        return new BaLiuSearchViewHolder(RvBaLiuSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaLiuSearchViewHolder viewHolder = (BaLiuSearchViewHolder) holder;
        BaLiuCode2Bean.DataBean bean = mBeans.get(position);
        viewHolder.mTvName.setText(bean.getName_cn());
        viewHolder.mTvEnglish.setText(bean.getName_en());
        // Appending "" turns the code into a String, so setText shows it as text; a bare int would
        // be read as a string resource id.
        viewHolder.mTvQuHao.setText(bean.getCode()+"");

        // The click handler captures the bind-time position; a null listener means taps do
        // nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v,position);
                }
            }
        });
    }

    private OnClickListener mOnClickListener;
    public interface OnClickListener {
        /**
         * view is the tapped row and pos is its index in the result list.
         */
        void onClick(View view,int pos);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }
}
