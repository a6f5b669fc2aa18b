/*
 * Shows ClassicsHorizontalListBean entries as small book tiles. RvClassicsAdapter builds it inside
 * its header row with either a horizontal or a grid layout. Each bind sets the title, a badge
 * chosen by data level, a "new" marker and a cover image loaded from NetConfig.BaseImageUrl plus
 * the entry's path. Clicks and image failures go to a static listener shared by every instance.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.databinding.RvClassicsHorisontalItemBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.CHViewHolder;

import java.util.List;

public class RvClassicsHorizontalAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<ClassicsHorizontalListBean.DataBean> mList;
    /**
     * Static, so a listener set once via setOnClickListener also applies to adapters created later
     * on each header rebind.
     */
    private static OnClickListener mOnClickListener;

    public RvClassicsHorizontalAdapter(Context mContext, List<ClassicsHorizontalListBean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CHViewHolder(RvClassicsHorisontalItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CHViewHolder vh = (CHViewHolder) holder;
        ClassicsHorizontalListBean.DataBean bean = mList.get(position);

        vh.mTvTitle.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());

        // Levels 2 and 3 pick one of two badge images. Level 1 and any other value get a
        // transparent color, which shows nothing.
        if (bean.getDataLevel() == 1){
            vh.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
        } else if (bean.getDataLevel() == 2){
            vh.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
        } else if (bean.getDataLevel() == 3){
            vh.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
        } else {
            vh.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
        }

        if (bean.isNewX()){
            vh.mIvNewBook.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space so tiles stay aligned.
            vh.mIvNewBook.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getImgurl())) {
            RequestOptions mOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_bg_3)
                    .error(R.drawable.icon_bg_3)
                    .dontAnimate();
            Glide.with(mContext)
                    .load(NetConfig.BaseImageUrl + bean.getImgurl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (mOnClickListener != null) {
                                mOnClickListener.onImgs();
                            }
                            // Returning false keeps Glide's default handling, so the icon_bg_3
                            // error image is shown after the listener runs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(mOptions)
                    .into(vh.mIvImg);
        } else {
            // Clearing cancels any earlier request bound to this recycled view, so a late image
            // cannot replace the placeholder set on the next line.
            Glide.with(mContext).clear(vh.mIvImg);
            vh.mIvImg.setImageResource(R.drawable.icon_bg_3);
        }

        // Reports the tile's position within this horizontal list, not within the outer list.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null){
                    mOnClickListener.onClick(v, position);
                }
            }
        });
    }


    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * onClick carries the tile position; onImgs signals that a cover failed to load.
     */
    public interface OnClickListener{
        void onClick(View v, int index);
        void onImgs();
    }
}
