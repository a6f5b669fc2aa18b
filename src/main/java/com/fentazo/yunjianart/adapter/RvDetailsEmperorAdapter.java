/*
 * Builds a list whose first row is a header for one dynasty and whose other rows each show one
 * emperor entry from the bean list. getItemViewType and getItemCount reserve position 0 for the
 * header, so a row's list index is its adapter position minus one. Both row kinds format years the
 * same way: a leading minus sign is dropped and the year gets a 公元前 prefix, otherwise a 公元 prefix.
 * An end year at or past the current year is shown with the tv_zhi_jin resource instead of an end
 * date. Taps on a row's search view go to the optional listener set through setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsEmperorBean;
import com.fentazo.yunjianart.databinding.RvEmperorItemBinding;
import com.fentazo.yunjianart.databinding.RvEmperorItemHeadBinding;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.viewHolder.EmperorVh;
import com.fentazo.yunjianart.viewHolder.EmperorVh2;

import java.util.List;

/**
 * 时代名称帝王
 *     详情
 */
public class RvDetailsEmperorAdapter extends RecyclerView.Adapter {


    /**
     * View-type codes; HEADER is also passed as the flag argument when a row's search view is
     * tapped.
     */
    private static final int HEADER = 0;
    private static final int LISTS = HEADER + 1;
    private final Context mContext;
    private final List<DetailsEmperorBean.DataBean> mBeanList;
    private DetailsEmperorBean.DynastyBean mDynastyBean;
    /**
     * Parsed once in the constructor, so a non-numeric value from TimeUtils.getCurrentYear()
     * throws here; it is the cutoff for treating an end year as ongoing.
     */
    private final int mCurrentYear;

    public RvDetailsEmperorAdapter(Context context, List<DetailsEmperorBean.DataBean> beanList, DetailsEmperorBean.DynastyBean dynastyBean) {
        mContext = context;
        mBeanList = beanList;
        mDynastyBean = dynastyBean;
        mCurrentYear = Integer.parseInt(TimeUtils.getCurrentYear());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Position 0 gets the header layout and every other position gets the item layout; both
        // bindings are inflated without a parent view.
        if (viewType == HEADER) {
            return new EmperorVh(RvEmperorItemHeadBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return new EmperorVh2(RvEmperorItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        String year = "";
        // mDynastyBean must be non-null whenever the header is bound, since its getters are called
        // without a check.
        if (itemViewType == HEADER) {
            EmperorVh vh = (EmperorVh) holder;
            if (!TextUtils.isEmpty(mDynastyBean.getName())) {
                vh.mTvName.setText(mDynastyBean.getName());
            }
            if (!TextUtils.isEmpty(mDynastyBean.getStartDay())) {
                // Example: start "-221" gives "公元前221年" and start "618" gives "公元618年".
                if (mDynastyBean.getStartDay().substring(0, 1).equals("-")) {
                    year = "公元前" + mDynastyBean.getStartDay().substring(1) + "年";
                } else {
                    year = "公元" + mDynastyBean.getStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(mDynastyBean.getEndDay())) {
                // An end year greater than or equal to mCurrentYear appends tv_zhi_jin and hides
                // the total with INVISIBLE, which keeps its space. An earlier end year appends
                // "-公元…年" or "-公元前…年" and shows the total.
                if (Integer.parseInt(mDynastyBean.getEndDay()) >= mCurrentYear) {
                    year += mContext.getText(R.string.tv_zhi_jin);
                    vh.mTvCount.setVisibility(View.INVISIBLE);
                } else {
                    vh.mTvCount.setVisibility(View.VISIBLE);
                    if (mDynastyBean.getEndDay().substring(0, 1).equals("-")) {
                        year += "-公元前" + mDynastyBean.getEndDay().substring(1) + "年";
                    } else {
                        year += "-公元" + mDynastyBean.getEndDay() + "年";
                    }
                }
            }
            vh.mTvYear.setText(year);
            if (!TextUtils.isEmpty(mDynastyBean.getStartDay()) && !TextUtils.isEmpty(mDynastyBean.getEndDay())) {
                // The count is inclusive. For example, start -221 and end -207 give -207 - (-221)
                // = 14, so 15 is shown as "共计15年". Both strings must parse as integers.
                int count = Integer.parseInt(mDynastyBean.getEndDay()) - Integer.parseInt(mDynastyBean.getStartDay());
                vh.mTvCount.setText("共计" + (count + 1) + "年");
            }
        } else {
            // Converts the adapter position to a list index because the header occupies position
            // 0.
            int newPosition = position - 1;
            EmperorVh2 vh = (EmperorVh2) holder;
            DetailsEmperorBean.DataBean dataBean = mBeanList.get(newPosition);
            // Each optional field either sets text and shows its view or hides it with GONE, so a
            // recycled row never keeps another row's text.
            if (!TextUtils.isEmpty(dataBean.getName())) {
                vh.mTvChaodai.setText(dataBean.getName());
                vh.mTvChaodai.setVisibility(View.VISIBLE);
            } else {
                vh.mTvChaodai.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getStartDay())) {
                if (dataBean.getStartDay().substring(0, 1).equals("-")) {
                    year = "公元前" + dataBean.getStartDay().substring(1) + "年";
                } else {
                    year = "公元" + dataBean.getStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(dataBean.getEndDay())) {
                if (Integer.parseInt(dataBean.getEndDay()) >= mCurrentYear) {
                    year += mContext.getText(R.string.tv_zhi_jin);
                } else {
                    if (dataBean.getEndDay().substring(0, 1).equals("-")) {
                        year += "-公元前" + dataBean.getEndDay().substring(1) + "年";
                    } else {
                        year += "-公元" + dataBean.getEndDay() + "年";
                    }
                }
            }
            vh.mTvChaodaiGongyuan.setText(year);
            // The range text is always set, but the view is shown only when both start and end are
            // present.
            if (!TextUtils.isEmpty(dataBean.getStartDay()) && !TextUtils.isEmpty(dataBean.getEndDay())) {
                vh.mTvChaodaiGongyuan.setVisibility(View.VISIBLE);
            } else {
                vh.mTvChaodaiGongyuan.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getNameEmperor())) {
                vh.mTvXianye.setText(dataBean.getNameEmperor());
                vh.mTvXianye.setVisibility(View.VISIBLE);
            } else {
                vh.mTvXianye.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getEmperorTemple())) {
                vh.mTvXianyeContent.setText(dataBean.getEmperorTemple());
                vh.mTvXianyeContent.setVisibility(View.VISIBLE);
            } else {
                vh.mTvXianyeContent.setVisibility(View.GONE);
            }
            // The listener receives the list index captured at bind time, not the adapter
            // position, together with HEADER as the flag.
            vh.mTvNianhaoSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(view, newPosition, HEADER);
                    }
                }
            });
        }
    }

    /**
     * Replaces the header's dynasty bean and rebinds every row.
     */
    public void setData(List<DetailsEmperorBean.DataBean> beanList, DetailsEmperorBean.DynastyBean dynastyBean) {
        mDynastyBean = dynastyBean;
        notifyDataSetChanged();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Receives the tapped view, the bean-list index and a flag identifying the source.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int flag);
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header.
        return mBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        }
        return LISTS;
    }


}
