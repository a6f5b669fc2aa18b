/*
 * Shows a list of strings as tappable tags in a RecyclerView, and taps leave at most one tag
 * selected. Selection state lives in mMap, keyed by the item text. setSelectMap replaces the map's
 * contents, onBindViewHolder reads it to set each tag's selected look, and a tap rewrites it,
 * reports the position and new state to the OnClickListener, then rebinds every row. Because the
 * text is the key, two equal strings share one selection state.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeScreenBinding;
import com.fentazo.yunjianart.viewHolder.CostumeScreenViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityDetailedAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<String> mNormalData4;
    /**
     * Item text to selected flag; a key that was never put counts as unselected, the same as
     * false.
     */
    private Map<String, Boolean> mMap = new HashMap<>();
    private final List<String> mRefreshData4;
    private OnClickListener mOnClickListener;
    /**
     * Text of the most recently selected item; being static, it is shared by every instance of
     * this adapter.
     */
    private static String firstCleck = "";

    public IdentityDetailedAdapter(Context context, List<String> normalData4, List<String> refreshData4) {
        this.mContext = context;
        this.mNormalData4 = normalData4;
        this.mRefreshData4 = refreshData4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CostumeScreenViewHolder(ItemCostumeScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CostumeScreenViewHolder vh_c = (CostumeScreenViewHolder) holder;
        final String item = mNormalData4.get(position);

        vh_c.mRtv.setText(item);

        //多选效果 判断
        Boolean aBoolean = mMap.get(item);
        // Map.get returns null for unknown keys, so the null check comes before unboxing, which
        // would otherwise throw.
        if (aBoolean != null && aBoolean) {
            vh_c.mRtv.setSelected(true);

        } else {
            vh_c.mRtv.setSelected(false);
        }

        // Tapping the selected item deselects it. Tapping another one first clears every previous
        // selection in mMap, then selects this one.
        vh_c.mRtv.setOnClickListener(v -> {
            //单选效果
            Boolean aBoolean1 = mMap.get(item);
            if (aBoolean1 != null && aBoolean1) {
                vh_c.mRtv.setSelected(false);

                mMap.put(item, false);

                if (mOnClickListener != null) {
                    // Reports the position this row had when it was bound, with false as the new
                    // state.
                    mOnClickListener.OnClick(position, false);
                }
            } else {


                //点击 之前的设置为 false
                if (!TextUtils.isEmpty(firstCleck)) {
                    // Clears the last selected key explicitly; the loop below then sets every
                    // entry in the map to false as well.
                    mMap.put(firstCleck, false);
                }
                for (Map.Entry<String, Boolean> entry : mMap.entrySet()) {
                    entry.setValue(false);
                }

                //当前点击
                vh_c.mRtv.setSelected(true);
                mMap.put(item, true);
                firstCleck = item;

                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position, true);
                }
            }

            // Rebinding all rows makes every other visible tag reread its now-false flag and drop
            // its highlight; without this the previously selected view would stay selected on
            // screen.
            notifyDataSetChanged();
        });
    }

    /**
     * Copies the given entries into the adapter's own map instead of keeping the caller's map. It
     * does not refresh rows itself: passing {"A": true} shows A selected only after the rows bind
     * again.
     */
    public void setSelectMap(Map<String, Boolean> map) {
        mMap.clear();
        this.mMap.putAll(map);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mNormalData4.size();
    }

    public interface OnClickListener {
        /**
         * checked is the item's state after the tap: true when it became selected, false when it
         * was deselected.
         */
        void OnClick(int position, boolean checked);
    }
}
