/*
 * Drives a search-result list that shows one row per seal record followed by exactly one footer
 * row, so the adapter always reports one more item than the record list. Record rows are drawn
 * from the shared list and from the response bean, whose key words are passed to FindUtil for each
 * text field. The footer's hint text is built from the bean's string flags ("true"/"false"), and
 * while doing so it stores an action code in mP that the footer click later reports through
 * onButtomClick. setData swaps the bean and the loaded-all flag and redraws every row, while the
 * record list stays the one given at construction.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.RvListYjBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.YjViewHolder;

import java.util.List;

/**
 * 云鉴-列表
 */
public class RvListYJAdapter extends RecyclerView.Adapter {
    /**
     * Record list owned by the caller; the field is final, so new records must be put into this
     * same list and followed by setData or another notify call.
     */
    private final List<ListPrintBean.DataBean> mDataBeans;
    /**
     * View type codes; LOGIN marks the footer, which sits at index mDataBeans.size().
     */
    private static final int ITEM = 1;
    private static final int LOGIN = 2;
    private Activity mContext;
    /**
     * Response bean read on every bind for footer flags, counts, the bottom message and the
     * highlight key words.
     */
    private ListPrintBean mBean;
    /**
     * Set by setData; with at least one record it shows the loading-completed block in the footer.
     */
    private boolean mIsLC;
    /**
     * Footer action code sent to onButtomClick: 0 until a footer bind sets it, 1 for the login
     * prompt, 2 for a top-level member, 3 for the upgrade prompt. A bind that takes none of those
     * branches keeps the previous value.
     */
    private int mP = 0;

    public RvListYJAdapter(Activity context, List<ListPrintBean.DataBean> dataBeans, ListPrintBean bean) {
        this.mContext = context;
        this.mDataBeans = dataBeans;
        this.mBean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOGIN) {
            //登录或提升等级
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == ITEM) {
            //正常数据
            return new YjViewHolder(RvListYjBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            // Any type other than the two codes also gets a record row, though getItemViewType
            // only returns ITEM or LOGIN.
            return new YjViewHolder(RvListYjBinding.inflate(LayoutInflater.from(parent.getContext())));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so the footer is always the row whose
        // position equals the record count.
        int itemViewType = getItemViewType(position);
        if (itemViewType == LOGIN) {
            //登录或提升等级
            ButtomYjViewHolder bottomYjViewHolder = (ButtomYjViewHolder) holder;
            // Collects colored segments; when the list is empty nothing is appended and the footer
            // ends with blank, hidden hint text.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Hidden first because the view may be recycled; each branch that appends text makes
            // it visible again.
            bottomYjViewHolder.mTvHint.setVisibility(View.GONE);
            // 判断：是否有数据
            if (mDataBeans.size() > 0) {
                //是否只显示最大条数，然后添加提示语
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {
                    // With maxCount 20 this appends the limit sentence ending "20 条" and a
                    // newline; with 0 or less it appends an empty string, and the hint is still
                    // made visible.
                    builder.append(
                            mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : ""
                            , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bottomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                //是否登录，然后添加提示语
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    // The flag is a string, so only exact "true" or "false" take a branch; any
                    // other value, such as "1", leaves builder and mP untouched.
                    if (mBean.isLogin().equals("true")) {//true:登陆态
                        //是否显示搜索提示，是否 top ,然后添加提示语
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                if (mBean.isTopLevel().equals("true")) {//是高级会员
                                    // Top-level members see only the gray count; an empty
                                    // searchCount leaves nothing between the two words.
                                    builder.append(
                                            "检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 "
                                            , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    bottomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {//不是高级会员，开始添加文案[检索到 n 条数据，提升 显示更多]
                                    // Other members get three segments: the gray count, the teal
                                    // upgrade phrase and a gray "show more", and the footer click
                                    // then reports 3.
                                    builder.append(
                                            "检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 "
                                            , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append("提升会员等级", new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    bottomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false")) {//false:未登录,文案：[登录，显示更多]
                        if (mDataBeans.size() > 0) {
                            // Blue login word followed by a gray "show more"; the footer click
                            // then reports 1.
                            builder.append("登录 ", new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            bottomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                            //p:1登录
                            mP = 1;
                        }
                    }
                }
                //最后被接口返回的文本以最高优先级优先显示
                if (!TextUtils.isEmpty(mBean.getBottomMsg())) {
                    // The bottom message wins over everything above: clear drops the earlier
                    // segments and their colors, and the text is plain. mP is not changed here, so
                    // the click still reports the code chosen by the earlier branches.
                    builder.clear();
                    builder.append(mBean.getBottomMsg());
                    bottomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                    // The row background is replaced only when a bottom message is shown; other
                    // binds leave it as it was.
                    bottomYjViewHolder.mRlLayout.setBackground(ContextCompat.getDrawable(mContext, R.color.c_00ffffff));
                }
            }
            //为文本设置文案
            bottomYjViewHolder.mTvHint.setText(builder);
            //加载完文案
            if (mIsLC && mDataBeans.size() > 0) {
                // The completed block needs both the loaded-all flag from setData and at least one
                // record.
                bottomYjViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                bottomYjViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }
            // mP is read when the tap happens, not when the row was bound, so the latest footer
            // bind decides the code.
            bottomYjViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });
        } else if (itemViewType == ITEM) {
            //正常数据
            YjViewHolder yjViewHolder = (YjViewHolder) holder;
            // Safe to index because getItemViewType returns ITEM only for positions below the
            // record count.
            ListPrintBean.DataBean dataBean = mDataBeans.get(position);
            List<String> keyWord = mBean.getKeyWords();
            //加载图片----------------------------------
            if (dataBean.getImgUrl() != null)
                GlideUtils.ItemGlide2(mContext, NetConfig.BaseImageUrl + dataBean.getImgUrl(), yjViewHolder.mIvYinZhang);
            else
                Glide.with(mContext).clear(yjViewHolder.mIvYinZhang);
            //原印----------------------------------
            if (dataBean.getIsYuanyin() != null)
                yjViewHolder.mIvPrimaryPrint.setVisibility("1".equals(dataBean.getIsYuanyin()) ? View.VISIBLE : View.GONE);
            //印名----------------------------------
            yjViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWord));
            //名家全名----------------------------------
            yjViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keyWord));
            //名家字号----------------------------------
            yjViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? ""
                    : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keyWord));
            //朝代----------------------------------
            CharSequence dynasty = !TextUtils.isEmpty(dataBean.getDynasty()) ?
                    FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWord) : "";
            // Each of the four fields is an empty string when the record has no value, and
            // otherwise FindUtil's result built with the c_app_read color and the key words.
            yjViewHolder.mTvCdName.setText(dynasty);
            //分割线----------------------------------
            if (position == mDataBeans.size() - 1) {
                // The last record hides its divider with INVISIBLE, which keeps the row height
                // unchanged, since the footer follows it.
                yjViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                yjViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            //是否被选中----------------------------------
            if (dataBean.isChecked()) {
                // Checked rows use the selected state and gray 999 for all four text fields.
                yjViewHolder.mRlClick.setSelected(true);
                isCheck(yjViewHolder, mContext.getColor(R.color.c_ff999999), dataBean, keyWord);
            } else {
                yjViewHolder.mRlClick.setSelected(false);
                // Unchecked rows use black for the title and 666 for the other three fields,
                // through the two-color overload.
                isCheck(yjViewHolder, mContext.getColor(R.color.c_ff666666), mContext.getColor(R.color.black), dataBean, keyWord);
            }
            //item-点击事件----------------------------------
            yjViewHolder.itemView.setOnClickListener(v -> {
                // The row is marked checked only when a listener is set; position is the value
                // captured at bind time, and notifyItemChanged rebinds this row so the checked
                // colors show.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);
                    dataBean.setChecked(true);
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * 设置选中与否
     */
    private void isCheck(YjViewHolder yjViewHolder, int color, ListPrintBean.DataBean dataBean, List<String> keyWord) {
        //印名----------------------------------
        yjViewHolder.mTvTitle.setTextColor(color);
        // The text is rebuilt from the same record and key words as in onBindViewHolder, right
        // after the plain text color is set.
        yjViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWord));
        //名家全名----------------------------------
        yjViewHolder.mTvAuthorName.setTextColor(color);
        yjViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keyWord));
        //名家字号----------------------------------
        yjViewHolder.mTvZhName.setTextColor(color);
        yjViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keyWord));
        //朝代----------------------------------
        yjViewHolder.mTvCdName.setTextColor(color);
        CharSequence dynasty = !TextUtils.isEmpty(dataBean.getDynasty()) ?
                FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWord) : "";
        yjViewHolder.mTvCdName.setText(dynasty);
    }

    /**
     * Two-color variant: color2 goes to the title only and color to the author, zihao and dynasty
     * fields.
     */
    private void isCheck(YjViewHolder yjViewHolder, int color, int color2, ListPrintBean.DataBean dataBean, List<String> keyWord) {
        //印名----------------------------------
        yjViewHolder.mTvTitle.setTextColor(color2);
        yjViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWord));
        //名家全名----------------------------------
        yjViewHolder.mTvAuthorName.setTextColor(color);
        yjViewHolder.mTvAuthorName.setText(TextUtils.isEmpty(dataBean.getUserName()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getUserName(), keyWord));
        //名家字号----------------------------------
        yjViewHolder.mTvZhName.setTextColor(color);
        yjViewHolder.mTvZhName.setText(TextUtils.isEmpty(dataBean.getArtistZihao()) ? ""
                : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getArtistZihao(), keyWord));
        //朝代----------------------------------
        yjViewHolder.mTvCdName.setTextColor(color);
        CharSequence dynasty = !TextUtils.isEmpty(dataBean.getDynasty()) ?
                FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWord) : "";
        yjViewHolder.mTvCdName.setText(dynasty);
    }

    /**
     * 设置数据与是否加载完毕
     */
    public void setData(ListPrintBean bean, boolean isLc) {
        // notifyDataSetChanged rebinds the footer too, so its hint, mP and completed block are
        // worked out again from the new bean and flag.
        this.mBean = bean;
        this.mIsLC = isLc;
        notifyDataSetChanged();
    }

    /**
     * Optional; with no listener, taps do nothing and record rows are not marked checked.
     */
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        /**
         * Gets the tapped row view and its record index.
         */
        void onClick(View itemView, int position);

        /**
         * Gets the mP code stored by the last footer bind.
         */
        void onButtomClick(int buttonType);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer; an empty list still yields 1, a footer with no hint and no
        // completed block.
        return mDataBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index right after the last record is the footer.
        if (position == mDataBeans.size()) {
            return LOGIN;
        }
        return ITEM;
    }
}
