/*
 * Binds a list of entries to a RecyclerView, one card per DataBean, with no extra rows. Each bind
 * loads the image through Glide from NetConfig.BaseImageUrl plus the entry's path, fills in the
 * title and dynasty, and masks the author and collector names. Row taps are forwarded to the
 * listener set with setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.RvListYj2Binding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.Yj2ViewHolder;

import java.util.List;

public class RvListVisibleYJAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private final List<ListPrintBean.DataBean> mDataBeans;
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view, int position);
    }


    public RvListVisibleYJAdapter(Context context, List<ListPrintBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the item's root are not resolved
        // against the RecyclerView.
        return new Yj2ViewHolder(RvListYj2Binding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Yj2ViewHolder yj2ViewHolder = (Yj2ViewHolder) holder;
        ListPrintBean.DataBean dataBean = mDataBeans.get(position);
        //印泥图片
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_bg_3);
        // An empty or null path loads the base URL alone; the placeholder shows while the image
        // loads.
        Glide.with(mContext).load(NetConfig.BaseImageUrl + (TextUtils.isEmpty(dataBean.getImgUrl()) ? "" : dataBean.getImgUrl())).apply(options).into(yj2ViewHolder.mIvYinZhang);

        //原印
        if (!TextUtils.isEmpty(dataBean.getIsYuanyin())) {
            if ("1".equals(dataBean.getIsYuanyin())) {
                yj2ViewHolder.mIvPrimaryPrint.setVisibility(View.VISIBLE);
            } else {
                yj2ViewHolder.mIvPrimaryPrint.setVisibility(View.GONE);
            }
        }

        //标题
        if (dataBean.getName() != null) {
            yj2ViewHolder.mTvTitle.setText(dataBean.getName());
        }

        //作者名字
        yj2ViewHolder.mTvAuthorName.setText("* * *");

        //藏家名字
        yj2ViewHolder.mTvZhName.setText("* * *");

        //朝代名字
        if (dataBean.getDynasty() != null) {
            yj2ViewHolder.mTvCdName.setText(dataBean.getDynasty());
        }

        yj2ViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v, position);
            }
        });

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }

}
