/*
 * Shows a list of strings as toggle tags in which any number can be selected at once. Selection is
 * kept in mMap, keyed by item text and replaced through setSelectMap. Each row is enabled only if
 * its text appears in mRefreshData3, or every row is enabled when that list is empty. A tap flips
 * only that row's flag and view and reports the position and new state to the OnClickListener, so
 * no other row needs rebinding.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemCostumeScreenBinding;
import com.fentazo.yunjianart.viewHolder.CostumeScreenViewHolder;
import com.fentazo.yunjianart.widget.method.CostumeMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<String> mNormanData3;
    private Map<String, Boolean> mMap = new HashMap<>();
    private OnClickListener mOnClickListener;
    private final List<String> mRefreshData3;

    public PartAdapter(Context context, List<String> normanData3, List<String> refreshData3) {
        this.mContext = context;
        this.mNormanData3 = normanData3;
        this.mRefreshData3 = refreshData3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CostumeScreenViewHolder(ItemCostumeScreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CostumeScreenViewHolder vh_c = (CostumeScreenViewHolder) holder;
        final String item = mNormanData3.get(position);

        // Passes the context, the item text and the tag view to CostumeMethod.costumeType2 before
        // the selection state is applied.
        CostumeMethod.costumeType2(mContext, item, vh_c.mRtv);
        //多选效果
        Boolean aBoolean = mMap.get(item);

        // The null check guards unboxing for texts that have no map entry; both branches set the
        // state so a recycled view does not keep an old highlight.
        if (aBoolean != null && aBoolean) {
            vh_c.mRtv.setSelected(true);

        } else {
            vh_c.mRtv.setSelected(false);
        }

        //只有在刷新列表中的条目可点
        if (mRefreshData3.size() > 0) {
            // Every mismatch disables the view and only a match stops the loop, so the final state
            // is whether a match was found. For refresh list ["B", "C"]: "C" is disabled at i=0,
            // then enabled and the loop breaks at i=1; "A" ends disabled.
            for (int i = 0; i < mRefreshData3.size(); i++) {
                if (item.equals(mRefreshData3.get(i))) {
                    vh_c.mRtv.setEnabled(true);
                    break;
                } else {
                    vh_c.mRtv.setEnabled(false);
                }
            }
        } else {
            vh_c.mRtv.setEnabled(true);
        }




        // A disabled view does not deliver taps, so only enabled rows reach this toggle; unlike
        // single selection, other entries are left untouched.
        vh_c.mRtv.setOnClickListener(v -> {
            Boolean aBoolean1 = mMap.get(item);

            if (aBoolean1 != null && aBoolean1) {
                vh_c.mRtv.setSelected(false);

                mMap.put(item, false);

                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position, false);
                }

            } else {
                vh_c.mRtv.setSelected(true);
                mMap.put(item, true);


                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position, true);
                }
            }
        });
    }

    /**
     * Replaces the map's contents without notifying, so rows show the new selection the next time
     * they bind.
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
        return mNormanData3.size();
    }


    public interface OnClickListener {
        void OnClick(int position, boolean checked);
    }


}
