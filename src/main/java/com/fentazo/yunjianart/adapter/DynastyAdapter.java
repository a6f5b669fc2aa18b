/*
 * Shows a list of string options as single-choice buttons. Selection lives in mMap, keyed by
 * option text rather than position. setSelectMap can replace the map from outside. A click updates
 * the map, tells the listener and then redraws the whole list. Whether an option can be clicked
 * depends on the refresh list, which is read on every bind.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeScreenBinding;
import com.fentazo.yunjianart.viewHolder.CostumeScreenViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服饰筛选的朝代列表（IdentityAdapter 的身份列表同此）：单选，点已选中的取消，点别的换选；
 * 刷新列表非空时只有其中的条目可点。选中状态按文字存于 mMap，监听收到位置和新的选中状态。
 */
public class DynastyAdapter extends RecyclerView.Adapter {

    private final List<String> mNormalData;
    private final List<String> mRefreshData;
    /**
     * A missing key or a false value means not selected. Duplicate strings in mNormalData share
     * one state.
     */
    private final Map<String, Boolean> mMap = new HashMap<>();
    private OnClickListener mOnClickListener;

    public DynastyAdapter(Context context, List<String> normalData, List<String> refreshData) {
        this.mNormalData = normalData;
        this.mRefreshData = refreshData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CostumeScreenViewHolder(ItemCostumeScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CostumeScreenViewHolder vh_c = (CostumeScreenViewHolder) holder;
        final String item = mNormalData.get(position);
        vh_c.mRtv.setText(item);
        // Boolean.TRUE.equals treats a missing key (null) as not selected.
        vh_c.mRtv.setSelected(Boolean.TRUE.equals(mMap.get(item)));
        //只有在刷新列表中的条目可点
        vh_c.mRtv.setEnabled(mRefreshData.isEmpty() || mRefreshData.contains(item));

        vh_c.mRtv.setOnClickListener(v -> {
            //单选效果：点已选中的取消，否则先取消其它再选中当前
            boolean checked = !Boolean.TRUE.equals(mMap.get(item));
            // Existing entries are set to false rather than removed. Example: map {A:true};
            // clicking B gives {A:false, B:true}. Clicking B again computes checked false and
            // leaves nothing selected.
            for (Map.Entry<String, Boolean> entry : mMap.entrySet()) {
                entry.setValue(false);
            }
            mMap.put(item, checked);
            if (mOnClickListener != null) {
                // The listener gets the position captured at bind time, together with the new
                // state of this item.
                mOnClickListener.OnClick(position, checked);
            }
            // Uses a full refresh because the row that was selected before can be anywhere in the
            // list.
            notifyDataSetChanged();
        });
    }

    /**
     * 替换全部选中状态，不刷新列表。
     */
    public void setSelectMap(Map<String, Boolean> map) {
        // Copies the entries into this adapter's own map, so later changes to the argument have no
        // effect here.
        mMap.clear();
        mMap.putAll(map);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mNormalData.size();
    }

    public interface OnClickListener {
        void OnClick(int position, boolean checked);
    }
}
