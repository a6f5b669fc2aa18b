/*
 * Full-screen filter panel for a CostumeActivity list. Four grids of text options (dynasty,
 * identity, detailed identity, part) and two mutually exclusive sex buttons build up mScreenMap.
 * Every change shows the activity's mDialog and passes the map to its refreshData. The constructor
 * must call initView, initListener and initData in that order: the listeners are attached to
 * adapters that initView creates, and initData sends the first getData request. Option lists
 * arrive through setNormalData and per-refresh lists through setRefreshData. Confirm hands
 * mScreenMap to the OnClickListener, and Reset empties every list and map and asks the activity
 * for the defaults again.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.homepage.CostumeActivity;
import com.fentazo.yunjianart.adapter.DynastyAdapter;
import com.fentazo.yunjianart.adapter.IdentityAdapter;
import com.fentazo.yunjianart.adapter.IdentityDetailedAdapter;
import com.fentazo.yunjianart.adapter.PartAdapter;
import com.fentazo.yunjianart.databinding.PopupCostumeScreenBinding;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostumeScreenPopupView extends FullScreenPopupView {

    /**
     * Assigned in getImplLayputView. initView and initListener dereference it, so it must already
     * be inflated when the constructor body calls them.
     */
    private PopupCostumeScreenBinding mBinding;
    private final CostumeActivity mCostumeActivity;
    private final Context mContext;
    /**
     * Filter sent to the activity, with the keys dynasty, identity, identityDetailed, position and
     * sex. An empty string means no filter on that key, and identityDetailed is sometimes removed
     * entirely.
     */
    private final Map<String, String> mScreenMap = new HashMap<>();
    /**
     * Option texts for the four grids: 1 is dynasty, 2 is identity, 3 is part and 4 is detailed
     * identity. The adapters hold these same list objects, so the lists are cleared and refilled
     * in place rather than replaced.
     */
    private final List<String> mNormalData1 = new ArrayList<>();
    private final List<String> mNormalData2 = new ArrayList<>();
    private final List<String> mNormalData3 = new ArrayList<>();
    private final List<String> mNormalData4 = new ArrayList<>();
    /**
     * Passed to each adapter alongside its option list and refilled by setRefreshData. Slot 4 is
     * only ever cleared, because setRefreshData writes the new detail options into mNormalData4
     * instead.
     */
    private final List<String> mRefreshData1 = new ArrayList<>();
    private final List<String> mRefreshData2 = new ArrayList<>();
    private final List<String> mRefreshData3 = new ArrayList<>();
    private final List<String> mRefreshData4 = new ArrayList<>();
    /**
     * Per-grid maps from option text to false, handed to each adapter through setSelectMap. Option
     * texts that appear twice share one entry.
     */
    private final Map<String, Boolean> mMap1 = new HashMap<>();
    private final Map<String, Boolean> mMap2 = new HashMap<>();
    private final Map<String, Boolean> mMap3 = new HashMap<>();
    private final Map<String, Boolean> mMap4 = new HashMap<>();
    private DynastyAdapter mDynastyAdapter;
    private IdentityAdapter mIdentityAdapter;
    private PartAdapter mPartAdapter;
    private IdentityDetailedAdapter mIdentityDetailedAdapter;
    private CostumeScreenPopupView.OnClickListener mOnClickListener;

    /**
     * costumeActivity supplies mDialog, getData and refreshData. context is used to build the grid
     * layout managers and the adapters.
     */
    public CostumeScreenPopupView(CostumeActivity costumeActivity, Context context) {
        super(context);
        this.mCostumeActivity = costumeActivity;
        this.mContext = context;
        initView();
        initListener();
        initData();
    }

    private void initData() {
        normalData();
    }

    /**
     * Seeds all five keys with empty strings (no filter) and requests unfiltered data behind the
     * loading dialog. Reset calls this after mScreenMap.clear(), so the keys exist again before
     * getData sends the map.
     */
    private void normalData() {
        mScreenMap.put("dynasty", "");
        mScreenMap.put("identity", "");
        mScreenMap.put("identityDetailed", "");
        mScreenMap.put("position", "");
        mScreenMap.put("sex", "");
        mCostumeActivity.mDialog.show();
        mCostumeActivity.getData(mScreenMap);
    }

    /**
     * Re-queries the activity with the current mScreenMap; every selection change ends here.
     */
    private void settext() {
        mCostumeActivity.mDialog.show();
        mCostumeActivity.refreshData(mScreenMap);
    }

    private void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                dismiss();
            }
        });
        // Tapping the selected button clears the sex filter. Tapping the other button selects it
        // and deselects its opposite, so at most one is selected. Girl sends "2" and boy sends
        // "1".
        mBinding.rtvSexGirl.setOnClickListener(view -> {
            if (mBinding.rtvSexGirl.isSelected()) {
                mBinding.rtvSexGirl.setSelected(false);
                mScreenMap.put("sex", "");
            } else {
                mBinding.rtvSexGirl.setSelected(true);
                mBinding.rtvSexBoy.setSelected(false);
                mScreenMap.put("sex", "2");
            }
            settext();
        });
        mBinding.rtvSexBoy.setOnClickListener(view -> {
            if (mBinding.rtvSexBoy.isSelected()) {
                mBinding.rtvSexBoy.setSelected(false);
                mScreenMap.put("sex", "");
            } else {
                mBinding.rtvSexBoy.setSelected(true);
                mBinding.rtvSexGirl.setSelected(false);
                mScreenMap.put("sex", "1");
            }
            settext();
        });
        // The lists are emptied in place because the adapters hold the same objects. No
        // notifyDataSetChanged is issued here.
        mBinding.rtvReset.setOnClickListener(view -> {
            mScreenMap.clear();
            mNormalData1.clear();
            mNormalData2.clear();
            mNormalData3.clear();
            mNormalData4.clear();
            mRefreshData1.clear();
            mRefreshData2.clear();
            mRefreshData3.clear();
            mRefreshData4.clear();
            mMap1.clear();
            mMap2.clear();
            mMap3.clear();
            mMap4.clear();
            mBinding.rtvSexBoy.setSelected(false);
            mBinding.rtvSexGirl.setSelected(false);
            // Must run after clear() so the five keys are restored before getData reads the map.
            normalData();
            if (mOnClickListener != null) {
                mOnClickListener.OnReset();
            }
        });
        // The listener receives the live mScreenMap, not a copy, and is called before dismiss.
        mBinding.rtvConfirm.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.OnClick(mScreenMap);
            }
            dismiss();
        });
        recyclerListener();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Each grid callback receives the tapped index and whether that option is now selected; a
     * deselect writes an empty string. The index is looked up in the matching mNormalData list, so
     * it must still be in range when the callback fires.
     */
    private void recyclerListener() {
        mDynastyAdapter.setOnClickListener((position, value) -> {
            mScreenMap.put("dynasty", value ? mNormalData1.get(position) : "");
            // A dynasty change invalidates the detailed-identity choice. The key is dropped from
            // the map and the detail options and mMap4 are emptied, so the next setRefreshData
            // finds mMap4 empty and rebuilds it.
            mScreenMap.remove("identityDetailed");
            mNormalData4.clear();
            mRefreshData4.clear();
            mMap4.clear();
            settext();
        });
        // Like dynasty, an identity change resets the detail filter.
        mIdentityAdapter.setOnClickListener((position, value) -> {
            mScreenMap.put("identity", value ? mNormalData2.get(position) : "");
            mScreenMap.remove("identityDetailed");
            mNormalData4.clear();
            mRefreshData4.clear();
            mMap4.clear();
            settext();
        });
        // Picking a detail option is the only grid change that leaves the other filters and the
        // detail list intact.
        mIdentityDetailedAdapter.setOnClickListener((position, value) -> {
            mScreenMap.put("identityDetailed", value ? mNormalData4.get(position) : "");
            settext();
        });
        mPartAdapter.setOnClickListener((position, value) -> {
            mScreenMap.put("position", value ? mNormalData3.get(position) : "");
            mScreenMap.remove("identityDetailed");
            mNormalData4.clear();
            mRefreshData4.clear();
            mMap4.clear();
            settext();
        });
    }

    /**
     * Builds four 4-column grids. Labels of up to 5 characters take one column and longer labels
     * take two. For example, a 3-character label fills a quarter of a row and a 7-character label
     * fills half, so at most two long labels fit per row.
     */
    private void initView() {
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 4);
        gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mNormalData1.get(position).length() <= 5) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mBinding.rvDynasty.setLayoutManager(gridLayoutManager1);
        mDynastyAdapter = new DynastyAdapter(mContext, mNormalData1, mRefreshData1);
        mBinding.rvDynasty.setAdapter(mDynastyAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 4);
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mNormalData2.get(position).length() <= 5) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mBinding.rvIdentity.setLayoutManager(gridLayoutManager2);
        mIdentityAdapter = new IdentityAdapter(mContext, mNormalData2, mRefreshData2);
        mBinding.rvIdentity.setAdapter(mIdentityAdapter);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext, 4);
        gridLayoutManager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The detail grid reads mNormalData4, which both setNormalData and setRefreshData
                // rewrite.
                if (mNormalData4.get(position).length() <= 5) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mBinding.rvIdentityDetailed.setLayoutManager(gridLayoutManager3);
        mIdentityDetailedAdapter = new IdentityDetailedAdapter(mContext, mNormalData4, mRefreshData4);
        mBinding.rvIdentityDetailed.setAdapter(mIdentityDetailedAdapter);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mContext, 4);
        gridLayoutManager4.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mNormalData3.get(position).length() <= 5) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mBinding.rvPart.setLayoutManager(gridLayoutManager4);
        // rvPart shows mNormalData3, the list filled from the data2 argument.
        mPartAdapter = new PartAdapter(mContext, mNormalData3, mRefreshData3);
        mBinding.rvPart.setAdapter(mPartAdapter);
    }

    @Override
    protected View getImplLayputView(FrameLayout container) {
        // Inflated against container without attaching; the returned root is the popup's content.
        mBinding = PopupCostumeScreenBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return mBinding.getRoot();
    }

    /**
     * OnClick receives the filter map on Confirm. OnReset fires after Reset has re-requested the
     * defaults.
     */
    public interface OnClickListener {
        void OnClick(Map<String, String> map);

        void OnReset();
    }

    /**
     * Replaces every option list, sets each selection map to all-false and redraws the four grids.
     * data2 fills the part list (mNormalData3) and data3 fills the identity list (mNormalData2).
     * count is formatted into the Confirm label through the tv_queDing4 string.
     */
    public void setNormalData(int count, List<String> data1, List<String> data2, List<String> data3, List<String> data4) {
        mBinding.rtvConfirm.setText(String.format(getResources().getString(R.string.tv_queDing4), "" + count));
        mNormalData1.clear();
        mNormalData2.clear();
        mNormalData3.clear();
        mNormalData4.clear();
        mNormalData1.addAll(data1);
        mNormalData2.addAll(data3);
        mNormalData3.addAll(data2);
        mNormalData4.addAll(data4);

        for (int i = 0; i < mNormalData1.size(); i++) {
            mMap1.put(mNormalData1.get(i), false);
        }
        mDynastyAdapter.setSelectMap(mMap1);
        for (int i = 0; i < mNormalData2.size(); i++) {
            mMap2.put(mNormalData2.get(i), false);
        }
        mIdentityAdapter.setSelectMap(mMap2);
        for (int i = 0; i < mNormalData3.size(); i++) {
            mMap3.put(mNormalData3.get(i), false);
        }
        mPartAdapter.setSelectMap(mMap3);
        for (int i = 0; i < mNormalData4.size(); i++) {
            mMap4.put(mNormalData4.get(i), false);
        }
        mIdentityDetailedAdapter.setSelectMap(mMap4);
        // Records the detail map size so that setRefreshData can tell whether mMap4 still matches
        // this option set.
        cheld = mMap4.size();
        mDynastyAdapter.notifyDataSetChanged();
        mIdentityAdapter.notifyDataSetChanged();
        mPartAdapter.notifyDataSetChanged();
        mIdentityDetailedAdapter.notifyDataSetChanged();
    }

    /**
     * Static, so the value is shared by every instance of this popup rather than kept per popup.
     */
    private static int cheld = 0;

    /**
     * Updates the Confirm count and the refresh lists of the first three grids, with the same
     * data2/data3 swap. The detail options are written straight into mNormalData4, which replaces
     * what the detail grid shows.
     */
    public void setRefreshData(int count, List<String> data1, List<String> data2, List<String> data3, List<String> data4) {
        mBinding.rtvConfirm.setText(String.format(getResources().getString(R.string.tv_queDing4), "" + count));
        mRefreshData1.clear();
        mRefreshData2.clear();
        mRefreshData3.clear();
        mNormalData4.clear();
        mRefreshData1.addAll(data1);
        mRefreshData2.addAll(data3);
        mRefreshData3.addAll(data2);
        mNormalData4.addAll(data4);

        // mMap4 is kept only while its size equals cheld; otherwise it is emptied and rebuilt.
        // Example: cheld is 6 and a dynasty tap empties mMap4. Size 0 differs from 6, so the map
        // is refilled from, say, 4 new options and cheld becomes 4. A later sex tap finds size 4,
        // and the map is kept.
        if (cheld != mMap4.size()) {
            mMap4.clear();
        }
        if (mMap4.size() <= 0) {
            for (int i = 0; i < mNormalData4.size(); i++) {
                mMap4.put(mNormalData4.get(i), false);
            }
            mIdentityDetailedAdapter.setSelectMap(mMap4);
            cheld = mMap4.size();
        }

        mDynastyAdapter.notifyDataSetChanged();
        mIdentityAdapter.notifyDataSetChanged();
        mPartAdapter.notifyDataSetChanged();
        mIdentityDetailedAdapter.notifyDataSetChanged();
    }
}
