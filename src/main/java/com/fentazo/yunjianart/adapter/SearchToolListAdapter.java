/*
 * Shows tool search results with the same blank-first layout and the same bean type as
 * SearchLiteratureListAdapter. Position 0 is an empty row, and each later position shows the name
 * and count of list item position - 1. A row click reports that list index to the listener set
 * through setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.SearchLiteratureListBean;
import com.fentazo.yunjianart.databinding.ItemSearchListBinding;
import com.fentazo.yunjianart.databinding.ItemSzeroBinding;
import com.fentazo.yunjianart.viewHolder.SZeroViewHolder;
import com.fentazo.yunjianart.viewHolder.SearchViewHolder;

import java.util.List;

/**
 * 工具搜索结果列表，首位为空白占位项
 */
public class SearchToolListAdapter extends RecyclerView.Adapter {

    /**
     * Type codes from getItemViewType; ZERO marks the blank row at position 0.
     */
    private static final int ZERO = 1;
    private static final int ITEN = 2;

    //上下文
    private final Context mContext;

    //数据集合
    private final List<SearchLiteratureListBean.DataBean> mLiteratureListBean;

    /**
     * Null until a listener is registered, and in that case row clicks do nothing.
     */
    private OnClickListener mOnClickListener;

    /**
     * Holds the given list by reference; a null list fails in getItemCount.
     */
    public SearchToolListAdapter(Context mContext, List<SearchLiteratureListBean.DataBean> literatureListBeans) {
        this.mContext = mContext;
        this.mLiteratureListBean = literatureListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ZERO) {
            //零空白布局
            ItemSzeroBinding binding = ItemSzeroBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new SZeroViewHolder(binding);
        }else{
            //item布局
            ItemSearchListBinding binding = ItemSearchListBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new SearchViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The blank row has nothing to bind.
        if (viewType != ZERO){
            // Step back past the blank row: position 5 reads index 4.
            int dataIndex = position - 1;
            SearchViewHolder tViewHolder = (SearchViewHolder) holder;
            SearchLiteratureListBean.DataBean bean = mLiteratureListBean.get(dataIndex);
            // Null names are skipped, so the view keeps its existing text.
            if (bean.getName() != null){
                tViewHolder.mTvName.setText(bean.getName());
            }
            // Concatenation turns the count into a string, e.g. 7 becomes "7".
            tViewHolder.mTvCount.setText("" + bean.getCount());

            // The lambda captures dataIndex from this bind, so the listener gets a list index
            // rather than a position.
            tViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(dataIndex);
                }
            });

        }
    }

    //注册监听
    public void setOnClickListener(OnClickListener listener){
        this.mOnClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the blank row, giving 1 when the list is empty.
        return mLiteratureListBean.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return ZERO;
        }
        return ITEN;
    }


    //创建监听器
    public interface OnClickListener{
        //点击整个item
        void onClick(int index);
    }
}
