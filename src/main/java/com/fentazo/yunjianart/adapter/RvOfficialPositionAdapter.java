/*
 * Binds archive entries into rows with a title, content text, an image and a divider, hiding each
 * part whose value is empty. Titles are greyed when the entry is invalid or lacks authority.
 * Images load through Glide from NetConfig.BaseImageUrl joined with the entry's path. The divider
 * is hidden on the final row, and taps pass only the row position to the registered listener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.databinding.ItemOfficialPositionBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.OfficialViewHolder;

import java.util.List;

public class RvOfficialPositionAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<ArchivesBean.DataBean> mBeanList;

    public RvOfficialPositionAdapter(Context context, List<ArchivesBean.DataBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialViewHolder(ItemOfficialPositionBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfficialViewHolder vHolder = (OfficialViewHolder) holder;
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        // Each field sets its visibility in both branches, so a recycled row shows or hides parts
        // according to the current entry rather than the last one bound.
        if (TextUtils.isEmpty(dataBean.getName())) {
            vHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            vHolder.mTvTitle.setText(dataBean.getName());
            vHolder.mTvTitle.setVisibility(View.VISIBLE);
        }

        //无效或未授权时标题置灰
        if (!dataBean.isInvalid() && !dataBean.getNoauthority()) {
            vHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        } else {
            vHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        }

        if (TextUtils.isEmpty(dataBean.getContent())) {
            vHolder.mTvContent.setVisibility(View.GONE);
        } else {
            vHolder.mTvContent.setText(dataBean.getContent());
            vHolder.mTvContent.setVisibility(View.VISIBLE);
        }

        // The grey placeholder colour fills the image view while the remote image loads.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.c_D1D1D1);

        // An empty path hides the image instead of requesting the bare base URL.
        if (TextUtils.isEmpty(dataBean.getImgurls())) {
            vHolder.mImg.setVisibility(View.GONE);
        } else {
            // The full URL is plain string concatenation with no separator added, so the stored
            // path must already fit directly after the base.
            Glide.with(mContext)
                    .load(NetConfig.BaseImageUrl + dataBean.getImgurls())
                    .apply(requestOptions)
                    .into(vHolder.mImg);
            vHolder.mImg.setVisibility(View.VISIBLE);
        }

        // With four entries, only position 3 hides the divider; INVISIBLE keeps its space so the
        // last row keeps the same height as the others.
        if (position == mBeanList.size() - 1) {
            vHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            vHolder.mVGang.setVisibility(View.VISIBLE);
        }

        // The listener is read at tap time; if none is set, the tap does nothing.
        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int pos);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
