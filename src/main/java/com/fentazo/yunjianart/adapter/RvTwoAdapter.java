/*
 * Lists a note detail's entries below a fixed header row. Position 0 is a header that shows only a
 * fixed label. Each later position p shows entry p - 1: its name, its description and up to three
 * images. getItemViewType, getItemCount and onCreateViewHolder all assume this one header row, so
 * they must change together. Image taps go to the listener with the entry, the image slot index
 * and the tapped ImageView.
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

import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.databinding.ItemNoteOneBinding;
import com.fentazo.yunjianart.databinding.ItemNoteTwoBinding;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ItemViewHolder;
import com.fentazo.yunjianart.viewHolder.OneImgViewHolder;

import java.util.List;

public class RvTwoAdapter extends RecyclerView.Adapter {
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean> mType2Beans;
    private final Context mContext;
    private OnClickListener mOnClickListener;
    /**
     * View type for the header row at position 0.
     */
    private static final int ZERO = 0;
    /**
     * View type for every entry row after the header.
     */
    private static final int ONE = 1;

    public RvTwoAdapter(Context context, List<DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean> type2Beans) {
        this.mContext = context;
        this.mType2Beans = type2Beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ZERO) {
            // Inflated without a parent, so root layout params from the item layout are not
            // applied.
            ItemNoteOneBinding inflate = ItemNoteOneBinding.inflate(LayoutInflater.from(parent.getContext()));
            OneImgViewHolder oneImgViewHolder = new OneImgViewHolder(inflate);
            return oneImgViewHolder;
        } else {
            ItemNoteTwoBinding inflate = ItemNoteTwoBinding.inflate(LayoutInflater.from(parent.getContext()));
            ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
            return itemViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == ZERO) {
            OneImgViewHolder holder = (OneImgViewHolder) viewHolder;
            // The header binds no list data, only this fixed text.
            holder.mTvName.setText("纹饰");
        } else {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Offset by one for the header row; for example, position 3 shows mType2Beans.get(2).
            DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean bean = mType2Beans.get(position - 1);
            holder.mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            // A null or empty name hides the view, so no blank line is left in the row.
            holder.mTvName.setVisibility(TextUtils.isEmpty(bean.getName()) ? View.GONE : View.VISIBLE);
            holder.mTvData.setText(TextUtils.isEmpty(bean.getDescription()) ? "" : bean.getDescription());
            holder.mTvData.setVisibility(TextUtils.isEmpty(bean.getDescription()) ? View.GONE : View.VISIBLE);
            List<DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean.ImgUrlsBean> imgUrls = bean.getImgUrls();
            // When imgUrls is null, none of the three image views are loaded, shown, hidden or
            // given handlers here.
            if (imgUrls != null) {
                // Each slot i loads the URL at index i only when the list has more than i elements
                // and that URL is non-empty; otherwise an empty string is passed. With two URLs,
                // for example, slots 1 and 2 get them and slot 3 gets the empty string.
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 0 && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? imgUrls.get(0).getUrl() : "", holder.mIv1);
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 1 && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? imgUrls.get(1).getUrl() : "", holder.mIv2);
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 2 && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? imgUrls.get(2).getUrl() : "", holder.mIv3);
                // Visibility follows the same test as the load above, so slot i shows only when
                // element i exists and has a non-empty URL; with two URLs, the third view is GONE.
                holder.mIv1.setVisibility(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? View.VISIBLE : View.GONE);
                holder.mIv2.setVisibility(imgUrls.size() > 1 && imgUrls.get(1) != null && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? View.VISIBLE : View.GONE);
                holder.mIv3.setVisibility(imgUrls.size() > 2 && imgUrls.get(2) != null && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? View.VISIBLE : View.GONE);
                // Each image view reports the bean captured at bind time with its fixed slot index
                // 0, 1 or 2, matching the index into imgUrls.
                holder.mIv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onImgUrl(bean, 0, holder.mIv1);
                        }
                    }
                });
                holder.mIv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onImgUrl(bean, 1, holder.mIv2);
                        }
                    }
                });
                holder.mIv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onImgUrl(bean, 2, holder.mIv3);
                        }
                    }
                });
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows the header alone.
        return mType2Beans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every other position maps to an entry.
        if (position == 0) {
            return ZERO;
        }
        return ONE;
    }

    public interface OnClickListener {
        void onClick(int position);

        /**
         * Receives the entry, the 0-based image slot and the ImageView that was tapped.
         */
        void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type2Bean type2Bean, int position, ImageView mIvImg);
    }
}
