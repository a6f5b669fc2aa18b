/*
 * Builds a list whose first row is a header and whose other rows each show one year from the bean
 * list. The header combines the dynasty (name, range, total years) with the era (name, range,
 * total, emperor name, temple name) and a count of listed years. Each year row shows the era name
 * with its regnal year, the 公元 or 公元前 year, and the ganzhi and zodiac labels. Here an end year
 * counts as ongoing only when it is strictly greater than the current year. setData swaps the
 * dynasty and era beans and redraws every row.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsYearNumberBean;
import com.fentazo.yunjianart.databinding.RvDetailsYearNumberItem2Binding;
import com.fentazo.yunjianart.databinding.RvDetailsYearNumberItemBinding;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.viewHolder.NumVh;
import com.fentazo.yunjianart.viewHolder.NumVh2;

import java.util.List;

/**
 * 时代名称年号
 *     详情
 */
public class RvDetailsYearNumberAdapter extends RecyclerView.Adapter {


    private static final int HEADER = 0;
    /**
     * View-type codes; position 0 is the header and every other position is an item.
     */
    private static final int ITEMS = HEADER + 1;

    private final Context mContext;
    private final List<DetailsYearNumberBean.DataBean> mBeanList;
    private DetailsYearNumberBean.DynastyBean mDynastyBean;
    private DetailsYearNumberBean.EraBean mEraBean;
    /**
     * Parsed once in the constructor; end years above it are treated as ongoing.
     */
    private final int mCurrentYear;

    public RvDetailsYearNumberAdapter(Context context, List<DetailsYearNumberBean.DataBean> beanList, DetailsYearNumberBean.DynastyBean dynastyBean, DetailsYearNumberBean.EraBean eraBean) {
        mContext = context;
        mBeanList = beanList;
        mDynastyBean = dynastyBean;
        mEraBean = eraBean;
        mCurrentYear = Integer.parseInt(TimeUtils.getCurrentYear());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new NumVh(RvDetailsYearNumberItemBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new NumVh2(RvDetailsYearNumberItem2Binding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        String year = "";
        // mDynastyBean and mEraBean must both be non-null when the header is bound.
        if (itemViewType == HEADER) {
            NumVh vh = (NumVh) holder;
            if (!TextUtils.isEmpty(mDynastyBean.getName())) {
                vh.mTvNameHl.setText(mDynastyBean.getName());
            }
            if (!TextUtils.isEmpty(mDynastyBean.getStartDay())) {
                if (mDynastyBean.getStartDay().substring(0, 1).equals("-")) {
                    year = "公元前" + mDynastyBean.getStartDay().substring(1) + "年";
                } else {
                    year = "公元" + mDynastyBean.getStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(mDynastyBean.getEndDay())) {
                // Strictly greater, so an end year equal to the current year is shown as a closed
                // range with a visible total.
                if (Integer.parseInt(mDynastyBean.getEndDay()) > mCurrentYear) {
                    year += mContext.getText(R.string.tv_zhi_jin);
                    vh.mTvHongliNameCount.setVisibility(View.INVISIBLE);
                } else {
                    vh.mTvHongliNameCount.setVisibility(View.VISIBLE);
                    if (mDynastyBean.getEndDay().substring(0, 1).equals("-")) {
                        year += "-公元前" + mDynastyBean.getEndDay().substring(1) + "年";
                    } else {
                        year += "-公元" + mDynastyBean.getEndDay() + "年";
                    }
                }
            }
            vh.mTvHongliName.setText(year);
            if (!TextUtils.isEmpty(mDynastyBean.getStartDay()) && !TextUtils.isEmpty(mDynastyBean.getEndDay())) {
                // Inclusive span. For example, start 1736 and end 1795 give 59 + 1, shown as
                // "(共计60年)".
                int count = Integer.parseInt(mDynastyBean.getEndDay()) - Integer.parseInt(mDynastyBean.getStartDay());
                vh.mTvHongliNameCount.setText("(共计" + (count + 1) + "年)");
            }

            // Resets the text so the era range does not continue from the dynasty range.
            year = "";
            if (!TextUtils.isEmpty(mEraBean.getName())) {
                vh.mTvChaodai.setText(mEraBean.getName());
            }
            if (!TextUtils.isEmpty(mEraBean.getStartDay())) {
                if (mEraBean.getStartDay().substring(0, 1).equals("-")) {
                    year = "公元前" + mEraBean.getStartDay().substring(1) + "年";
                } else {
                    year = "公元" + mEraBean.getStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(mEraBean.getEndDay())) {
                // The same ongoing test as the dynasty, applied to the era's own end year and its
                // own total view.
                if (Integer.parseInt(mEraBean.getEndDay()) > mCurrentYear) {
                    year += mContext.getText(R.string.tv_zhi_jin);
                    vh.mTvHongliYearCount.setVisibility(View.INVISIBLE);
                } else {
                    vh.mTvHongliYearCount.setVisibility(View.VISIBLE);
                    if (mEraBean.getEndDay().substring(0, 1).equals("-")) {
                        year += "-公元前" + mEraBean.getEndDay().substring(1) + "年";
                    } else {
                        year += "-公元" + mEraBean.getEndDay() + "年";
                    }
                }
            }
            vh.mTvChaodaiGongyuan.setText(year);
            if (!TextUtils.isEmpty(mEraBean.getStartDay()) && !TextUtils.isEmpty(mEraBean.getEndDay())) {
                int count = Integer.parseInt(mEraBean.getEndDay()) - Integer.parseInt(mEraBean.getStartDay());
                vh.mTvHongliYearCount.setText("(共计" + (count + 1) + "年)");
            }
            if (!TextUtils.isEmpty(mEraBean.getNameEmperor())) {
                vh.mTvHongli.setText(mEraBean.getNameEmperor());
                vh.mTvHongli.setVisibility(View.VISIBLE);
            } else {
                vh.mTvHongli.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mEraBean.getEmperorTemple())) {
                vh.mTvHongliT.setText(mEraBean.getEmperorTemple());
                vh.mTvHongliT.setVisibility(View.VISIBLE);
            } else {
                vh.mTvHongliT.setVisibility(View.GONE);
            }
            // When the era is ongoing, the listed-year count is hidden. Otherwise it shows the
            // list size, for example 60 rows gives "(共计60年)", and it is GONE for an empty list. A
            // non-empty end year must parse as an integer.
            if (!TextUtils.isEmpty(mEraBean.getEndDay()) && Integer.parseInt(mEraBean.getEndDay()) > mCurrentYear) {
                vh.mTvYearData.setVisibility(View.INVISIBLE);
            } else {
                if (mBeanList.size() > 0) {
                    vh.mTvYearData.setText("(共计" + mBeanList.size() + "年)");
                    vh.mTvYearData.setVisibility(View.VISIBLE);
                } else {
                    vh.mTvYearData.setVisibility(View.GONE);
                }
            }
        } else {
            NumVh2 vh = (NumVh2) holder;
            // Subtracts one for the header row at position 0.
            DetailsYearNumberBean.DataBean dataBean = mBeanList.get(position - 1);
            // An era name and a regnal year above zero are both required. Otherwise the text is
            // cleared so a recycled row does not keep an old name.
            if (!TextUtils.isEmpty(dataBean.getEraName()) && dataBean.getCalendarEra() > 0) {
                // An empty dynasty end counts as ended. An
                // ongoing dynasty shows only the era name. Otherwise the regnal year is appended:
                // name, then 5, then 年.
                if (!TextUtils.isEmpty(mDynastyBean.getEndDay()) && Integer.parseInt(mDynastyBean.getEndDay()) > mCurrentYear) {
                    vh.mTvName.setText(dataBean.getEraName());
                } else {
                    vh.mTvName.setText(dataBean.getEraName() + dataBean.getCalendarEra() + "年");
                }
            } else {
                vh.mTvName.setText("");
            }
            // When the year field is empty, year stays "" and the view is cleared.
            if (!TextUtils.isEmpty(dataBean.getAd())) {
                if (dataBean.getAd().substring(0, 1).equals("-")) {
                    year = "公元前" + dataBean.getAd().substring(1) + "年";
                } else {
                    year = "公元" + dataBean.getAd() + "年";
                }
            }
            vh.mTvYear.setText(year);
            // Shown only when both labels exist, as "<ganzhi>年 <zodiac>年"; otherwise the text is
            // cleared.
            if (!TextUtils.isEmpty(dataBean.getTianGanDiZhi())&&!TextUtils.isEmpty(dataBean.getShengXiao())){
                vh.mTvDuiyingYear.setText(dataBean.getTianGanDiZhi()+ "年 "+dataBean.getShengXiao()+ "年");
            } else {
                vh.mTvDuiyingYear.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header.
        return mBeanList.size() + 1;
    }

    /**
     * Swaps the header beans and rebinds every row.
     */
    public void setData(List<DetailsYearNumberBean.DataBean> beanList, DetailsYearNumberBean.DynastyBean dynastyBean, DetailsYearNumberBean.EraBean eraBean) {
        mEraBean = eraBean;
        mDynastyBean = dynastyBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return ITEMS;
    }


}
