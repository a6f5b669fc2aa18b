/*
 * Shows the user's books as RecyclerView rows with cover, title, date, page number, a membership
 * badge and a divider hidden on the last row. Each bind first clears the cover and texts, then
 * fills only the fields the bean actually has, so a recycled row never shows the previous book's
 * values. The nested books bean holds the cover, name and series level, while the outer bean holds
 * the date and page. Row taps go to the listener set through setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.MyBooksBean;
import com.fentazo.yunjianart.databinding.ItemBooksBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.BooksVHolder;

import java.util.List;

public class RvBooksAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Kept by reference from the caller and read on every bind and count call.
     */
    private List<MyBooksBean.DataBean> mBeanList;

    public RvBooksAdapter(Context context, List<MyBooksBean.DataBean> beans) {
        mContext = context;
        mBeanList = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row's layout parameters come from its
        // XML.
        return new BooksVHolder(ItemBooksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BooksVHolder vHolder = (BooksVHolder) holder;
        MyBooksBean.DataBean bean = mBeanList.get(position);
        // Clearing first cancels any earlier Glide load on this recycled view, so a late image for
        // a previous book cannot land in this row.
        Glide.with(mContext).clear(vHolder.mIvShow);
        vHolder.mTvTitle.setText("");
        vHolder.mTvData.setText("");
        vHolder.mTvYe.setText("");
        // With no books bean, the cover, title, date and page stay cleared for this row.
        if (bean.getBooks() != null) {
            MyBooksBean.DataBean.BooksBean booksBean = bean.getBooks();

            // The grey placeholder fills the cover while the image loads; the relative path is
            // joined to the base image URL.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.c_D1D1D1);
            if(booksBean.getImgUrl() != null){
                Glide.with(mContext)
                        .load(NetConfig.BaseImageUrl + booksBean.getImgUrl())
                        .apply(options)
                        .into(vHolder.mIvShow);
            }
            if (booksBean.getName() != null) {
                vHolder.mTvTitle.setText(booksBean.getName());
            }
            if (bean.getCreatTime() != null) {
                vHolder.mTvData.setText(bean.getCreatTime());
            }
            if (bean.getBookpage() != null) {
                // The page is wrapped in a Chinese label, for example a bookpage of 12 becomes "第
                // 12 页".
                vHolder.mTvYe.setText("第 " + bean.getBookpage() + " 页");
            }
            // The badge follows the series level: 2 and 3 show the two VIP icons, while 1 and any
            // other value show a fully transparent colour, which leaves the badge blank.
            if (booksBean.getBooksSeries() != null) {
                int dataLevel = booksBean.getBooksSeries().getDataLevel();
                if (dataLevel == 1) {
                    vHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
                } else if (dataLevel == 2) {
                    vHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
                } else if (dataLevel == 3) {
                    vHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
                } else {
                    vHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
                }
            }
        }
        // The divider under the last row is made invisible but keeps its space.
        if (position == mBeanList.size() - 1) {
            vHolder.mVGang.setVisibility(View.INVISIBLE);
        }else {
            vHolder.mVGang.setVisibility(View.VISIBLE);
        }
        // The row listener receives the tapped view and the bind-time position.
        vHolder.itemView.setOnClickListener(v -> {
            if(mOnClickListener != null){
                mOnClickListener.onClick(v,position);
            }
        });
    }

    private OnClickListener mOnClickListener;
    public interface OnClickListener {
        void onClick(View view,int pos);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


}
