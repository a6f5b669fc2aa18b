/*
 * Shows a costume entry as an optional header row followed by one row per ClExtendBean. When
 * mHeadBean is set, position 0 is the header and each later position is shifted down by one into
 * mClExtendBeans; when it is null, positions map straight onto the list. Text passes through the
 * keyWords helper, and each item row builds a nested three-column image grid with
 * DetailsCostumeImageAdapter. getItemCount, getItemViewType and the index shift in
 * onBindViewHolder all depend on whether mHeadBean is null, so the head should only change
 * together with a refresh.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsCostumeBean;
import com.fentazo.yunjianart.databinding.ItemCostumeHeadBinding;
import com.fentazo.yunjianart.databinding.ItemCostumeItemBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.CostumeHeadViewHolder;
import com.fentazo.yunjianart.viewHolder.CostumeItemViewHolder;
import com.fentazo.yunjianart.widget.method.CostumeMethod;

import java.util.ArrayList;
import java.util.List;

public class DetailsCostumeAdapter extends RecyclerView.Adapter {
    /**
     * View types: ONE for the header row and TWO for item rows.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private final Context mContext;
    /**
     * May be null, in which case there is no header row.
     */
    private DetailsCostumeBean.HeadBean mHeadBean;
    private List<DetailsCostumeBean.DataBean.ClExtendBean> mClExtendBeans;
    private ArrayList<String> mKeyWords;

    public DetailsCostumeAdapter(Context context, DetailsCostumeBean.HeadBean headBean, List<DetailsCostumeBean.DataBean.ClExtendBean> clExtendBeans, ArrayList<String> keyWords) {
        mContext = context;
        mHeadBean = headBean;
        mClExtendBeans = clExtendBeans;
        mKeyWords = keyWords;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ONE) {
            return new CostumeHeadViewHolder(ItemCostumeHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new CostumeItemViewHolder(ItemCostumeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == ONE) {
            CostumeHeadViewHolder headViewHolder = (CostumeHeadViewHolder) holder;
            // This branch is reached only when mHeadBean is non-null, because getItemViewType
            // returns ONE only then. Each text falls back to an empty string when its field is
            // empty.
            headViewHolder.mTvTitle.setText(TextUtils.isEmpty(mHeadBean.getDynasty()) ? "" : keyWords(mContext, mHeadBean.getDynasty(), mKeyWords));
            headViewHolder.mTvTitle2.setText(TextUtils.isEmpty(mHeadBean.getDynastyStage()) ? "" : keyWords(mContext, mHeadBean.getDynastyStage(), mKeyWords));
            headViewHolder.mTvName.setText(TextUtils.isEmpty(mHeadBean.getIdentitySummarize()) ? "" : keyWords(mContext, mHeadBean.getIdentitySummarize(), mKeyWords));


            // Sex code mapping: "1,2" gives "(男,女)", "1" gives "(男)" and "2" gives "(女)". Any
            // other value, including an empty one, leaves the view blank. The match is on the
            // whole string, so "2,1" also stays blank.
            CharSequence xb = "";
            if (!TextUtils.isEmpty(mHeadBean.getSex())) {
                if ("1,2".equals(mHeadBean.getSex())){
                    xb = keyWords(mContext, "(男,女)", mKeyWords);
                } else if ("1".equals(mHeadBean.getSex())) {
                    xb = keyWords(mContext, "(男)", mKeyWords);
                } else if ("2".equals(mHeadBean.getSex())) {
                    xb = keyWords(mContext, "(女)", mKeyWords);
                }
            }
            headViewHolder.mTvName2.setText(xb);
            headViewHolder.mTvContent.setText(!TextUtils.isEmpty(mHeadBean.getIdentityDescribe()) ? keyWords(mContext, mHeadBean.getIdentityDescribe(), mKeyWords) : "");
            // The description view is hidden when empty, so it takes no space in the header.
            headViewHolder.mTvContent.setVisibility(!TextUtils.isEmpty(mHeadBean.getIdentityDescribe()) ? View.VISIBLE : View.GONE);
        } else {
            CostumeItemViewHolder itemViewHolder = (CostumeItemViewHolder) holder;
            // Undoes the header offset. With a header and three items there are four rows, and
            // position 1 reads index 0; without a header, position 0 reads index 0.
            int pos = (mHeadBean != null) ? position - 1 : position;
            DetailsCostumeBean.DataBean.ClExtendBean clExtendBean = mClExtendBeans.get(pos);
            // Fills the title icon and title text from the item's position value through
            // CostumeMethod.costumeType.
            CostumeMethod.costumeType(mContext, clExtendBean.getPosition(), itemViewHolder.mIvTitle, itemViewHolder.mTvTitle, mKeyWords);
            itemViewHolder.mTvName.setText(TextUtils.isEmpty(clExtendBean.getName()) ? "" : keyWords(mContext, clExtendBean.getName(), mKeyWords));
            itemViewHolder.mTvName.setVisibility(TextUtils.isEmpty(clExtendBean.getName()) ? View.GONE : View.VISIBLE);

            // A new GridLayoutManager and DetailsCostumeImageAdapter are created on every bind, so
            // a recycled holder never keeps another item's images. With no images, the grid is
            // hidden.
            if (clExtendBean.getImgUrls().size() > 0) {
                itemViewHolder.mRv.setVisibility(View.VISIBLE);
                itemViewHolder.mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
                DetailsCostumeImageAdapter adapter = new DetailsCostumeImageAdapter(mContext, clExtendBean.getImgUrls());
                itemViewHolder.mRv.setAdapter(adapter);
            } else {
                itemViewHolder.mRv.setVisibility(View.GONE);
            }
            itemViewHolder.mTvContent.setText(!TextUtils.isEmpty(clExtendBean.getDescription()) ? keyWords(mContext, clExtendBean.getDescription(), mKeyWords) : "");
        }
    }

    /**
     * Shared path for keyword text: it always passes the c_app_read colour together with the
     * keyword list to FindUtil.findSearch.
     */
    private static SpannableString keyWords(Context context, String s, List<String> keyWords) {
        return FindUtil.findSearch(context.getColor(R.color.c_app_read),s, keyWords);
    }

    @Override
    public int getItemCount() {
        // Counts the header row only when mHeadBean is set, which matches the offset used in
        // onBindViewHolder.
        return mHeadBean == null ? mClExtendBeans.size() : mClExtendBeans.size() + 1;
    }

    /**
     * Replaces the header without notifying the RecyclerView. Switching between null and non-null
     * changes the row count and the index shift, so the caller needs a full refresh afterwards.
     */
    public void setHead(DetailsCostumeBean.HeadBean headBean) {
        mHeadBean = headBean;
    }

    @Override
    public int getItemViewType(int position) {
        // the head row only exists when a head bean is set
        if (position == 0 && mHeadBean != null) {
            return ONE;
        } else {
            return TWO;
        }
    }
}
