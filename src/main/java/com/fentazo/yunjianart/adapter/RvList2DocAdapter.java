/*
 * Shows search results as rows and adds one extra footer row after them. getItemCount adds one to
 * the list size, and getItemViewType gives the footer type to the position equal to that size.
 * With 3 results, positions 0 to 2 are result rows and position 3 is the footer. The footer text
 * is built from string flags in mBean, and binding the footer also stores in mP the button type
 * that a footer tap passes to onButtomClick. setData swaps the bean and the loading flag and then
 * rebinds everything, while the result list stays the one the caller passed in.
 */
package com.fentazo.yunjianart.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.literature.ListDocActivity;
import com.fentazo.yunjianart.bean.List2DocBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.ItemDocList2Binding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.List2ViewHolder;

import java.util.List;

public class RvList2DocAdapter extends RecyclerView.Adapter {
    private final Activity mContext;
    private final List<List2DocBean.DataBean> mList2Bean;
    private OnClickListener mOnClickListener;
    /**
     * Footer button type reported on tap. It is 0 until a footer bind sets it: 1 when isLogin is
     * "false", 2 for a top-level search-count hint, 3 for a non-top-level one. It is never reset,
     * so a bind that sets nothing keeps the last value.
     */
    private int mP = 0;
    /**
     * Assigned only by setData; the footer's loading-completed section shows only when this is
     * true and the list is not empty.
     */
    private boolean mIsLC;
    /**
     * Supplies the flags, counts and keywords for both row types; methods are called on it during
     * every bind, so it must not be null.
     */
    private List2DocBean mBean;
    /**
     * Type for the result rows; every position except the last one uses it.
     */
    private static final int ITEM = 2;
    private final ListDocActivity mListDocActivity;
    /**
     * Type for the single footer row at position mList2Bean.size().
     */
    private static final int LOGIN = 1;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);

        /**
         * Receives the current value of mP.
         */
        void onButtomClick(int buttonType);
    }

    public RvList2DocAdapter(Activity context, List<List2DocBean.DataBean> list2Bean, ListDocActivity listDocActivity, List2DocBean bean) {
        mContext = context;
        mList2Bean = list2Bean;
        mListDocActivity = listDocActivity;
        this.mBean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the footer type gets the bottom layout; any other type gets a result row.
        if (viewType == LOGIN) {
            ButtomYjViewHolder buttomYjViewHolder = new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
            return buttomYjViewHolder;
        }
        List2ViewHolder list2ViewHolder = new List2ViewHolder(ItemDocList2Binding.inflate(LayoutInflater.from(parent.getContext())));
        return list2ViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == LOGIN) {
            final ButtomYjViewHolder yjViewHolder = (ButtomYjViewHolder) holder;
            final SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // The hint starts hidden on every bind, so a rebind whose branches add nothing leaves
            // it hidden.
            yjViewHolder.mTvHint.setVisibility(View.GONE);
            // With no results, no text is appended and the hint is set to an empty string.
            if (mList2Bean.size() > 0) {
                // The flags are strings compared with "true"; the isEmpty check runs first so
                // equals is never called on null. If getMaxCount() is 0, an empty string is
                // appended but the hint is still made visible.
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {
                    spannableString.append(mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : "", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    yjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            // When isTopLevel is empty, nothing is appended and mP keeps its
                            // earlier value.
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                if (mBean.isTopLevel().equals("true")) {
                                    spannableString.append("检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? "" : mBean.getSearchCount()) + " 条数据 ", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    yjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {
                                    spannableString.append("检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? "" : mBean.getSearchCount()) + " 条数据 ", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.append("提升会员等级", new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    yjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 3;
                                }
                            }

                        }


                    } else if (mBean.isLogin().equals("false")) {
                        if (mList2Bean.size() > 0) {
                            spannableString.append("登录 ", new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            yjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                            mP = 1;
                        }
                    }
                }
            }
            // The text is set even when empty, which clears text left from an earlier bind.
            yjViewHolder.mTvHint.setText(spannableString);
            if (mIsLC && mList2Bean.size() > 0) {
                yjViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                yjViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }

            // mP is read at click time, so the tap reports the value from the latest footer bind.
            yjViewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });
        } else {
            final List2ViewHolder list2ViewHolder = (List2ViewHolder) holder;
            // Safe indexing: this branch only runs for positions below mList2Bean.size().
            final List2DocBean.DataBean dataBean = mList2Bean.get(position);
            List<String> keywords = mBean.getKeyWords();
            // A null or empty image URL hides the image; otherwise the base image URL is put in
            // front of it.
            if (!TextUtils.isEmpty(dataBean.getImgUrl())) {
                GlideUtils.ItemGlide2(mContext, NetConfig.BaseImageUrl + dataBean.getImgUrl(), list2ViewHolder.mIvShow);
                list2ViewHolder.mIvShow.setVisibility(View.VISIBLE);
            } else {
                list2ViewHolder.mIvShow.setVisibility(View.GONE);
            }
            list2ViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keywords));
            list2ViewHolder.mTvChaoDai.setText(TextUtils.isEmpty(dataBean.getArtyear()) ? "" : FindUtil.findSearch(dataBean.getArtyear(), keywords));
            list2ViewHolder.mTvChiCun.setText(TextUtils.isEmpty(dataBean.getSize()) ? "" : FindUtil.findSearch(dataBean.getSize(), keywords));
            list2ViewHolder.mTvMingWen.setText(!TextUtils.isEmpty(dataBean.getKuanshi()) ? FindUtil.findSearch(dataBean.getKuanshi(), keywords) : "");
            // The divider under the last result row is made INVISIBLE, which keeps its space,
            // rather than GONE.
            if (position == mList2Bean.size() - 1) {
                list2ViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                list2ViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            // Checked rows use one color for all four texts. Unchecked rows use black for the
            // title and c_ff666666 for the other three.
            if (dataBean.isChecked()) {
                list2ViewHolder.mRlCheck.setSelected(true);
                isCheck(list2ViewHolder, dataBean, mContext.getColor(R.color.c_ff999999), keywords);
            } else {
                list2ViewHolder.mRlCheck.setSelected(false);
                isCheck(list2ViewHolder, dataBean, mContext.getColor(R.color.c_ff666666), mContext.getColor(R.color.black), keywords);
            }
            // The row is marked checked only when a listener is set. notifyItemChanged then
            // rebinds this position so the checked colors and selected state take effect.
            list2ViewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                    mList2Bean.get(position).setChecked(true);
                    notifyItemChanged(position);
                }
            });

        }
    }

    /**
     * Sets all four texts again with a single color; used for checked rows.
     */
    private void isCheck(List2ViewHolder list2ViewHolder, List2DocBean.DataBean dataBean, int title, List<String> keywords) {
        list2ViewHolder.mTvTitle.setTextColor(title);
        list2ViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keywords));
        list2ViewHolder.mTvChaoDai.setTextColor(title);
        list2ViewHolder.mTvChaoDai.setText(TextUtils.isEmpty(dataBean.getArtyear()) ? "" : FindUtil.findSearch(dataBean.getArtyear(), keywords));
        list2ViewHolder.mTvChiCun.setTextColor(title);
        list2ViewHolder.mTvChiCun.setText(TextUtils.isEmpty(dataBean.getSize()) ? "" : FindUtil.findSearch(dataBean.getSize(), keywords));
        list2ViewHolder.mTvMingWen.setTextColor(title);
        list2ViewHolder.mTvMingWen.setText(!TextUtils.isEmpty(dataBean.getKuanshi()) ? FindUtil.findSearch(dataBean.getKuanshi(), keywords) : "");

    }

    /**
     * Uses title for the title text and chaodai for the other three texts; used for unchecked
     * rows.
     */
    private void isCheck(List2ViewHolder list2ViewHolder, List2DocBean.DataBean dataBean, int chaodai, int title, List<String> keywords) {
        list2ViewHolder.mTvTitle.setTextColor(title);
        list2ViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keywords));
        list2ViewHolder.mTvChaoDai.setTextColor(chaodai);
        list2ViewHolder.mTvChaoDai.setText(TextUtils.isEmpty(dataBean.getArtyear()) ? "" : FindUtil.findSearch(dataBean.getArtyear(), keywords));
        list2ViewHolder.mTvChiCun.setTextColor(chaodai);
        list2ViewHolder.mTvChiCun.setText(TextUtils.isEmpty(dataBean.getSize()) ? "" : FindUtil.findSearch(dataBean.getSize(), keywords));
        list2ViewHolder.mTvMingWen.setTextColor(chaodai);
        list2ViewHolder.mTvMingWen.setText(!TextUtils.isEmpty(dataBean.getKuanshi()) ? FindUtil.findSearch(dataBean.getKuanshi(), keywords) : "");

    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so the count is 1 even when there are no results.
        return mList2Bean.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mList2Bean.size()) {
            return LOGIN;
        } else {
            return ITEM;
        }
    }

    /**
     * The result list is not replaced here; the caller must update the shared list before calling
     * this so the new count and rows are bound.
     */
    public void setData(List2DocBean bean, boolean isLoadingComplete) {
        mBean = bean;
        mIsLC = isLoadingComplete;
        notifyDataSetChanged();
    }

}
