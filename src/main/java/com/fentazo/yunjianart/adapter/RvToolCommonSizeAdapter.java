/*
 * Builds a list of titled sections, each holding a four-column grid of items, with a fixed footer
 * text row at the end. getItemViewType marks position mCommonBeans.size() as the footer (ONE) and
 * all earlier positions as sections (TWO). Each section bind creates a fresh
 * RvToolCommonSizeItemAdapter for that section's data. The view holders are private inner classes
 * that look up their views by id.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.CommonBean;

import java.util.List;

public class RvToolCommonSizeAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<CommonBean> mCommonBeans;
    private static final int ONE = 1;
    private static final int TWO = 2;

    public RvToolCommonSizeAdapter(Context context, List<CommonBean> list) {
        mContext = context;
        mCommonBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are inflated with a null root, so the item roots get default layout params rather
        // than the parent's.
        if (viewType == ONE) {
            View view = View.inflate(mContext, R.layout.rv_tool_common_buttom, null);
            return new buttomViewHolder(view);
        } else {
            View view = View.inflate(mContext, R.layout.rv_tool_common, null);
            return new titleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ONE) {
            buttomViewHolder h = (buttomViewHolder) holder;
            h.mTvButtom.setText(R.string.tv_tool_common_buttom);
        } else {
            titleViewHolder h = (titleViewHolder) holder;
            CommonBean commonBean = mCommonBeans.get(position);
            h.mTvTitles.setText(commonBean.getTitles());
            List<CommonBean.DataBean> dataBeans = commonBean.getData();
            // A new GridLayoutManager and inner adapter are made on every bind. This replaces any
            // grid a recycled holder was showing with this section's data.
            h.mRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            RvToolCommonSizeItemAdapter adapter = new RvToolCommonSizeItemAdapter(mContext, dataBeans);
            h.mRv.setAdapter(adapter);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // The footer sits at index size, just past the last section. For example, with 3 sections,
        // position 3 is the footer.
        if (mCommonBeans.size() == position)
            return ONE;
        return TWO;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, so an empty list still shows the footer.
        return mCommonBeans.size() + 1;
    }

    /**
     * Holds a section's title view and the nested RecyclerView that shows its grid.
     */
    private class titleViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitles;
        RecyclerView mRv;

        public titleViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitles = itemView.findViewById(R.id.tv_titles);
            mRv = itemView.findViewById(R.id.rv);
        }
    }

    private class buttomViewHolder extends RecyclerView.ViewHolder {

        TextView mTvButtom;

        public buttomViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvButtom = itemView.findViewById(R.id.tv_buttom);
        }
    }
}
