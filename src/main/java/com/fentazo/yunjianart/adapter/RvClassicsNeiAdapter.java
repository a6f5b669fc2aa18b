/*
 * Shows ClassicsListBean BooksSeriesListBean entries as book-series cards, one per list element,
 * using the same card binding as RvClassicsAdapter's content rows. Each bind resets the title and
 * intro (blank when missing), writes the book count, picks a badge by data level and loads a cover
 * from NetConfig.BaseImageUrl plus the entry's image path. Clicks and cover load failures go to a
 * listener held in a static field, shared by all instances.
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
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.databinding.RvTabTitleBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.TabTitleVp;

import java.util.List;

public class RvClassicsNeiAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<ClassicsListBean.DataBean.BooksSeriesListBean> mList;
    /**
     * Static, so whichever listener was set last receives events from every instance of this
     * adapter.
     */
    private static OnClickListener mOnClickListener;

    public RvClassicsNeiAdapter(Context mContext, List<ClassicsListBean.DataBean.BooksSeriesListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabTitleVp(RvTabTitleBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TabTitleVp vp = (TabTitleVp) holder;
        ClassicsListBean.DataBean.BooksSeriesListBean bean = mList.get(position);
        // Both text fields are reset to "" when their data is missing, so a recycled card cannot
        // keep the previous row's title or intro.
        if (!TextUtils.isEmpty(bean.getNameShort())){
            vp.mTvTitle.setText(bean.getNameShort());
        } else {
            vp.mTvTitle.setText("");
        }
        if (bean.getIntro() != null){
            vp.mTvContent.setText(bean.getIntro());
        } else {
            vp.mTvContent.setText("");
        }
        // Appending "" makes the count a String; an int would be taken by setText as a resource
        // id.
        vp.mTvCount.setText(bean.getBooksNum() + "");

        // Levels 2 and 3 choose one of two badges. Level 1 and all other values use a transparent
        // color, which leaves the badge empty.
        if (bean.getDataLevel() == 1){
            vp.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
        } else if (bean.getDataLevel() == 2){
            vp.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
        } else if (bean.getDataLevel() == 3){
            vp.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
        } else {
            vp.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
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
                            // error image appears after the listener is told.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(mOptions)
                    .into(vp.mIvShow);
        } else {
            // Cancels any pending load targeting this recycled view before showing the
            // placeholder, so an older request cannot overwrite it.
            Glide.with(mContext).clear(vp.mIvShow);
            vp.mIvShow.setImageResource(R.drawable.icon_bg_3);
        }

        // The listener captures this bind's position and bean and reports them unchanged when the
        // card is tapped.
        vp.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null){
                    mOnClickListener.onClick(v, position, bean);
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
     * onClick gives the tapped card's index and bean; onImgs signals a failed cover load.
     */
    public interface OnClickListener{
        void onClick(View v, int index, ClassicsListBean.DataBean.BooksSeriesListBean bean);
        void onImgs();
    }
}
