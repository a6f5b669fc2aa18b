/*
 * Binds each entry of a caller-owned list into a row showing a name, an author/content line, a
 * divider and one image loaded through Glide. Names of entries that are invalid or lack authority
 * are drawn grey, and all others black. The content text has a trailing "发布" cut off and is then
 * partly recoloured with a span. A row tap reports only its position to the listener set through
 * setOnClickListener, and nothing happens when none is set.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.NoteAlbumColBean;
import com.fentazo.yunjianart.databinding.ItemNoteColBinding;
import com.fentazo.yunjianart.viewHolder.NoteColViewHolder;

import java.util.List;

public class RvNoteColAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<NoteAlbumColBean.DataBean> mBeanList;

    public RvNoteColAdapter(Context context, List<NoteAlbumColBean.DataBean> list) {
        this.mContext = context;
        this.mBeanList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteColViewHolder(ItemNoteColBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoteColViewHolder colViewHolder = (NoteColViewHolder) holder;
        NoteAlbumColBean.DataBean dataBean = mBeanList.get(position);
        colViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" :  dataBean.getName());
        // Either flag alone is enough to make the name grey. The colour is set in both branches,
        // because holders are reused for other entries.
        if (dataBean.isInvalid() || dataBean.getNoauthority()){
            colViewHolder.mTvName.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            colViewHolder.mTvName.setTextColor(mContext.getColor(R.color.black));
        }

        // The suffix is cut only when the text is longer than 3 characters. For example, "ABCD发布"
        // becomes "ABCD", while "A发布" stays whole. Empty or null content gives an empty string.
        SpannableString spannableString = new SpannableString(TextUtils.isEmpty(dataBean.getContent()) ? "" : dataBean.getContent().length() > 3 && "发布".equals(dataBean.getContent().substring(dataBean.getContent().length() - 2)) ? dataBean.getContent().substring(0,dataBean.getContent().length() - 2) : dataBean.getContent());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getColor(R.color.black));
        // Characters from index 1 to the end are drawn black, and the first character keeps the
        // view's own colour. Texts of 2 characters or fewer get no span.
        if (spannableString.length() > 2){
            spannableString.setSpan(foregroundColorSpan,1,spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        colViewHolder.mTvAuthor.setText(spannableString);
        if (position == mBeanList.size() -1){
            colViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            colViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.icon_bg_3);
        // A missing image URL is passed on as an empty string, with icon_bg_3 set as the
        // placeholder.
        Glide.with(mContext).load(TextUtils.isEmpty(dataBean.getImgurls()) ? "" :  dataBean.getImgurls()).apply(requestOptions).into(colViewHolder.mIvImg);
        colViewHolder.itemView.setOnClickListener(v -> {
           if (mOnClickListener != null){
               mOnClickListener.onClick(position);
           }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener{
        void onClick(int position);
    }
    
    private OnClickListener mOnClickListener;
    
    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }
}
