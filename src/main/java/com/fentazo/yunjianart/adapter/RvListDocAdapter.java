/*
 * Shows document search results as rows, followed by one footer row whose text is built from flags
 * on the search response. getItemCount, getItemViewType and onBindViewHolder all place the footer
 * at the index equal to the size of the list given to the constructor. Tapping a result reports
 * its position to the listener and marks the entry checked, which greys its text when the row is
 * bound again. Tapping the footer reports a code picked during the footer's last bind. setData
 * swaps the response and the loading-complete flag, then redraws every row.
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
import com.fentazo.yunjianart.bean.ListDocBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.ItemListDoc2Binding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.Doc2ListViewHolder;

import java.util.List;

public class RvListDocAdapter extends RecyclerView.Adapter {
    private final Activity mContext;
    /**
     * The adapter keeps this list for its whole life, and setData never replaces it, so the row
     * count always follows this same list.
     */
    private final List<ListDocBean.DataBean> mListBean;
    private OnClickListener mOnClickListener;
    private final ListDocActivity mListDocActivity;
    /**
     * Search response that supplies the footer flags and the keyWords used for highlighting in
     * every row; setData replaces it.
     */
    private ListDocBean mBean;
    private boolean mIsLC;
    /**
     * Code passed to onButtomClick: 1 after a login prompt, 2 after a plain count, 3 after an
     * upgrade prompt. It starts at 0, and a footer bind that takes none of those branches leaves
     * the previous value in place.
     */
    private int mP = 0;

    public RvListDocAdapter(Activity context, List<ListDocBean.DataBean> listBean, ListDocActivity listDocActivity, ListDocBean bean) {
        this.mContext = context;
        mListBean = listBean;
        this.mListDocActivity = listDocActivity;
        this.mBean = bean;
    }

    private static final int LOGIN = 1;
    private static final int ITEM = 2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new Doc2ListViewHolder(ItemListDoc2Binding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == LOGIN) {
            ButtomYjViewHolder buttomYjViewHolder = (ButtomYjViewHolder) holder;
            String empty = "";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Hidden first, so a recycled footer shows the hint only when a branch below adds text
            // and makes it visible again.
            buttomYjViewHolder.mTvHint.setVisibility(View.GONE);

            // With no results the footer shows neither the hint nor the loading-complete view,
            // which leaves an empty row.
            if (mListBean.size() > 0) {
                // Each flag is a string. Checking TextUtils.isEmpty before equals keeps a null
                // flag from throwing, and any value other than "true" counts as off.
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {
                    // Example: maxCount 50 appends a grey limit line with 50 and a newline. A
                    // maxCount of 0 or less appends an empty string but still makes the hint
                    // visible. append with a span colours only the text just added.
                    builder.append(mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : "",
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        // The count is shown only to a logged-in user when showSearchCount is
                        // "true" and isTopLevel is set; an empty isTopLevel leaves both the hint
                        // and mP untouched.
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                if (mBean.isTopLevel().equals("true")) {
                                    builder.append("检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? empty : mBean.getSearchCount()) + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {
                                    // Example: searchCount "120" with isTopLevel "false" gives the
                                    // grey count text, then a green upgrade prompt and grey
                                    // show-more text, and sets mP to 3. An empty searchCount
                                    // leaves a blank where the number goes.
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
                        if (mListBean.size() > 0) {
                            builder.append("登录 ", new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                            mP = 1;
                        }
                    }
                }
            }

            // Set even when empty, so the text replaces whatever a recycled footer showed before.
            buttomYjViewHolder.mTvHint.setText(builder);
            if (mIsLC && mListBean.size() > 0) {
                buttomYjViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                buttomYjViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }


            // The lambda reads mP when tapped, so it sends the code from the latest footer bind.
            buttomYjViewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });

        } else {
            Doc2ListViewHolder doc2ListViewHolder = (Doc2ListViewHolder) holder;
            // Positions that reach here are always below the list size, because that index belongs
            // to the footer.
            ListDocBean.DataBean dataBean = mListBean.get(position);
            List<String> keyWords = mBean.getKeyWords();
            // The image loads from the base image URL plus the entry's path only when the path is
            // non-empty. Otherwise the view is hidden, so an image from an earlier binding does
            // not show.
            if (!TextUtils.isEmpty(dataBean.getImgUrl())) {
                doc2ListViewHolder.mIvShow.setVisibility(View.VISIBLE);
                GlideUtils.ItemGlide2(mContext, NetConfig.BaseImageUrl + dataBean.getImgUrl(), doc2ListViewHolder.mIvShow);
            } else {
                doc2ListViewHolder.mIvShow.setVisibility(View.GONE);
            }

            // Each text field is highlighted for the response's keyWords and hidden when its
            // source value is empty, so a missing field leaves no blank line.
            doc2ListViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keyWords));
            doc2ListViewHolder.mTvTitle.setVisibility(TextUtils.isEmpty(dataBean.getName()) ? View.GONE : View.VISIBLE);

            doc2ListViewHolder.mTvContent.setText(TextUtils.isEmpty(dataBean.getKuanshi()) ? "" : FindUtil.findSearch(Utils.replaceRN(dataBean.getKuanshi()), keyWords));
            doc2ListViewHolder.mTvContent.setVisibility(TextUtils.isEmpty(dataBean.getKuanshi()) ? View.GONE : View.VISIBLE);


            String empty = "";

            doc2ListViewHolder.mTvDiming.setText(TextUtils.isEmpty(dataBean.getPlace()) ? "" : FindUtil.findSearch(dataBean.getPlace(), keyWords));
            doc2ListViewHolder.mTvDiming.setVisibility(TextUtils.isEmpty(dataBean.getPlace()) ? View.GONE : View.VISIBLE);

            doc2ListViewHolder.mTvTime.setText(TextUtils.isEmpty(dataBean.getDate()) ? empty : FindUtil.findSearch(dataBean.getDate(), keyWords));
            doc2ListViewHolder.mTvTime.setVisibility(TextUtils.isEmpty(dataBean.getDate()) ? View.GONE : View.VISIBLE);


            // On the last result the divider is made invisible but keeps its layout space.
            if (position == mListBean.size() - 1) {
                doc2ListViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                doc2ListViewHolder.mVGang.setVisibility(View.VISIBLE);
            }


            // Checked entries get one grey on all four fields. Unchecked ones get a black title
            // and darker grey content, and place and date keep whatever colour they had.
            if (dataBean.isChecked()) {
                doc2ListViewHolder.mRlCheck.setSelected(true);
                isCheck(doc2ListViewHolder, dataBean, mContext.getColor(R.color.c_ff999999), keyWords);
            } else {
                doc2ListViewHolder.mRlCheck.setSelected(false);
                isCheck(doc2ListViewHolder, dataBean, mContext.getColor(R.color.c_ff666666), mContext.getColor(R.color.black), keyWords);
            }

            // Position is captured at bind time. Without a listener a tap does nothing, not even
            // marking the entry checked. With one, the entry is marked and only this row is bound
            // again to show its new colour.
            doc2ListViewHolder.itemView.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                    dataBean.setChecked(true);
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Gives all four text fields one colour and sets their highlighted text again.
     */
    private void isCheck(Doc2ListViewHolder doc2ListViewHolder, ListDocBean.DataBean dataBean, int
            color, List<String> keyWords) {
        doc2ListViewHolder.mTvTitle.setTextColor(color);
        doc2ListViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keyWords));
        doc2ListViewHolder.mTvContent.setTextColor(color);
        doc2ListViewHolder.mTvContent.setText(TextUtils.isEmpty(dataBean.getKuanshi()) ? "" : FindUtil.findSearch(Utils.replaceRN(dataBean.getKuanshi()), keyWords));
        doc2ListViewHolder.mTvDiming.setTextColor(color);
        doc2ListViewHolder.mTvDiming.setText(TextUtils.isEmpty(dataBean.getPlace()) ? "" : FindUtil.findSearch(dataBean.getPlace(), keyWords));
        doc2ListViewHolder.mTvTime.setTextColor(color);
        doc2ListViewHolder.mTvTime.setText(TextUtils.isEmpty(dataBean.getDate()) ? "" : FindUtil.findSearch(dataBean.getDate(), keyWords));

    }

    /**
     * Changes only two fields: the title gets bottomColor and the content gets color.
     */
    private void isCheck(Doc2ListViewHolder doc2ListViewHolder, ListDocBean.DataBean
            dataBean, int color, int bottomColor, List<String> keyWords) {
        doc2ListViewHolder.mTvTitle.setTextColor(bottomColor);
        doc2ListViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keyWords));
        doc2ListViewHolder.mTvContent.setTextColor(color);
        doc2ListViewHolder.mTvContent.setText(TextUtils.isEmpty(dataBean.getKuanshi()) ? "" : FindUtil.findSearch(Utils.replaceRN(dataBean.getKuanshi()), keyWords));
    }


    /**
     * Only the response and the flag change. New results must already be in the constructor's
     * list, because the row count is read from that list. notifyDataSetChanged binds all rows
     * again, footer included.
     */
    public void setData(ListDocBean bean, boolean isl) {
        this.mBean = bean;
        this.mIsLC = isl;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the result count, for the footer. An empty list still yields one row, and
        // 5 results give 6 rows, with position 5 as the footer.
        return mListBean.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == mListBean.size()) {
            viewType = LOGIN;
        } else {
            viewType = ITEM;
        }
        return viewType;
    }

    public interface OnClickListener {

        void onClick(int position);

        void onButtomClick(int p);

    }
}
