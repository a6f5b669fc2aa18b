/*
 * Drives a column of tabs. Position 0 is a fixed first tab, and each later position p shows
 * mDataBeans.get(p - 1). Every bind first resets a row to its unselected look. The selected row
 * then gets a white fill, bold 15sp text and a visible indicator, and neighbouring rows get one
 * rounded corner depending on TYPE. Selection state lives in static fields, so all instances share
 * it and it outlasts any single adapter. A click or setSelect updates that state and redraws every
 * row with notifyDataSetChanged. A star icon marks a tab when any entry in its list has isNewX
 * set.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.databinding.ItemTabBinding;
import com.fentazo.yunjianart.viewHolder.TabViewHolder;

import java.util.List;

public class RvTabAdapter extends RecyclerView.Adapter {
    /**
     * These three values serve both as view types from getItemViewType and as TYPE values, which
     * record what kind of tab was last selected.
     */
    private final static int ZERO = 0;
    private final static int ONE = 1;
    private final static int TWO = 2;
    /**
     * -1 means nothing is selected yet, so no tab is highlighted and no corners are rounded until
     * a click or setSelect runs.
     */
    private static int TYPE = -1;
    private static int mSelectPosition = -1;
    private static int mNewPosition = -1;

    private final List<ClassicsListBean.DataBean> mDataBeans;
    private final List<ClassicsHorizontalListBean.DataBean> mHorizontalListBean;

    private Context mContext;
    private OnClickListener mOnClickListener;

    public RvTabAdapter(Context context, List<ClassicsListBean.DataBean> list, List<ClassicsHorizontalListBean.DataBean> horizontalListBean) {
        mContext = context;
        mDataBeans = list;
        mHorizontalListBean = horizontalListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row use layout params from the
        // RecyclerView.
        return new TabViewHolder(ItemTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        int dp10 = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        // All styling is reset to the unselected look first, because holders are recycled. The
        // corner switch and the selection block below then override only what applies.
        tabViewHolder.mRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        tabViewHolder.mRtv.getHelper().setCornerRadius(0, 0, 0, 0);
        tabViewHolder.mRtv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.c_FFF0F0F0));
        tabViewHolder.mRtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tabViewHolder.mRtv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tabViewHolder.mView.setVisibility(View.INVISIBLE);
        tabViewHolder.mIvXing.setVisibility(View.GONE);

        // Round the corners of the tabs adjacent to the selected one
        switch (TYPE) {
            // When the first tab is selected, only the tab right after it, position 1, gets a
            // rounded corner.
            case ZERO:
                if (position == 1) {
                    tabViewHolder.mRtv.getHelper().setCornerRadius(0, dp10, 0, 0);
                }
                break;
            // When the final tab is selected, only the tab before it gets a corner. With 4 beans
            // the tabs are 0 to 4; selecting tab 4 rounds tab 3, because 4 - 1 = 3 = size - 1.
            case ONE:
                if (position == mDataBeans.size() - 1) {
                    tabViewHolder.mRtv.getHelper().setCornerRadius(0, 0, dp10, 0);
                }
                break;
            // Both neighbours of mNewPosition get corners on opposite sides. Selecting tab 2
            // rounds tabs 1 and 3.
            case TWO:
                if (position == mNewPosition - 1) {
                    tabViewHolder.mRtv.getHelper().setCornerRadius(0, 0, dp10, 0);
                } else if (position == mNewPosition + 1) {
                    tabViewHolder.mRtv.getHelper().setCornerRadius(0, dp10, 0, 0);
                }
                break;
        }

        // The selected tab's own corners replace any neighbour rounding set above.
        if (mSelectPosition == position) {
            tabViewHolder.mRl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_FFF0F0F0));
            tabViewHolder.mRtv.getHelper().setCornerRadius(dp10, 0, 0, dp10);
            tabViewHolder.mRtv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white));
            tabViewHolder.mRtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tabViewHolder.mRtv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabViewHolder.mView.setVisibility(View.VISIBLE);
        }

        if (getItemViewType(position) == ZERO) {
            boolean isShowX = false;
            // The fixed first tab shows the star when any entry of the horizontal list is new; the
            // loop stops at the first match.
            for (int j = 0; j < mHorizontalListBean.size(); j++) {
                if (mHorizontalListBean.get(j).isNewX()) {
                    isShowX = true;
                    break;
                }
            }
            if (isShowX) {
                tabViewHolder.mIvXing.setVisibility(View.VISIBLE);
            }
            tabViewHolder.mRtv.setText("推荐");
            // Every row is redrawn because the old selection, the new one and their neighbours'
            // corners all change. The listener is called after the state is updated.
            tabViewHolder.itemView.setOnClickListener(view -> {
                TYPE = ZERO;
                mSelectPosition = position;
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position);
                }
            });
        } else if (getItemViewType(position) == ONE) {
            // This is the last tab, so the index position - 1 is the last bean.
            ClassicsListBean.DataBean dataBean = mDataBeans.get(position - 1);
            boolean isShowX = false;
            for (int j = 0; j < dataBean.getBooksSeriesList().size(); j++) {
                if (dataBean.getBooksSeriesList().get(j).isNewX()) {
                    isShowX = true;
                    break;
                }
            }
            if (isShowX) {
                tabViewHolder.mIvXing.setVisibility(View.VISIBLE);
            }
            tabViewHolder.mRtv.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
            tabViewHolder.itemView.setOnClickListener(view -> {
                TYPE = ONE;
                mSelectPosition = position;
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position);
                }
            });
        } else {
            // A middle tab uses the same display code as the last tab. Only its click handler
            // differs.
            ClassicsListBean.DataBean dataBean = mDataBeans.get(position - 1);
            boolean isShowX = false;
            for (int j = 0; j < dataBean.getBooksSeriesList().size(); j++) {
                if (dataBean.getBooksSeriesList().get(j).isNewX()) {
                    isShowX = true;
                    break;
                }
            }
            if (isShowX) {
                tabViewHolder.mIvXing.setVisibility(View.VISIBLE);
            }
            tabViewHolder.mRtv.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
            tabViewHolder.itemView.setOnClickListener(view -> {
                // Only middle-tab clicks update mNewPosition here, because only the TWO corner
                // case reads it.
                TYPE = TWO;
                mSelectPosition = position;
                mNewPosition = position;
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position);
                }
            });
        }


    }


    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the bean count for the fixed first tab. For example, 3 beans give 4 tabs.
        return mDataBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 beans, 0 returns ZERO, 3 returns ONE, and 1 and 2 return TWO. With no beans, only
        // position 0 exists and it returns ZERO.
        if (position == 0) return ZERO;
        if (position == mDataBeans.size()) return ONE;
        return TWO;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }

    /**
     * Selects a tab from code using the same position scheme as clicks, but does not call the
     * listener. mNewPosition is set for every type, although only the TWO case reads it.
     */
    public void setSelect(int position) {
        if (position == 0) {
            TYPE = ZERO;
        } else if (position == mDataBeans.size()) {
            TYPE = ONE;
        } else {
            TYPE = TWO;
        }
        mSelectPosition = position;
        mNewPosition = position;
        notifyDataSetChanged();
    }

}
