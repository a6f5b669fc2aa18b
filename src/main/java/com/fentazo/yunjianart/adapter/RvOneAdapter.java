/*
 * Shows a detail section of inscription entries. Position 0 is a fixed header row, and each later
 * position shows one Type1Bean with its name, description and up to three images. getItemCount
 * adds one for the header and getItemViewType returns ZERO only at position 0. onCreateViewHolder
 * and onBindViewHolder therefore pick matching holders, and data rows read the list at position
 * minus one. Image taps report the bean, the fixed image index 0 to 2, and the tapped ImageView to
 * the listener.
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

public class RvOneAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean> mType1BeanList;
    /**
     * View type constants: ZERO marks the header row and ONE marks data rows.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;

    public RvOneAdapter(Context context, List<DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean> type1BeanList) {
        mContext = context;
        mType1BeanList = type1BeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ZERO gets the data holder, so only the header type needs an explicit
        // check.
        if (viewType == ZERO) {
            return new OneImgViewHolder(ItemNoteOneBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new ItemViewHolder(ItemNoteTwoBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Goes through getItemViewType so the header test matches the one used when the holder was
        // created, keeping the casts below valid.
        if (getItemViewType(position) == ZERO) {
            OneImgViewHolder oneImgViewHolder = (OneImgViewHolder) holder;
            // The header row carries a fixed label and reads no bean.
            oneImgViewHolder.mTvName.setText("款识铭文");
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Shifted by one for the header: with three beans the count is 4, and positions 1 to 3
            // read indices 0 to 2.
            DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean type1Bean = mType1BeanList.get(position - 1);

            itemViewHolder.mTvName.setText(TextUtils.isEmpty(type1Bean.getName()) ? "" : type1Bean.getName());
            // Text and visibility both come from the same emptiness test, so a missing name or
            // description collapses its view instead of leaving a blank gap.
            itemViewHolder.mTvName.setVisibility(TextUtils.isEmpty(type1Bean.getName()) ? View.GONE : View.VISIBLE);

            itemViewHolder.mTvData.setText(TextUtils.isEmpty(type1Bean.getDescription()) ? "" : type1Bean.getDescription());
            itemViewHolder.mTvData.setVisibility(TextUtils.isEmpty(type1Bean.getDescription()) ? View.GONE : View.VISIBLE);

            // A null image list skips all image loading, visibility and click wiring for this row.
            List<DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean.ImgUrlsBeanX> imgUrls = type1Bean.getImgUrls();
            if (imgUrls != null) {
                // Each slot loads the URL at its own index, or "" when the list is too short or
                // that URL is empty; with two URLs, slots 1 and 2 load and slot 3 receives "".
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 0 && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? imgUrls.get(0).getUrl() : "", itemViewHolder.mIv1);
                GlideUtils.ItemGlide(mContext, imgUrls.size() > 1 && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? imgUrls.get(1).getUrl() : "", itemViewHolder.mIv2);

                GlideUtils.ItemGlide(mContext, imgUrls.size() > 2 && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? imgUrls.get(2).getUrl() : "", itemViewHolder.mIv3);

                // A slot is visible only when its index exists, the element is non-null and its
                // URL is non-empty; with two URLs the third view is GONE.
                itemViewHolder.mIv1.setVisibility(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? View.VISIBLE : View.GONE);
                itemViewHolder.mIv2.setVisibility(imgUrls.size() > 1 && imgUrls.get(1) != null && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? View.VISIBLE : View.GONE);
                itemViewHolder.mIv3.setVisibility(imgUrls.size() > 2 && imgUrls.get(2) != null && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? View.VISIBLE : View.GONE);

                // Each slot passes a fixed index, so the listener can find the matching entry in
                // type1Bean's image list; the listener is checked at tap time.
                itemViewHolder.mIv1.setOnClickListener(v -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onImgUrl(type1Bean, 0,   itemViewHolder.mIv1);
                    }
                });

                itemViewHolder.mIv2.setOnClickListener(v -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onImgUrl(type1Bean, 1,   itemViewHolder.mIv2);
                    }
                });

                itemViewHolder.mIv3.setOnClickListener(v -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onImgUrl(type1Bean, 2,   itemViewHolder.mIv3);
                    }
                });
            }

        }


    }

    public interface OnClickListener {
        void onClick(int pos);

        /**
         * Receives the bean, the index of the tapped slot (0, 1 or 2) and that slot's ImageView.
         */
        void onImgUrl(DetailsNoteBean.DataBean.ExtendMapBean.Type1Bean type1Bean, int pos, ImageView imageView);
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still shows the header row alone.
        return mType1BeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ZERO;
        }
        return ONE;
    }
}
