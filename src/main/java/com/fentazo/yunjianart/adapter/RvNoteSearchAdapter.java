/*
 * Shows note category tags as selectable chips. Each row gets its category name, a blue-frame
 * background when the bean reports itself checked, and a grey fill otherwise. Taps forward the
 * view and row position to a listener registered through setOnClickListener. The constructor's
 * list is kept by reference, so rows and count follow that list and the caller must notify the
 * adapter after changing it.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.FountTagBean;
import com.fentazo.yunjianart.databinding.ItemNoteSearchBinding;
import com.fentazo.yunjianart.viewHolder.NoteSViewHolder;

import java.util.List;

public class RvNoteSearchAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<FountTagBean.DataBean.NoteCategoryBean> mNoteCategoryBeanList;

    public RvNoteSearchAdapter(Context mContext, List<FountTagBean.DataBean.NoteCategoryBean> noteCategoryBeanList) {
        this.mContext = mContext;
        mNoteCategoryBeanList = noteCategoryBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteSViewHolder(ItemNoteSearchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteSViewHolder holder1 = (NoteSViewHolder) holder;
        FountTagBean.DataBean.NoteCategoryBean noteCategoryBean = mNoteCategoryBeanList.get(position);

        holder1.mTvName.setText(TextUtils.isEmpty(noteCategoryBean.getName()) ? "" : noteCategoryBean.getName());
        // Both branches set a background, so a recycled row never keeps the selection look of the
        // row it showed before.
        if (noteCategoryBean.isChecked()) {
            holder1.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_kuang));
        } else {
            holder1.mTvName.setBackground(ContextCompat.getDrawable(mContext, R.color.c_fff5f5f5));
        }

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still works; with none set, taps do nothing.
        holder1.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, position);
            }
        });


    }

    public interface OnClickListener {
        void onClick(View v, int pos);
    }

    /**
     * Stays null until setOnClickListener is called, which is why each click handler checks it
     * first.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mNoteCategoryBeanList.size();
    }
}
