/*
 * Lists notes for a move screen, each row showing a checkbox image, an extra marker for notes
 * flagged noChecked, the note name and a head image. Row taps are reported by position to an
 * optional listener, which handles the selection.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.IsNoteListBean;
import com.fentazo.yunjianart.databinding.ItemMoveNoteBinding;
import com.fentazo.yunjianart.viewHolder.MoveViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 移动笔记
 */
public class RvMoveNote2Adapter extends RecyclerView.Adapter {
    private final List<IsNoteListBean.DataBean> mBeanList;
    private ArrayList<String> mSelectYes;
    private final Context mContext;

    public RvMoveNote2Adapter(Context context, List<IsNoteListBean.DataBean> beanList, ArrayList<String> selectYes) {
        this.mContext = context;
        this.mBeanList = beanList;
        this.mSelectYes = selectYes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoveViewHolder(ItemMoveNoteBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoveViewHolder moveViewHolder = (MoveViewHolder) holder;
        // Every position maps straight to a note; there is no extra footer row.
        IsNoteListBean.DataBean dataBean = mBeanList.get(position);
        //选择样式
        if (dataBean.isNoChecked()) {
            // The noChecked marker is set apart from the checkbox, so a row can show both at once.
            moveViewHolder.mIvClack2.setVisibility(View.VISIBLE);
        } else {
            moveViewHolder.mIvClack2.setVisibility(View.GONE);
        }
        //选择样式
        if (dataBean.isChecked()) {
            // Both image states are set explicitly so a recycled row does not keep the previous
            // note's checkbox.
            moveViewHolder.mIvClack.setImageResource(R.drawable.icon_kuang_yes);
        } else {
            moveViewHolder.mIvClack.setImageResource(R.drawable.icon_kuang_no);
        }
        //笔记名----------------------------------
        moveViewHolder.mTvName.setText(dataBean.getName());
        //icon----------------------------------
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_bg_1);
        // A missing URL is passed as an empty string, so a request still starts and the icon_bg_1
        // placeholder replaces any image left on a recycled row.
        Glide.with(mContext).load(TextUtils.isEmpty(dataBean.getHeadImgUrl()) ? "" : dataBean.getHeadImgUrl())
                .apply(options).into(moveViewHolder.mIvShow);
        //分割线----------------------------------
        if (position == mBeanList.size() - 1) {
            // The last row hides its divider but keeps its space.
            moveViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            moveViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        moveViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                // Reports the position captured when the row was bound.
                mOnClickListener.onClick(position);
            }
        });
    }

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per note; an empty list shows nothing.
        return mBeanList.size();
    }
}
