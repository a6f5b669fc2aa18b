/*
 * Shows VIP plans as selectable cards with a name, sale price, description, optional
 * struck-through market price and optional promotion tip. mPosition holds the selected index. A
 * tap tells the listener, stores the new position and redraws every row, so only the selected card
 * has the highlighted background. setData turns a stop-sales mode on or off; while it is on, every
 * card is drawn plain and binding attaches no tap handler.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.VipBean;
import com.fentazo.yunjianart.databinding.ItemVipBinding;
import com.fentazo.yunjianart.viewHolder.VipViewHolder;

import java.util.List;

public class RvVipAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first plan is highlighted before any tap.
     */
    private int mPosition = 0;//选中的位置
    private final Context mContext;
    private final List<VipBean.DataBean> mBeanList;
    private OnClickListener mOnClickListener;
    /**
     * Set only through setData; it starts false, so selection works by default.
     */
    private boolean mStopSales;


    public RvVipAdapter(Context context, List<VipBean.DataBean> payBean) {
        this.mContext = context;
        this.mBeanList = payBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipBinding inflate = ItemVipBinding.inflate(LayoutInflater.from(parent.getContext()));
        VipViewHolder itemRecViewHolder = new VipViewHolder(inflate);
        return itemRecViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipViewHolder viewHolder = (VipViewHolder) holder;
        VipBean.DataBean bean = mBeanList.get(position);
        viewHolder.mTvPutong.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        viewHolder.mTvMoney.setText("" + bean.getSalePrice());
        viewHolder.mTvDescription.setText(!TextUtils.isEmpty(bean.getDescription()) ? bean.getDescription() : "");
        // In stop-sales mode the stored selection is ignored and every card uses the plain
        // background.
        if (mStopSales) {
            viewHolder.mRlChecked.setBackground(mContext.getDrawable(R.drawable.bg_vip));
        } else {
            // Non-selected rows are reset to bg_vip on every bind because holders are recycled and
            // may carry the highlight.
            if (mPosition == position) {
                viewHolder.mRlChecked.setBackground(mContext.getDrawable(R.drawable.bg_vip2));
            } else {
                viewHolder.mRlChecked.setBackground(mContext.getDrawable(R.drawable.bg_vip));
            }
        }

        if (!TextUtils.isEmpty(bean.getMarketPrice())) {
            viewHolder.mTvYuanMoney.setText("￥ " + bean.getMarketPrice());
            viewHolder.mTvYuanMoney.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through alone, so anti-aliasing, which
            // that call cleared, is turned back on next.
            viewHolder.mTvYuanMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.mTvYuanMoney.getPaint().setAntiAlias(true);
        } else {
            viewHolder.mTvYuanMoney.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getPromotionTip())) {
            viewHolder.mTvGaoLiang.setVisibility(View.VISIBLE);
            viewHolder.mTvGaoLiang.setText(bean.getPromotionTip());
        } else {
            viewHolder.mTvGaoLiang.setVisibility(View.GONE);
        }
        // While sales are stopped, binding sets no click handler, so selection cannot move from
        // newly bound rows.
        if (!mStopSales) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // The listener is called before mPosition changes, with the tapped row's
                        // bind-time position.
                        mOnClickListener.onClick(position);
                    }
                    mPosition = position;
                    // A full redraw is needed because both the old and the new selected cards
                    // change background.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Redraws every row so the mode change applies at once; passing false brings back the
     * highlight at the last stored mPosition.
     */
    public void setData(boolean stopSales) {
        mStopSales = stopSales;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
