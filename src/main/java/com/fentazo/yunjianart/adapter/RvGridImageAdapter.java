/*
 * Drives an editable grid of up to nine DetailsNoteBean images with a trailing add cell while
 * fewer than nine are present. Cell count and types come from the list size and mImgCount;
 * onBindViewHolder loads each image with Glide, marks the first cell with mTvShowHome, and
 * forwards add, close and image taps to OnClickListener. Drag and delete callbacks from
 * TouchCallBack reorder or remove entries in the caller's own list in place, then notify the grid.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.databinding.ItemAddImgBinding;
import com.fentazo.yunjianart.databinding.ItemShowImgBinding;
import com.fentazo.yunjianart.utils.TouchCallBack;
import com.fentazo.yunjianart.viewHolder.AddImgViewHolder;
import com.fentazo.yunjianart.viewHolder.ItemImgViewHolder;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Collections;
import java.util.List;

public class RvGridImageAdapter extends RecyclerView.Adapter implements TouchCallBack {

    private final Context mContext;

    private static final int ITEM_IMG = 2;
    private static final int ADD_IMG = 1;

    private final List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> mImgUrlsBeanXXList;

    /**
     * Image cap: eight images show nine cells, the ninth being the add cell; nine images show nine
     * image cells and no add cell.
     */
    private int mImgCount = 9;

    private OnClickListener mOnClickListener;

    public RvGridImageAdapter(Context mContext, List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> mImgUrlsBeanXXList) {
        this.mContext = mContext;
        this.mImgUrlsBeanXXList = mImgUrlsBeanXXList;
    }

    @Override
    public int getItemViewType(int position) {
        // At or over the cap no position is the add cell; below it only position size() is.
        if (mImgUrlsBeanXXList.size() >= mImgCount) {
            return ITEM_IMG;
        }
        if (position == mImgUrlsBeanXXList.size()) {
            return ADD_IMG;
        }
        return ITEM_IMG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_IMG) {
            return new AddImgViewHolder(ItemAddImgBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new ItemImgViewHolder(ItemShowImgBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ADD_IMG) {
            AddImgViewHolder addHolder = (AddImgViewHolder) holder;
            addHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // The add cell reports its bind-time position, equal to the image count,
                        // e.g. 5 with five images.
                        mOnClickListener.onAddClick(position);
                    }
                }
            });
        } else {
            final ItemImgViewHolder itemHolder = (ItemImgViewHolder) holder;
            // Only the cell bound at index 0 shows mTvShowHome; both branches set visibility
            // because a recycled holder keeps its previous state.
            if (position == 0) {
                itemHolder.mTvShowHome.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mTvShowHome.setVisibility(View.GONE);
            }
            DetailsNoteBean.DataBean.ImgUrlsBeanXX imgUrlsBean = mImgUrlsBeanXXList.get(position);

            // centerCrop fills the cell; DiskCacheStrategy.ALL caches both the source data and the
            // cropped result.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_bg_3)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext)
                    .load(PictureMimeType.isContent(imgUrlsBean.getUrl())
                            && !imgUrlsBean.isCut() && !imgUrlsBean.isCompressed()
                            ? Uri.parse(imgUrlsBean.getUrl())
                            : imgUrlsBean.getUrl())
                    .apply(requestOptions)
                    .into(itemHolder.mIvShow);

            itemHolder.mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // Close and image taps pass the index captured at bind time, not
                        // getAdapterPosition().
                        mOnClickListener.onCloseClick(position);
                    }
                }
            });
            itemHolder.mIvShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onBigImgClick(position, itemHolder.mIvShow);
                    }
                }
            });

        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition >= mImgUrlsBeanXXList.size() && toPosition >= mImgUrlsBeanXXList.size()) {
            return;
        }
        // Moves touching the add cell return unchanged: with five images it sits at 5, so a move
        // from or to 5 does nothing.
        if (fromPosition == mImgUrlsBeanXXList.size() || toPosition == mImgUrlsBeanXXList.size()) {
            return;
        }
        // Adjacent swaps move the entry and shift the others: from 3 to 1 in [A,B,C,D], swapping
        // 3-2 then 2-1 gives [A,B,D,C] and then [A,D,B,C].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mImgUrlsBeanXXList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mImgUrlsBeanXXList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDelete(int position) {
        // Deleting from nine images leaves eight, equal to mImgCount - 1, so after the removal
        // notice the add cell is inserted at index 8; from eight or fewer the add cell is already
        // present and nothing is inserted.
        mImgUrlsBeanXXList.remove(position);
        notifyItemRemoved(position);
        // Leaving the cap brings the add cell back at the end.
        if (mImgUrlsBeanXXList.size() == mImgCount - 1) {
            notifyItemInserted(mImgUrlsBeanXXList.size());
        }
    }

    @Override
    public int getItemCount() {
        if (mImgUrlsBeanXXList.size() < mImgCount) {
            return mImgUrlsBeanXXList.size() + 1;
        }
        return mImgUrlsBeanXXList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onAddClick(int position);

        void onCloseClick(int position);

        void onBigImgClick(int position, ImageView imageView);

    }
}
