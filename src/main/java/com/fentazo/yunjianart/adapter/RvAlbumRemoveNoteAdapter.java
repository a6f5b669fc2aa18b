/*
 * Shows notes as rows with a check icon, a name and a head image loaded by Glide. The checked look
 * comes only from each DataBean's isChecked, and the adapter never changes that flag: a tap only
 * reports the position, so the caller must toggle the bean and refresh the row for the icon to
 * change.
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
import com.fentazo.yunjianart.bean.NoteOderBean;
import com.fentazo.yunjianart.databinding.ItemMoveNoteBinding;
import com.fentazo.yunjianart.viewHolder.MoveViewHolder;

import java.util.List;

public class RvAlbumRemoveNoteAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<NoteOderBean.DataBean> mBeanList;
    private OnClickListener mOnClickListener;

    public RvAlbumRemoveNoteAdapter(Context context, List<NoteOderBean.DataBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoveViewHolder(ItemMoveNoteBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MoveViewHolder vh_m = (MoveViewHolder) holder;
        final NoteOderBean.DataBean dataBean = mBeanList.get(position);

        // Both branches set an icon so a recycled row never keeps the previous item's icon.
        if (dataBean.isChecked()) {
            //选中
            vh_m.mIvClack.setImageResource(R.drawable.icon_kuang_yes);
        } else {
            vh_m.mIvClack.setImageResource(R.drawable.icon_kuang_no);
        }

        vh_m.mTvName.setText(dataBean.getName());


        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_bg_1);
        // TextUtils.isEmpty treats null as empty, so a missing URL becomes "" and the request
        // falls back on the icon_bg_1 placeholder option.
        Glide.with(mContext).load(TextUtils.isEmpty(dataBean.getHeadImgUrl()) ? "" : dataBean.getHeadImgUrl()).apply(requestOptions).into(vh_m.mIvShow);

        // Passes the position this row had at bind time; the adapter itself changes nothing on a
        // tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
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
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int pos);
    }
}
