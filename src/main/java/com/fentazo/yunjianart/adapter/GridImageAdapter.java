/*
 * Image-picking grid backed by mList. It shows each picked image and then one add cell while fewer
 * than mSelectMax (9) are picked. The add cell sits at position mList.size(), and getItemViewType
 * uses that to tell it apart. At 9 images getItemCount drops the extra cell, so no position
 * matches. Image cells load through Glide and can remove themselves from mList. The add cell
 * forwards clicks to onAddPicClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentazo.yunjianart.databinding.GvFilterImageBinding;
import com.fentazo.yunjianart.databinding.ItemAddImgBinding;
import com.fentazo.yunjianart.viewHolder.AddImgViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：已选的图片加末尾一个添加格（不足 mSelectMax 张时）。点添加格回调
 * onAddPicClickListener 打开相册，点图片回调 OnItemClickListener，点删除移出该图。
 */
public class GridImageAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    /**
     * Owned by the adapter. In this class only delete clicks change it.
     */
    private final List<LocalMedia> mList = new ArrayList<>();
    private final int mSelectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 cells, with the add cell at position 3. 9 images give 9 cells
        // and no add cell.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mList.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CAMERA) {
            return new AddImgViewHolder(ItemAddImgBinding.inflate(inflater, parent, false));
        }
        return new ImageViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Called without a null check, so the constructor must receive a non-null listener.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        LocalMedia media = mList.get(position);
        // 压缩或裁剪过的用新文件，否则用原路径（content:// 按 Uri 加载）
        String path = media.isCompressed() ? media.getCompressPath()
                : media.isCut() ? media.getCutPath() : media.getPath();
        // The duration label is hidden for every image.
        viewHolder.mBinding.tvDuration.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                .centerCrop()
                .into(viewHolder.mBinding.fiv);
        viewHolder.mBinding.llDel.setOnClickListener(v -> {
            // Reads the live adapter position at click time, because the position captured at bind
            // time is stale after an earlier removal. The bounds check skips holders that are no
            // longer in the list.
            int index = viewHolder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mList.size()) {
                mList.remove(index);
                notifyItemRemoved(index);
                // Rebinds every cell from index to the end, including the add cell, so each cell's
                // click handlers and image match its new position.
                notifyItemRangeChanged(index, mList.size());
            }
        });
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Passes the live adapter position rather than the one captured at bind time.
                mOnItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Keeps the whole binding so the bind code can reach fiv, llDel and tvDuration.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding mBinding;

        ImageViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
