/*
 * Binds one group's countries to rows showing names and dial code. The click listener is static
 * and shared, so each group's adapter reports to whichever listener was set last.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.BaLiuCodeBean;
import com.fentazo.yunjianart.databinding.RvHotBinding;
import com.fentazo.yunjianart.viewHolder.HotViewHolder;

import java.util.List;

/**
 * 区号列表中一组的国家/地区：中文名、英文名和区号。监听是静态的，每组各建一个 HotAdapter，
 * 所有组的点击都报给同一个监听（区号页设置）。
 */
public class HotAdapter extends RecyclerView.Adapter {

    /**
     * Because it is static, the last call to setOnClickListener wins for every HotAdapter instance
     * and keeps that listener beyond any one screen. Clicks made before a listener is set are
     * ignored.
     */
    private static OnClickListener sOnClickListener;
    /**
     * A null list is tolerated: getItemCount returns 0, so onBindViewHolder never runs.
     */
    private final List<BaLiuCodeBean.DataBean.ContentBean> mList;

    public HotAdapter(List<BaLiuCodeBean.DataBean.ContentBean> list, Context context) {
        mList = list;
    }

    public interface OnClickListener {
        void onClick(View v, int pos, BaLiuCodeBean.DataBean.ContentBean country);
    }

    public static void setOnClickListener(OnClickListener onClickListener) {
        sOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotViewHolder(RvHotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotViewHolder viewHolder = (HotViewHolder) holder;
        BaLiuCodeBean.DataBean.ContentBean country = mList.get(position);
        viewHolder.mTvName.setText(country.getName_cn());
        viewHolder.mTvEnglish.setText(country.getName_en());
        // 加 "" 转成文字，避免 setText 把数字当资源 id
        viewHolder.mTvQuHao.setText(country.getCode() + "");
        viewHolder.itemView.setOnClickListener(v -> {
            if (sOnClickListener != null) {
                // pos is the index within this group's list, not within the whole country list.
                sOnClickListener.onClick(v, position, country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
