/*
 * Shows a strip of image thumbnails, loading each relative path with NetConfig.BaseImageUrl in
 * front through Glide. The thumbnail at mPosition is marked by making mVShow visible. The
 * selection moves either by a tap, which first notifies the listener, or by setPosition from
 * outside. Both paths redraw all rows so the old marker is hidden.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.ItemDocImgBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.ImgViewJHolder;

import java.util.List;

/**
 * 单画图片列表，跟随大图切换
 */
public class RvDocImgAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private List<String> mImgsList;
    /**
     * Index of the highlighted thumbnail; the first item starts selected.
     */
    private int mPosition = 0;

    public RvDocImgAdapter(Context context, List<String> imgsList) {
        mContext = context;
        mImgsList = imgsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgViewJHolder(ItemDocImgBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImgViewJHolder vHolder = (ImgViewJHolder) holder;
        String imgUrl = mImgsList.get(position);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_bg_3);
        // For an empty path, any pending Glide load on the view is cleared so it cannot later
        // overwrite the placeholder set on the next line.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext)
                    .load(NetConfig.BaseImageUrl + imgUrl)
                    .apply(requestOptions).into(vHolder.mIvShow);
        } else {
            Glide.with(mContext).clear(vHolder.mIvShow);
            vHolder.mIvShow.setImageResource(R.drawable.icon_bg_3);
        }

        if (mPosition == position) {
            vHolder.mVShow.setVisibility(View.VISIBLE);
        } else {
            vHolder.mVShow.setVisibility(View.INVISIBLE);
        }

        // A tap moves the highlight only when a listener is set; with none, the tap does nothing.
        vHolder.itemView.setOnClickListener(view -> {
            OnClickListener onClickListener = mOnClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(position);
                mPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    /**
     * An index outside the list matches no row, so no thumbnail is marked.
     */
    public void setPosition(int position){
        mPosition = position;
        notifyDataSetChanged();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }


    @Override
    public int getItemCount() {
        // One thumbnail per path; a null or empty string still gets a row with the placeholder.
        return mImgsList.size();
    }
}
