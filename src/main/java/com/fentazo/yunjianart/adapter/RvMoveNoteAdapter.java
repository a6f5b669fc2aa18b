/*
 * Binds each note entry in the given list to one row with a check icon, an optional second marker,
 * the entry name and a head image, and passes row taps to a listener as a list index. The list is
 * kept by reference, not copied, so a caller that changes it must call a notify method itself
 * before the rows reflect the change.
 */
package com.fentazo.yunjianart.adapter;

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
import com.fentazo.yunjianart.bean.IsNoteListBean;
import com.fentazo.yunjianart.databinding.ItemMoveNoteBinding;
import com.fentazo.yunjianart.viewHolder.MoveViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RvMoveNoteAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<IsNoteListBean.DataBean> mBeanList;
    private OnClickListener mOnClickListener;
    private ArrayList<String> mSelectYes;


    /**
     * The entry list and the string list are stored exactly as passed in.
     */
    public RvMoveNoteAdapter(Context context, List<IsNoteListBean.DataBean> list, ArrayList<String> arrayList) {
        this.mContext = context;
        this.mBeanList = list;
        this.mSelectYes = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoveViewHolder(ItemMoveNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoveViewHolder viewHolder = (MoveViewHolder) holder;
        IsNoteListBean.DataBean bean = mBeanList.get(position);
        // Rows are recycled, so both branches set visibility; without the else branch a marker
        // from an earlier entry could stay visible on this row.
        if (bean.isNoChecked()){
            viewHolder.mIvClack2.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mIvClack2.setVisibility(View.GONE);
        }

        // Checked state only swaps the drawable, so changing it means updating the bean and
        // rebinding the row.
        if (bean.isChecked()){
            viewHolder.mIvClack.setImageResource(R.drawable.icon_kuang_yes);
        }else {
            viewHolder.mIvClack.setImageResource(R.drawable.icon_kuang_no);
        }

        viewHolder.mTvName.setText(bean.getName());
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_bg_1);
        // A null or empty head URL becomes an empty string before loading, and icon_bg_1 is the
        // placeholder.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(bean.getHeadImgUrl())?"":bean.getHeadImgUrl())
                .apply(requestOptions)
                .into(viewHolder.mIvShow);

        // The divider under the last row is hidden but keeps its space (INVISIBLE); with five
        // entries, only position 4 hides it.
        if (position == mBeanList.size() - 1){
            viewHolder.mVGang.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mVGang.setVisibility(View.VISIBLE);
        }

        // The listener is read when the tap happens, so one set after binding still gets taps; the
        // index passed is the position captured when this row was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null){
                    mOnClickListener.onClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(int index);
    }
}
