/*
 * Backs a RecyclerView grid of at most three InsBean images, with one trailing add cell while
 * fewer than three are present. getItemCount and getItemViewType derive the layout from the list
 * size and mImgCount, and onBindViewHolder sends add, close and image taps to the registered
 * OnClickListener. As a TouchCallBack it reorders and removes entries in the very list the caller
 * passed in, then notifies the grid of each change.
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
import com.fentazo.yunjianart.databinding.ItemAddImgBinding;
import com.fentazo.yunjianart.databinding.ItemShowImgBinding;
import com.fentazo.yunjianart.utils.TouchCallBack;
import com.fentazo.yunjianart.viewHolder.AddImgViewHolder;
import com.fentazo.yunjianart.viewHolder.ItemImgViewHolder;

import java.util.Collections;
import java.util.List;

public class RvGridImage2Adapter extends RecyclerView.Adapter implements TouchCallBack {

    private final Context mContext;

    /**
     * ADD_IMG marks the single trailing add cell, ITEM_IMG every image cell.
     */
    private static final int ITEM_IMG = 2;
    private static final int ADD_IMG = 1;

    private final List<InsBean.DataBean.ImgUrlsBean> mImgUrlsBeanXXList;

    /**
     * Image cap: two images give three cells ending in the add cell, while three images give three
     * image cells and no add cell.
     */
    private int mImgCount = 3;

    private OnClickListener mOnClickListener;

    public RvGridImage2Adapter(Context mContext, List<InsBean.DataBean.ImgUrlsBean> mImgUrlsBeanXXList) {
        this.mContext = mContext;
        this.mImgUrlsBeanXXList = mImgUrlsBeanXXList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_IMG) {
            return new AddImgViewHolder(ItemAddImgBinding.inflate(LayoutInflater.from(mContext)));
        }
        return new ItemImgViewHolder(ItemShowImgBinding.inflate(LayoutInflater.from(mContext)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position, so the casts below hold only if onCreateViewHolder
        // was given the same getItemViewType result for this position.
        if (getItemViewType(position) == ADD_IMG) {
            AddImgViewHolder addHolder = (AddImgViewHolder) holder;
            addHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // For the add cell the bind-time position equals the list size, e.g. 2
                        // with two images.
                        mOnClickListener.onAddClick(position);
                    }
                }
            });
        } else {
            ItemImgViewHolder itemHolder = (ItemImgViewHolder) holder;
            InsBean.DataBean.ImgUrlsBean imgUrlsBean = mImgUrlsBeanXXList.get(position);

            RequestOptions requestOptions =
                    new RequestOptions()
                            .placeholder(R.drawable.icon_bg_3);

            // A null or empty URL is passed to Glide as an empty string; icon_bg_3 shows until a
            // load finishes.
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(imgUrlsBean.getUrl()) ? "" : imgUrlsBean.getUrl())
                    .apply(requestOptions)
                    .into(itemHolder.mIvShow);

            itemHolder.mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // cell is being removed or a layout is pending, so the listener may
                        // receive -1.
                        mOnClickListener.onCloseClick(itemHolder.getAdapterPosition());
                    }
                }
            });
            itemHolder.mIvShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onBigImgClick(itemHolder.getAdapterPosition(), itemHolder.mIvShow);
                    }
                }
            });

        }
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Drags touching the add cell change nothing: with two images it sits at 2, so any move
        // from or to 2 returns here.
        if (fromPosition >= mImgUrlsBeanXXList.size() && toPosition >= mImgUrlsBeanXXList.size()) {
            return;
        }
        if (fromPosition == mImgUrlsBeanXXList.size() || toPosition == mImgUrlsBeanXXList.size()) {
            return;
        }
        // Adjacent swaps carry the entry across and shift the rest by one: from 0 to 2, [A,B,C]
        // becomes [B,A,C] then [B,C,A], which is the order notifyItemMoved reports.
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
        // The size check must follow removal: deleting from three images leaves two, equal to
        // mImgCount - 1, so the add cell is inserted at index 2; deleting from two leaves one, and
        // the add cell already exists.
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


    @Override
    public int getItemViewType(int position) {
        if (mImgUrlsBeanXXList.size() >= mImgCount) {
            return ITEM_IMG;
        }
        if (position == mImgUrlsBeanXXList.size()) {
            return ADD_IMG;
        }
        return ITEM_IMG;
    }

    /**
     * onAddClick receives the position captured when the cell was bound; the image callbacks
     * receive the cell's current position, which a drag may have changed since.
     */
    public interface OnClickListener {
        void onAddClick(int position);

        void onCloseClick(int position);

        void onBigImgClick(int position, ImageView imageView);

    }

    /**
     * Replaces any earlier listener; while none is set, taps are ignored.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
