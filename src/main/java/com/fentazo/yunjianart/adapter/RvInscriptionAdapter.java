/*
 * Renders ArchivesBean entries as rows with an optional title, body text and image, separated by a
 * divider. onBindViewHolder hides each part whose field is empty and sets visibility in both
 * branches, because recycled holders keep earlier settings. Row taps reach OnClickListener with
 * the bind position.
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
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.databinding.ItemInscriptionBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.viewHolder.InscriptionViewHolder;

import java.util.List;

public class RvInscriptionAdapter extends RecyclerView.Adapter {

    private final Context mContext;

    private final List<ArchivesBean.DataBean> mBeanList;

    private OnClickListener mOnClickListener;

    public RvInscriptionAdapter(Context mContext, List<ArchivesBean.DataBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InscriptionViewHolder(ItemInscriptionBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InscriptionViewHolder inscriptionHolder = (InscriptionViewHolder) holder;

        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        if (TextUtils.isEmpty(dataBean.getName())) {
            inscriptionHolder.mTvTitle.setVisibility(View.GONE);
        } else {
            inscriptionHolder.mTvTitle.setText(dataBean.getName());
            inscriptionHolder.mTvTitle.setVisibility(View.VISIBLE);
        }
        // Entries that are invalid or flagged by getNoauthority get a grey c_ff999999 title, all
        // others black; the colour is reset on every bind for the same recycling reason.
        if (dataBean.isInvalid() || dataBean.getNoauthority()) {
            inscriptionHolder.mTvTitle.setTextColor(mContext.getColor(R.color.c_ff999999));
        } else {
            inscriptionHolder.mTvTitle.setTextColor(mContext.getColor(R.color.black));
        }

        if (TextUtils.isEmpty(dataBean.getContent())) {
            inscriptionHolder.mTvContent.setVisibility(View.GONE);
        } else {
            inscriptionHolder.mTvContent.setText(dataBean.getContent());
            inscriptionHolder.mTvContent.setVisibility(View.VISIBLE);
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.c_D1D1D1);
        if (TextUtils.isEmpty(dataBean.getImgurls())) {
            inscriptionHolder.mImg.setVisibility(View.GONE);
        } else {
            // getImgurls is appended to NetConfig.BaseImageUrl to form the full address; the
            // c_D1D1D1 colour fills the view until the image loads.
            Glide.with(mContext).load(NetConfig.BaseImageUrl + dataBean.getImgurls())
                    .apply(requestOptions)
                    .into(inscriptionHolder.mImg);
            inscriptionHolder.mImg.setVisibility(View.VISIBLE);
        }

        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space while not
        // being drawn: with 5 entries only position 4 hides it.
        if (position == mBeanList.size() - 1) {
            inscriptionHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            inscriptionHolder.mVGang.setVisibility(View.VISIBLE);
        }

        inscriptionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // position is the index at bind time into mBeanList.
                    mOnClickListener.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mBeanList.size();
    }


    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
