/*
 * Builds a RecyclerView list with one header row, filled from a YearListBean.DataBean, followed by
 * one row per entry of mBeanList. Position 0 is always the header, and position n binds
 * mBeanList.get(n - 1), so the count is the list size plus one. Header and item rows both turn
 * year strings into labels with the same rule: a leading "-" gives the 公元前…年 form, and any other
 * value gives 公元…年. An end year greater than mCurrentYear is replaced by the tv_zhi_jin resource
 * text. In item rows, the label texts come from matching mName against country string resources,
 * and the emperor field depends on the header bean's type being "ad".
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
import com.fentazo.yunjianart.bean.DetailsDuiYingListBean;
import com.fentazo.yunjianart.bean.YearListBean;
import com.fentazo.yunjianart.databinding.RvDetailsDyList2Binding;
import com.fentazo.yunjianart.databinding.RvDetailsDyListBinding;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.viewHolder.DyListViewHolder;
import com.fentazo.yunjianart.viewHolder.DyListViewHolder2;

import java.util.List;

/**
 * Keeps the caller's list reference rather than a copy, so mBeanList is read at bind time and
 * count time.
 */
public class RvDetailsDYListAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType: HEADER only for position 0, ITEMS for every
     * other position.
     */
    private static final int HEADER = 0;
    private static final int ITEMS = 1;
    private final Context mContext;
    private final YearListBean.DataBean mDataBean;
    private final List<DetailsDuiYingListBean.DataBean> mBeanList;
    /**
     * Compared in item rows against several country string resources to choose label texts; when
     * it is empty or matches none, the label views keep whatever text they already hold.
     */
    private String mName;
    /**
     * Parsed once in the constructor and used by every bind to decide whether an end year is
     * replaced by the tv_zhi_jin text.
     */
    private final int mCurrentYear;
    public RvDetailsDYListAdapter(Context context, YearListBean.DataBean dataBean, List<DetailsDuiYingListBean.DataBean> beanList,  String mName) {
        this.mContext = context;
        this.mDataBean = dataBean;
        this.mBeanList = beanList;
        this.mName = mName;
        // Integer.parseInt throws NumberFormatException if TimeUtils returns a non-numeric string,
        // so construction fails in that case.
        mCurrentYear = Integer.parseInt(TimeUtils.getCurrentYear());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new DyListViewHolder(RvDetailsDyListBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new DyListViewHolder2(RvDetailsDyList2Binding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position with the same rule onCreateViewHolder relied
        // on, so the casts below match the holder that was created for it.
        int viewType = getItemViewType(position);
        if (viewType == HEADER) {
            DyListViewHolder dyViewHolder = (DyListViewHolder) holder;
            // Every field follows the same pattern: set the text and show it when non-empty,
            // otherwise hide it. Both branches are needed because holders are recycled, and a view
            // hidden in an earlier bind must be made visible again.
            if (!TextUtils.isEmpty(mDataBean.getDynastyName())) {
                dyViewHolder.mTvNameHl.setText(mDataBean.getDynastyName());
                dyViewHolder.mTvNameHl.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder.mTvNameHl.setVisibility(View.GONE);
            }
            String hongliName = "";
            // The empty check guarantees at least one character, so substring(0, 1) cannot fail.
            // For example, "-221" gives 公元前221年 and "618" gives 公元618年.
            if (!TextUtils.isEmpty(mDataBean.getDynastyStartDay())) {
                if ("-".equals(mDataBean.getDynastyStartDay().substring(0, 1))) {
                    hongliName = "公元前" + mDataBean.getDynastyStartDay().substring(1) + "年";
                } else {
                    hongliName = "公元" + mDataBean.getDynastyStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(mDataBean.getDynastyEndDay())) {
                // Integer.parseInt handles signed values, so "-206" compares as -206, and a
                // non-numeric end throws. For example, start "1644" with end "1911" at or below
                // the current year gives 公元1644年-公元1911年. An end above the current year instead
                // appends only the tv_zhi_jin text, with no dash.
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
            // The label is shown only when both start and end exist, even though text may have
            // been built from one of them alone.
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
            // Same span rule as above, applied to the bean's own start and end rather than the
            // dynasty's.
            String chaodaiGongyuan = "";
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
                    if (mDataBean.getEndDay().substring(0, 1).equals("-")) {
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

            // Needs both the era name and the calendar era. When the end day is above the current
            // year, only the name is shown; otherwise the text is name + calendar era + 年, e.g.
            // "X" and "3" give X3年.
            if (!TextUtils.isEmpty(mDataBean.getEraEraName()) && !TextUtils.isEmpty(mDataBean.getEraCalendarEra())) {
                if (Integer.parseInt(mDataBean.getEndDay()) > mCurrentYear) {
                    dyViewHolder.mTvHuangchu.setText(mDataBean.getEraEraName());
                    dyViewHolder.mTvHuangchu.setVisibility(View.VISIBLE);
                } else {
                    dyViewHolder.mTvHuangchu.setText(mDataBean.getEraEraName() + mDataBean.getEraCalendarEra() + "年");
                    dyViewHolder.mTvHuangchu.setVisibility(View.VISIBLE);
                }
            } else {
                dyViewHolder.mTvHuangchu.setVisibility(View.GONE);
            }

            // A single year with the same sign rule. No comparison with the current year is made
            // here.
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
            // Item rows index the list with position - 1 because position 0 is taken by the
            // header.
            DyListViewHolder2 dyViewHolder2 = (DyListViewHolder2) holder;
            DetailsDuiYingListBean.DataBean dataBean = mBeanList.get(position - 1);
            // Builds the row's span with the same start/end rules as the header. The view is shown
            // only when both ends are present.
            String gy = "";
            if (!TextUtils.isEmpty(dataBean.getStartDay())) {
                if (dataBean.getStartDay().substring(0, 1).equals("-")) {
                    gy = "公元前" + dataBean.getStartDay().substring(1) + "年";
                } else {
                    gy = "公元" + dataBean.getStartDay() + "年";
                }
            }
            if (!TextUtils.isEmpty(dataBean.getEndDay())) {
                if (Integer.parseInt(dataBean.getEndDay()) > mCurrentYear) {
                    gy += mContext.getText(R.string.tv_zhi_jin);
                } else {
                    if (dataBean.getEndDay().substring(0, 1).equals("-")) {
                        gy += "-公元前" + dataBean.getEndDay().substring(1) + "年";
                    } else {
                        gy += "-公元" + dataBean.getEndDay() + "年";
                    }
                }
            }
            dyViewHolder2.mTvGongyuan.setText(gy);
            if (!TextUtils.isEmpty(dataBean.getStartDay()) && !TextUtils.isEmpty(dataBean.getEndDay())) {
                dyViewHolder2.mTvGongyuan.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder2.mTvGongyuan.setVisibility(View.GONE);
            }

            // The name value and its label view mTvChaodai2 are shown or hidden together.
            if (!TextUtils.isEmpty(dataBean.getName())) {
                dyViewHolder2.mTvChaodai2English.setText(dataBean.getName());
                dyViewHolder2.mTvChaodai2English.setVisibility(View.VISIBLE);
                dyViewHolder2.mTvChaodai2.setVisibility(View.VISIBLE);
            } else {
                dyViewHolder2.mTvChaodai2English.setVisibility(View.GONE);
                dyViewHolder2.mTvChaodai2.setVisibility(View.GONE);
            }

            // The emperor name and its label mTvChaodai3 appear only when the header bean's type
            // equals "ad" and the item has a name. In every other case both are hidden.
            if (mDataBean.getType().equals("ad")) {
                if (!TextUtils.isEmpty(dataBean.getNameEmperor())) {
                    dyViewHolder2.mTvChaodai2English2.setText(dataBean.getNameEmperor());
                    dyViewHolder2.mTvChaodai2English2.setVisibility(View.VISIBLE);
                    dyViewHolder2.mTvChaodai3.setVisibility(View.VISIBLE);
                } else {
                    dyViewHolder2.mTvChaodai2English2.setVisibility(View.GONE);
                    dyViewHolder2.mTvChaodai3.setVisibility(View.GONE);
                }
            } else {
                dyViewHolder2.mTvChaodai2English2.setVisibility(View.GONE);
                dyViewHolder2.mTvChaodai3.setVisibility(View.GONE);
            }
            // Sets the two label texts from mName. Britain and France share one pair, and Korea is
            // the only case that uses tv_chao_dai4 for mTvChaodai2. The labels are set even when
            // the visibility steps above hid them.
            if (!TextUtils.isEmpty(mName)) {
                if (mName.equals(mContext.getText(R.string.tv_china))) {
                    dyViewHolder2.mTvChaodai3.setText(mContext.getText(R.string.tv_di_ming2));
                    dyViewHolder2.mTvChaodai2.setText(mContext.getText(R.string.tv_chaodai2));
                } else if (mName.equals(mContext.getText(R.string.tv_korea))) {
                    dyViewHolder2.mTvChaodai3.setText(mContext.getText(R.string.tv_di_wang_ming));
                    dyViewHolder2.mTvChaodai2.setText(mContext.getText(R.string.tv_chao_dai4));
                } else if (mName.equals(mContext.getText(R.string.tv_japan))) {
                    dyViewHolder2.mTvChaodai3.setText(mContext.getText(R.string.tv_tian_huang));
                    dyViewHolder2.mTvChaodai2.setText(mContext.getText(R.string.tv_chaodai2));
                } else if (mName.equals(mContext.getText(R.string.tv_britain)) || mName.equals(mContext.getText(R.string.tv_france))) {
                    dyViewHolder2.mTvChaodai3.setText(mContext.getText(R.string.tv_jun_zhu));
                    dyViewHolder2.mTvChaodai2.setText(mContext.getText(R.string.tv_chaodai2));
                } else if (mName.equals(mContext.getText(R.string.tv_lndia))) {
                    dyViewHolder2.mTvChaodai3.setText(mContext.getText(R.string.tv_di_wang));
                    dyViewHolder2.mTvChaodai2.setText(mContext.getText(R.string.tv_chaodai2));
                }
            }
        }
    }

    /**
     * An empty list still yields one row, so the header is always shown.
     */
    @Override
    public int getItemCount() {
        return mBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return ITEMS;
        }
    }
}
