/*
 * Shows inscription search results as rows, each with name, user name, artist zihao, dynasty and a
 * seal image, followed by one footer row built from flags on the search response. getItemCount,
 * getItemViewType and onBindViewHolder all place the footer at the index equal to the size of the
 * list given to the constructor. A row tap passes the view and position to the listener and marks
 * the entry checked. A footer tap passes the code that the footer's last bind left in mP. setData
 * swaps the response and the loading-complete flag, then redraws all rows.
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

import com.bumptech.glide.Glide;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ListInscriptionBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.ItemListInscriptionBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.InsViewHolder;

import java.util.List;

public class RvListInscriptionAdapter extends RecyclerView.Adapter {
    private final Activity mContext;
    /**
     * The adapter keeps this list for its whole life. Its size fixes the footer index, and setData
     * does not replace it.
     */
    private final List<ListInscriptionBean.DataBean> mDataBeans;
    private OnClickListener mOnClickListener;
    /**
     * Supplies the footer flags and the keyWords for highlighting; setData replaces it.
     */
    private ListInscriptionBean mBean;
    /**
     * Changed only through setData; it gates the loading-complete view together with a non-empty
     * list.
     */
    private boolean mIsLC;
    /**
     * Footer code: 1 for the login prompt, 2 for a plain count, 3 for the upgrade prompt, 0 before
     * any of these. A bind that takes no branch keeps the earlier value.
     */
    private int mP = 0;

    public RvListInscriptionAdapter(Activity context, List<ListInscriptionBean.DataBean> dataBeans, ListInscriptionBean bean) {
        this.mContext = context;
        mDataBeans = dataBeans;
        this.mBean = bean;
    }

    private static final int LOGIN = 1;
    /**
     * Result rows use 0. Only the footer type is compared against, so these values just need to
     * differ.
     */
    private static final int ITEM = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new InsViewHolder(ItemListInscriptionBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == LOGIN) {
            ButtomYjViewHolder buttomYjViewHolder = (ButtomYjViewHolder) holder;
            String empty = "";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Start hidden so a recycled footer does not keep visible hint text from an earlier
            // bind.
            buttomYjViewHolder.mTvHint.setVisibility(View.GONE);

            if (mDataBeans.size() > 0) {
                // String flags are checked for empty before equals, so null never throws, and only
                // the exact text "true" turns the limit line on.
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {
                    // Example: maxCount 20 appends a grey line with 20 and a newline. Zero or less
                    // appends an empty string, yet the hint is still made visible.
                    builder.append(mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : "",
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            // An empty isTopLevel skips the count entirely and leaves mP as it
                            // was.
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                if (mBean.isTopLevel().equals("true")) {
                                    builder.append("检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? empty : mBean.getSearchCount()) + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {
                                    // Example: searchCount "8" and isTopLevel "false" give the
                                    // grey count, a green upgrade prompt and grey show-more text,
                                    // and mP becomes 3. With an empty searchCount the number is
                                    // left blank.
                                    builder.append("检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? empty : mBean.getSearchCount()) + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append("提升会员等级", new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false")) {
                        if (mDataBeans.size() > 0) {
                            builder.append("登录 ", new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                            mP = 1;
                        }
                    }
                }
            }

            // Always set, even when empty, to overwrite text from a recycled footer.
            buttomYjViewHolder.mTvHint.setText(builder);
            // The loading-complete view needs both the setData flag and at least one result.
            if (mIsLC && mDataBeans.size() > 0) {
                buttomYjViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                buttomYjViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }


            // mP is read when the tap happens, not when the footer is bound.
            buttomYjViewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null)
                    mOnClickListener.onButtomClick(mP);
            });
        } else {
            // Positions reaching this branch are below the list size, so get never lands on the
            // footer index.
            List<String> keyWords = mBean.getKeyWords();
            InsViewHolder insViewHolder = (InsViewHolder) holder;
            ListInscriptionBean.DataBean dataBean = mDataBeans.get(position);
            // Each field is highlighted in the c_app_read colour where keyWords match. An empty
            // field gets empty text but stays visible.
            insViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWords));
            insViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keyWords));
            insViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keyWords));
            insViewHolder.mTvCdName.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWords) : "");
            // The last result's divider turns invisible but keeps its space.
            if (position == mDataBeans.size() - 1) {
                insViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                insViewHolder.mVGang.setVisibility(View.VISIBLE);
            }

            // A null imgUrl clears the image view, so a recycled row shows no other entry's seal.
            if (dataBean.getImgUrl() != null) {
                // Only null takes the clear branch. An empty imgUrl still reaches this load, using
                // the base image URL alone as the address.
                GlideUtils.ItemGlide2(mContext, NetConfig.BaseImageUrl + dataBean.getImgUrl(), insViewHolder.mIvYinZhang);
            } else {
                Glide.with(mContext).clear(insViewHolder.mIvYinZhang);
            }

            // Checked rows get one grey for every field. Unchecked rows get a black title and
            // darker grey for the other three.
            if (dataBean.isChecked()) {
                isCheck(insViewHolder, dataBean, mContext.getColor(R.color.c_ff999999), keyWords);
                insViewHolder.mRlClick.setSelected(true);
            } else {
                isCheck(insViewHolder, dataBean, mContext.getColor(R.color.c_ff666666), mContext.getColor(R.color.black), keyWords);
                insViewHolder.mRlClick.setSelected(false);
            }

            // The captured position and clicked view go to the listener. The entry is marked
            // checked and rebound only when a listener exists, so with none a tap changes nothing.
            insViewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, position);
                    dataBean.setChecked(true);
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Applies one colour to all four fields and rewrites their highlighted text.
     */
    private void isCheck(InsViewHolder insViewHolder, ListInscriptionBean.DataBean dataBean, int color, List<String> keyWords) {
        insViewHolder.mTvTitle.setTextColor(color);
        insViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWords));
        insViewHolder.mTvAuthorName.setTextColor(color);
        insViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keyWords));
        insViewHolder.mTvZhName.setTextColor(color);
        insViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keyWords));

        insViewHolder.mTvCdName.setTextColor(color);
        insViewHolder.mTvCdName.setText(TextUtils.isEmpty(dataBean.getDynasty()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWords));
    }

    /**
     * The title takes color1, and author, zihao and dynasty take color, so all four fields are
     * recoloured.
     */
    private void isCheck(InsViewHolder insViewHolder, ListInscriptionBean.DataBean dataBean, int color, int color1, List<String> keyWords) {
        insViewHolder.mTvTitle.setTextColor(color1);
        insViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWords));
        insViewHolder.mTvAuthorName.setTextColor(color);
        insViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keyWords));
        insViewHolder.mTvZhName.setTextColor(color);
        insViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keyWords));

        insViewHolder.mTvCdName.setTextColor(color);
        insViewHolder.mTvCdName.setText(TextUtils.isEmpty(dataBean.getDynasty()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWords));
    }


    /**
     * Only the response and the flag are replaced. New rows must already be in the constructor's
     * list before this runs, since the count is read from it.
     */
    public void setData(ListInscriptionBean bean, boolean isl) {
        this.mBean = bean;
        this.mIsLC = isl;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer: 3 results give 4 rows, and an empty list still gives the footer
        // alone.
        return mDataBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == mDataBeans.size()) {
            viewType = LOGIN;
        } else {
            viewType = ITEM;
        }
        return viewType;
    }

    /**
     * onClick gets the tapped view and its result position; onButtomClick gets the footer code
     * from mP.
     */
    public interface OnClickListener {
        void onClick(View view, int position);

        void onButtomClick(int p);
    }
}
