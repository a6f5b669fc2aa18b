/*
 * Shows archive entries in a single-layout list. Each row gets a short name, an intro and an image
 * that Glide loads from NetConfig.BaseImageUrl followed by the entry's path. Row taps and image
 * load failures both go to the one listener set through setOnClickListener, which is read at the
 * moment each event happens.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.PalaceArchivesBean;
import com.fentazo.yunjianart.databinding.RvPalaceArchivesBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.PaViewHolder;

import java.util.List;

public class RvPalaceArchivesAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private List<PalaceArchivesBean.DataBean> mList;
    private OnClickListener mOnClickListener;

    public RvPalaceArchivesAdapter(Context mContext, List<PalaceArchivesBean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaViewHolder(RvPalaceArchivesBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaViewHolder paViewHolder = (PaViewHolder) holder;
        PalaceArchivesBean.DataBean dataBean = mList.get(position);
        // An empty or null value is shown as an empty string rather than passed on.
        paViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getNameShort()) ? "" : dataBean.getNameShort());
        paViewHolder.mTvSmallTitle.setText(!TextUtils.isEmpty(dataBean.getIntro()) ? dataBean.getIntro() : "");
        // Rows without an image path skip the load entirely.
        if (!TextUtils.isEmpty(dataBean.getImgurl())) {
            // A failed load shows the c_eaeaea color, and dontAnimate sets the image without a
            // fade.
            RequestOptions options = new RequestOptions().error(R.color.c_eaeaea).dontAnimate();
            Glide.with(mContext).load(NetConfig.BaseImageUrl + dataBean.getImgurl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Each failed load calls onImgs without a row index, so the listener learns
                    // only that some image failed.
                    if (mOnClickListener != null) {
                        mOnClickListener.onImgs();
                    }
                    // Returning false lets Glide carry on and show the error color on the target;
                    // the same return in onResourceReady lets it set the image.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).apply(options).into(paViewHolder.mIvTitle);
        }
        // The position captured at bind time is passed along with the tapped view.
        paViewHolder.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(view, position);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * onClick carries the tapped row view and its position; onImgs carries nothing.
     */
    public interface OnClickListener {
        void onClick(View view, int position);

        void onImgs();
    }
}
