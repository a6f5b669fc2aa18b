/*
 * Shows palace-archive search results as a RecyclerView list, plus one footer row placed after the
 * last record. getItemCount and getItemViewType together put the footer at index size(), so data
 * rows fill indexes 0 to size-1. onBindViewHolder fills each data row with keyword-highlighted
 * text and a checked or unchecked colour scheme. For the footer it builds a hint from the string
 * flags in mBean and records in mP which hint it built. A footer click passes mP to the listener,
 * and setData swaps the flag bean and the loading-complete switch, then redraws every row.
 */
package com.fentazo.yunjianart.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ListPalaceArchivesBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.ItemListPalaceArchicesBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.ListPalaceArchicesViewHolder;

import java.util.List;

/**
 * 款识搜索 适配器
 */
public class RvListPalaceArchicesAdapter extends RecyclerView.Adapter {

    /**
     * View type of the single footer row at index size(); ITEM marks every data row before it.
     */
    private static final int LOGIN = 1;
    private static final int ITEM = 2;

    /**
     * Kept by reference and never replaced, since setData swaps only mBean. Rows appear only if
     * the caller adds them to this same list before calling setData.
     */
    private final List<ListPalaceArchivesBean.DataBean> mDataBeans;
    /**
     * Supplies the footer flags, the counts and the keywords highlighted in every row. It is read
     * on each bind without a null check.
     */
    private ListPalaceArchivesBean mBean;

    private final Activity mContext;
    private OnClickListener mOnClickListener;
    /**
     * When true and there is at least one row, the footer shows its loading-complete block.
     */
    private boolean mIsLC;
    /**
     * Code of the last footer hint built: 1 for the login prompt, 2 for the top-level count, 3 for
     * the count plus upgrade prompt. It starts at 0 and is written only inside the footer bind.
     */
    private int mP =0;

    public RvListPalaceArchicesAdapter(Activity context, List<ListPalaceArchivesBean.DataBean> dataBeans, ListPalaceArchivesBean biaojiBean) {
        mContext = context;
        mDataBeans = dataBeans;
        mBean = biaojiBean;

    }



    /**
     * 见刷新
     *
     *
     * @param isLC     是否显示 加载完成提示
     */
    public void setData(ListPalaceArchivesBean bean, boolean isLC) {
        mBean = bean;
        mIsLC = isLC;
        // A full refresh is used because every row's highlighting and the footer text depend on
        // mBean, not only on the list.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer gets the ItemButtomBinding layout; any other view type falls to the record
        // layout.
        if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
             return  new ListPalaceArchicesViewHolder(ItemListPalaceArchicesBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position with the same rule onCreateViewHolder
        // relied on, so the casts below match the holder that was created.
        int itemViewType = getItemViewType(position);
        if (itemViewType == LOGIN) {
            ButtomYjViewHolder buttomViewHolder = (ButtomYjViewHolder) holder;
            //span 显示
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Hidden first and shown only by a branch that appends text, because a recycled footer
            // may still be VISIBLE from an earlier bind.
            buttomViewHolder.mTvHint.setVisibility(View.GONE);
            // With no rows no hint is built, so the footer gets empty text and stays hidden.
            if (mDataBeans.size() > 0) {
                //是否会员展示
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {

                    // With maxCount 50 this appends the limit sentence containing "50" and a
                    // newline. With 0 or less it appends an empty string, yet the hint is still
                    // made visible.
                    spannable.append((mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : ""),
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                //是否登陆 （不判断是否展示） 显示搜索到多少条数据
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        //是否展示搜索到条数
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            //会员等级
                            if (!TextUtils.isEmpty(mBean.isTopLevel()) ) {
                                //是最高会员等级 只展示 搜索到多少条数据
                                if (mBean.isTopLevel().equals("true")) {
                                    // An empty searchCount still appends the phrase, with nothing
                                    // between its two spaces.
                                    spannable.append("检索到 " +(!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {
                                    //不是最高会员等级 显示搜索到多少条数据 以及 提升会员等级
                                    spannable.append("检索到 " +(!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // The upgrade phrase takes the c_ff6eb7ae colour so it stands
                                    // out from the grey count text around it.
                                    spannable.append("提升会员等级",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannable.append("显示更多"
                                            , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                 mP =3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false")) {
                        // Already guaranteed by the outer size check.
                        if (mDataBeans.size() > 0) {
                            spannable.append("登录 ",
                                    new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.append("显示更多"
                                    , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                            mP =1;
                        }
                    }
                }


            }
            // Set even when empty, so a recycled footer drops any older hint.
            buttomViewHolder.mTvHint.setText(spannable);

            if (mIsLC && mDataBeans.size() > 0) {
                buttomViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                buttomViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }
            // mP is read when the click happens, so the listener gets whatever the latest footer
            // bind stored.
            buttomViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick( mP);
                }
            });
        } else {
            ListPalaceArchicesViewHolder viewHolder = (ListPalaceArchicesViewHolder) holder;
            // position is below size() here, since the footer is the only row at index size().
            ListPalaceArchivesBean.DataBean bean = mDataBeans.get(position);
            List<String> keyWords = mBean.getKeyWords();

            viewHolder.mTvTitle.setText(TextUtils.isEmpty(bean.getName()) ? "" : FindUtil.findSearch(bean.getName(),keyWords));
            viewHolder.mTvTitle.setVisibility(TextUtils.isEmpty(bean.getName()) ? View.GONE : View.VISIBLE);

            viewHolder.mTvContent.setText(TextUtils.isEmpty(bean.getKuanshi()) ? "" : FindUtil.findSearch(Utils.replaceRN(bean.getKuanshi()),keyWords));
            viewHolder.mTvContent.setVisibility(TextUtils.isEmpty(bean.getKuanshi()) ? View.GONE : View.VISIBLE);

            // Joins up to five optional parts. For example artyear "A", calendar "10", year
            // "1745", runyue "1" and date "D" give "A10年(1745) 闰 D"; the " 闰 " part is added only
            // when runyue is exactly "1".
            String info = ((TextUtils.isEmpty(bean.getArtyear()) ? "" :bean.getArtyear())
                    + (TextUtils.isEmpty(bean.getCalendar()) ? "" :bean.getCalendar()+"年")
                    + (TextUtils.isEmpty(bean.getYear()) ? "" :"("+bean.getYear()+")")
                    + (TextUtils.isEmpty(bean.getRunyue()) || !bean.getRunyue().equals("1")?  "" :" 闰 ")
                    + (TextUtils.isEmpty(bean.getDate()) ? "" :bean.getDate()));
            viewHolder.mTvYear.setText(info);

            // Visibility looks only at artyear, calendar and date. A row with only year set builds
            // "(1745)", but the view stays hidden.
            viewHolder.mTvYear.setVisibility((TextUtils.isEmpty(bean.getArtyear()) &&TextUtils.isEmpty(bean.getCalendar())&&TextUtils.isEmpty(bean.getDate())) ? View.GONE : View.VISIBLE);
            viewHolder.mTvGong.setText(TextUtils.isEmpty(bean.getPlace()) ? "" : FindUtil.findSearch(bean.getPlace(),keyWords));
            viewHolder.mTvGong.setVisibility(TextUtils.isEmpty(bean.getPlace()) ? View.GONE : View.VISIBLE);

            // The last record hides its divider with INVISIBLE, so its space is kept.
            if (position == mDataBeans.size() -1){
                viewHolder.mVGang.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            // The checked flag lives on the bean, so the style survives recycling and rebinds.
            if (mDataBeans.get(position).isChecked()) {
                viewHolder.mLlCheck.setSelected(true);
                isCheck(viewHolder, bean,mContext.getColor( R.color.c_ff999999),keyWords);
            } else {
                viewHolder.mLlCheck.setSelected(false);
                isCheck(viewHolder, bean,mContext.getColor( R.color.c_ff666666),mContext.getColor( R.color.black),keyWords);

            }
            // The listener is told first, then the row is marked checked and only that row is
            // redrawn. With no listener set, a click does nothing, not even marking.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);
                    mDataBeans.get(position).setChecked(true);
                    notifyItemChanged(position);
                }
            });



        }
    }

    /**
     * Checked style: title, content and place all get the same colour, and their highlighted text
     * is set again after the colour.
     */
    private void isCheck(ListPalaceArchicesViewHolder viewHolder, ListPalaceArchivesBean.DataBean bean, int start,List<String> keyWords) {
        viewHolder.mTvTitle.setTextColor(start);
        viewHolder.mTvTitle.setText(TextUtils.isEmpty(bean.getName()) ? "" : FindUtil.findSearch(bean.getName(),keyWords));

        viewHolder.mTvContent.setTextColor(start);
        viewHolder.mTvContent.setText(TextUtils.isEmpty(bean.getKuanshi()) ? "" : FindUtil.findSearch(Utils.replaceRN(bean.getKuanshi()),keyWords));

        viewHolder.mTvGong.setTextColor(start);
        viewHolder.mTvGong.setText(TextUtils.isEmpty(bean.getPlace()) ? "" : FindUtil.findSearch(bean.getPlace(),keyWords));
    }

    /**
     * Unchecked style: the title takes end (black at the call site), while content and place take
     * start.
     */
    private void isCheck(ListPalaceArchicesViewHolder viewHolder, ListPalaceArchivesBean.DataBean bean, int start, int end,List<String> keyWords) {
        viewHolder.mTvTitle.setTextColor(end);
        viewHolder.mTvTitle.setText(TextUtils.isEmpty(bean.getName()) ? "" : FindUtil.findSearch(bean.getName(),keyWords));

        viewHolder.mTvContent.setTextColor(start);
        viewHolder.mTvContent.setText(TextUtils.isEmpty(bean.getKuanshi()) ? "" : FindUtil.findSearch(Utils.replaceRN(bean.getKuanshi()),keyWords));

        viewHolder.mTvGong.setTextColor(start);
        viewHolder.mTvGong.setText(TextUtils.isEmpty(bean.getPlace()) ? "" : FindUtil.findSearch(bean.getPlace(),keyWords));
    }



    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still reports one row.
        return mDataBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to the list size is the footer.
        return (position == mDataBeans.size()) ? LOGIN : ITEM;
    }

    public interface OnClickListener {

        void onClick(View v, int p);

        /**
         * Receives mP, a code from 0 to 3.
         */
        void onButtomClick( int buttonType);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // Only one listener is held; a later call replaces the earlier one.
        mOnClickListener = onClickListener;
    }
}
