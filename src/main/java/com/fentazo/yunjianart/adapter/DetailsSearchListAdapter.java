/*
 * Shows a list of books. Each row has a name, a cover loaded with Glide from
 * NetConfig.BaseImageUrl plus the book's image path, and badges taken from the book's series. The
 * series' data level picks the badge drawable, and its new flag toggles the new-book marker. Row
 * taps are reported by position to an optional OnClickListener.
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
import com.fentazo.yunjianart.bean.SearchListBean;
import com.fentazo.yunjianart.databinding.ItemDetailsSearchBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.SearchListViewHolder;

import java.util.List;

public class DetailsSearchListAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<SearchListBean.DataBean.BooksListBean> mBeanList;

    public DetailsSearchListAdapter(Context context, List<SearchListBean.DataBean.BooksListBean> beanList) {
        mContext = context;
        mBeanList = beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_width and layout_height set
        // on the item's root in XML are applied.
        return new SearchListViewHolder(ItemDetailsSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchListViewHolder viewHolder = (SearchListViewHolder) holder;
        SearchListBean.DataBean.BooksListBean booksListBean = mBeanList.get(position);
        viewHolder.mTvName.setText(booksListBean.getName());
        // Grey c_D1D1D1 colour shown in the cover view while its image loads.
        RequestOptions options = new RequestOptions().placeholder(R.color.c_D1D1D1);
        // The image path is appended to NetConfig.BaseImageUrl. A null path clears the cover,
        // and the grey placeholder shows only while a load is in progress.
        if (booksListBean.getImgUrl() != null) {
            Glide.with(mContext).load(NetConfig.BaseImageUrl + booksListBean.getImgUrl()).apply(options).into(viewHolder.mIvShow);
        } else {
            Glide.with(mContext).clear(viewHolder.mIvShow);
        }
        // The badge and the new-book marker are updated only when the book has a series.
        if (booksListBean.getBooksSeries() != null) {
            SearchListBean.DataBean.BooksListBean.BooksSeriesBean booksSeries = booksListBean.getBooksSeries();
            // Levels 2 and 3 pick the two badge drawables. Level 1 and any other value get the
            // transparent c_00ffffff colour, so no badge is visible.
            switch (booksSeries.getDataLevel()) {
                case 1:
                    viewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
                    break;
                case 2:
                    viewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
                    break;
                case 3:
                    viewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
                    break;
                default:
                    viewHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
                    break;
            }
            // INVISIBLE rather than GONE keeps the marker's space, so the row keeps the same
            // layout for new and old books.
            if (booksSeries.isNewX()) {
                viewHolder.mIvNewBook.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvNewBook.setVisibility(View.INVISIBLE);
            }
        }

        // Reports the position captured at bind time. The listener is read at tap time, so setting
        // it after binding still takes effect.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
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
        // One row per book, so an empty list shows nothing.
        return mBeanList.size();
    }
}
