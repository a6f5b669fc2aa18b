/*
 * Lists the images of one costume item and loads each ImgUrlsBean's file URL into its row through
 * GlideUtils.ItemGlide2. A tap hands the image view, the row position and the whole list to a
 * static listener. One listener registered through setOnClickListener therefore serves every
 * instance, including the ones DetailsCostumeAdapter creates for each item row.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.bean.DetailsCostumeBean;
import com.fentazo.yunjianart.databinding.ItemCostumeImageBinding;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.CostumeImageViewHolder;

import java.util.List;

public class DetailsCostumeImageAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<DetailsCostumeBean.DataBean.ClExtendBean.ImgUrlsBean> mImgUrls;


    public DetailsCostumeImageAdapter(Context context, List<DetailsCostumeBean.DataBean.ClExtendBean.ImgUrlsBean> imgUrls) {
        mContext = context;
        mImgUrls = imgUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CostumeImageViewHolder(ItemCostumeImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CostumeImageViewHolder itemViewHolder = (CostumeImageViewHolder) holder;
        DetailsCostumeBean.DataBean.ClExtendBean.ImgUrlsBean imgUrlsBean = mImgUrls.get(position);
        GlideUtils.ItemGlide2(mContext, imgUrlsBean.getFileurl(), itemViewHolder.mRiv);
        // The position is captured at bind time and passed with the full list, so the receiver can
        // index into imgUrls directly. With no listener set, the tap does nothing.
        itemViewHolder.itemView.setOnClickListener(view -> {
            if (onClickListener!=null){
                onClickListener.OnClick(itemViewHolder.mRiv, position, mImgUrls);
            }
        });
    }

    /**
     * Because this field is static, it belongs to the class rather than to one adapter, and each
     * call to setOnClickListener replaces it rather than adding another.
     */
    private static OnClickListener onClickListener;

    public static void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public interface OnClickListener {
        void OnClick(ImageView imageView, int position, List<DetailsCostumeBean.DataBean.ClExtendBean.ImgUrlsBean> imgUrls);
    }

    @Override
    public int getItemCount() {
        return mImgUrls.size();
    }
}
