/*
 * Binds a detail page for one person record plus any supplementary records. Row 0 always shows the
 * main record from mDataBean through BookViewHolder, and each later row shows one entry of
 * mDataReplenishBeanList through BookMoreViewHolder, so the row count is the list size plus one.
 * Both row kinds fill the same fields the same way: most text goes through FindUtil.findSearch
 * with mKeyWords, empty fields fall back to "未知", and the signed birth and death years become
 * bracketed year strings. Taps on the age view go to an optional OnClickListener, which is read at
 * tap time.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsSHJBean;
import com.fentazo.yunjianart.databinding.ItemDetailsBookBinding;
import com.fentazo.yunjianart.databinding.ItemDetailsBookMoreBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.BookMoreViewHolder;
import com.fentazo.yunjianart.viewHolder.BookViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailsBookAdapter extends RecyclerView.Adapter {

    private static final String KUO = "(";
    /**
     * These are the pieces of the year texts. The birth text opens with "(公元" or "(公元前" and ends
     * with "年", and the death text opens with "-公元" or "-公元前" and ends with "年)", so the birth and
     * death views together carry one opening and one closing bracket.
     */
    private static final String GONG_YUAN = "(公元";
    private static final String GONG_YUAN2 = "-公元";
    private static final String GONG_YUAN_QIAN = "(公元前";
    private static final String GONG_YUAN_QIAN2 = "-公元前";
    private static final String YEAR = "年";
    private static final String YEAR2 = "年)";
    private static final String HAO = ")";
    /**
     * Used when a year is 0, which the code treats as unknown: "(?" for birth and "-?)" for death.
     */
    private static final String WEI_ZHI = "(?";
    private static final String WEI_ZHI2 = "-?)";
    /**
     * Fallback for most empty text fields. The name and the birth-death remark fall back to an
     * empty string instead.
     */
    private static final String WEI_ZHI3 = "未知";
    /**
     * View types returned by getItemViewType: DETAILS only for position 0, and MORE for every
     * other position.
     */
    private static final int DETAILS = 1;
    private static final int MORE = 2;
    private final Context mContext;
    /**
     * Main record for row 0. It is not final because setData can replace it.
     */
    private DetailsSHJBean.DataBean mDataBean;
    /**
     * Supplementary records, where list index i is shown at adapter position i + 1. It must be
     * non-null, because getItemCount and onBindViewHolder call size() and get() on it.
     */
    private final List<DetailsSHJBean.DataReplenishBean> mDataReplenishBeanList;
    private ArrayList<String> mKeyWords;

    public DetailsBookAdapter(Context context, DetailsSHJBean.DataBean dataBean, List<DetailsSHJBean.DataReplenishBean> dataReplenishBeanList, ArrayList<String> keyWords) {
        mContext = context;
        this.mDataBean = dataBean;
        mDataReplenishBeanList = dataReplenishBeanList;
        mKeyWords = keyWords;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than DETAILS gets the supplementary-row layout.
        if (viewType == DETAILS) {
            return new BookViewHolder(ItemDetailsBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new BookMoreViewHolder(ItemDetailsBookMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, and it matches the holder because
        // onCreateViewHolder received its type from the same getItemViewType.
        int itemViewType = getItemViewType(position);
        if (itemViewType == DETAILS) {
            BookViewHolder viewHolder = (BookViewHolder) holder;
            if (!TextUtils.isEmpty(mDataBean.getName())) {
                // Only the name passes the c_app_read colour along with the keywords; the other
                // highlighted fields use the findSearch overload without a colour.
                viewHolder.mTvName.setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read),mDataBean.getName(), mKeyWords));
            } else {
                viewHolder.mTvName.setText("");
            }
            // Birth text from the signed year: 0 gives "(?", and a negative year is shown by its
            // absolute value after the "(公元前" prefix. For example, -221 gives "(公元前221年" and 1100
            // gives "(公元1100年".
            String gs = "";
            //生年
            if (mDataBean.getBirthDay() == 0) {
                gs = gs + WEI_ZHI;
            } else if (mDataBean.getBirthDay() < 0) {
                gs = GONG_YUAN_QIAN + Math.abs(mDataBean.getBirthDay()) + YEAR;
            } else if (mDataBean.getBirthDay() > 0) {
                gs = GONG_YUAN + mDataBean.getBirthDay() + YEAR;
            }
            viewHolder.mTvGn.setText(gs);

            // Death text follows the same rule with the "-" prefixes and a closing bracket: 0
            // gives "-?)", -180 gives "-公元前180年)", and 1156 gives "-公元1156年)".
            String gs2 = "";
            //卒年
            if (mDataBean.getDeathDay() == 0) {
                gs2 = gs2 + WEI_ZHI2;
            } else if (mDataBean.getDeathDay() < 0) {
                gs2 = GONG_YUAN_QIAN2 + Math.abs(mDataBean.getDeathDay()) + YEAR2;
            } else if (mDataBean.getDeathDay() > 0) {
                gs2 = GONG_YUAN2 + mDataBean.getDeathDay() + YEAR2;
            }
            // Text is set even when the year block ends up hidden, so a rebound holder never keeps
            // an earlier year string.
            viewHolder.mTvGn2.setText(gs2);

            //年龄详细
            viewHolder.mLlYear.setVisibility((mDataBean.getBirthDay()==0 && mDataBean.getDeathDay()==0) ? View.GONE : View.VISIBLE);
            // The age view shows only for a non-zero birth year. With birth 0 and death 1156, the
            // year block stays visible but the age view is hidden.
            viewHolder.mTvAgeGs.setVisibility((mDataBean.getBirthDay() != 0) ? View.VISIBLE : View.GONE);
            // The remark falls back to an empty string, not "未知", so a missing remark leaves no
            // placeholder text.
            viewHolder.mTvGnXiao.setText(!TextUtils.isEmpty(mDataBean.getBirthDeathRemark()) ? FindUtil.findSearch(mDataBean.getBirthDeathRemark(), mKeyWords) : "");
            viewHolder.mTvZihao.setText((!TextUtils.isEmpty(mDataBean.getZihao())) ? FindUtil.findSearch(mDataBean.getZihao(), mKeyWords) : WEI_ZHI3);
            viewHolder.mTvChaodai.setText((!TextUtils.isEmpty(mDataBean.getDynasty())) ? FindUtil.findSearch(mDataBean.getDynasty(), mKeyWords) : WEI_ZHI3);
            viewHolder.mTvJiguan.setText((!TextUtils.isEmpty(mDataBean.getClan())) ? FindUtil.findSearch(mDataBean.getClan(), mKeyWords) : WEI_ZHI3);
            // The art characteristic is set as plain text and does not pass through
            // FindUtil.findSearch, so the keywords are not applied to it.
            viewHolder.mTvTechang.setText((!TextUtils.isEmpty(mDataBean.getArtCharacteristic())) ? mDataBean.getArtCharacteristic() : WEI_ZHI3);
            viewHolder.mTvJieshao.setText((!TextUtils.isEmpty(mDataBean.getRemarks())) ? FindUtil.findSearch(mDataBean.getRemarks(), mKeyWords) : WEI_ZHI3);
            viewHolder.mTvLaiYuan.setText((!TextUtils.isEmpty(mDataBean.getBookName())) ? FindUtil.findSearch(mDataBean.getBookName(), mKeyWords) : WEI_ZHI3);
            // The "more" view appears only when at least one supplementary record exists, that is,
            // when getItemCount is greater than 1.
            viewHolder.mTvMore.setVisibility((mDataReplenishBeanList.size() > 0) ? View.VISIBLE : View.GONE);
            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after binding still receives it. With no listener, the tap does nothing.
            viewHolder.mTvAgeGs.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onAgeClick(mDataBean);
                }
            });
        } else {
            BookMoreViewHolder moreViewHolder = (BookMoreViewHolder) holder;
            // Undoes the offset of the main row. Position 1 reads index 0, so with two
            // supplementary records there are three rows and position 2 reads index 1.
            DetailsSHJBean.DataReplenishBean replenishBean = mDataReplenishBeanList.get(position - 1);
            if (!TextUtils.isEmpty(replenishBean.getName())) {
                moreViewHolder.mTvName.setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read),replenishBean.getName(), mKeyWords));
            } else {
                moreViewHolder.mTvName.setText("");
            }

            // Same year formatting as row 0, applied to this supplementary record.
            String gs = "";
            //生年
            if (replenishBean.getBirthDay() == 0) {
                gs = gs + WEI_ZHI;
            } else if (replenishBean.getBirthDay() < 0) {
                gs = GONG_YUAN_QIAN + Math.abs(replenishBean.getBirthDay()) + YEAR;
            } else if (replenishBean.getBirthDay() > 0) {
                gs = GONG_YUAN + replenishBean.getBirthDay() + YEAR;
            }
            moreViewHolder.mTvGn.setText(gs);

            String gs2 = "";
            //卒年
            if (replenishBean.getDeathDay() == 0) {
                gs2 = gs2 + WEI_ZHI2;
            } else if (replenishBean.getDeathDay() < 0) {
                gs2 = GONG_YUAN_QIAN2 + Math.abs(replenishBean.getDeathDay()) + YEAR2;
            } else if (replenishBean.getDeathDay() > 0) {
                gs2 = GONG_YUAN2 + replenishBean.getDeathDay() + YEAR2;
            }
            moreViewHolder.mTvGn2.setText(gs2);

            //年龄详细
            moreViewHolder.mTvGn.setVisibility((replenishBean.getBirthDay() == 0 && replenishBean.getDeathDay() == 0) ? View.GONE : View.VISIBLE);
            // When both years are 0, these rows hide the two year views one by one, whereas row 0
            // hides the whole mLlYear block.
            moreViewHolder.mTvGn2.setVisibility((replenishBean.getBirthDay() == 0 && replenishBean.getDeathDay() == 0) ? View.GONE : View.VISIBLE);
            moreViewHolder.mTvAgeGs.setVisibility((replenishBean.getBirthDay() != 0) ? View.VISIBLE : View.GONE);
            moreViewHolder.mTvGnXiao.setText(!TextUtils.isEmpty(replenishBean.getBirthDeathRemark()) ? FindUtil.findSearch(replenishBean.getBirthDeathRemark(), mKeyWords) : "");
            moreViewHolder.mTvZihao.setText((!TextUtils.isEmpty(replenishBean.getZihao())) ? FindUtil.findSearch(replenishBean.getZihao(), mKeyWords) : WEI_ZHI3);
            moreViewHolder.mTvChaodai.setText((!TextUtils.isEmpty(replenishBean.getDynasty())) ? FindUtil.findSearch(replenishBean.getDynasty(), mKeyWords) : WEI_ZHI3);
            moreViewHolder.mTvJiguan.setText((!TextUtils.isEmpty(replenishBean.getClan())) ? FindUtil.findSearch(replenishBean.getClan(), mKeyWords) : WEI_ZHI3);
            moreViewHolder.mTvTechang.setText((!TextUtils.isEmpty(replenishBean.getArtCharacteristic())) ? replenishBean.getArtCharacteristic() : WEI_ZHI3);
            moreViewHolder.mTvJieshao.setText((!TextUtils.isEmpty(replenishBean.getRemarks())) ? FindUtil.findSearch(replenishBean.getRemarks(), mKeyWords) : WEI_ZHI3);
            moreViewHolder.mTvLaiYuan.setText((!TextUtils.isEmpty(replenishBean.getBookName())) ? FindUtil.findSearch(replenishBean.getBookName(), mKeyWords) : WEI_ZHI3);
            // Supplementary rows report the tap through onAgeMoveClick with their own record, so
            // the listener can tell them apart from the main record sent by onAgeClick.
            moreViewHolder.mTvAgeGs.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onAgeMoveClick(replenishBean);
                }
            });
        }
    }

    /**
     * Replaces the main record without notifying the RecyclerView. Row 0 keeps its old content
     * until the caller triggers a rebind, for example with notifyItemChanged(0).
     */
    public void setData(DetailsSHJBean.DataBean dataBean) {
        mDataBean = dataBean;
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Callbacks for taps on the age view: onAgeClick for row 0 and onAgeMoveClick for
     * supplementary rows.
     */
    public interface OnClickListener {
        void onAgeClick(DetailsSHJBean.DataBean dataBean);

        void onAgeMoveClick(DetailsSHJBean.DataReplenishBean dataReplenishBean);
    }


    @Override
    public int getItemCount() {
        // The extra row holds the main record, so an empty supplementary list still yields one
        // row.
        return mDataReplenishBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return DETAILS;
        } else {
            return MORE;
        }
    }

}
