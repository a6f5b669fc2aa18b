/*
 * Shows a list of ChildNianHaoListBean entries as RecyclerView rows, one row per entry, each with
 * a year range, dynasty name, name, emperor name and temple text. onCreateViewHolder inflates the
 * same binding for every row, and onBindViewHolder fills it from the list by position. A row click
 * is forwarded with its position and the entry's id to a listener kept in a static field, so one
 * listener serves every instance of this adapter.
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

import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.ItemChinaItemBinding;
import com.fentazo.yunjianart.viewHolder.chinaItemViewHolder;

import java.util.List;

public class RvChinaItemAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<YearListBean.DataBean.ChildNianHaoListBean> mList;
    /**
     * Static, so setOnClickListener replaces the listener for all instances at once, and it stays
     * set until replaced.
     */
    private static OnClickListener mOnClickListener;

    public RvChinaItemAdapter(Context mContext, List<YearListBean.DataBean.ChildNianHaoListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new chinaItemViewHolder(ItemChinaItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        chinaItemViewHolder vh = (chinaItemViewHolder) holder;
        YearListBean.DataBean.ChildNianHaoListBean bean = mList.get(position);


        // Builds the range from the two day strings, treating a leading minus sign as "before
        // era". For example, start "-221" and end "-206" give "公元前221年-公元前206年". With an empty
        // start and an end of "8", the result is "-公元8年", which begins with the dash.
        String timeStr = "";
        if (!TextUtils.isEmpty(bean.getStartDay())) {
            // The isEmpty check above guarantees at least one character, so substring(0, 1) cannot
            // throw here.
            if (bean.getStartDay().substring(0, 1).equals("-")) {
                timeStr += "公元前" + bean.getStartDay().substring(1) + "年";
            } else {
                timeStr += "公元" + bean.getStartDay() + "年";
            }
        }

        if (!TextUtils.isEmpty(bean.getEndDay())) {
            if (bean.getEndDay().substring(0, 1).equals("-")) {
                timeStr += "-公元前" + bean.getEndDay().substring(1) + "年";
            } else {
                timeStr += "-公元" + bean.getEndDay() + "年";
            }
        }

        vh.mTvYearTime.setText(timeStr);
        // The year line is hidden only when both start and end are empty; one of them is enough to
        // show it.
        vh.mTvYearTime.setVisibility((TextUtils.isEmpty(bean.getStartDay()) && TextUtils.isEmpty(bean.getEndDay())) ? View.GONE : View.VISIBLE);
        vh.mTvQing.setText(TextUtils.isEmpty(bean.getDynastyName()) ? "" : bean.getDynastyName());
        vh.mTvQing.setVisibility(TextUtils.isEmpty(bean.getDynastyName()) ? View.GONE : View.VISIBLE);
        vh.mTvTianYou.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        vh.mTvTianYou.setVisibility(TextUtils.isEmpty(bean.getName()) ? View.GONE : View.VISIBLE);
        // The emperor name and temple text are blanked when empty but never hidden, unlike the
        // three fields above.
        vh.mTvHongli.setText(TextUtils.isEmpty(bean.getNameEmperor()) ? "" : bean.getNameEmperor());
        vh.mTvContent.setText(TextUtils.isEmpty(bean.getEmperorTemple()) ? "" : bean.getEmperorTemple());

        // A new listener is attached on each bind, capturing this bind's position and bean, so a
        // recycled view reports its current row.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null){
                    mOnClickListener.onClick(position, bean.getId());
                }
            }
        });
    }


    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickListener{
        void onClick(int index, String id);
    }
}
