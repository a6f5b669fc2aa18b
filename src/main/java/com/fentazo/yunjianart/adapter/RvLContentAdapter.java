/*
 * Shows a list of LiteratureContentBean names in a RecyclerView, with each row's background chosen
 * by its checked flag. Row taps go to an optional listener as the bound position. The adapter
 * reads the caller's list in place, so changes to that list show only after the caller issues a
 * notify call.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.LiteratureContentBean;
import com.fentazo.yunjianart.databinding.ItemContentBinding;
import com.fentazo.yunjianart.viewHolder.ContentViewHolder;

import java.util.List;

public class RvLContentAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * The caller's list, not a copy; getItemCount and onBindViewHolder both read it directly.
     */
    private List<LiteratureContentBean> mListContent;
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public RvLContentAdapter(Context context, List<LiteratureContentBean> listContent) {
        mContext = context;
        mListContent = listContent;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentViewHolder contentViewHolder = new ContentViewHolder(ItemContentBinding.inflate(LayoutInflater.from(parent.getContext())));
        return contentViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        final LiteratureContentBean bean = mListContent.get(position);
        contentViewHolder.mTvName.setText(bean.getName());
        // The background is set in both branches so a recycled row never keeps the previous item's
        // selection look.
        if (bean.isChecked()) {
            contentViewHolder.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_kuang));
        } else {
            contentViewHolder.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.color.c_fff5f5f5));
        }
        // With no listener registered, a tap on the row does nothing.
        contentViewHolder.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListContent.size();
    }
}
