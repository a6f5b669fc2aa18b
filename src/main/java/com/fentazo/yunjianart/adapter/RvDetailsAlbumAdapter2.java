/*
 * Lays out the same album detail list as a two-column staggered grid. Position 0 is a header that
 * spans both columns, and each later position is a note whose image view is sized from the column
 * width and the image's own aspect ratio. The constructor measures the window width once and
 * derives the column width from it, so every item bind reuses that fixed width. setData installs
 * the album bean and type label that the header reads and redraws the list. Adapter positions
 * after the header map to list indices by subtracting one, and one listener receives both
 * header-link and item taps.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fentazo.yunjianart.bean.DetailsAlbumBean;
import com.fentazo.yunjianart.databinding.ItemAlbumHeadBinding;
import com.fentazo.yunjianart.databinding.ItemDetailsAlbum2Binding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.DensityTool;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.AlbumHeadViewHolder;
import com.fentazo.yunjianart.viewHolder.AlbumView2Holder;

import java.util.List;

public class RvDetailsAlbumAdapter2 extends RecyclerView.Adapter {
    private static final int HEAD = 0x01;
    private static final int ITEM = 0x02;
    private List<DetailsAlbumBean.DataBean.SonNoteListBean> mListBeans;
    private String mType1;
    private DetailsAlbumBean.DataBean mDataBean = new DetailsAlbumBean.DataBean();

    private Context mContext;
    private OnClickListener mOnClickListener;
    private final int mWidth;
    /**
     * Usable window width in pixels, measured once in the constructor; mWidth is derived from it,
     * and neither is updated afterwards.
     */
    private final int mScreenWidth;

    public RvDetailsAlbumAdapter2(Activity context, List<DetailsAlbumBean.DataBean.SonNoteListBean> listBeans) {
        mContext = context;
        mListBeans = listBeans;
        int screenWidth = getScreenWidth((Activity) mContext);
        mScreenWidth = screenWidth;
        // Takes 18dp off each side and splits the rest between two columns; on a 1080px screen
        // where 18dp is 54px this gives (1080 - 108) / 2 = 486px.
        mWidth = (mScreenWidth - DensityTool.dp2px(mContext, 18) * 2) / 2;
    }
    /**
     * Returns the window width in pixels, taking the platform path that matches the running API
     * level.
     */
    public static int getScreenWidth(Activity mActivity) {
        // On API level R and later, the window bounds minus the left and right system bar insets
        // are used, so side bars are excluded; older levels fall back to the default display's
        // widthPixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = mActivity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            int width = metrics.getBounds().width() - insets.left - insets.right;
            return width;
        } else {
            DisplayMetrics outMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            ItemAlbumHeadBinding binding = ItemAlbumHeadBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new AlbumHeadViewHolder(binding);
        } else {
            ItemDetailsAlbum2Binding binding = ItemDetailsAlbum2Binding.inflate(LayoutInflater.from(parent.getContext()));
            return new AlbumView2Holder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = getItemViewType(position);
        if (type == HEAD) {
            AlbumHeadViewHolder holders = (AlbumHeadViewHolder) holder;
            // The cast only succeeds when the list uses a StaggeredGridLayoutManager; marking the
            // header full span makes it stretch across both columns instead of filling one.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holders.mLlLayout.getLayoutParams();
            // When no layout params are assigned yet, the header binds without the span change.
            if (layoutParams != null)
                layoutParams.setFullSpan(true);

            holders.mTvName.setText(TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
            String headerImg = mDataBean.getSmallPicUrl();
            if (!TextUtils.isEmpty(headerImg)) {
                boolean exteImg = headerImg.contains("http://");
                boolean exteImg2 = headerImg.contains("https://");
                // Strings containing an http or https scheme load as given; other paths get the
                // base image URL prefixed.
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
            // The matching type label shows the publish date; other labels prefer the update date,
            // then the creation date, then an empty string.
            if (!TextUtils.isEmpty(mType1) && mType1.equals("首页公开详情")) {
                holders.mTvDate.setText(TextUtils.isEmpty(mDataBean.getPublicDate()) ? "" : mDataBean.getPublicDate());
            } else {
                String date = (TextUtils.isEmpty(mDataBean.getUpdateDate())) ?
                        TextUtils.isEmpty(mDataBean.getCreateDate()) ? "" : mDataBean.getCreateDate() : mDataBean.getUpdateDate();
                holders.mTvDate.setText(date);
            }
            holders.mTvJieShao.setText(TextUtils.isEmpty(mDataBean.getDescription()) ? "" : mDataBean.getDescription());
            holders.mTvJieShao.setVisibility(TextUtils.isEmpty(mDataBean.getDescription()) ? View.GONE : View.VISIBLE);

            // Counts notes in the header bean's list rather than mListBeans, and leaves the text
            // unchanged when that list is empty.
            if (mDataBean != null && mDataBean.getSonNoteList() != null && mDataBean.getSonNoteList().size() > 0) {
                holders.mTvCount.setText("(" + mDataBean.getSonNoteList().size() + "份札记)");
            }

            holders.mLlGoHome.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onHeadClick();
                }
            });
        } else {
            // Skips the header row: adapter position 1 reads list index 0, which is also the index
            // onClick reports.
            int pos = position - 1;
            AlbumView2Holder holders = (AlbumView2Holder) holder;
            DetailsAlbumBean.DataBean.SonNoteListBean sonNoteListBean = mListBeans.get(pos);
            holders.mTvName.setVisibility(TextUtils.isEmpty(sonNoteListBean.getName()) ? View.GONE : View.VISIBLE);
            holders.mTvName.setText(TextUtils.isEmpty(sonNoteListBean.getName()) ? "" : sonNoteListBean.getName());

            holders.mTvAuthor.setVisibility(TextUtils.isEmpty(sonNoteListBean.getAuthor()) ? View.GONE : View.VISIBLE);
            holders.mTvAuthor.setText(TextUtils.isEmpty(sonNoteListBean.getAuthor()) ? "" : sonNoteListBean.getAuthor());

            holders.mTvYearDynasty.setVisibility(TextUtils.isEmpty(sonNoteListBean.getYearDynasty()) ? View.GONE : View.VISIBLE);
            holders.mTvYearDynasty.setText(TextUtils.isEmpty(sonNoteListBean.getYearDynasty()) ? "" : sonNoteListBean.getYearDynasty());

            int headWidth = sonNoteListBean.getHeadImgWidth();
            int headHeight = sonNoteListBean.getHeadImgHeight();

            // Scales the image's stored height by column width over stored width: a 1000x1500
            // image in a 486px column gives a ratio of 0.486 and a height of 729px.
            double aRatio = Double.valueOf(mWidth) / Double.valueOf(headWidth);
            // A stored width of zero or less skips the ratio, so the height falls back to
            // WRAP_CONTENT and the loaded image sets its own height.
            int viewHeight = headWidth > 0 ? (int) (Double.valueOf(headHeight) * aRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;

            // 动态设置 View 宽高
            ViewGroup.LayoutParams params = holders.mIvShow.getLayoutParams();
            // Width is always the column width; the params are reassigned on every bind, so a
            // recycled view takes the new note's height.
            params.width = mWidth;
            params.height = viewHeight;
            holders.mIvShow.setLayoutParams(params);

            // A missing URL is passed as an empty string rather than null.
            String url = TextUtils.isEmpty(sonNoteListBean.getHeadImgUrl()) ? "" : sonNoteListBean.getHeadImgUrl();
            GlideUtils.ItemGlide2(mContext, url, holders.mIvShow);

            // The tap reports the list index captured at bind time; a null listener makes it a
            // no-op.
            holders.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(pos);
                }
            });
        }

    }

    /**
     * Swaps in the header bean and type label and redraws all rows; the note list given to the
     * constructor stays the same object.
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
        // The extra row is the header, so the count is 1 even with no notes.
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
