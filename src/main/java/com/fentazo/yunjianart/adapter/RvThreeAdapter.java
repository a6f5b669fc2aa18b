/*
 * Shows an entry's type-3 extension records under a fixed header row. Position 0 is the header,
 * with the label "身价". Every later position p shows record p−1, with its name, its description and
 * up to three thumbnails. Thumbnails load through GlideUtils.ItemGlide, and a thumbnail tap
 * reports the record, the image index and the tapped ImageView to the OnClickListener.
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

public class RvThreeAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private OnClickListener mOnClickListener;
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean> mExtendMap3;
    /**
     * View-type codes: ZERO is the header row and ONE is a record row.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;

    public RvThreeAdapter(Context context, List<DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean> list) {
        mContext = context;
        mExtendMap3 = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // As in the other adapters, the bindings are inflated with no parent.
        if (viewType == ZERO) {
            ItemNoteOneBinding binding = ItemNoteOneBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new OneImgViewHolder(binding);
        } else {
            ItemNoteTwoBinding binding = ItemNoteTwoBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == ZERO) {
            OneImgViewHolder holder = (OneImgViewHolder) viewHolder;
            holder.mTvName.setText("身价");  //身价
        } else {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Positions are shifted by one for the header. With 3 records there are 4 rows, and
            // position 1 reads record 0 while position 3 reads record 2.
            DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean bean = mExtendMap3.get(position - 1);
            // An empty name or description is set to "" and hidden, so a recycled row can't show
            // stale text.
            holder.mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            holder.mTvName.setVisibility(TextUtils.isEmpty(bean.getName()) ? View.GONE : View.VISIBLE);
            holder.mTvData.setText(TextUtils.isEmpty(bean.getDescription()) ? "" : bean.getDescription());
            holder.mTvData.setVisibility(TextUtils.isEmpty(bean.getDescription()) ? View.GONE : View.VISIBLE);

            List<DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean.ImgUrlsBean> imgUrls = bean.getImgUrls();
            // When getImgUrls() is null, this whole block is skipped. The three image views then
            // keep the images, visibility and click listeners of whatever row last used this
            // holder.
            if (imgUrls != null) {

                // Slot i loads URL i only if the list has more than i items and that URL is
                // non-empty; otherwise "" is passed. For example, with two URLs, slot 2 gets "".
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 0 &&
                        !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? imgUrls.get(0).getUrl() : "", holder.mIv1);

                GlideUtils.ItemGlide(mContext, imgUrls.size() > 1 &&
                        !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? imgUrls.get(1).getUrl() : "", holder.mIv2);

                GlideUtils.ItemGlide(mContext, imgUrls.size() > 2 &&
                        !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? imgUrls.get(2).getUrl() : "", holder.mIv3);

                // Visibility uses the same test as the loads, plus a null check on the element. A
                // slot is shown only if its URL would have been loaded.
                holder.mIv1.setVisibility(imgUrls.size() > 0 &&
                        imgUrls.get(0) != null &&
                        !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ?
                        View.VISIBLE : View.GONE);

                holder.mIv2.setVisibility(imgUrls.size() > 1 &&
                        imgUrls.get(1) != null &&
                        !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ?
                        View.VISIBLE : View.GONE);

                holder.mIv3.setVisibility(imgUrls.size() > 2 &&
                        imgUrls.get(2) != null &&
                        !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ?
                        View.VISIBLE : View.GONE);


                // Each listener sends the fixed index 0, 1 or 2 together with the captured bean,
                // even when that slot is hidden.
                holder.mIv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null)
                            mOnClickListener.onImgUrl(bean, 0, holder.mIv1);
                    }
                });

                holder.mIv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null)
                            mOnClickListener.onImgUrl(bean, 1, holder.mIv2);
                    }
                });

                holder.mIv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null)
                            mOnClickListener.onImgUrl(bean, 2, holder.mIv3);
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
        // One row for each record, plus one for the header.
        return mExtendMap3.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so even an empty list gives a single header row.
        return position == 0 ? ZERO : ONE;
    }


    public interface OnClickListener {

        void onClick(int position);

        void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type3Bean bean, int position, ImageView imageView);
    }
}
