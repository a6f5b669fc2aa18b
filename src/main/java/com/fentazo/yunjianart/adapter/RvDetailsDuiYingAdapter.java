/*
 * Builds a RecyclerView list with a header row filled from a YearListBean.DataBean, followed by
 * one row per DetailsDuiYingBean.DataBean that shows only a name. The header uses the same 公元/公元前
 * year labelling and the same current-year comparison as the other detail adapter. An item whose
 * key equals mInVisiblePosition has its content views hidden. Clicking an item row passes the list
 * index (adapter position minus one) to the listener registered through setOnClickListener. The
 * header row gets no click handler.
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
import com.fentazo.yunjianart.bean.DetailsDuiYingBean;
import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.RvDetailsDy2Binding;
import com.fentazo.yunjianart.databinding.RvDetailsDyBinding;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.viewHolder.DetailsDyViewHolder;
import com.fentazo.yunjianart.viewHolder.DetailsDyViewHolder2;

import java.util.List;

public class RvDetailsDuiYingAdapter extends RecyclerView.Adapter {
    private static final int HEADER = 0;
    private static final int ITEMS = 1;
    private final Context mContext;
    private final YearListBean.DataBean mDataBean;
    private final List<DetailsDuiYingBean.DataBean> mBeanList;
    /**
     * Compared against each item's getKey() value, not against the adapter position. It is set
     * only in the constructor.
     */
    private int mInVisiblePosition;
    /**
     * Parsed once at construction. A non-numeric value from TimeUtils makes the constructor throw
     * NumberFormatException.
     */
    private final int mCurrentYear;
    public RvDetailsDuiYingAdapter(Context context, YearListBean.DataBean dataBean, List<DetailsDuiYingBean.DataBean> beanList, int inVisiblePosition) {
        this.mContext = context;
        this.mDataBean = dataBean;
        this.mBeanList = beanList;
        this.mInVisiblePosition = inVisiblePosition;
        mCurrentYear = Integer.parseInt(TimeUtils.getCurrentYear());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new DetailsDyViewHolder(RvDetailsDyBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new DetailsDyViewHolder2(RvDetailsDy2Binding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Each header field is shown when its source is non-empty and hidden otherwise. Both
        // branches are kept so that recycled holders are reset.
        if (viewType == HEADER) {
            DetailsDyViewHolder dyViewHolder = (DetailsDyViewHolder) holder;
            if (!TextUtils.isEmpty(mDataBean.getDynastyName())) {
                dyViewHolder.mTvNameHl.setText(mDataBean.getDynastyName());
                dyViewHolder.mTvNameHl.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvNameHl.setVisibility(View.GONE);
            }
            String hongliName = "";
            // The isEmpty check ensures substring(0, 1) has a character to read. For example,
            // "-221" gives 公元前221年.
            if (!TextUtils.isEmpty(mDataBean.getDynastyStartDay())) {
                if ("-".equals(mDataBean.getDynastyStartDay().substring(0, 1))) {
                    hongliName = "公元前" + mDataBean.getDynastyStartDay().substring(1) + "年";
                } else {
                    hongliName = "公元" + mDataBean.getDynastyStartDay() + "年";
                }
            }
            // Integer.parseInt accepts a leading "-". An end above mCurrentYear appends the
            // tv_zhi_jin text instead of a "-公元…年" part.
            if (!TextUtils.isEmpty(mDataBean.getDynastyEndDay())) {
                if (Integer.parseInt(mDataBean.getDynastyEndDay()) > mCurrentYear) {
                    hongliName += mContext.getText(R.string.tv_zhi_jin);
                } else {
                    if ("-".equals(mDataBean.getDynastyEndDay().substring(0, 1))) {
                        hongliName += "-公元前" + mDataBean.getDynastyEndDay().substring(1) + "年";
                    } else {
                        hongliName += "-公元" + mDataBean.getDynastyEndDay() + "年";
                    }
                }
            }
            dyViewHolder.mTvHongliName.setText(hongliName);
            // Visible only when both dynasty start and end are set, even if the text was built
            // from one of them alone.
            if (!TextUtils.isEmpty(mDataBean.getDynastyStartDay()) && !TextUtils.isEmpty(mDataBean.getDynastyEndDay())) {
                dyViewHolder.mTvHongliName.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvHongliName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataBean.getName())) {
                dyViewHolder.mTvChaodai.setText(mDataBean.getName());
                dyViewHolder.mTvChaodai.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvChaodai.setVisibility(View.GONE);
            }
            String chaodaiGongyuan = "";
            // Same span rule, applied to the record's own start and end days.
            if (!TextUtils.isEmpty(mDataBean.getStartDay())) {
                if (mDataBean.getStartDay().substring(0, 1).equals("-")) {
                    chaodaiGongyuan = "公元前" + mDataBean.getStartDay().substring(1) + "年";
                } else {
                    chaodaiGongyuan = "公元" + mDataBean.getStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(mDataBean.getEndDay())) {
                if (Integer.parseInt(mDataBean.getEndDay()) > mCurrentYear) {
                    chaodaiGongyuan += mContext.getText(R.string.tv_zhi_jin);
                } else {
                    if ("-".equals(mDataBean.getEndDay().substring(0, 1))) {
                        chaodaiGongyuan += "-公元前" + mDataBean.getEndDay().substring(1) + "年";
                    } else {
                        chaodaiGongyuan += "-公元" + mDataBean.getEndDay() + "年";
                    }
                }
            }
            dyViewHolder.mTvChaodaiGongyuan.setText(chaodaiGongyuan);
            if (!TextUtils.isEmpty(mDataBean.getStartDay()) && !TextUtils.isEmpty(mDataBean.getEndDay())) {
                dyViewHolder.mTvChaodaiGongyuan.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvChaodaiGongyuan.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataBean.getEraEraName()) && !TextUtils.isEmpty(mDataBean.getEraCalendarEra())) {
                // This reads getEndDay when it is set, which must then be numeric. Ongoing records
                // show only the era name.
                if (!TextUtils.isEmpty(mDataBean.getEndDay()) && Integer.parseInt(mDataBean.getEndDay()) > mCurrentYear) {
                    dyViewHolder.mTvHuangchu.setText(mDataBean.getEraEraName());
                    dyViewHolder.mTvHuangchu.setVisibility(View.VISIBLE);
                } else {
                    dyViewHolder.mTvHuangchu.setText(mDataBean.getEraEraName() + mDataBean.getEraCalendarEra() + "年");
                    dyViewHolder.mTvHuangchu.setVisibility(View.VISIBLE);
                }
            } else {
                dyViewHolder.mTvHuangchu.setVisibility(View.GONE);
            }

            // A single era year with the sign rule and no current-year comparison. For example,
            // "1736" gives 公元1736年.
            String gy = "";
            if (!TextUtils.isEmpty(mDataBean.getEraAd())) {
                if (mDataBean.getEraAd().substring(0, 1).equals("-")) {
                    gy = "公元前" + mDataBean.getEraAd().substring(1) + "年";
                } else {
                    gy = "公元" + mDataBean.getEraAd() + "年";
                }
            }
            dyViewHolder.mTvGy.setText(gy);
            if (!TextUtils.isEmpty(mDataBean.getEraAd())) {
                dyViewHolder.mTvGy.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvGy.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataBean.getEraTianGanDiZi())) {
                dyViewHolder.mTvBwn.setText(mDataBean.getEraTianGanDiZi());
                dyViewHolder.mTvBwn.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvBwn.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataBean.getEraShengXiao())) {
                dyViewHolder.mTvMaYear.setText(mDataBean.getEraShengXiao());
                dyViewHolder.mTvMaYear.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvMaYear.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataBean.getNameEmperor())) {
                dyViewHolder.mTvHongli.setText(mDataBean.getNameEmperor());
                dyViewHolder.mTvHongli.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvHongli.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mDataBean.getEmperorTemple())) {
                dyViewHolder.mTvHongliT.setText(mDataBean.getEmperorTemple());
                dyViewHolder.mTvHongliT.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvHongliT.setVisibility(View.GONE);
            }
        } else {
            // Item rows read mBeanList at position - 1, since position 0 is the header.
            DetailsDyViewHolder2 dyViewHolder2 = (DetailsDyViewHolder2) holder;
            DetailsDuiYingBean.DataBean dataBean = mBeanList.get(position - 1);
            // A matching key hides both the row content and mVVisible but leaves the old name text
            // in place. The row still takes its slot and keeps its click handler. Both branches
            // set visibility because holders are recycled.
            if (dataBean.getKey() == mInVisiblePosition) {
                dyViewHolder2.mRlVisible.setVisibility(View.GONE);
                dyViewHolder2.mVVisible.setVisibility(View.GONE);
            } else {
                dyViewHolder2.mRlVisible.setVisibility(View.VISIBLE);
                dyViewHolder2.mVVisible.setVisibility(View.VISIBLE);
                // A null name clears the text view.
                if (dataBean.getName() != null) {
                    dyViewHolder2.mTvName.setText(dataBean.getName());
                } else {
                    dyViewHolder2.mTvName.setText("");
                }
            }
            // Copied into an effectively final local so the lambda can capture it. The value is
            // fixed at bind time, so list changes need a notify call for clicks to report current
            // indexes.
            int finalPosition = position - 1;
            dyViewHolder2.itemView.setOnClickListener(v -> {
                // The field is read when the click happens, so a listener set after binding still
                // takes effect. With no listener, clicks do nothing.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, finalPosition, 0);
                }
            });
        }
    }
    /**
     * Optional callback for item-row clicks; it stays null until setOnClickListener is called.
     */
    private OnClickListener mOnClickListener;

    /**
     * Replaces any earlier listener. Passing null turns click reporting off.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        // 赋值给全局属性
        mOnClickListener = onClickListener;
    }
    @Override
    public int getItemCount() {
        // One header row plus one row per list entry, so an empty list shows only the header.
        return mBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which matches the position - 1 indexing used when binding
        // items.
        if (position == 0) {
            return HEADER;
        } else {
            return ITEMS;
        }
    }

    /**
     * Receives the clicked row view, the index into the bean list, and a tag. The only call in
     * this adapter passes 0 as the tag.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int tag);
    }
}
