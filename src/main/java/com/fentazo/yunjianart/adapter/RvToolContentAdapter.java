/*
 * Shows search items as name labels and passes the tapped position to an optional listener.
 * Checked items get a blue frame drawable behind them, and the rest get a flat colour. The adapter
 * only reads isChecked and never changes it, so a caller that toggles a bean must notify the
 * adapter before the frame moves.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ToolSearchBean;
import com.fentazo.yunjianart.databinding.ItemContentBinding;
import com.fentazo.yunjianart.viewHolder.ContentViewHolder;

import java.util.List;

public class RvToolContentAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind.
     */
    private List<ToolSearchBean> mListContent;
    private OnClickListener mOnClickListener;

    public RvToolContentAdapter(Context context, List<ToolSearchBean> mList) {
        mContext = context;
        mListContent = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so layout params on the item's root are not applied.
        ItemContentBinding inflate = ItemContentBinding.inflate(LayoutInflater.from(parent.getContext()));
        ContentViewHolder itemViewHolder = new ContentViewHolder(inflate);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder itemViewHolder = (ContentViewHolder) holder;
        ToolSearchBean bean = mListContent.get(position);
        itemViewHolder.mTvName.setText(bean.getName());
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // frame.
        if (bean.isChecked()) {
            itemViewHolder.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_kuang));
        } else {
            // A colour resource given to getDrawable yields a ColorDrawable filled with that
            // colour.
            itemViewHolder.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.color.c_fff5f5f5));
        }
        // Only the position captured at bind time is reported, and the listener is looked up at
        // tap time.
        itemViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mListContent.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
