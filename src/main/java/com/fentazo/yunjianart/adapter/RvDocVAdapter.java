/*
 * Renders a detail record as a vertical list with one row per field definition, each row's layout
 * picked by that field's style. getItemViewType maps the style to one of three view types,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it: title rows take
 * the record's name, and the other two kinds show a title plus a value looked up in the shared map
 * by the field's key. The field list fixes the row count. setData swaps the record, merges new
 * values into the map and, in its three-argument form, also sets the keywords, then rebinds every
 * row. The name and each value are passed through FindUtil.findSearch together with a colour and
 * the keyword list.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsDocBean;
import com.fentazo.yunjianart.bean.DetailsJsonBean;
import com.fentazo.yunjianart.databinding.ItemDocLfBinding;
import com.fentazo.yunjianart.databinding.ItemDocTitleBinding;
import com.fentazo.yunjianart.databinding.ItemDocUpBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.DocLfViewHolder;
import com.fentazo.yunjianart.viewHolder.DocTitleViewHolder;
import com.fentazo.yunjianart.viewHolder.DocUpViewHolder;

import java.util.List;
import java.util.Map;

public class RvDocVAdapter extends RecyclerView.Adapter {
    /**
     * View type constants: ZERO for title rows, ONE for left_right rows, TWO for every other
     * style.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private final Context mContext;
    /**
     * Field definitions, one per row; the field is never reassigned, so this list's size is the
     * row count.
     */
    private final List<DetailsJsonBean.ShowFieldBean> mFieldBeans;
    private DetailsDocBean.DataBean mDataBeans;
    /**
     * Values keyed by field key. setData adds into this same map object, so the map given to the
     * constructor must accept putAll, and keys from earlier calls stay unless a later call
     * overwrites them.
     */
    private Map<String, Object> mMap;
    /**
     * Stays null until the three-argument setData runs; neither the constructor nor the
     * two-argument setData assigns it.
     */
    private List<String> mKeyWords;


    public RvDocVAdapter(Context context,
                         List<DetailsJsonBean.ShowFieldBean> fieldBeans,
                         DetailsDocBean.DataBean dataBean,
                         Map<String, Object> map) {
        this.mContext = context;
        this.mFieldBeans = fieldBeans;
        this.mDataBeans = dataBean;
        this.mMap = map;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so any value other than 0 and 1 gets the up-style
        // holder.
        if (viewType == ZERO) {
            return new DocTitleViewHolder(ItemDocTitleBinding
                    .inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == ONE) {
            return new DocLfViewHolder(ItemDocLfBinding
                    .inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new DocUpViewHolder(ItemDocUpBinding
                    .inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Re-derives the type from the position so each cast below matches the holder
        // onCreateViewHolder built for that type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ZERO) {
            DocTitleViewHolder holders = (DocTitleViewHolder) holder;
            DetailsJsonBean.ShowFieldBean fieldBean = mFieldBeans.get(position);
            // Title rows ignore the field's key and show the record's name; a null name leaves the
            // view's current text untouched.
            if (mDataBeans.getName() != null) {
                holders.mTvName.setText(FindUtil.findSearch(
                        mContext.getColor(R.color.c_app_read),
                        mDataBeans.getName(),
                        mKeyWords));
            }
        } else if (itemViewType == ONE) {
            DocLfViewHolder holders = (DocLfViewHolder) holder;
            DetailsJsonBean.ShowFieldBean fieldBean = mFieldBeans.get(position);

            // A field whose key is absent from the map hides the whole row instead of showing an
            // empty value. Both branches set visibility because holders are reused across
            // positions.
            if (mMap.containsKey(fieldBean.getKey())) {
                holders.mTvTitle.setText(fieldBean.getTitle());
                // The "" + concatenation turns any stored value, such as a number, into text
                // before it goes to findSearch with the colour and keywords.
                holders.mTvContent.setText(FindUtil.findSearch(
                        mContext.getColor(R.color.c_app_read),
                        "" + mMap.get(fieldBean.getKey()),
                        mKeyWords));
                holders.mLlShow.setVisibility(View.VISIBLE);
            } else {
                holders.mLlShow.setVisibility(View.GONE);
            }

        } else {
            DocUpViewHolder holders = (DocUpViewHolder) holder;
            DetailsJsonBean.ShowFieldBean fieldBean = mFieldBeans.get(position);

            // Same lookup and hide rule as the left_right branch; only the holder layout differs.
            if (mMap.containsKey(fieldBean.getKey())) {
                holders.mTvTitle.setText(fieldBean.getTitle());
                holders.mTvContent.setText(FindUtil.findSearch(
                        mContext.getColor(R.color.c_app_read),
                        "" + mMap.get(fieldBean.getKey()),
                        mKeyWords));
                holders.mLlShow.setVisibility(View.VISIBLE);
            } else {
                holders.mLlShow.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return mFieldBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null-safe style check: "title" gives 0, "left_right" gives 1, and null or any other
        // string gives 2.
        if (mFieldBeans.get(position).getStyle() != null && mFieldBeans.get(position).getStyle().equals("title")) {
            return ZERO;
        } else if (mFieldBeans.get(position).getStyle() != null && mFieldBeans.get(position).getStyle().equals("left_right")) {
            return ONE;
        }
        return TWO;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(DetailsDocBean.DataBean dataBean,
                        Map<String, Object> map,
                        List<String> keyWords) {
        this.mDataBeans = dataBean;
        // putAll merges rather than replaces: with {a=1} stored and {b=2} passed, the map ends as
        // {a=1, b=2}.
        this.mMap.putAll(map);
        this.mKeyWords = keyWords;
        // Rebinds every row, since the record, the values and the keywords can each change what
        // any row shows.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(DetailsDocBean.DataBean dataBean,
                        Map<String, Object> map) {
        this.mDataBeans = dataBean;
        // Leaves mKeyWords as it was, so keywords from an earlier three-argument call still apply.
        this.mMap.putAll(map);
        notifyDataSetChanged();
    }

}
