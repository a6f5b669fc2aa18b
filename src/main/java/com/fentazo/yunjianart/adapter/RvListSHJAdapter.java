/*
 * Backs a RecyclerView that lists the person entries of a search result, with one row per DataBean
 * plus one extra footer row after the last entry. Each row shows the name, zihao, dynasty and a
 * bracketed birth-death span. Every field is passed through FindUtil.findSearch with the keywords
 * from the shared BookDrawHomeBean. Field colors are chosen by the entry's checked flag. The
 * footer builds a spannable hint from string flags on that same bean, records which hint it showed
 * in mP, and reports that code through onButtomClick when tapped. Callers refresh the bean and the
 * loading-completed flag with setData, while the rows come from the list given to the constructor.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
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
import com.fentazo.yunjianart.bean.BookDrawHomeBean;
import com.fentazo.yunjianart.databinding.AdapterListShjBinding;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.ShjVH;

import java.util.List;

public class RvListSHJAdapter extends RecyclerView.Adapter {
    private final Activity mContext;
    private final List<BookDrawHomeBean.DataBean> mDataBeans;
    /**
     * Source of the keywords and of the footer flags. It is replaced on each setData call and is
     * read on every bind, so it must be non-null before the first bind.
     */
    private BookDrawHomeBean mBean;
    /**
     * Code of the hint shown in the footer: 1 is the login prompt, 2 is the search count only, and
     * 3 is the count plus the upgrade prompt. It stays 0 until one is shown and keeps its last
     * value on later footer binds that set none.
     */
    private int mP = 0;
    private OnClickListener mOnClickListener;
    /**
     * Set by setData; the footer shows its loading-completed block only while this is true and
     * there is at least one row.
     */
    private boolean mIsLC;//是否加载完成

    /**
     * onClick receives type 104 for a tap on the age label and 105 for a tap on the row itself;
     * onButtomClick receives the current mP code of the footer.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int type);

        void onButtomClick(int buttonType);
    }

    public RvListSHJAdapter(Activity context, List<BookDrawHomeBean.DataBean> dataBeans, BookDrawHomeBean bean) {
        this.mContext = context;
        this.mDataBeans = dataBeans;
        this.mBean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the footer position yields LOGIN, so every other view type gets the row layout.
        if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new ShjVH(AdapterListShjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM) {
            ShjVH vh = (ShjVH) holder;
            BookDrawHomeBean.DataBean dataBean = mDataBeans.get(position);

            List<String> keyWords = mBean.getKeyWords();


            //名称
            vh.mTvName.setVisibility(TextUtils.isEmpty(dataBean.getName()) ? View.GONE : View.VISIBLE);
            // These texts are set again by isCheck below with a highlight color, so the checked
            // branch decides what is finally shown.
            vh.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(dataBean.getName(), keyWords));
            //字号
            vh.mShjZihao.setText(TextUtils.isEmpty(dataBean.getZihao()) ? WEI_ZHI : FindUtil.findSearch(dataBean.getZihao(), keyWords));
            //朝代
            vh.mShjChaodai.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(dataBean.getDynasty(), keyWords) : WEI_ZHI);
            //公元年
            String gongyuan = "";
            // Builds the span in two halves. Birth -100 and death 50 give "(公元前100年-公元50年)". A
            // zero year is treated as unknown and becomes "(?" or "-?)", so birth 0 and death 1200
            // give "(?-公元1200年)".
            if (dataBean.getBirthDay() == 0) {
                gongyuan = "" + WEI_ZHI2;
            } else if (dataBean.getBirthDay() < 0) {
                gongyuan = GONG_YUAN_QIAN + Math.abs(dataBean.getBirthDay()) + YEAR;
            } else if (dataBean.getBirthDay() > 0) {
                gongyuan = GONG_YUAN + dataBean.getBirthDay() + YEAR;
            }

            if (dataBean.getDeathDay() == 0) {
                gongyuan = gongyuan + WEI_ZHI3;
            } else if (dataBean.getDeathDay() < 0) {
                gongyuan = gongyuan + GONG_YUAN_QIAN2 + Math.abs(dataBean.getDeathDay()) + YEAR2;
            } else if (dataBean.getDeathDay() > 0) {
                gongyuan = gongyuan + GONG_YUAN2 + dataBean.getDeathDay() + YEAR2;
            }
            vh.mShjGongyuan.setText(FindUtil.findSearch(gongyuan, keyWords));
            // Hidden only when both years are 0, so a span with just one known year still shows.
            vh.mShjGongyuan.setVisibility((dataBean.getBirthDay() != 0 || dataBean.getDeathDay() != 0) ? View.VISIBLE : View.GONE);

            //生卒年
            vh.mTvAgeGs.setVisibility(dataBean.getBirthDay() != 0 ? View.VISIBLE : View.INVISIBLE);

            //分割线
            if (position == mDataBeans.size() - 1) {
                vh.mVGang.setVisibility(View.INVISIBLE);
            } else {
                vh.mVGang.setVisibility(View.VISIBLE);
            }

            //是否选中
            if (dataBean.isChecked()) {
                vh.mLlCheck.setSelected(true);
                isCheck(vh, dataBean, mContext.getColor(R.color.c_ff999999), keyWords);
            } else {
                vh.mLlCheck.setSelected(false);
                isCheck(vh, dataBean, mContext.getColor(R.color.c_ff666666), mContext.getColor(R.color.black), keyWords);
            }

            //生卒年
            vh.mTvAgeGs.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position, 104);
                }
            });
            //item
            vh.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position, 105);
                    // The row is marked checked only when a listener is set, and notifyItemChanged
                    // rebinds this position so the checked colors apply. Previously checked rows
                    // are not cleared here.
                    dataBean.setChecked(true);
                    notifyItemChanged(position);
                }
            });
        } else if (viewType == LOGIN) {
            ButtomYjViewHolder hodler = (ButtomYjViewHolder) holder;
            //如果是VIP等级我展示查看更多
            //不是我就登录显示查看更多
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            // Hidden first so that a recycled footer shows no hint unless a branch below makes it
            // visible; with no rows the hint stays hidden.
            hodler.mTvHint.setVisibility(View.GONE);
            if (mDataBeans.size() > 0) {
                // Flags on the bean are strings compared with "true". With maxCount 0 or less an
                // empty string is appended, but the hint still becomes visible.
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {
                    spannable.append(mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : "", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                    hodler.mTvHint.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        // For a logged-in user the count is shown only when isShowSearchCount is
                        // "true" and isTopLevel is non-empty. A top level of "true" shows the
                        // count alone (mP 2); any other value adds the upgrade prompt (mP 3).
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true") && !TextUtils.isEmpty(mBean.isTopLevel())) {
                            if (mBean.isTopLevel().equals("true")) {
                                spannable.append("检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                                hodler.mTvHint.setVisibility(View.VISIBLE);
                                mP = 2;
                            } else {
                                spannable.append("检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                                spannable.append("提升会员等级", new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                                spannable.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                                hodler.mTvHint.setVisibility(View.VISIBLE);
                                mP = 3;
                            }
                        }
                    } else {
                        // A login value of "false" shows the login prompt (mP 1); any other value
                        // that is not "true" leaves the hint empty.
                        if (mBean.isLogin().equals("false") && (mDataBeans.size() > 0)) {
                            spannable.append("登录 ", new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                            spannable.append("显示更多", new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//拼接
                            hodler.mTvHint.setVisibility(View.VISIBLE);
                            mP = 1;
                        }
                    }
                }
            }
            hodler.mTvHint.setText(spannable);


            //是否加载完成了
            if (mIsLC) {
                if (mDataBeans.size() > 0) {
                    hodler.mLlLoadingCompleted.setVisibility(View.VISIBLE);
                } else {
                    hodler.mLlLoadingCompleted.setVisibility(View.GONE);
                }

            } else {
                hodler.mLlLoadingCompleted.setVisibility(View.GONE);
            }
            // mP is read at tap time, so the code reported is the one set by the most recent
            // footer bind.
            hodler.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });
        }
    }

    /**
     * Variant for checked rows: applies one color to all four fields and reruns
     * FindUtil.findSearch with the c_app_read color for the name, zihao and dynasty. The year span
     * uses the two-argument findSearch, without that color.
     */
    private void isCheck(ShjVH vh, BookDrawHomeBean.DataBean dataBean, int color, List<String> keyWords) {
        vh.mTvName.setTextColor(color);
        vh.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWords));

        vh.mShjZihao.setTextColor(color);
        vh.mShjZihao.setText(TextUtils.isEmpty(dataBean.getZihao()) ? WEI_ZHI : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getZihao(), keyWords));

        vh.mShjChaodai.setTextColor(color);
        vh.mShjChaodai.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWords) : WEI_ZHI);

        String gongyuan = "";
        if (dataBean.getBirthDay() == 0) {
            gongyuan = "" + WEI_ZHI2;
        } else if (dataBean.getBirthDay() < 0) {
            gongyuan = GONG_YUAN_QIAN + Math.abs(dataBean.getBirthDay()) + YEAR;
        } else if (dataBean.getBirthDay() > 0) {
            gongyuan = GONG_YUAN + dataBean.getBirthDay() + YEAR;
        }
        if (dataBean.getDeathDay() == 0) {
            gongyuan = gongyuan + WEI_ZHI3;
        } else if (dataBean.getDeathDay() < 0) {
            gongyuan = gongyuan + GONG_YUAN_QIAN2 + Math.abs(dataBean.getDeathDay()) + YEAR2;
        } else if (dataBean.getDeathDay() > 0) {
            gongyuan = gongyuan + GONG_YUAN2 + dataBean.getDeathDay() + YEAR2;
        }

        vh.mShjGongyuan.setTextColor(color);
        vh.mShjGongyuan.setText(FindUtil.findSearch(gongyuan, keyWords));
    }

    /**
     * Variant for unchecked rows: identical to the one above except that the name gets color2
     * instead of color.
     */
    private void isCheck(ShjVH vh, BookDrawHomeBean.DataBean dataBean, int color, int color2, List<String> keyWords) {
        vh.mTvName.setTextColor(color2);
        vh.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getName(), keyWords));

        vh.mShjZihao.setTextColor(color);
        vh.mShjZihao.setText(TextUtils.isEmpty(dataBean.getZihao()) ? WEI_ZHI : FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getZihao(), keyWords));

        vh.mShjChaodai.setTextColor(color);
        vh.mShjChaodai.setText(!TextUtils.isEmpty(dataBean.getDynasty()) ? FindUtil.findSearch(mContext.getColor(R.color.c_app_read), dataBean.getDynasty(), keyWords) : WEI_ZHI);

        String gongyuan = "";
        if (dataBean.getBirthDay() == 0) {
            gongyuan = "" + WEI_ZHI2;
        } else if (dataBean.getBirthDay() < 0) {
            gongyuan = GONG_YUAN_QIAN + Math.abs(dataBean.getBirthDay()) + YEAR;
        } else if (dataBean.getBirthDay() > 0) {
            gongyuan = GONG_YUAN + dataBean.getBirthDay() + YEAR;
        }
        if (dataBean.getDeathDay() == 0) {
            gongyuan = gongyuan + WEI_ZHI3;
        } else if (dataBean.getDeathDay() < 0) {
            gongyuan = gongyuan + GONG_YUAN_QIAN2 + Math.abs(dataBean.getDeathDay()) + YEAR2;
        } else if (dataBean.getDeathDay() > 0) {
            gongyuan = gongyuan + GONG_YUAN2 + dataBean.getDeathDay() + YEAR2;
        }

        vh.mShjGongyuan.setTextColor(color);
        vh.mShjGongyuan.setText(FindUtil.findSearch(gongyuan, keyWords));
    }

    @Override
    public int getItemCount() {
        // One more than the data size to make room for the footer; an empty list still yields a
        // single footer row.
        return mDataBeans.size() + 1;
    }

    /**
     * Updates only the bean and the loading flag, then rebinds everything. Row changes must go
     * through the list passed to the constructor, which this adapter reads directly.
     */
    public void setData(BookDrawHomeBean bean, boolean isLC) {
        this.mBean = bean;
        this.mIsLC = isLC;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // The position just past the last data row is the footer.
        if (position == mDataBeans.size()) {
            return LOGIN;
        }
        return ITEM;
    }

    private static final int LOGIN = 1;
    private static final int ITEM = 2;
    //未知 公元前 nnn公元 年
    private static final String WEI_ZHI = "未知";
    private static final String WEI_ZHI2 = "(?";
    private static final String WEI_ZHI3 = "-?)";
    private static final String GONG_YUAN_QIAN = "(公元前";
    private static final String GONG_YUAN_QIAN2 = "-公元前";
    private static final String GONG_YUAN = "(公元";
    private static final String GONG_YUAN2 = "-公元";
    private static final String YEAR = "年";
    private static final String YEAR2 = "年)";
}
