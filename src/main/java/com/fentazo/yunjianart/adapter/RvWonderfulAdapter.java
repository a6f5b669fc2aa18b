/*
 * Shows a vertical list of albums where each row's layout depends on how many image URLs the album
 * carries. getItemViewType picks a type from the imgUrls list, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then casts the holder back to that type and fills the title,
 * user name, avatar and up to three thumbnails. Every row hides its divider when it is the last
 * one, and a tap reports the row position to the listener set through setOnClickListener.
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
import com.fentazo.yunjianart.bean.WonderfulBean;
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

public class RvWonderfulAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<WonderfulBean.AlbumDataBean> mList;
    private OnClickListener mOnClickListener;
    /**
     * View type codes: THREE for three or more images, TWO for exactly two, ONE for a non-null
     * list of zero or one, and ZERO when imgUrls is null. Only equality with these values matters,
     * not their order.
     */
    private static final int THREE = 2;
    private static final int TWO = 3;
    private static final int ONE = 4;
    private static final int ZERO = 5;

    public RvWonderfulAdapter(Context context, List<WonderfulBean.AlbumDataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated from mContext with no parent, and the branches follow the same
        // type codes that getItemViewType returns.
        if (viewType == THREE) {//三张
            return new ThreeViewHolder(ItemWonderfulThreeBinding.inflate(LayoutInflater.from(mContext)));
        } else if (viewType == TWO) {//两张
            return new TwoViewHolder(ItemWonderfulTwoBinding.inflate(LayoutInflater.from(mContext)));
        } else if (viewType == ONE) {//一张
            return new OneViewHolder(ItemWonderfulOneBinding.inflate(LayoutInflater.from(mContext)));
        } else {//0张
            return new SexViewHolder(ItemWonderfulZeroBinding.inflate(LayoutInflater.from(mContext)));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch uses the same getItemViewType call that chose the holder class, so for an
        // unchanged list the cast below matches the holder.
        int viewType = getItemViewType(position);
        WonderfulBean.AlbumDataBean albumDataBean = mList.get(position);
        if (viewType == THREE) {
            ThreeViewHolder threeViewHolder = (ThreeViewHolder) holder;
            if (albumDataBean != null) {
                //标题
                threeViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(albumDataBean.getTitle()) ? "" : albumDataBean.getTitle());
                //名称
                threeViewHolder.mTvName.setText(TextUtils.isEmpty(albumDataBean.getUserName()) ? mContext.getText(R.string.no_name) : albumDataBean.getUserName());
                //超过三张时显示剩余数量
                if (albumDataBean.getCount() != null) {
                    // The count is the album's total, so it can exceed the three thumbnails shown.
                    // Example: count 7 shows the overlay with 7 - 3 = 4, while a count of 3 or
                    // less hides both the overlay and the number.
                    int count = Integer.parseInt(albumDataBean.getCount());
                    if (count > 3) {
                        //显示遮罩
                        threeViewHolder.mVImg.setVisibility(View.VISIBLE);
                        threeViewHolder.mTvCounts.setText(count - 3 + "");
                        threeViewHolder.mTvCounts.setVisibility(View.VISIBLE);
                    } else {
                        threeViewHolder.mTvCounts.setVisibility(View.INVISIBLE);
                        threeViewHolder.mVImg.setVisibility(View.INVISIBLE);
                    }
                }
                //头像
                GlideUtils.HeadGlide(mContext, TextUtils.isEmpty(albumDataBean.getPic()) ? "" : albumDataBean.getPic(), threeViewHolder.mIvHead);
                // Each slot gets an empty string when its index is past the end of the list, its
                // entry is null or its URL is empty. Every slot therefore still gets an ItemGlide2
                // call.
                List<WonderfulBean.AlbumDataBean.ImgUrlsBean> urlsBeans = albumDataBean.getImgUrls();
                if (urlsBeans != null) {
                    String url1 = urlsBeans.size() > 0 && urlsBeans.get(0) != null && !TextUtils.isEmpty(urlsBeans.get(0).getUrl()) ? urlsBeans.get(0).getUrl() : "";
                    //图片1
                    GlideUtils.ItemGlide2(mContext, url1, threeViewHolder.mIvImg1);

                    String url2 = urlsBeans.size() > 1 && urlsBeans.get(1) != null && !TextUtils.isEmpty(urlsBeans.get(1).getUrl()) ? urlsBeans.get(1).getUrl() : "";
                    //图片2
                    GlideUtils.ItemGlide2(mContext, url2, threeViewHolder.mIvImg2);

                    String url3 = urlsBeans.size() > 2 && urlsBeans.get(2) != null && !TextUtils.isEmpty(urlsBeans.get(2).getUrl()) ? urlsBeans.get(2).getUrl() : "";
                    //图片3
                    GlideUtils.ItemGlide2(mContext, url3, threeViewHolder.mIvImg3);
                }
            }
            // The divider stays laid out but invisible on the final row, which keeps that row the
            // same height as the others.
            if (position == mList.size() - 1) {
                threeViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                threeViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            // Reports the position this row was bound at, and only when a listener is set.
            threeViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        } else if (viewType == TWO) {
            // Same steps as the three-image row but without the remaining-count overlay, filling
            // two thumbnail slots.
            TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
            if (albumDataBean != null) {
                //标题
                twoViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(albumDataBean.getTitle()) ? "" : albumDataBean.getTitle());
                //名称
                twoViewHolder.mTvName.setText(TextUtils.isEmpty(albumDataBean.getUserName()) ? mContext.getText(R.string.no_name) : albumDataBean.getUserName());
                //头像
                GlideUtils.HeadGlide(mContext, TextUtils.isEmpty(albumDataBean.getPic()) ? "" : albumDataBean.getPic(), twoViewHolder.mIvHead);

                List<WonderfulBean.AlbumDataBean.ImgUrlsBean> urlsBeans = albumDataBean.getImgUrls();
                if (urlsBeans != null) {
                    String url1 = urlsBeans.size() > 0 && urlsBeans.get(0) != null && !TextUtils.isEmpty(urlsBeans.get(0).getUrl()) ? urlsBeans.get(0).getUrl() : "";
                    //图片1
                    GlideUtils.ItemGlide2(mContext, url1, twoViewHolder.mIvImg1);

                    String url2 = urlsBeans.size() > 1 && urlsBeans.get(1) != null && !TextUtils.isEmpty(urlsBeans.get(1).getUrl()) ? urlsBeans.get(1).getUrl() : "";
                    //图片2
                    GlideUtils.ItemGlide2(mContext, url2, twoViewHolder.mIvImg2);
                }
            }
            if (position == mList.size() - 1) {
                twoViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                twoViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            twoViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        } else if (viewType == ONE) {
            // One-image row, also reached for an empty non-null list; in that case url1 becomes an
            // empty string.
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            if (albumDataBean != null) {
                //标题
                oneViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(albumDataBean.getTitle()) ? "" : albumDataBean.getTitle());
                //名称
                oneViewHolder.mTvName.setText(TextUtils.isEmpty(albumDataBean.getUserName()) ? mContext.getText(R.string.no_name) : albumDataBean.getUserName());
                //头像
                GlideUtils.HeadGlide(mContext, TextUtils.isEmpty(albumDataBean.getPic()) ? "" : albumDataBean.getPic(), oneViewHolder.mIvHead);

                List<WonderfulBean.AlbumDataBean.ImgUrlsBean> urlsBeans = albumDataBean.getImgUrls();
                if (urlsBeans != null) {
                    String url1 = urlsBeans.size() > 0 && urlsBeans.get(0) != null && !TextUtils.isEmpty(urlsBeans.get(0).getUrl()) ? urlsBeans.get(0).getUrl() : "";
                    //图片1
                    GlideUtils.ItemGlide2(mContext, url1, oneViewHolder.mIvImg1);
                }
            }
            if (position == mList.size() - 1) {
                oneViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                oneViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            oneViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        } else {
            // Rows with null imgUrls show only the title, name and avatar. The avatar URL falls
            // back to an empty string as in the other row types.
            SexViewHolder sexViewHolder = (SexViewHolder) holder;
            if (albumDataBean != null) {
                //标题
                sexViewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(albumDataBean.getTitle()) ? "" : albumDataBean.getTitle());
                //名称
                sexViewHolder.mTvName.setText(TextUtils.isEmpty(albumDataBean.getUserName()) ? mContext.getText(R.string.no_name) : albumDataBean.getUserName());
                //头像
                GlideUtils.HeadGlide(mContext, !TextUtils.isEmpty(albumDataBean.getPic()) ? albumDataBean.getPic() : "", sexViewHolder.mIvHead);
            }
            if (position == mList.size() - 1) {
                sexViewHolder.mVGang.setVisibility(View.INVISIBLE);
            } else {
                sexViewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            sexViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        }
    }

    /**
     * Can be set or replaced at any time, because each click reads the current field. While it is
     * null, taps do nothing.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per album, with no header or footer.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads imgUrls from the list on every call, so the type follows the current data.
        // Example: 5 URLs give THREE, 2 give TWO, 1 or an empty list give ONE, and null gives
        // ZERO.
        if (mList.get(position).getImgUrls() != null) {
            if (mList.get(position).getImgUrls().size() >= 3) {
                return THREE;
            } else if (mList.get(position).getImgUrls().size() == 2) {
                return TWO;
            } else {
                return ONE;
            }
        } else {
            return ZERO;
        }
    }

    /**
     * Receives the adapter position of the tapped album.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

}
