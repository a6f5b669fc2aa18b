/*
 * Shows InsBean entries as rows followed by one footer cell whose text is mName. Each row previews
 * up to three images plus name, description and date, and offers delete and update buttons. Taps
 * travel through three listener interfaces, OnClickListener for row, footer and image taps and
 * separate ones for delete and update, each given the bind-time position. The footer sits at index
 * mList.size(), so an empty list still shows it.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.InsBean;
import com.fentazo.yunjianart.databinding.ItemInsButtomBinding;
import com.fentazo.yunjianart.databinding.ItemInsListBinding;
import com.fentazo.yunjianart.viewHolder.ButtomViewHolder;
import com.fentazo.yunjianart.viewHolder.ItemInsViewHolder;

import java.util.List;

public class RvInscriptionsAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<InsBean.DataBean> mList;
    /**
     * Footer text; null or empty is shown as blank.
     */
    private String mName;

    /**
     * ZERO marks the footer at position mList.size(), ITEM every data row.
     */
    private static final int ITEM = 1;
    private static final int ZERO = 0;

    private OnClickUpdataListener mOnClickUpdataListener;
    private OnClickDeleteListener mOnClickDeleteListener;
    private OnClickListener mOnClickListener;

    public RvInscriptionsAdapter(Context mContext, List<InsBean.DataBean> mList, String name) {
        this.mContext = mContext;
        this.mList = mList;
        this.mName = name;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 entries, positions 0 to 3 are rows and 4 is the footer.
        if (position == mList.size()) {
            return ZERO;
        }
        return ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ZERO) {
            return new ButtomViewHolder(ItemInsButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new ItemInsViewHolder(ItemInsListBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ZERO) {
            ButtomViewHolder buttomHolder = (ButtomViewHolder) holder;
            buttomHolder.mTvAdd.setText(TextUtils.isEmpty(mName) ? "" : mName);
            buttomHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    // For the footer, position equals mList.size(), which lets an OnClickListener
                    // tell it from a row tap: with 4 entries the footer reports 4.
                    mOnClickListener.onClick(position);
                }
            });
        } else {
            ItemInsViewHolder itemHolder = (ItemInsViewHolder) holder;
            InsBean.DataBean dataBean = mList.get(position);
            List<InsBean.DataBean.ImgUrlsBean> imgUrls = dataBean.getImgUrls();

            // Image slots are handled only when the list exists; the three views map to indexes 0,
            // 1 and 2 of getImgUrls, and entries past the third are not shown.
            if (imgUrls != null) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_bg_3);

                // Each slot loads its URL when that index exists and is non-empty, otherwise an
                // empty string, with icon_bg_3 as placeholder.
                Glide.with(mContext)
                        .load(imgUrls.size() > 0 && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? imgUrls.get(0).getUrl() : "")
                        .apply(requestOptions).into(itemHolder.mIvImg1);
                Glide.with(mContext)
                        .load(imgUrls.size() > 1 && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? imgUrls.get(1).getUrl() : "")
                        .apply(requestOptions).into(itemHolder.mIvImg2);
                Glide.with(mContext)
                        .load(imgUrls.size() > 2 && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? imgUrls.get(2).getUrl() : "")
                        .apply(requestOptions).into(itemHolder.mIvImg3);

                // Visibility uses the same test as the load: with two URLs views 1 and 2 show and
                // view 3 is GONE, and an empty URL at index 0 hides view 1 even when later ones
                // show.
                itemHolder.mIvImg1.setVisibility(imgUrls.size() > 0 && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? View.VISIBLE : View.GONE);
                itemHolder.mIvImg2.setVisibility(imgUrls.size() > 1 && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? View.VISIBLE : View.GONE);
                itemHolder.mIvImg3.setVisibility(imgUrls.size() > 2 && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? View.VISIBLE : View.GONE);

                itemHolder.mIvImg1.setOnClickListener(view -> {
                    if (mOnClickListener != null) {
                        // imgPosition is the slot index 0 to 2, which is also the index in
                        // getImgUrls.
                        mOnClickListener.onImageView(position, 0, itemHolder.mIvImg1);
                    }
                });
                itemHolder.mIvImg2.setOnClickListener(view -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onImageView(position, 1, itemHolder.mIvImg2);
                    }
                });
                itemHolder.mIvImg3.setOnClickListener(view -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onImageView(position, 2, itemHolder.mIvImg3);
                    }
                });
            }

            // The image row appears for any non-empty list, even if every URL in it is empty.
            if (imgUrls != null && imgUrls.size() > 0) {
                itemHolder.mRlImg.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mRlImg.setVisibility(View.GONE);
            }

            itemHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
            // Name and description are hidden when empty; the date is only set, so an empty date
            // leaves a blank but visible view.
            itemHolder.mTvName.setVisibility(TextUtils.isEmpty(dataBean.getName()) ? View.GONE : View.VISIBLE);
            itemHolder.mTvDescription.setText(TextUtils.isEmpty(dataBean.getDescription()) ? "" : dataBean.getDescription());
            itemHolder.mTvDescription.setVisibility(TextUtils.isEmpty(dataBean.getDescription()) ? View.GONE : View.VISIBLE);
            itemHolder.mTvDate.setText(TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate());
            itemHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
            // Delete and update go to their own optional listeners; when one is not set, its tap
            // is ignored.
            itemHolder.mTvDelete.setOnClickListener(view -> {
                if (mOnClickDeleteListener != null) {
                    mOnClickDeleteListener.onClick(position);
                }
            });
            itemHolder.mTvUpdata.setOnClickListener(view -> {
                if (mOnClickUpdataListener != null) {
                    mOnClickUpdataListener.onClick(position);
                }
            });

        }

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnClickDeleteListener(OnClickDeleteListener onClickListener) {
        mOnClickDeleteListener = onClickListener;
    }

    public void setOnClickUpdataListener(OnClickUpdataListener onClickListener) {
        mOnClickUpdataListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the entries for the footer: 0 entries give 1 cell, 4 give 5.
        return mList.size() + 1;
    }

    public interface OnClickUpdataListener {
        void onClick(int position);
    }


    public interface OnClickDeleteListener {
        void onClick(int position);
    }

    public interface OnClickListener {
        void onClick(int position);

        /**
         * position is the row, imgPosition the slot 0 to 2 within it, imageView the tapped view.
         */
        void onImageView(int position, int imgPosition, ImageView imageView);
    }

}
