/*
 * Lists a note's type-5 entries under a fixed header row, with each entry showing an optional
 * name, an optional description and up to three images. Position 0 is always the header and
 * position n shows entry n-1, so getItemCount, getItemViewType and onBindViewHolder all depend on
 * that one-row offset. Images load through GlideUtils.ItemGlide, and a tap on an image goes to the
 * OnClickListener with the entry, the image slot and the tapped view.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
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

public class RvFiveAdapter extends RecyclerView.Adapter {

    /**
     * ZERO marks the header row at position 0, and ONE marks every entry row after it.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;

    private final Context mContext;
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean> mType5Beans;

    /**
     * Set through setOnClickListener; while it is null, image taps do nothing.
     */
    private OnClickListener mOnClickListener;


    public RvFiveAdapter(Context context, List<DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean> list) {
        this.mContext = context;
        this.mType5Beans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header gets the single-text layout, and entries get the name, description and
        // three-image layout.
        if (viewType == ZERO) {
            return new OneImgViewHolder(ItemNoteOneBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new ItemViewHolder(ItemNoteTwoBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);

        if (viewType == ZERO) {
            OneImgViewHolder holders = (OneImgViewHolder) holder;
            // The header text is fixed and does not depend on the list contents.
            holders.mTvName.setText("出版著录");

        } else {
            ItemViewHolder holders = (ItemViewHolder) holder;
            // Subtracts one for the header: with three entries, row 1 shows entry 0 and row 3
            // shows entry 2.
            DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean type5Bean = mType5Beans.get(position - 1);

            holders.mTvName.setText(TextUtils.isEmpty(type5Bean.getName()) ? "" : type5Bean.getName());
            // An empty name or description hides its view, and a non-empty one makes it visible
            // again, which a reused holder needs.
            holders.mTvName.setVisibility(TextUtils.isEmpty(type5Bean.getName()) ? View.GONE : View.VISIBLE);
            holders.mTvData.setText(TextUtils.isEmpty(type5Bean.getDescription()) ? "" : type5Bean.getDescription());
            holders.mTvData.setVisibility(TextUtils.isEmpty(type5Bean.getDescription()) ? View.GONE : View.VISIBLE);


            List<DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean.ImgUrlsBean> imgUrls = type5Bean.getImgUrls();
            // When getImgUrls returns null, none of the three image views are loaded, shown,
            // hidden or given listeners in this bind.
            if (imgUrls != null) {
                // Slot i gets the URL of image i when the list has more than i items and that URL
                // is non-empty, otherwise "". With two URLs, the first two slots load and the
                // third gets "". Images past the third are not shown.
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 0 && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ?
                        imgUrls.get(0).getUrl() : "", holders.mIv1);
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 1 && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ?
                        imgUrls.get(1).getUrl() : "", holders.mIv2);
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 2 && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ?
                        imgUrls.get(2).getUrl() : "", holders.mIv3);

                // Visibility uses the same size and URL tests, so a slot without an image is
                // hidden. For example, two URLs show the first two views and hide the third.
                holders.mIv1.setVisibility(imgUrls.size() > 0 && (imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())) ? View.VISIBLE : View.GONE);
                holders.mIv2.setVisibility(imgUrls.size() > 1 && (imgUrls.get(1) != null && !TextUtils.isEmpty(imgUrls.get(1).getUrl())) ? View.VISIBLE : View.GONE);
                holders.mIv3.setVisibility(imgUrls.size() > 2 && (imgUrls.get(2) != null && !TextUtils.isEmpty(imgUrls.get(2).getUrl())) ? View.VISIBLE : View.GONE);

                // Each slot passes its fixed index 0, 1 or 2, so the listener can find the
                // matching image in the bean's list.
                holders.mIv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onImgUrl(type5Bean, 0, holders.mIv1);
                        }
                    }
                });

                holders.mIv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onImgUrl(type5Bean, 1, holders.mIv2);
                        }
                    }
                });
                holders.mIv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onImgUrl(type5Bean, 2, holders.mIv3);
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields one row.
        return mType5Beans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header; every later position is an entry.
        if (position == 0) {
            return ZERO;
        } else return ONE;
    }

    public interface OnClickListener {
        void onClick(int index);

        /**
         * Receives the entry whose image was tapped, that image's index in its list, and the
         * tapped ImageView.
         */
        void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type5Bean bean, int index, ImageView imageView);

    }

    public void setOnClickListener(OnClickListener itemOnClickListener) {
        this.mOnClickListener = itemOnClickListener;
    }
}
