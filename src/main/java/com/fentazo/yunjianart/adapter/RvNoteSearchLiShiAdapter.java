/*
 * Lists past search entries as single text rows, each showing its bean's search string. Taps
 * report the view and row position to an optional listener. Rows and count come straight from the
 * list passed to the constructor, which is kept by reference.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.NoteSearchLiShiBean;
import com.fentazo.yunjianart.databinding.ItemNoteLiShiBinding;
import com.fentazo.yunjianart.viewHolder.LiShiViewHolder;

import java.util.List;

public class RvNoteSearchLiShiAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<NoteSearchLiShiBean> mLiShiBeanList;

    public RvNoteSearchLiShiAdapter(Context mContext, List<NoteSearchLiShiBean> liShiBeanList) {
        this.mContext = mContext;
        mLiShiBeanList = liShiBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiShiViewHolder(ItemNoteLiShiBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiShiViewHolder holder1 = (LiShiViewHolder) holder;
        NoteSearchLiShiBean noteSearchLiShiBean = mLiShiBeanList.get(position);

        holder1.mTvName.setText(noteSearchLiShiBean.getSearch());

        // The listener is looked up at click time, so it may be set or replaced after rows are
        // bound; without one, taps are ignored.
        holder1.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, position);
            }
        });

    }

    /**
     * pos is the adapter position captured when the row was bound, and it indexes the same list
     * the adapter reads from.
     */
    public interface OnClickListener {
        void onClick(View v, int pos);
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mLiShiBeanList.size();
    }
}
