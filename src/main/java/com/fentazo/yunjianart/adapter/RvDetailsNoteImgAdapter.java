/*
 * Shows note images in a list, each stretched to one fixed width and with a height that follows
 * the image. The width is computed once in the constructor as the screen width minus 21dp on each
 * side. Each row loads its URL through GlideUtils and reports taps, with the tapped ImageView, to
 * an optional listener.
 */
package com.fentazo.yunjianart.adapter;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.DetailsNoteBean;
import com.fentazo.yunjianart.databinding.ItemNoteImgBinding;
import com.fentazo.yunjianart.utils.DensityTool;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.NoteImgViewHolder;

import java.util.List;

/**
 * 详情
 */
public class RvDetailsNoteImgAdapter extends RecyclerView.Adapter {


    private final Activity mContext;
    private final List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> mImgUrls;
    private final int mWidth;


    public RvDetailsNoteImgAdapter(Activity context, List<DetailsNoteBean.DataBean.ImgUrlsBeanXX> imgUrls) {
        mContext = context;
        mImgUrls = imgUrls;
        //屏幕的宽度-边距
        mWidth = getScreenWidth(mContext) - DensityTool.dp2px(mContext, 21.0F)*2;
    }

    // 获取屏幕宽度
    public static  int getScreenWidth(Activity context) {
        // On Android 11 (R) and later, the width comes from the current window bounds minus the
        // left and right system-bar insets. Earlier versions read widthPixels from the default
        // display, with no inset subtraction. Example: 1080-pixel bounds with no side insets give
        // 1080; if 21dp converts to 63px, mWidth is 1080 - 126 = 954.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = context.getWindowManager().getCurrentWindowMetrics();
            // 获取系统栏占用的边衬
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // 计算屏幕宽度（不包括系统栏的宽度）
            return metrics.getBounds().width() - insets.left - insets.right;
        } else { // 旧版本兼容处理
            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout, so viewType is ignored.
        return new NoteImgViewHolder(ItemNoteImgBinding.inflate(LayoutInflater.from(parent.getContext())));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteImgViewHolder vHolder = (NoteImgViewHolder) holder;
        DetailsNoteBean.DataBean.ImgUrlsBeanXX imgUrlsBean = mImgUrls.get(position);

        ViewGroup.LayoutParams layoutParams2 = vHolder.mIvShow.getLayoutParams();
        //固定宽度，高度自适应
        layoutParams2.width=mWidth;
        // The width is pinned to mWidth and the height wraps the image, capped at fifty times the
        // width.
        layoutParams2.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        vHolder.mIvShow.setLayoutParams(layoutParams2);
        vHolder.mIvShow.setMaxWidth(mWidth);
        vHolder.mIvShow.setMaxHeight(mWidth *50);

        String url = "";
        // A null or empty URL is passed to GlideUtils as an empty string.
        if (!TextUtils.isEmpty(imgUrlsBean.getUrl())) {
            url = imgUrlsBean.getUrl();
        }
        GlideUtils.ItemGlide2(mContext, url, vHolder.mIvShow);

        // Captured for the lambda, so the listener gets this row's ImageView along with its
        // bind-time position.
        ImageView imageView = vHolder.mIvShow;
        vHolder.mIvShow.setOnClickListener(view -> {
            OnClickListener onClickListener = mOnClickListener;
            if (onClickListener != null) {
                onClickListener.onImgShow(position, imageView);
            }
        });
    }


    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);

        /**
         * Called when an image is tapped, with its list index and the view that shows it.
         */
        void onImgShow(int position, ImageView imageView);
    }


    @Override
    public int getItemCount() {
        // One row per image entry; there is no header.
        return mImgUrls.size();
    }
}
