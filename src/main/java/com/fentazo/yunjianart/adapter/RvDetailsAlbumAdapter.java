/*
 * Builds an album detail screen as a single list: position 0 is a header describing the album
 * itself, and every later position shows one note from the list given to the constructor.
 * getItemViewType picks the header type only for position 0, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder maps adapter positions back to list indices by
 * subtracting one. The header reads from a separate album bean and a type label installed by
 * setData, which redraws the whole list. Clicks go to one listener, with separate callbacks for
 * the header's home link and for items.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.DetailsAlbumBean;
import com.fentazo.yunjianart.databinding.ItemAlbumHeadBinding;
import com.fentazo.yunjianart.databinding.ItemDetailsAlbumBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.AlbumHeadViewHolder;
import com.fentazo.yunjianart.viewHolder.AlbumViewHolder;

import java.util.List;

public class RvDetailsAlbumAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats anything other than
     * HEAD as an item.
     */
    private static final int HEAD = 0x01;
    private static final int ITEM = 0x02;
    private List<DetailsAlbumBean.DataBean.SonNoteListBean> mListBeans;
    /**
     * Label passed to setData that chooses which date the header shows.
     */
    private String mType1;
    /**
     * Starts as a freshly constructed bean, so header binding before setData reads that bean
     * instead of null.
     */
    private DetailsAlbumBean.DataBean mDataBean = new DetailsAlbumBean.DataBean();

    private Context mContext;
    private OnClickListener mOnClickListener;

    public RvDetailsAlbumAdapter(Activity context, List<DetailsAlbumBean.DataBean.SonNoteListBean> listBeans) {
        mContext = context;
        mListBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            ItemAlbumHeadBinding binding = ItemAlbumHeadBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new AlbumHeadViewHolder(binding);
        } else {
            ItemDetailsAlbumBinding binding = ItemDetailsAlbumBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new AlbumViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = getItemViewType(position);
        if (type == HEAD) {
            AlbumHeadViewHolder holders = (AlbumHeadViewHolder) holder;
            holders.mTvName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
            
            String headerImg = mDataBean.getSmallPicUrl();
            if (!TextUtils.isEmpty(headerImg)) {
                // A URL scheme appearing anywhere in the string counts as a full address and is
                // loaded as is; any other path is appended to the base image URL.
                boolean exteImg = headerImg.contains("http://");
                boolean exteImg2 = headerImg.contains("https://");
                if (exteImg || exteImg2) {
                    //图片已经是完整路径
                    GlideUtils.HeadGlide(mContext,headerImg , holders.mIvHeader);
                } else {
                    //图片非完整路径  需要拼接
                    String temp = NetConfig.BaseImageUrl + headerImg;
                    GlideUtils.HeadGlide(mContext, temp, holders.mIvHeader);
                }
            }
            holders.mTvAuthor.setText(TextUtils.isEmpty(mDataBean.getNickname()) ? "" : mDataBean.getNickname());
            // With the matching type label the header shows the publish date. Otherwise it prefers
            // the update date, falls back to the creation date, and shows an empty string when
            // both are empty.
            if (!TextUtils.isEmpty(mType1) && mType1.equals("首页公开详情")) {
                holders.mTvDate.setText(TextUtils.isEmpty(mDataBean.getPublicDate()) ? "" : mDataBean.getPublicDate());
            } else {
                String date = (TextUtils.isEmpty(mDataBean.getUpdateDate())) ?
                        TextUtils.isEmpty(mDataBean.getCreateDate()) ? "" : mDataBean.getCreateDate() : mDataBean.getUpdateDate();
                holders.mTvDate.setText(date);
            }
            holders.mTvJieShao.setText(TextUtils.isEmpty(mDataBean.getDescription()) ? "" : mDataBean.getDescription());
            // The description line is hidden entirely when empty rather than left as a blank gap.
            holders.mTvJieShao.setVisibility(TextUtils.isEmpty(mDataBean.getDescription()) ? View.GONE : View.VISIBLE);
            
            // The count comes from the header bean's own note list, not from mListBeans, and is
            // only written when that list has at least one note.
            if (mDataBean != null && mDataBean.getSonNoteList() != null && mDataBean.getSonNoteList().size() > 0) {
                holders.mTvCount.setText("(" + mDataBean.getSonNoteList().size() + "份札记)");
            }

            // Tapping the home link calls onHeadClick; a null listener makes it a no-op.
            holders.mLlGoHome.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onHeadClick();
                }
            });
        } else {
            // The header occupies adapter position 0, so items are shifted by one: adapter
            // position 3 reads list index 2, and that index is what onClick receives.
            int pos = position - 1;
            AlbumViewHolder holders = (AlbumViewHolder) holder;
            DetailsAlbumBean.DataBean.SonNoteListBean sonNoteListBean = mListBeans.get(pos);

            // Each text field is hidden when its value is empty and shown otherwise, with both
            // visibility and text set on every bind.
            holders.mTvName.setVisibility(TextUtils.isEmpty(sonNoteListBean.getName()) ? View.GONE : View.VISIBLE);
            holders.mTvName.setText(TextUtils.isEmpty(sonNoteListBean.getName()) ? "" : sonNoteListBean.getName());

            holders.mTvAuthor.setVisibility(TextUtils.isEmpty(sonNoteListBean.getAuthor()) ? View.GONE : View.VISIBLE);
            holders.mTvAuthor.setText(TextUtils.isEmpty(sonNoteListBean.getAuthor()) ? "" : sonNoteListBean.getAuthor());

            holders.mTvYearDynasty.setVisibility(TextUtils.isEmpty(sonNoteListBean.getYearDynasty()) ? View.GONE : View.VISIBLE);
            holders.mTvYearDynasty.setText(TextUtils.isEmpty(sonNoteListBean.getYearDynasty()) ? "" : sonNoteListBean.getYearDynasty());

            // A missing image URL is passed on as an empty string, so GlideUtils always gets a
            // non-null value.
            String url = TextUtils.isEmpty(sonNoteListBean.getHeadImgUrl()) ? "" : sonNoteListBean.getHeadImgUrl();
            GlideUtils.ItemGlide2(mContext, url, holders.mIvShow);

            holders.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(pos);
                }
            });
        }

    }

    /**
     * Replaces the header bean and type label, then redraws every row; the note list itself is not
     * changed here.
     */
    public void setData(DetailsAlbumBean.DataBean dataBean, String type1) {
        mDataBean = dataBean;
        mType1 = type1;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    public interface OnClickListener {
        void onHeadClick();

        void onClick(int pos);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty note list still yields a count of 1.
        return mListBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD;
        }
        return ITEM;
    }
}
