/*
 * Shows literature entries as rows with a short name, an intro and an image fetched with Glide
 * from NetConfig.BaseImageUrl joined to the entry's image path. The adapter only reads the list it
 * was given, and the row count is that list's size. A single OnClickListener, set through
 * setOnClickListener, receives row taps with the bound position and an onImgs call whenever an
 * image load fails.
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
import com.fentazo.yunjianart.bean.LiteratureBean;
import com.fentazo.yunjianart.databinding.RvDocumentationBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.DViewHolder;

import java.util.List;

public class RvDocumentationAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<LiteratureBean.DataBean> mList;

    /**
     * Optional; every callback checks it for null, so with no listener, taps and load failures are
     * ignored.
     */
    private OnClickListener mOnClickListener;


    public RvDocumentationAdapter(Context context,
                                  List<LiteratureBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DViewHolder(RvDocumentationBinding.inflate(
                LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DViewHolder holders = (DViewHolder) holder;
        LiteratureBean.DataBean dataBean = mList.get(position);
        // Empty or null text is written as "" rather than skipped, so a reused holder does not
        // keep the previous row's text.
        if (!TextUtils.isEmpty(dataBean.getNameShort())) {
            holders.mTvTitle.setText(dataBean.getNameShort());
        } else {
            holders.mTvTitle.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getIntro())) {
            holders.mTvData.setText(dataBean.getIntro());
        } else {
            holders.mTvData.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getImgurl())) {

            // The same drawable shows while loading and on failure; dontAnimate skips the fade so
            // recycled rows switch images at once.
            RequestOptions option = new RequestOptions()
                    .placeholder(R.drawable.icon_bg_3)
                    //设置错误图片
                    .error(R.drawable.icon_bg_3)
                    //设置图片不做淡入淡出动画
                    .dontAnimate();
            Glide.with(mContext)
                    .load(NetConfig.BaseImageUrl + dataBean.getImgurl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // Reports each failed request to the listener; the image view's own
                            // fallback is handled by Glide afterwards.
                            if (mOnClickListener != null) {
                                mOnClickListener.onImgs();
                            }
                            // Returning false lets Glide continue its normal failure handling,
                            // which shows the error drawable set in the options.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    //设置错误图片，如果图片加载失败将显示此图片
                    .apply(option)
                    .into(holders.mIvImg);
        } else {
            // With no image path, clear cancels any pending load into this view and removes the
            // image a reused holder may still show.
            Glide.with(mContext).clear(holders.mIvImg);
        }

        // The lambda captures the position at bind time, and that index is what the listener
        // receives.
        holders.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickListener {
        void onClick(View v, int position);

        void onImgs();
    }

    public void setOnClickListener(OnClickListener itemOnClickListener) {
        this.mOnClickListener = itemOnClickListener;
    }
}
