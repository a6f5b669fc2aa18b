/*
 * Builds a mixed-type catalogue list over mChindGroupBeans. Position 0 is a header holding an
 * image banner and a nested RvClassicsHorizontalAdapter row. Positions 1 to n show element
 * position-1 either as a group title (item type 1) or as a book-series card (item type 2). The
 * last position is a 400dp blank footer. getItemViewType picks the type from the position and the
 * element's getItemType, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts both holder and element to match. Image-load failures and clicks reach two instance
 * listeners, which only receive events if set before binding.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ClassicsBannerBean;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.databinding.ClassicsListTouBinding;
import com.fentazo.yunjianart.databinding.ItemEmpeyButtomViewBinding;
import com.fentazo.yunjianart.databinding.RvTabTitleBinding;
import com.fentazo.yunjianart.databinding.TabTextBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.UtilScreen;
import com.fentazo.yunjianart.viewHolder.ButtomEmptyViewHolder;
import com.fentazo.yunjianart.viewHolder.ClassicsListVh;
import com.fentazo.yunjianart.viewHolder.TabTextVp;
import com.fentazo.yunjianart.viewHolder.TabTitleVp;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class RvClassicsAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<ClassicsHorizontalListBean.DataBean> mHorizontalListBean;
    private final List<ClassicsBannerBean.DataBean> mBannerBean;
    private final List<ClassicsListBean.ChindGroupBean> mChindGroupBeans;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the four values must stay distinct.
     */
    private static final int LIST_TITLE = 0;
    private static final int LIST_CONTENT = 1;
    private static final int LIST_HEADER = 2;
    private static final int LIST_BUTTOM = 3;
    /**
     * Instance fields, unlike the static listeners of the other adapters, so each
     * RvClassicsAdapter has its own receivers.
     */
    private OnClickListener mOnClickListener;
    private OnBannerListener2 mOnBannerListener2;

    public RvClassicsAdapter(Context mContext, List<ClassicsListBean.DataBean> mDataBean, List<ClassicsHorizontalListBean.DataBean> mHorizontalListBean, List<ClassicsBannerBean.DataBean> mBannerBean, List<ClassicsListBean.ChindGroupBean> chindGroupBeans) {
        this.mContext = mContext;
        this.mHorizontalListBean = mHorizontalListBean;
        this.mBannerBean = mBannerBean;
        this.mChindGroupBeans = chindGroupBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The final else covers LIST_BUTTOM and any other value, so every type gets a holder.
        if (viewType == LIST_TITLE){
            return new ClassicsListVh(ClassicsListTouBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == LIST_HEADER){
            return new TabTextVp(TabTextBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == LIST_CONTENT){
            return new TabTitleVp(RvTabTitleBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new ButtomEmptyViewHolder(ItemEmpeyButtomViewBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position2) {
        // The type is recomputed from the position with the same rules used to create the holder,
        // so the casts below match the holder's class.
        int type = getItemViewType(position2);
        if (type == LIST_TITLE){
            ClassicsListVh vh = (ClassicsListVh) holder;
            // The banner is configured only when a banner list was given. It cycles every 3000 ms
            // and is started anew on each bind of position 0.
            if (mBannerBean != null){
                vh.mIvBanner.setImages(mBannerBean)
                        .setDelayTime(3000)
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // The banner passes each element of mBannerBean as path, so the
                                // cast relies on setImages having received that list.
                                ClassicsBannerBean.DataBean bean = (ClassicsBannerBean.DataBean) path;
                                if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                                    RequestOptions mOptions = new RequestOptions()
                                            .placeholder(R.drawable.icon_bg_2)
                                            .error(R.drawable.icon_bg_2)
                                            .dontAnimate();
                                    // The image URL is NetConfig.BaseImageUrl followed by the
                                    // relative path from the bean.
                                    Glide.with(context)
                                            .load(NetConfig.BaseImageUrl + bean.getImage())
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    if (mOnBannerListener2 != null) {
                                                        mOnBannerListener2.onImgs();
                                                    }
                                                    // Returning false lets Glide go on to show the
                                                    // icon_bg_2 error drawable after notifying the
                                                    // listener.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            })
                                            .apply(mOptions)
                                            .into(imageView);
                                }
                            }
                        })
                        .setOnBannerListener(position -> {
                            // Here position is the banner page index, not the adapter position.
                            if (mOnBannerListener2 != null) {
                                mOnBannerListener2.onBannerClick2(position);
                            }
                        })
                        .start();
            }
            // More than four entries scroll in one horizontal row. Four or fewer use a four-column
            // grid so they fit in one row. For example, 5 entries scroll, while 3 fill three of
            // the four columns.
            if (mHorizontalListBean.size() > 4){
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                vh.mRvTransverse.setLayoutManager(mLinearLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                vh.mRvTransverse.setLayoutManager(gridLayoutManager);
            }
            // A fresh nested adapter is built on every bind of the header and shares the same
            // horizontal list.
            RvClassicsHorizontalAdapter adapter = new RvClassicsHorizontalAdapter(mContext, mHorizontalListBean);
            vh.mRvTransverse.setAdapter(adapter);
        } else if (type == LIST_HEADER){
            TabTextVp vp = (TabTextVp) holder;
            // Subtract one because position 0 is the header; position 1 reads element 0.
            ClassicsListBean.DataBean bean = (ClassicsListBean.DataBean) (mChindGroupBeans.get(position2 - 1));
            vp.mTv.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        } else if (type == LIST_CONTENT){
            TabTitleVp vp = (TabTitleVp) holder;
            ClassicsListBean.DataBean.BooksSeriesListBean bean = (ClassicsListBean.DataBean.BooksSeriesListBean) (mChindGroupBeans.get(position2 - 1));

            if (!TextUtils.isEmpty(bean.getNameShort())){
                vp.mTvTitle.setText(bean.getNameShort());
            }
            if (bean.getIntro() != null){
                vp.mTvContent.setText(bean.getIntro());
            }
            // Appending "" turns the count into a String, so setText(CharSequence) is called
            // instead of setText(int), which would treat the number as a resource id.
            vp.mTvCount.setText(bean.getBooksNum() + "");

            // 按数据等级显示会员角标
            if (bean.getDataLevel() == 1){
                // Level 1 and any level other than 2 or 3 get a fully transparent color drawable,
                // so no badge is visible.
                vp.mIvVipBook.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.c_00ffffff));
            } else if (bean.getDataLevel() == 2){
                vp.mIvVipBook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_vip_book));
            } else if (bean.getDataLevel() == 3){
                vp.mIvVipBook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_vips_book));
            } else {
                vp.mIvVipBook.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.c_00ffffff));
            }

            if (bean.isNewX()){
                // The else branch uses INVISIBLE, not GONE, so the badge keeps its space and the
                // layout does not shift between rows.
                vp.mIvNewBook.setVisibility(View.VISIBLE);
            } else {
                vp.mIvNewBook.setVisibility(View.INVISIBLE);
            }

            // With no image path, no load is started for this card.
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
                                // error image still shows.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .apply(mOptions)
                        .into(vp.mIvShow);
            }

            // The click reports the adapter position (header included) and the bean bound on this
            // pass.
            vp.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null){
                        mOnClickListener.onClick(v, position2, bean);
                    }
                }
            });
        } else {
            // The footer's height is forced to 400dp, converted to pixels with UtilScreen.dip2px.
            ButtomEmptyViewHolder holder1 = (ButtomEmptyViewHolder) holder;
            ViewGroup.LayoutParams params = holder1.view.getLayoutParams();
            params.height = UtilScreen.dip2px(mContext, 400.0f);
            holder1.view.setLayoutParams(params);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnBannerListener2(OnBannerListener2 onBannerListener2) {
        mOnBannerListener2 = onBannerListener2;
    }

    /**
     * Elements are checked only while position is below size+1. For example, with 3 elements the
     * count is 5, positions 1–3 map to elements 0–2, and position 4 fails the bound and becomes
     * the footer. Any element whose getItemType is neither 1 nor 2 also gets the footer layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return LIST_TITLE;
        } else if (position < (mChindGroupBeans.size()+1) && (mChindGroupBeans.get(position - 1)).getItemType() == 1) {
            return LIST_HEADER;
        } else if (position < (mChindGroupBeans.size()+1) && (mChindGroupBeans.get(position - 1)).getItemType() == 2) {
            return LIST_CONTENT;
        } else {
            return LIST_BUTTOM;
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows, for the header and the footer, so an empty list still shows two rows.
        return mChindGroupBeans.size()+2;
    }


    /**
     * Receives card clicks and reports failed card image loads.
     */
    public interface OnClickListener{
        void onClick(View v, int index, ClassicsListBean.DataBean.BooksSeriesListBean bean);
        void onImgs();
    }

    /**
     * Receives banner page clicks and reports failed banner image loads.
     */
    public interface OnBannerListener2{
        void onBannerClick2(int index);
        void onImgs();
    }
}
