/*
 * Lists AlbumSearchLiShiBean entries by their search text and reports each tap, with the tapped
 * view and the position, to the OnClickListener. The adapter only displays and forwards taps; the
 * caller owns the list and decides what a tap does.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.AlbumSearchLiShiBean;
import com.fentazo.yunjianart.databinding.ItemAlbumLsBinding;
import com.fentazo.yunjianart.viewHolder.ASLSViewHolder;

import java.util.List;

public class RvAlbumSearchLiShiAdapter extends RecyclerView.Adapter {
    private final List<AlbumSearchLiShiBean> mLiShiBeanList;
    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvAlbumSearchLiShiAdapter(Context context, List<AlbumSearchLiShiBean> liShiBeanList) {
        this.mContext = context;
        this.mLiShiBeanList = liShiBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ASLSViewHolder(ItemAlbumLsBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ASLSViewHolder vh_la = (ASLSViewHolder) holder;
        final AlbumSearchLiShiBean albumSearchLiShiBean = mLiShiBeanList.get(position);

        // TextUtils.isEmpty covers null as well, so an entry without search text shows "".
        vh_la.mTvShow.setText(TextUtils.isEmpty(albumSearchLiShiBean.getSearch()) ? "" : albumSearchLiShiBean.getSearch());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // The position is the one this row had when bound, so it indexes the caller's
                    // list as it was at that time.
                    mOnClickListener.onClick(v, position);
                }
            }
        });
    }

    /**
     * Only one listener is kept; null turns off tap reporting.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mLiShiBeanList.size();
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
