/*
 * Binds a list of note search results to rows that show the title, publish date, author name and
 * first image, and reports row taps by position to a listener. The adapter keeps the list
 * reference it was given, and getItemCount reads that list's size on every call. So the caller can
 * change the list and then call a notify method to refresh the rows. The listener can be set at
 * any time, because each click handler reads the field only when the row is tapped.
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
import com.fentazo.yunjianart.bean.SHListNoteBean;
import com.fentazo.yunjianart.databinding.ItemNoteSBinding;
import com.fentazo.yunjianart.viewHolder.NoteSerViewHolder;

import java.util.List;

public class RvSearchNoteAdapter extends RecyclerView.Adapter {

    private final List<SHListNoteBean.NoteDataBean> mNoteDataBeanList;

    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvSearchNoteAdapter(Context mContext, List<SHListNoteBean.NoteDataBean> noteDataBeanList) {
        this.mContext = mContext;
        this.mNoteDataBeanList = noteDataBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, so the root view's layout params are not
        // resolved against the RecyclerView.
        return new NoteSerViewHolder(ItemNoteSBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NoteSerViewHolder noteSerViewHolder = (NoteSerViewHolder) holder;
        SHListNoteBean.NoteDataBean noteDataBean = mNoteDataBeanList.get(position);
        // TextUtils.isEmpty treats null and "" alike, so a missing title, date or name is shown as
        // blank text.
        noteSerViewHolder.mTvTitle.setText(TextUtils.isEmpty(noteDataBean.getTitle()) ? "" : noteDataBean.getTitle());
        noteSerViewHolder.mTvDate.setText(TextUtils.isEmpty(noteDataBean.getPublishDate()) ? "" : noteDataBean.getPublishDate());
        noteSerViewHolder.mTvName.setText(TextUtils.isEmpty(noteDataBean.getUserName()) ? "" : noteDataBean.getUserName());
        // The flat gray placeholder fills the image view while the picture loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.c_D1D1D1);
        List<SHListNoteBean.NoteDataBean.ImgUrlsBean> imgUrlsBeans = noteDataBean.getImgUrls();
        // A load is started only when the image list is present. An empty list, a null first entry
        // or a blank first URL all pass an empty string to Glide. Only the first image of a note
        // is ever shown.
        if (imgUrlsBeans != null) {
            Glide.with(mContext).load(imgUrlsBeans.size() > 0 && imgUrlsBeans.get(0) != null && !TextUtils.isEmpty(imgUrlsBeans.get(0).getUrl()) ? imgUrlsBeans.get(0).getUrl() : "").apply(options).into(noteSerViewHolder.mIvShow);
        }
        // The handler captures the position at bind time and reads mOnClickListener at tap time,
        // so a listener set after binding still receives taps.
        noteSerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });

    }

    /**
     * Replaces any earlier listener; passing null stops tap reports without rebinding.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mNoteDataBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

}
