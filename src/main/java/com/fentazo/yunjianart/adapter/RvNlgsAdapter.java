/*
 * Binds each age estimate entry to a row of text fields: the calendar year with 年 appended, a
 * dynasty label, an era name with its era year, the getTianGanDiZhi and getShengXiao values, and
 * an age. setData stores a year value in mBirthDay and redraws every row through
 * notifyDataSetChanged.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.AgeEstimateBean;
import com.fentazo.yunjianart.databinding.RvNlgsItemViewBinding;
import com.fentazo.yunjianart.viewHolder.NlgsVh;

import java.util.List;

public class RvNlgsAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private List<AgeEstimateBean.DataBean> mList;
    private int mBirthDay = 0;

    public RvNlgsAdapter(Context context,List<AgeEstimateBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NlgsVh(RvNlgsItemViewBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NlgsVh viewHolder = (NlgsVh) holder;
        AgeEstimateBean.DataBean bean = mList.get(position);

        if (!TextUtils.isEmpty(bean.getAd())){
            viewHolder.mTvGongyuan.setText(bean.getAd() + "年");
        }

        if (!TextUtils.isEmpty(bean.getDynasty())){
            // The dynasty value 中华人民共和国 is shown as 中国, other values are shown unchanged, and an
            // empty value clears the field.
            if ("中华人民共和国".equals(bean.getDynasty())){
                viewHolder.mTvQing.setText("中国");
            }else {
                viewHolder.mTvQing.setText(bean.getDynasty());
            }
        }else {
            viewHolder.mTvQing.setText("");
        }

        // Era text needs both an era name and a positive era year: name X with year 5 gives X5年,
        // while year 0 clears the field.
        if (!TextUtils.isEmpty(bean.getEraName()) && bean.getCalendarEra() > 0){
            viewHolder.mTvKangxi.setText(bean.getEraName() + bean.getCalendarEra() + "年");
        }else {
            viewHolder.mTvKangxi.setText("");
        }

        // An era name containing 中国 hides the era field but keeps its space; the text set above is
        // still assigned.
        if (!TextUtils.isEmpty(bean.getEraName()) && bean.getEraName().contains("中国")){
            viewHolder.mTvKangxi.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mTvKangxi.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getTianGanDiZhi())){
            viewHolder.mTvChenxinian.setText(bean.getTianGanDiZhi());
        }

        if (!TextUtils.isEmpty(bean.getShengXiao())){
            viewHolder.mTvLongnian.setText(bean.getShengXiao());
        }

        // An age of exactly 0岁 is shown as 1岁; any other age string is shown unchanged.
        if ("0岁".equals(mList.get(position).getAge())){
            viewHolder.mTvAge.setText("1岁");
        }else {
            viewHolder.mTvAge.setText(mList.get(position).getAge());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * notifyDataSetChanged makes every bound row bind again.
     */
    public void setData(int y) {
        mBirthDay = y;
        notifyDataSetChanged();
    }
}
