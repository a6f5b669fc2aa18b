/*
 * Lists taboo-character search results and adds one footer row after them. The footer shows a
 * status hint that depends on login and membership level, plus a "loading completed" marker.
 * getItemViewType marks position mList.size() as the footer (LOGIN) and every earlier position as
 * an entry (ITEM); getItemCount adds one to make room for it. setData replaces the response bean
 * and the loading flag, then rebinds everything. Footer taps report mP, the code the last footer
 * bind stored, and entry taps report the position and mark that entry as checked.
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
import com.fentazo.yunjianart.bean.ListTabooWordsBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.RvTabooWordsBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.TwViewHolder;

import java.util.List;

public class RvTabooWordsAdapter extends RecyclerView.Adapter {

    private final Activity mContext;
    private OnClickListener mOnClickListener;
    private List<ListTabooWordsBean.DataBean> mList;
    private ListTabooWordsBean mBean;
    /**
     * View-type codes: LOGIN is the footer row and ITEM is a search-result row.
     */
    private static final int LOGIN = 1;
    private static final int ITEM = 2;
    /**
     * Footer action code for onButtomClick: 1 means log in, 2 means top level, 3 means not top
     * level, and 0 means no branch has set it yet. Only the footer bind sets it, and a bind that
     * matches none of the branches leaves the previous value in place.
     */
    private int mP = 0;//1登录 2最高级 3非最高级
    /**
     * Set by setData. The "loading completed" block is shown only while this is true and the list
     * is not empty.
     */
    private boolean mIsLC;

    public RvTabooWordsAdapter(Activity context, List<ListTabooWordsBean.DataBean> list, ListTabooWordsBean bean) {
        mContext = context;
        mList = list;
        mBean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both bindings are inflated with no parent, so the root views get default layout params,
        // not the RecyclerView's.
        if (viewType == LOGIN) {
            ItemButtomBinding binding = ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ButtomYjViewHolder(binding);
        } else {
            RvTabooWordsBinding binding = RvTabooWordsBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new TwViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == LOGIN) {
            ButtomYjViewHolder itemHolder = (ButtomYjViewHolder) holder;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The hint starts hidden, and each branch below that adds text makes it visible again.
            itemHolder.mTvHint.setVisibility(View.GONE);

            //没有文档的时候不做提示
            if (mList.size() > 0) {
                // The server's flags are strings, so only the exact text "true" counts. A null or
                // empty value skips this block.
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {
                    String str;
                    // A positive max count adds a line such as "亲～ 您的权限只能显示 20 条" for 20. A count
                    // of 0 or less appends an empty string, but the hint is still made visible.
                    if (mBean.getMaxCount() > 0) {
                        //显示个数
                        str = "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n";
                    } else {
                        str = "";
                    }
                    builder.append(str,
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.mTvHint.setVisibility(View.VISIBLE);
                }

                // A logged-in user gets the search-count line only when the show-count flag and
                // the top-level flag are both present. A missing top-level value adds nothing and
                // leaves mP unchanged.
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                // At top level, the text is just the search count. An empty count
                                // still produces "检索到  条数据 " with a blank where the number would
                                // go.
                                if (mBean.isTopLevel().equals("true")) {
                                    //最高级
                                    String d = "检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? "" : mBean.getSearchCount()) + " 条数据 ";
                                    builder.append(d, new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    itemHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;

                                } else {
                                    //非最高级
                                    String d = "检索到 " + (TextUtils.isEmpty(mBean.getSearchCount()) ? "" : mBean.getSearchCount()) + " 条数据 ";
                                    // Below top level, the count is followed by an upgrade prompt
                                    // in the accent color and a "显示更多" tail, and the footer tap
                                    // reports 3.
                                    builder.append(d, new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append("提升会员等级", new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    itemHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false")) {
                        // When isLogin() is "false", the footer shows a blue "登录 " followed by
                        // "显示更多", and a tap reports 1.
                        if (mList.size() > 0) {
                            //没有登录
                            builder.append("登录 ", new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            itemHolder.mTvHint.setVisibility(View.VISIBLE);
                            mP = 1;

                        }
                    }
                }
            }


            // The builder is set even if it is empty, which clears text a recycled footer may
            // still hold.
            itemHolder.mTvHint.setText(builder);


            // The "loading completed" marker is hidden when the list is empty, even if setData
            // passed true.
            if (mIsLC && mList.size() > 0) {
                itemHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }

            // The lambda reads mP only when the tap happens, so the code reported is whatever the
            // latest footer bind stored.
            itemHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) mOnClickListener.onButtomClick(mP);
            });
        } else {

            TwViewHolder viewHolder = (TwViewHolder) holder;
            // For ITEM rows the position maps straight to mList, because the footer is the only
            // extra row and it comes last.
            ListTabooWordsBean.DataBean dataBean = mList.get(position);

            List<String> keyWords = mBean.getKeyWords();

            // The title strip (pinyin, character, year) is shown only when all three are
            // non-empty. The derivation text does not affect it.
            if (TextUtils.isEmpty(dataBean.getTabooCharacterPinyin())
                    || TextUtils.isEmpty(dataBean.getTabooCharacter())
                    || TextUtils.isEmpty(dataBean.getYear())) {
                viewHolder.mLlTitleShow.setVisibility(View.GONE);
            } else {
                viewHolder.mLlTitleShow.setVisibility(View.VISIBLE);
            }

            // Each field is run through FindUtil.findSearch with the search keywords and the
            // c_app_read color. An empty field is set to "" so that recycled text is cleared.
            viewHolder.mTvPinYing.setText(TextUtils.isEmpty(dataBean.getTabooCharacterPinyin()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getTabooCharacterPinyin(), keyWords));
            viewHolder.mTvTwName.setText(TextUtils.isEmpty(dataBean.getTabooCharacter()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getTabooCharacter(), keyWords));
            viewHolder.mTvTwTang.setText(TextUtils.isEmpty(dataBean.getYear()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getYear(), keyWords));
            viewHolder.mTvTwDate.setText(TextUtils.isEmpty(dataBean.getTabooCharacterDerivation()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), Utils.replaceRN(dataBean.getTabooCharacterDerivation()), keyWords));


            //横杠
            if (position == mList.size() - 1) {
                viewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mVGang.setVisibility(View.VISIBLE);
            }

            // The checked state decides the text colors. A checked row is greyed in one shade
            // through the four-argument isCheck, and an unchecked row uses a dark grey plus black
            // for the character through the five-argument isCheck.
            if (dataBean.isChecked()) {
                viewHolder.mRlCheck.setSelected(true);
                int c = mContext.getColor(R.color.c_ff999999);
                isCheck(viewHolder, c, dataBean, keyWords);
            } else {
                viewHolder.mRlCheck.setSelected(false);
                int c = mContext.getColor(R.color.c_ff666666);
                int color = mContext.getColor(R.color.black);
                isCheck(viewHolder, c, color, dataBean, keyWords);
            }

            // The row is marked checked and rebound only when a listener is set, so with no
            // listener a tap changes nothing. The change is stored on the data bean, so the
            // checked look stays after the row is recycled.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);

                    dataBean.setChecked(true);
                    notifyItemChanged(position);
                }
            });


        }
    }

    /**
     * Gives all four text fields the same color, then sets their text again through
     * FindUtil.findSearch.
     */
    private void isCheck(@NonNull TwViewHolder holder, int color, ListTabooWordsBean.DataBean dataBean, List<String> keyWords) {
        holder.mTvPinYing.setTextColor(color);
        holder.mTvPinYing.setText(TextUtils.isEmpty(dataBean.getTabooCharacterPinyin()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getTabooCharacterPinyin(), keyWords));

        holder.mTvTwName.setTextColor(color);
        holder.mTvTwName.setText(TextUtils.isEmpty(dataBean.getTabooCharacter()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getTabooCharacter(), keyWords));

        holder.mTvTwTang.setTextColor(color);
        holder.mTvTwTang.setText(TextUtils.isEmpty(dataBean.getYear()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getYear(), keyWords));

        holder.mTvTwDate.setTextColor(color);
        holder.mTvTwDate.setText(TextUtils.isEmpty(dataBean.getTabooCharacterDerivation()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), Utils.replaceRN(dataBean.getTabooCharacterDerivation()), keyWords));
    }

    /**
     * Same as the four-argument version, except the character field gets color2 so it can stand
     * out from the other three fields.
     */
    private void isCheck(@NonNull TwViewHolder holder, int color, int color2, ListTabooWordsBean.DataBean dataBean, List<String> keyWords) {
        holder.mTvPinYing.setTextColor(color);
        holder.mTvPinYing.setText(TextUtils.isEmpty(dataBean.getTabooCharacterPinyin()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getTabooCharacterPinyin(), keyWords));

        holder.mTvTwName.setTextColor(color2);
        holder.mTvTwName.setText(TextUtils.isEmpty(dataBean.getTabooCharacter()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getTabooCharacter(), keyWords));

        holder.mTvTwTang.setTextColor(color);
        holder.mTvTwTang.setText(TextUtils.isEmpty(dataBean.getYear()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getYear(), keyWords));

        holder.mTvTwDate.setTextColor(color);
        holder.mTvTwDate.setText(TextUtils.isEmpty(dataBean.getTabooCharacterDerivation()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), Utils.replaceRN(dataBean.getTabooCharacterDerivation()), keyWords));
    }

    /**
     * Replaces only the bean; mList keeps the instance given to the constructor. Calling
     * notifyDataSetChanged rebinds every row, including the footer, so the new flags show at once.
     */
    public void setData(ListTabooWordsBean bean, boolean IsLoadingCompleted) {
        mBean = bean;
        mIsLC = IsLoadingCompleted;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // There is always one row more than the list size. An empty list gives 1, the footer
        // alone.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position mList.size() is the footer. For example, with 4 results, positions 0–3 are
        // entries and position 4 is the footer.
        if (mList.size() == position) {
            return LOGIN;
        }
        return ITEM;
    }

    public interface OnClickListener {

        void onClick(View v, int position);

        //1登录 2最高级 3非最高级
        void onButtomClick(int buttonType);
    }
}
