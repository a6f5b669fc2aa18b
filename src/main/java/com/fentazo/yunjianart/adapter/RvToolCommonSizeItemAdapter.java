/*
 * Shows common size presets as rows of titles and reports the tapped row's index, width, height
 * and title to a listener. Each row is read from the list given to the constructor. The listener
 * sits in a static field set through a static setter, so one listener serves every instance of
 * this adapter and can be set before or after an instance exists.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.CommonBean;

import java.util.List;

public class RvToolCommonSizeItemAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<CommonBean.DataBean> mCommonBean;
    /**
     * Static, so it is shared by all instances and replacing it affects every list; while it is
     * null, taps are ignored.
     */
    private static OnClickListener mOnClickListener;

    public RvToolCommonSizeItemAdapter(Context context, List<CommonBean.DataBean> CommonBean) {
        mContext = context;
        mCommonBean = CommonBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout params declared on the item layout's root are not
        // applied.
        View inflate = View.inflate(mContext, R.layout.rv_tool_common_item, null);
        return new titleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        titleViewHolder itemViewHolder = (titleViewHolder) holder;
        CommonBean.DataBean dataBean = mCommonBean.get(position);
        // getThtle supplies both the shown title and the name passed to the listener.
        itemViewHolder.mTvTitles.setText(dataBean.getThtle());
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not at bind time, so a listener set
                // after binding still receives taps.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position, dataBean.getWidth(), dataBean.getHeight(), dataBean.getThtle());
                }
            }
        });

    }

    public static void setOnClickListener(OnClickListener mOnClickListener) {
        RvToolCommonSizeItemAdapter.mOnClickListener = mOnClickListener;
    }


    @Override
    public int getItemCount() {
        return mCommonBean.size();
    }

    public interface OnClickListener {
        void onClick(View v, int position, String width, String height, String name);
    }

    private class titleViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitles;

        public titleViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitles = itemView.findViewById(R.id.tv_titles);
        }
    }
}
