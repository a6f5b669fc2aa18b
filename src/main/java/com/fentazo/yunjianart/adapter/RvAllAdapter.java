/*
 * Shows a list of albums, giving each item one of four row layouts by how many preview image URLs
 * it has: three or more, exactly two, zero or one, or a null list. getItemViewType makes that
 * choice from mList and onCreateViewHolder inflates the matching binding. onBindViewHolder fills
 * in the title, the user name (or a no-name string when it is empty), the avatar and the previews,
 * then hides the divider on the last row. Row taps are passed with their position to a single
 * OnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.AllAlbumBean;
import com.fentazo.yunjianart.databinding.ItemWonderfulOneBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulThreeBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulTwoBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulZeroBinding;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.OneViewHolder;
import com.fentazo.yunjianart.viewHolder.SexViewHolder;
import com.fentazo.yunjianart.viewHolder.ThreeViewHolder;
import com.fentazo.yunjianart.viewHolder.TwoViewHolder;

import java.util.List;

public class RvAllAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<AllAlbumBean.AlbumDataBean> mList;

    /**
     * Arbitrary distinct ids; the names follow the preview count, not the numeric values.
     */
    private static final int THREE=2;
    private static final int TWO=3;
    private static final int ONE=4;
    private static final int ZERO=5;

    public RvAllAdapter(Context context,List<AllAlbumBean.AlbumDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public int getItemViewType(int position) {
        // A null image list gives ZERO. Sizes 5 or 3 give THREE, 2 gives TWO, and 1 or 0 give ONE.
        if(mList.get(position).getImgUrls()!=null){
            if(mList.get(position).getImgUrls().size()>=3){
                return THREE;
            }else if(mList.get(position).getImgUrls().size()==2){
                return TWO;
            }else{
                return ONE;
            }
        }else{
            return ZERO;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any id other than THREE, TWO or ONE falls through to the zero-preview layout, which
        // matches ZERO.
        if(viewType==THREE){
            return new ThreeViewHolder(ItemWonderfulThreeBinding.inflate(LayoutInflater.from(mContext)));
        }else if (viewType==TWO){
            return new TwoViewHolder(ItemWonderfulTwoBinding.inflate(LayoutInflater.from(mContext)));
        }else if(viewType==ONE){
            return new OneViewHolder(ItemWonderfulOneBinding.inflate(LayoutInflater.from(mContext)));
        }else{
            return new SexViewHolder(ItemWonderfulZeroBinding.inflate(LayoutInflater.from(mContext)));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final int type = getItemViewType(position);
        // Read once for every branch. A null bean skips the text and images, but the divider and
        // click handling still run.
        AllAlbumBean.AlbumDataBean dataBean = mList.get(position);

        if (type == THREE) {
            ThreeViewHolder threeViewHolder=(ThreeViewHolder)holder;

            if (dataBean != null) {
                threeViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(dataBean.getTitle())?"":dataBean.getTitle());
                // An empty user name is replaced by the no_name string resource.
                threeViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getUserName())?mContext.getText(R.string.no_name):dataBean.getUserName());
                GlideUtils.HeadGlide(mContext,TextUtils.isEmpty(dataBean.getPic())?"":dataBean.getPic(),threeViewHolder.mIvHead);

                // The badge shows how many images lie beyond the three previews; count "7" shows
                // "4", and count "3" hides both badge views. A non-numeric count throws
                // NumberFormatException.
                if(dataBean.getCount()!=null){
                    int count= Integer.parseInt(dataBean.getCount());
                    if(count > 3){
                        threeViewHolder.mVImg.setVisibility(View.VISIBLE);
                        threeViewHolder.mTvCounts.setText(""+(count-3));
                        threeViewHolder.mTvCounts.setVisibility(View.VISIBLE);
                    }else{
                        threeViewHolder.mTvCounts.setVisibility(View.INVISIBLE);
                        threeViewHolder.mVImg.setVisibility(View.INVISIBLE);
                    }
                }

                List<AllAlbumBean.AlbumDataBean.ImgUrlsBean> imgUrls = dataBean.getImgUrls();
                if(imgUrls!=null){
                    // Slot i gets the URL at index i only when that entry exists and has a
                    // non-empty URL; otherwise "" is passed to ItemGlide2.
                    GlideUtils.ItemGlide2(mContext,imgUrls.size()>0 && imgUrls.get(0)!=null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())?imgUrls.get(0).getUrl():"", threeViewHolder.mIvImg1);
                    GlideUtils.ItemGlide2(mContext,imgUrls.size()>1 && imgUrls.get(1)!=null && !TextUtils.isEmpty(imgUrls.get(1).getUrl())?imgUrls.get(1).getUrl():"", threeViewHolder.mIvImg2);
                    GlideUtils.ItemGlide2(mContext,imgUrls.size()>2 && imgUrls.get(2)!=null && !TextUtils.isEmpty(imgUrls.get(2).getUrl())?imgUrls.get(2).getUrl():"", threeViewHolder.mIvImg3);
                }

            }
            // INVISIBLE rather than GONE, so the last row keeps the divider's space but does not
            // draw it.
            if (position == mList.size()- 1) {
                threeViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                threeViewHolder.mVGang.setVisibility(View.VISIBLE);
            }

            // position is captured when the row is bound and is reported as is on tap.
            threeViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null)
                mOnClickListener.onClick(position);
            });

        }else if (type == TWO) {
            TwoViewHolder twoViewHolder=(TwoViewHolder)holder;

            if (dataBean != null) {
                twoViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(dataBean.getTitle())?"":dataBean.getTitle());
                twoViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getUserName())?mContext.getText(R.string.no_name):dataBean.getUserName());
                GlideUtils.HeadGlide(mContext,TextUtils.isEmpty(dataBean.getPic())?"":dataBean.getPic(),twoViewHolder.mIvHead);

                List<AllAlbumBean.AlbumDataBean.ImgUrlsBean> imgUrls = dataBean.getImgUrls();
                if(imgUrls!=null){
                    // Same per-slot fallback as the three-image row, limited to two slots.
                    GlideUtils.ItemGlide2(mContext,imgUrls.size()>0 && imgUrls.get(0)!=null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())?imgUrls.get(0).getUrl():"", twoViewHolder.mIvImg1);
                    GlideUtils.ItemGlide2(mContext,imgUrls.size()>1 && imgUrls.get(1)!=null && !TextUtils.isEmpty(imgUrls.get(1).getUrl())?imgUrls.get(1).getUrl():"", twoViewHolder.mIvImg2);

                }
            }

            if (position == mList.size()- 1) {
                twoViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                twoViewHolder.mVGang.setVisibility(View.VISIBLE);
            }

            twoViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null)
                    mOnClickListener.onClick(position);
            });

        }else if (type == ONE) {
            OneViewHolder oneViewHolder=(OneViewHolder)holder;

            if (dataBean != null) {
                oneViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(dataBean.getTitle())?"":dataBean.getTitle());
                oneViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getUserName())?mContext.getText(R.string.no_name):dataBean.getUserName());
                GlideUtils.HeadGlide(mContext,TextUtils.isEmpty(dataBean.getPic())?"":dataBean.getPic(),oneViewHolder.mIvHead);

                List<AllAlbumBean.AlbumDataBean.ImgUrlsBean> imgUrls = dataBean.getImgUrls();
                if(imgUrls!=null){
                    // A ONE row can come from an empty image list; in that case "" is passed for
                    // the single slot.
                    GlideUtils.ItemGlide2(mContext,imgUrls.size()>0 && imgUrls.get(0)!=null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())?imgUrls.get(0).getUrl():"", oneViewHolder.mIvImg1);
                }
            }

            if (position == mList.size()- 1) {
                oneViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                oneViewHolder.mVGang.setVisibility(View.VISIBLE);
            }

            oneViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null)
                    mOnClickListener.onClick(position);
            });

        }else{
            // The ZERO layout has no image slots, so only the text and avatar are bound.
            SexViewHolder sexViewHolder=(SexViewHolder)holder;

            if (dataBean != null) {
                sexViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(dataBean.getTitle())?"":dataBean.getTitle());
                sexViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getUserName())?mContext.getText(R.string.no_name):dataBean.getUserName());
                GlideUtils.HeadGlide(mContext, TextUtils.isEmpty(dataBean.getPic())?"":dataBean.getPic(), sexViewHolder.mIvHead);
            }

            if (position == mList.size()- 1) {
                sexViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                sexViewHolder.mVGang.setVisibility(View.VISIBLE);
            }

            sexViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null){
                    mOnClickListener.onClick(position);
                }
            });

        }
    }

    /**
     * Shared by all four row kinds; a null value means taps are ignored.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per album, whatever its layout.
        return mList.size();
    }

    /**
     * Reports only the tapped index; the caller looks up the album in its own list.
     */
    public interface OnClickListener {
        void onClick(int position);
    }


}
