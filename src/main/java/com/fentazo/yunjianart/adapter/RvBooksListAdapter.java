/*
 * Drives one RecyclerView of book series that switches between two data sources depending on the
 * selected tab. Tab 0 shows the horizontal list beans directly; any other tab copies the series
 * list of mBeans at index tab minus one into mDataBeans and shows that. setSelect sets the mode
 * flag and refills the list, and getItemCount and onBindViewHolder both read that flag, so the
 * count and the bound data always come from the same source. Both branches bind the same item
 * layout, with new and hot markers, title, intro, book count, a membership badge and a cover
 * loaded by Glide. Row taps and cover load failures go to one listener.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.databinding.ItemBookListBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.BookListViewHolder;

import java.util.List;

public class RvBooksListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Per-tab data: tab n uses the entry at index n minus 1, because tab 0 is served by the
     * horizontal list.
     */
    private final List<ClassicsListBean.DataBean> mBeans;
    /**
     * The data shown while the first tab is selected.
     */
    private final List<ClassicsHorizontalListBean.DataBean> mHorizontalListBean;
    /**
     * The caller's list, emptied and refilled by setSelect with the current tab's series, so the
     * caller sees the same changes.
     */
    private final List<ClassicsListBean.DataBean.BooksSeriesListBean> mDataBeans;
    /**
     * A static flag, so it is shared by every instance of this adapter and keeps its value after
     * an instance is dropped. It starts true, meaning the first tab is shown until setSelect says
     * otherwise.
     */
    private static boolean isHead = true;
    public RvBooksListAdapter(Context context,List<ClassicsHorizontalListBean.DataBean> horizontalListBean,List<ClassicsListBean.DataBean.BooksSeriesListBean> list,List<ClassicsListBean.DataBean> beans) {
        mContext = context;
        mHorizontalListBean = horizontalListBean;
        mDataBeans = list;
        mBeans = beans;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row's XML layout parameters are
        // applied.
        return new BookListViewHolder(ItemBookListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint({"NewApi", "CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookListViewHolder viewHolder = (BookListViewHolder) holder;
        // The flag picks which list the position indexes, and getItemCount uses the same flag, so
        // the position always stays within the list being shown.
        if (isHead) {
            ClassicsHorizontalListBean.DataBean bean = mHorizontalListBean.get(position);
             if(bean.isNewX()){
                 viewHolder.mIvXing.setVisibility(View.VISIBLE);
             }else{
                 viewHolder.mIvXing.setVisibility(View.GONE);
             }
            // Any hot flag above zero shows the hot marker; zero or less hides it.
            if(bean.getHotFlag() > 0){
                viewHolder.mIvHuo.setVisibility(View.VISIBLE);
             }else{
                 viewHolder.mIvHuo.setVisibility(View.GONE);
             }
            if(!TextUtils.isEmpty(bean.getName())){
                viewHolder.mTvTitle.setText(bean.getName());
            }
            if(bean.getIntro() != null){
                viewHolder.mTvContent.setText(bean.getIntro());
            }
            // The count is wrapped in a Chinese label, for example 5 books gives "(共5册)".
            viewHolder.mTvSize.setText("(共" + bean.getBooksNum() + "册)");
            // Level 2 and 3 show the two VIP icons; level 1 and any other value show a transparent
            // colour, which leaves the badge blank.
            if(bean.getDataLevel() == 1){
                viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext,R.color.c_00ffffff)));
            }else {
                if(bean.getDataLevel() == 2){
                    viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext, R.drawable.icon_vip_book)));
                }else {
                    if(bean.getDataLevel() == 3){
                        viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext, R.drawable.icon_vips_book)));
                    }else {
                        viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext, R.color.c_00ffffff)));
                    }
                }
            }
            if(!TextUtils.isEmpty(bean.getImgurl())) {
                // dontAnimate shows the loaded image at once instead of cross-fading from the
                // placeholder, and the same drawable covers both loading and error.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_bg_3)
                        .error(R.drawable.icon_bg_3)
                        .dontAnimate();
                Glide.with(mContext).load(NetConfig.BaseImageUrl + bean.getImgurl()
                ).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if(mOnClickListener != null){
                            mOnClickListener.onImgs();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the target as
                        // usual.
                        return false;
                    }


                }).apply(options).into(viewHolder.mIvBook);
            } else {
                // Clearing cancels any load still pending from a previous bean on this recycled
                // view, so it cannot overwrite the default cover set next.
                Glide.with(mContext).clear(viewHolder.mIvBook);
                viewHolder.mIvBook.setImageResource(R.drawable.icon_bg_3);
            }
            // The horizontal-list bean is passed, so the listener's overload that takes
            // ClassicsHorizontalListBean.DataBean is called.
            viewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener != null){
                    mOnClickListener.onClick(v,position,bean);
                }
            });
        }else {

            // Same binding as the first tab, but applied to a series bean taken from the current
            // tab's copied list.
            ClassicsListBean.DataBean.BooksSeriesListBean bean = mDataBeans.get(position);
            if(bean.isNewX()){
                viewHolder.mIvXing.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mIvXing.setVisibility(View.GONE);
            }
            if(bean.getHotFlag() > 0){
                viewHolder.mIvHuo.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mIvHuo.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.getName())){
                viewHolder.mTvTitle.setText(bean.getName());
            }
            if(bean.getIntro() != null){
                viewHolder.mTvContent.setText(bean.getIntro());
            }
            viewHolder.mTvSize.setText("(共" + bean.getBooksNum() + "册)");
            if(bean.getDataLevel() == 1){
                viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext,R.color.c_00ffffff)));
            }else {
                if(bean.getDataLevel() == 2){
                    viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext, R.drawable.icon_vip_book)));
                }else {
                    if(bean.getDataLevel() == 3){
                        viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext, R.drawable.icon_vips_book)));
                    }else {
                        viewHolder.mIvVip.setImageDrawable((ContextCompat.getDrawable(mContext, R.color.c_00ffffff)));
                    }
                }
            }
            if(!TextUtils.isEmpty(bean.getImgurl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_bg_3)
                        .error(R.drawable.icon_bg_3)
                        .dontAnimate();
                Glide.with(mContext).load(NetConfig.BaseImageUrl + bean.getImgurl()
                ).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if(mOnClickListener != null){
                            mOnClickListener.onImgs();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }


                }).apply(options).into(viewHolder.mIvBook);
            } else {
                Glide.with(mContext).clear(viewHolder.mIvBook);
                viewHolder.mIvBook.setImageResource(R.drawable.icon_bg_3);
            }
            // Passes the series bean, which selects the listener's second onClick overload.
            viewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener != null){
                    mOnClickListener.onClick(v,position,bean);
                }
            });
        }


    }

    /**
     * Tab 0 switches to the horizontal list. Any other tab needs mBeans to have an entry at
     * tabPosition minus 1; for example tab 2 copies the series list of mBeans.get(1). When mBeans
     * is empty, mDataBeans is left empty and the method returns before notifyDataSetChanged is
     * called.
     */
    public void setSelect(int tabPosition) {
        if (tabPosition == 0) {
            isHead = true;
        } else {
            isHead = false;
            mDataBeans.clear();

            if(mBeans.size() <= 0){
                return;
            }
            mDataBeans.addAll(mBeans.get(tabPosition-1).getBooksSeriesList());
        }
        notifyDataSetChanged();
    }

    private OnClickListener mOnClickListener;

    /**
     * The two onClick overloads are told apart by the bean type of the tapped row, and onImgs is
     * called each time a cover fails to load.
     */
    public interface OnClickListener {
        void onClick(View view, int pos,ClassicsHorizontalListBean.DataBean bean);
        void onClick(View view, int pos,ClassicsListBean.DataBean.BooksSeriesListBean bean);
        void onImgs();
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int getItemCount() {
        // Must agree with the source onBindViewHolder reads, which is why both check the same
        // flag.
        if (isHead) {
            return mHorizontalListBean.size();
        } else {
            return mDataBeans.size();
        }
    }
}
