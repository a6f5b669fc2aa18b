/*
 * Lists entries from a list passed in by the caller, each shown as a name and an image loaded
 * through Glide. The class implements TouchCallBack so that drag and swipe handling can reorder or
 * delete rows. The adapter holds that same list object, so onItemMove and onItemDelete change the
 * caller's list directly and then notify the RecyclerView of the exact change.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.NoteOderBean;
import com.fentazo.yunjianart.databinding.ItemNoteOderBinding;
import com.fentazo.yunjianart.utils.TouchCallBack;
import com.fentazo.yunjianart.viewHolder.OderViewHolder;

import java.util.List;

public class RvNoteOderAdapter extends RecyclerView.Adapter implements TouchCallBack {

    private final Context mContext;
    private final List<NoteOderBean.DataBean> mBeanList;

    public RvNoteOderAdapter(Context mContext, List<NoteOderBean.DataBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OderViewHolder(ItemNoteOderBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OderViewHolder oderViewHolder = (OderViewHolder) holder;
        NoteOderBean.DataBean dataBean = mBeanList.get(position);
        // The last row hides this view with GONE, so it takes no space; every other row shows it.
        oderViewHolder.mVVisible.setVisibility(mBeanList.size() - 1 == position? View.GONE :View.VISIBLE);

        oderViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.icon_bg_3);
        // An empty head image URL is passed on as an empty string, with icon_bg_3 as the
        // placeholder.
        Glide.with(mContext).load(!TextUtils.isEmpty(dataBean.getHeadImgUrl()) ? dataBean.getHeadImgUrl() : "").apply(requestOptions).into(oderViewHolder.mIvShow);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    @Override
    public void onItemMove(int fromPos, int toPos) {
        // The item is taken out and put back at toPos, as notifyItemMoved shows it, so a move
        // across several rows shifts the rows between them.
        mBeanList.add(toPos, mBeanList.remove(fromPos));
        notifyItemMoved(fromPos,toPos);
    }

    @Override
    public void onItemDelete(int position) {
        // The entry is removed before notifyItemRemoved so that getItemCount already matches the
        // change. The position must be a valid index, or remove throws IndexOutOfBoundsException.
        mBeanList.remove(position);
        notifyItemRemoved(position);
    }


}
