/*
 * Shows note categories as labels whose look follows each bean's isChecked flag: checked labels
 * get the bg_blue_kuang drawable, and the rest get a plain colour background. A tap reports the
 * tapped view and the position to the OnClickListener. The adapter never changes the flag itself,
 * so the caller has to update the bean and refresh for the look to change.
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
import com.fentazo.yunjianart.databinding.ItemAlbumSearchBinding;
import com.fentazo.yunjianart.viewHolder.ASViewHolder;

import java.util.List;

public class RvAlbumSearchAdapter extends RecyclerView.Adapter {
    private final List<FountTagBean.DataBean.NoteCategoryBean> mNoteCategoryBeanList;
    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvAlbumSearchAdapter(Context context, List<FountTagBean.DataBean.NoteCategoryBean> noteCategoryBeanList) {
        this.mContext = context;
        this.mNoteCategoryBeanList = noteCategoryBeanList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ASViewHolder(ItemAlbumSearchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ASViewHolder vh_as = (ASViewHolder) holder;
        final FountTagBean.DataBean.NoteCategoryBean noteCategoryBean = mNoteCategoryBeanList.get(position);

        // A null or empty name shows as "".
        vh_as.mTvShow.setText(TextUtils.isEmpty(noteCategoryBean.getName()) ? "" : noteCategoryBean.getName());

        // Both branches set the background so recycled rows do not carry over a previous item's
        // look.
        if (noteCategoryBean.isChecked()) {
            //选中
            vh_as.mTvShow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_kuang));
        } else {
            vh_as.mTvShow.setBackground(ContextCompat.getDrawable(mContext, R.color.c_fff5f5f5));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // Passes the tapped item view along with the position this row had at bind
                    // time.
                    mOnClickListener.onClick(v, position);
                }
            }
        });
    }

    /**
     * Holds a single listener; setting another replaces it, and null stops taps from being
     * reported.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mNoteCategoryBeanList.size();
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
