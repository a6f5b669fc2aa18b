/*
 * Shows costume entries as rows in a RecyclerView, with each row picking one of two layouts. A row
 * uses a three-column grid of its child entries when it has at least three children and every
 * child has an image; otherwise it uses a vertical list. getItemViewType makes that choice,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder builds the row title and
 * attaches a new child adapter for the nested list. Keywords come from the shared CostumeBean, and
 * row taps go to the single registered OnClickListener with the row position.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.CostumeBean;
import com.fentazo.yunjianart.databinding.ItemCostumeOneBinding;
import com.fentazo.yunjianart.databinding.ItemCostumeTwoBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.CostumeOneViewHolder;
import com.fentazo.yunjianart.viewHolder.CostumeTwoViewHolder;

import java.util.List;

/**
 * @ClassName CostumeAdapter
 * @Description 服饰分类 adapter
 */
public class CostumeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Held by reference and read directly by getItemCount, getItemViewType and binding, so setData
     * never changes which rows exist.
     */
    private List<CostumeBean.DataBean> mCostumeBeanList;
    private OnClickListener mOnClickListener;
    /**
     * Used here only as the source of the keyword list handed to title highlighting and to each
     * child adapter; setData swaps it.
     */
    private CostumeBean mBean;
    /**
     * Reassigned on every bind, so these fields end up holding only the child adapter of the most
     * recently bound row of each layout.
     */
    private CostumeChildGridAdapter mGridAdapter;
    private CostumeChildLinearAdapter mLinearAdapter;

    /**
     * Returned by getItemViewType: ONE selects the grid layout and TWO the list layout.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;

    public CostumeAdapter(Context context, List<CostumeBean.DataBean> costumeBeanList,
                          CostumeBean bean) {
        mContext = context;
        mCostumeBeanList = costumeBeanList;
        mBean = bean;
    }

    /**
     * 设置 rv 里面的条目 - 一共两种样式
     *
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than ONE falls through to the list layout.
        if(viewType == ONE){
            return new CostumeOneViewHolder(ItemCostumeOneBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else{
            return new CostumeTwoViewHolder(ItemCostumeTwoBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * 设置每个 rv 中 条目的view
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the data rather than read from the holder, so the cast below relies on
        // the data not changing between create and bind.
        int viewType = getItemViewType(position);

        if (viewType == ONE) {
            CostumeOneViewHolder viewHolder = (CostumeOneViewHolder) holder;
            CostumeBean.DataBean dataBean = mCostumeBeanList.get(position);
            // Non-empty parts are appended, each followed by a space. For example, dynasty "唐", an
            // empty summary, detail "宫女" and sex "2" give "唐 宫女 女 ". A sex value other than "1",
            // "2" or "1,2" adds nothing.
            String str = "";
            List<String> keywords = mBean.getKeyWords();
            //添加 朝代
            str += TextUtils.isEmpty(dataBean.getDynasty()) ? "" : dataBean.getDynasty() + " ";
            //添加 身份概括
            str += TextUtils.isEmpty(dataBean.getIdentitySummarize()) ? "" :
                    dataBean.getIdentitySummarize() + " ";
            //添加 详细身份
            str += TextUtils.isEmpty(dataBean.getIdentityDetailed()) ? "" :
                    dataBean.getIdentityDetailed() + " ";
            //添加性别 1 男 2 女
            str += TextUtils.isEmpty(dataBean.getSex()) ? "" :
                    ("1,2".equals(dataBean.getSex()) ? "男,女 " :
                            ("1".equals(dataBean.getSex()) ? "男 " : "2".equals(dataBean.getSex()) ?
                                    "女 " : ""));

            viewHolder
                    .mTitle
                    .setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read),
                            str, keywords));

            // A new layout manager and child adapter are set on every bind, so a recycled holder
            // always shows the current row's children.
            viewHolder.mRvGrid.setLayoutManager(new GridLayoutManager(mContext, 3));

            mGridAdapter = new CostumeChildGridAdapter(mContext, dataBean.getClExtend(), dataBean.getId(), mBean.getKeyWords());

            viewHolder.mRvGrid.setAdapter(mGridAdapter);

            // Reports the row click on ACTION_UP and returns false so the touch is not consumed
            // and the nested grid still scrolls and dispatches its own child clicks. A tap inside
            // the grid can therefore reach both this listener and a child's listener.
            viewHolder.mRvGrid.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mOnClickListener != null) {
                        mOnClickListener.OnClick(position);
                    }
                }
                return false;
            });

            // Covers taps on the row outside the nested grid.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position);
                }
            });
        } else {
            CostumeTwoViewHolder viewHolder = (CostumeTwoViewHolder) holder;
            CostumeBean.DataBean dataBean = mCostumeBeanList.get(position);
            String str = "";
            List<String> keywords = mBean.getKeyWords();
            //添加 朝代
            str += TextUtils.isEmpty(dataBean.getDynasty()) ? "" : dataBean.getDynasty() + " ";
            //添加 身份概括
            str += TextUtils.isEmpty(dataBean.getIdentitySummarize()) ? "" :
                    dataBean.getIdentitySummarize() + " ";
            //添加 详细身份
            str += TextUtils.isEmpty(dataBean.getIdentityDetailed()) ? "" :
                    dataBean.getIdentityDetailed() + " ";
            //添加性别 1 男 2 女
            str += TextUtils.isEmpty(dataBean.getSex()) ? "" :
                    ("1,2".equals(dataBean.getSex()) ? "男,女 " :
                            ("1".equals(dataBean.getSex()) ? "男 " : "2".equals(dataBean.getSex()) ?
                                    "女 " : ""));

            viewHolder
                    .mTitle
                    .setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read),
                            str, keywords));

            // The list layout gets no touch listener on its nested list, so only taps on the row
            // view itself are forwarded here.
            viewHolder.mRvLinear.setLayoutManager(new LinearLayoutManager(mContext));

            mLinearAdapter = new CostumeChildLinearAdapter(mContext,
                    dataBean.getClExtend(),
                    dataBean.getId(),
                    mBean.getKeyWords());

            viewHolder.mRvLinear.setAdapter(mLinearAdapter);

            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position);
                }
            });
        }

    }

    /**
     * 更新数据
     */
    public void setData(CostumeBean bean) {
        // Only the keyword source changes. notifyDataSetChanged rebinds every row, so titles and
        // child adapters pick up the new keywords over the same row list.
        mBean = bean;
        notifyDataSetChanged();
    }

    /**
     * 设置 rv 中的条目点击事件
     *
     * @param onClickListener 自定义接口
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * 获取显示的 条目个数
     */
    @Override
    public int getItemCount() {
        return mCostumeBeanList.size();
    }

    /**
     * 判断当前条目的 viewType
     *
     * @param position The position to query.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: three children that all have images give 1. Four children where the third has
        // no images break the loop and give 2. Two children skip the check and give 2.
        List<CostumeBean.DataBean.ClExtendBean> list = mCostumeBeanList.get(position).getClExtend();
        boolean is = false;
        if (list.size() >= 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getImgUrls().size() > 0) {
                    is = true;
                } else {
                    is = false;
                    break;
                }
            }
        }
        // 1 and 2 are the same values as ONE and TWO.
        return is ? 1 : 2;
    }

    /**
     * 自定义接口
     */
    public static interface OnClickListener {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void OnClick(int position);
    }
}
