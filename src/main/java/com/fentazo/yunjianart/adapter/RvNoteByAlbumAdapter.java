/*
 * Fills each RecyclerView row with one album entry from a list the caller passes in: a name, a
 * date, a public/private badge, up to three cover images loaded through Glide, and a count tile
 * when the album holds more than three notes. The adapter keeps a reference to that list rather
 * than a copy, so the caller must notify the adapter after changing it. Taps on a row and on its
 * remove control go, with the row position, to the single listener set through setOnClickListener.
 * When no listener is set, taps do nothing.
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
import com.fentazo.yunjianart.bean.NoteByAlbumBean;
import com.fentazo.yunjianart.databinding.ItemNoteByAlbumBinding;
import com.fentazo.yunjianart.viewHolder.NbViewHolder;

import java.util.List;

public class RvNoteByAlbumAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<NoteByAlbumBean.DataBean> mBeanList;

    public RvNoteByAlbumAdapter(Context context, List<NoteByAlbumBean.DataBean> list) {
        this.mContext = context;
        this.mBeanList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NbViewHolder(ItemNoteByAlbumBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NbViewHolder beViewHolder = (NbViewHolder) holder;
        NoteByAlbumBean.DataBean dataBean = mBeanList.get(position);
        beViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
        // The update date is used when it is present. Otherwise the creation date is shown, and an
        // empty string when both are empty.
        beViewHolder.mTvDate.setText(TextUtils.isEmpty(dataBean.getUpdateDate()) ? TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate() : dataBean.getUpdateDate());
        // With no public flag, the badge is left untouched. "1" selects it and shows "公开"; any
        // other value deselects it and shows "私密".
        if (!TextUtils.isEmpty(dataBean.getIspublic())){
            beViewHolder.mRtvIsPublic.setSelected("1".equals(dataBean.getIspublic()));
            beViewHolder.mRtvIsPublic.setText("1".equals(dataBean.getIspublic()) ? "公开":"私密");
        }

        List<NoteByAlbumBean.DataBean.NoteAlbumImgListBean> noteAlbumImgList = dataBean.getNoteAlbumImgList();
        // A null image list leaves all three image views untouched. Otherwise slot i loads entry
        // i's URL only if the list has more than i entries, entry i is non-null and its URL is
        // non-empty; else it loads an empty string. So a two-image album gives the third slot an
        // empty load.
        if (noteAlbumImgList != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.icon_bg_3);
            Glide.with(mContext).load(noteAlbumImgList.size() > 0 && noteAlbumImgList.get(0) != null && !TextUtils.isEmpty(noteAlbumImgList.get(0).getUrl()) ? noteAlbumImgList.get(0).getUrl() : "").apply(requestOptions).into(beViewHolder.mIvImg1);
            Glide.with(mContext).load(noteAlbumImgList.size() > 1 && noteAlbumImgList.get(1) != null && !TextUtils.isEmpty(noteAlbumImgList.get(1).getUrl()) ? noteAlbumImgList.get(1).getUrl() : "").apply(requestOptions).into(beViewHolder.mIvImg2);
            Glide.with(mContext).load(noteAlbumImgList.size() > 2 && noteAlbumImgList.get(2) != null && !TextUtils.isEmpty(noteAlbumImgList.get(2).getUrl()) ? noteAlbumImgList.get(2).getUrl() : "").apply(requestOptions).into(beViewHolder.mIvImg3);
        }
        // The fourth tile and its label appear only above three notes; a note count of 5, for
        // example, shows "5". With 3 or fewer, both are set to GONE and take no space.
        if (dataBean.getNoteNum() > 3){
            beViewHolder.mIvImg4.setVisibility(View.VISIBLE);
            beViewHolder.mTvImg4.setText(""+dataBean.getNoteNum());
            beViewHolder.mTvImg4.setVisibility(View.VISIBLE);
        } else {
            beViewHolder.mIvImg4.setVisibility(View.GONE);
            beViewHolder.mTvImg4.setVisibility(View.GONE);
        }

        // The last row hides its divider with INVISIBLE, so it keeps the same height as the other
        // rows.
        beViewHolder.mVGang.setVisibility(position == mBeanList.size() -1 ? View.INVISIBLE : View.VISIBLE);

        beViewHolder.mTvRemove.setOnClickListener(v -> {
            if (mOnClickListener != null){
                mOnClickListener.onRemoveClick(v,position);
            }
        });

        beViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null){
                mOnClickListener.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener{
        void onClick(View v,int position);
        void onRemoveClick(View v,int position);
    }
    
    private OnClickListener mOnClickListener;
    
    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }
}
