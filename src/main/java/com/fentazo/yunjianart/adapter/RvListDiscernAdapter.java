/*
 * Lists search results as rows followed by one footer row that shows a bottom message.
 * getItemViewType gives the footer type to the position equal to the list size, and getItemCount
 * adds one for it. In each row the text matches for mBean's keywords are colored with c_app_read
 * through FindUtil.findSearch. A tap on a row whose isInfoAccessAllow is true reports the row and
 * marks it checked. A tap on any other row sends onButtomClick(0) instead. setData swaps the bean
 * and rebinds all rows, while the list stays the caller's own list.
 */
package com.fentazo.yunjianart.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.ItemButtomDiscernBinding;
import com.fentazo.yunjianart.databinding.RvListDiscernBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ButtomDiscernViewHolder;
import com.fentazo.yunjianart.viewHolder.DiscernViewHolder;

import java.util.List;

public class RvListDiscernAdapter extends RecyclerView.Adapter {
    private Activity mContext;
    private final List<ListPrintBean.DataBean> mDataBeans;
    private OnClickListener mOnClickListener;
    private int mP = 0;
    private boolean mIsLC;
    private ListPrintBean mBean;
    /**
     * Type for result rows; every position below the list size uses it.
     */
    private static final int ITEM = 1;
    /**
     * Type for the single footer at position mDataBeans.size().
     */
    private static final int LOGIN = 2;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * The tapped item view is passed along with its position.
         */
        void onClick(View view, int position);

        /**
         * In this adapter it is only called with 0, from taps on rows whose access is not allowed.
         */
        void onButtomClick(int buttonType);
    }

    public RvListDiscernAdapter(Activity context, List<ListPrintBean.DataBean> dataBeans, ListPrintBean bean) {
        mContext = context;
        mDataBeans = dataBeans;
        mBean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the footer type gets the bottom layout; any other type gets a result row.
        if (viewType == LOGIN) {
            ButtomDiscernViewHolder buttomDiscernViewHolder = new ButtomDiscernViewHolder(ItemButtomDiscernBinding.inflate(LayoutInflater.from(parent.getContext())));
            return buttomDiscernViewHolder;
        }
        DiscernViewHolder discernViewHolder = new DiscernViewHolder(RvListDiscernBinding.inflate(LayoutInflater.from(parent.getContext())));
        return discernViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == LOGIN) {
            final ButtomDiscernViewHolder discernViewHolder = (ButtomDiscernViewHolder) holder;
            // The message is written only when there are results and the message is non-empty;
            // otherwise mTvDate keeps the text it already had.
            if (mDataBeans.size() > 0 && !TextUtils.isEmpty(mBean.getBottomMsg())) {
                discernViewHolder.mTvDate.setText(mBean.getBottomMsg());
            }
        } else {
            final DiscernViewHolder discernViewHolder = (DiscernViewHolder) holder;
            final ListPrintBean.DataBean dataBean = mDataBeans.get(position);
            List<String> keywords = mBean.getKeyWords();
            // A null URL clears the picture; any other value is appended to the base image URL.
            if (dataBean.getImgUrl() != null) {
                GlideUtils.ItemGlide2(mContext, NetConfig.BaseImageUrl + dataBean.getImgUrl(), discernViewHolder.mIvYinZhang);
            } else {
                Glide.with(mContext).clear(discernViewHolder.mIvYinZhang);
            }
            // A null flag leaves the primary-print icon's visibility unchanged; "1" shows it and
            // any other value hides it.
            if (dataBean.getIsYuanyin() != null) {
                if ("1".equals(dataBean.getIsYuanyin())) {
                    discernViewHolder.mIvPrimaryPrint.setVisibility(View.VISIBLE);
                } else {
                    discernViewHolder.mIvPrimaryPrint.setVisibility(View.GONE);
                }
            }
            // The c_app_read color marks keyword matches; the text color itself is set by isCheck
            // below.
            discernViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keywords));
            discernViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keywords));
            discernViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keywords));
            discernViewHolder.mTvCdName.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keywords) : "");
            // The divider under the last result row is made INVISIBLE, which keeps its space,
            // rather than GONE.
            if (position == mDataBeans.size() - 1) {
                discernViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                discernViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            // Checked rows use c_ff999999 for all four texts. Unchecked rows use black for the
            // title and c_ff666666 for the rest.
            if (dataBean.isChecked()) {
                discernViewHolder.mRlClick.setSelected(true);
                isCheck(discernViewHolder, mContext.getColor(R.color.c_ff999999), dataBean, keywords);
            } else {
                discernViewHolder.mRlClick.setSelected(false);
                isCheck(discernViewHolder, mContext.getColor(R.color.c_ff666666), mContext.getColor(R.color.black), dataBean, keywords);
            }
            // The overlay on the stamp image shows exactly when access is not allowed.
            discernViewHolder.mIvYinZhangVisible.setVisibility(dataBean.isInfoAccessAllow() ? View.INVISIBLE : View.VISIBLE);
            discernViewHolder.itemView.setOnClickListener(view -> {
                // The tap is reported as a row click and marks the row checked only when the row
                // allows access and a listener is set. notifyItemChanged then rebinds it with the
                // checked colors.
                if (dataBean.isInfoAccessAllow()) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(view, position);
                        dataBean.setChecked(true);
                        notifyItemChanged(position);
                    }
                } else {
                    if (mOnClickListener != null) {
                        mOnClickListener.onButtomClick(0);
                    }
                }

            });
        }
    }

    /**
     * Applies one color to all four texts.
     */
    private void isCheck(DiscernViewHolder discernViewHolder, int ff999999, ListPrintBean.DataBean dataBean, List<String> keywords) {
        discernViewHolder.mTvTitle.setTextColor(ff999999);
        discernViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keywords));
        discernViewHolder.mTvAuthorName.setTextColor(ff999999);
        discernViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keywords));
        discernViewHolder.mTvZhName.setTextColor(ff999999);
        discernViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keywords));
        discernViewHolder.mTvCdName.setTextColor(ff999999);
        discernViewHolder.mTvCdName.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keywords) : "");

    }

    /**
     * The title uses black and the author, zihao and dynasty texts use ff666666.
     */
    private void isCheck(DiscernViewHolder discernViewHolder, int ff666666, int black, ListPrintBean.DataBean dataBean, List<String> keywords) {
        discernViewHolder.mTvTitle.setTextColor(black);
        discernViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keywords));
        discernViewHolder.mTvAuthorName.setTextColor(ff666666);
        discernViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keywords));
        discernViewHolder.mTvZhName.setTextColor(ff666666);
        discernViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keywords));
        discernViewHolder.mTvCdName.setTextColor(ff666666);
        discernViewHolder.mTvCdName.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keywords) : "");

    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count is 1 even with no results.
        return mDataBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mDataBeans.size()) {
            return LOGIN;
        } else {
            return ITEM;
        }
    }

    /**
     * Only the bean is swapped here; the caller must update the shared list before calling so the
     * new rows and count are bound.
     */
    public void setData(ListPrintBean bean, boolean isLoadingComplete) {
        mBean = bean;
        mIsLC = isLoadingComplete;
        notifyDataSetChanged();
    }

}
