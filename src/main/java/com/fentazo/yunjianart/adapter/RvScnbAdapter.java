/*
 * Lists candidate years for an age estimate. Each row shows the Gregorian year with 年, the dynasty
 * (中华人民共和国 is shortened to 中国), the era name with its era year, the stem-branch year, the zodiac
 * sign, and an age. The age is computed from the birth year given to setData, which stores that
 * year and rebinds every row. The computed age string is also written back into the list's bean.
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

import com.fentazo.yunjianart.bean.AgeEstimateBean;
import com.fentazo.yunjianart.databinding.RvScnbItemBinding;
import com.fentazo.yunjianart.viewHolder.ScnbVh;

import java.util.List;

public class RvScnbAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    private List<AgeEstimateBean.DataBean> mList;
    /**
     * Scratch value holding the age computed in the most recent bind.
     */
    private int mAge = 0;
    /**
     * Birth year used for every row. It stays 0 until setData is called, so the age shown before
     * then is the Gregorian year plus one.
     */
    private int mBirthDay = 0;

    public RvScnbAdapter(Context context, List<AgeEstimateBean.DataBean>list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScnbVh(RvScnbItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScnbVh scnbVh = (ScnbVh) holder;
        AgeEstimateBean.DataBean dataBean = mList.get(position);
        // An empty year shows an empty string rather than a bare 年.
        scnbVh.mTvGongyuan.setText(TextUtils.isEmpty(dataBean.getAd()) ? "" : dataBean.getAd() + "年");
        if (!TextUtils.isEmpty(dataBean.getDynasty())) {
            if (dataBean.getDynasty().equals("中华人民共和国")) {
                scnbVh.mTvQing.setText("中国");
            } else {
                scnbVh.mTvQing.setText(dataBean.getDynasty());
            }
        } else {
            scnbVh.mTvQing.setText("");
        }
        // Era text appears only when there is an era name and the era year is positive. For
        // example, era name A with era year 3 gives "A3年", while an era year of 0 leaves the text
        // blank.
        if (!TextUtils.isEmpty(dataBean.getEraName()) && dataBean.getCalendarEra() > 0) {
            scnbVh.mTvKangxi.setText(dataBean.getEraName() + dataBean.getCalendarEra() + "年");
        } else {
            scnbVh.mTvKangxi.setText("");
        }
        // Era names containing 中国 are hidden with INVISIBLE, so the era column keeps its width and
        // the other columns stay aligned.
        if (!TextUtils.isEmpty(dataBean.getEraName()) && dataBean.getEraName().contains("中国")) {
            scnbVh.mTvKangxi.setVisibility(View.INVISIBLE);
        } else {
            scnbVh.mTvKangxi.setVisibility(View.VISIBLE);
        }
        scnbVh.mTvChenxinian.setText(TextUtils.isEmpty(dataBean.getTianGanDiZhi()) ? "" : dataBean.getTianGanDiZhi());
        scnbVh.mTvLongnian.setText(TextUtils.isEmpty(dataBean.getShengXiao()) ? "" : dataBean.getShengXiao());
        // 计算年龄
        mAge = (Integer.parseInt(dataBean.getAd()) - mBirthDay) + 1;
        // The age is counted inclusively as year minus birth year plus one; year 1990 with birth
        // year 1980 stores "11岁". Integer.parseInt throws NumberFormatException when the year is
        // empty or not numeric.
        mList.get(position).setAge(mAge + "岁");
        scnbVh.mTvAge.setText(mList.get(position).getAge());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(int birthDayYear) {
        // Rebinds the whole list because every row's age depends on this one value.
        mBirthDay = birthDayYear;
        notifyDataSetChanged();
    }
}
