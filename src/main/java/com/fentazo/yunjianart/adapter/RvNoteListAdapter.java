/*
 * Binds note entries from a caller-owned list into rows with an avatar image, a title, a date
 * line, a public/private badge and an album button. Which date a row shows, and its label, depend
 * on a sort code in mNoteSort that the host sets through setOldType. That field starts empty, and
 * until it is set no date text is written. Taps on a row and on the album button reach the single
 * listener as onClick and onZJClick, with the row position.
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
import com.fentazo.yunjianart.bean.NoteListBean;
import com.fentazo.yunjianart.databinding.ItemNoteListBinding;
import com.fentazo.yunjianart.viewHolder.NoteListViewHolder;

import java.util.List;

public class RvNoteListAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<NoteListBean.DataBean> mList;
    public RvNoteListAdapter(Context context, List<NoteListBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteListViewHolder(ItemNoteListBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteListViewHolder listViewHolder = (NoteListViewHolder) holder;

        NoteListBean.DataBean dataBean = mList.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.color.c_D1D1D1);
        Glide.with(mContext).load(TextUtils.isEmpty(dataBean.getHeadImgUrl()) ? "" : dataBean.getHeadImgUrl()).apply(requestOptions).into(listViewHolder.mIvImg);
        listViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
        onderisShow(listViewHolder,dataBean);

        // Only a non-empty flag touches the badge: "1" selects it and shows "公开", and anything
        // else deselects it and shows "私密".
        if (!TextUtils.isEmpty(dataBean.getPublicNum())){
            listViewHolder.mRtvIsPublic.setSelected("1".equals(dataBean.getPublicNum()));
            listViewHolder.mRtvIsPublic.setText("1".equals(dataBean.getPublicNum()) ? "公开":"私密");
        }

        // Only the exact string "0" hides the album button; null or any other count leaves it
        // visible. INVISIBLE keeps its space in the layout.
        if ("0".equals(dataBean.getNoteAlbumNum())){
            listViewHolder.mRtvZhuanJi.setVisibility(View.INVISIBLE);
        } else {
            listViewHolder.mRtvZhuanJi.setVisibility(View.VISIBLE);
        }

        /**
         * 如果是最后一个Item,则不显示 分割线
         */
        if (position == mList.size() -1){
            listViewHolder.mVGang.setVisibility(View.INVISIBLE);
        }else {
            listViewHolder.mVGang.setVisibility(View.VISIBLE);
        }

        listViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null){
                mOnClickListener.onClick(v,position);
            }
        });

        listViewHolder.mRtvZhuanJi.setOnClickListener(v -> {
            if (mOnClickListener != null){
                mOnClickListener.onZJClick(v,position);
            }
        });
    }

    /**
     * Picks the date from the sort code. "1" and "2" show the creation date after a "创建时间:" label,
     * and "3" and "4" show the update date after "修改时间:". Every other non-empty code, "7" and "8"
     * included, shows the creation date with no label. With an empty code the method returns at
     * once, and the date view keeps its earlier text. Each call overwrites mOlderText with the
     * label it used.
     */
    @SuppressLint("SetTextI18n")
    private void onderisShow(NoteListViewHolder listViewHolder, NoteListBean.DataBean dataBean) {
        if (TextUtils.isEmpty(mNoteSort)){
            return;
        }
        switch (mNoteSort){
            case "1":
            case "2":
                mOlderText = "创建时间:";
                listViewHolder.mTvDate.setText(mOlderText + (TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate()));
                break;
            case "3":
            case "4":
                mOlderText = "修改时间:";
                listViewHolder.mTvDate.setText(mOlderText + (TextUtils.isEmpty(dataBean.getUpdateDate()) ? "" : dataBean.getUpdateDate()));
                break;
            case "7":
            case "8":
                mOlderText = "";
                listViewHolder.mTvDate.setText(mOlderText + (TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate()));
                break;
            default:
                mOlderText = "";
                listViewHolder.mTvDate.setText(mOlderText + (TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate()));
                break;
        }
    }

    /**
     * Stores the code without notifying the adapter, so rows already on screen keep their date
     * until they are bound again.
     */
    public void setOldType(String oldType){
        this.mNoteSort = oldType;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickListener{
        void onClick(View v,int position);
        void onZJClick(View v,int position);
    }

    /**
     * Empty by default, which makes onderisShow skip the date line.
     */
    private String mNoteSort = "";
    private String mOlderText = "";
    
    private OnClickListener mOnClickListener;
    
    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }
}
