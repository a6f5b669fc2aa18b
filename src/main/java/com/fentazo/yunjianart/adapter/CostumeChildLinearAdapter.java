/*
 * Binds the children of one costume entry as a vertical list, choosing per child an image layout
 * when it has at least one image URL and a text-only layout otherwise. Both layouts fill their
 * type label through CostumeMethod.costumeType and keyword-highlighted name and description text.
 * The click listener is a static field typed as CostumeChildGridAdapter.OnClickListener, so one
 * registration serves every instance. Clicks report the parent entry's id together with the child
 * position.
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
import com.fentazo.yunjianart.bean.CostumeBean;
import com.fentazo.yunjianart.databinding.ItemCostumeChildLinear2Binding;
import com.fentazo.yunjianart.databinding.ItemCostumeChildLinearBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.CostumeChildLinearViewHolder;
import com.fentazo.yunjianart.viewHolder.CostumeChildLinearViewHolder2;
import com.fentazo.yunjianart.widget.method.CostumeMethod;

import java.util.List;

/**
 * @ClassName CostumeChildLinearAdapter
 * @Description 服饰子条目 adapter
 */
public class CostumeChildLinearAdapter
        extends RecyclerView.Adapter {

    /**
     * ONE is the layout with an image and count badge; TWO is the text-only layout.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;

    private Context mContext;
    /**
     * Held by reference and read by getItemCount, getItemViewType and binding.
     */
    private List<CostumeBean.DataBean.ClExtendBean> mClExtend;
    /**
     * Static, so setting it affects every instance, including lists that are already bound. The
     * nested OnClickListener declared below is not the type of this field.
     */
    private static CostumeChildGridAdapter.OnClickListener mOnClickListener;
    /**
     * The parent entry's id, passed back with each click so the receiver knows which row the child
     * belongs to.
     */
    private String mId;
    private List<String> mKeyWords;

    public CostumeChildLinearAdapter(Context context,
                                     List<CostumeBean.DataBean.ClExtendBean> clExtend,
                                     String id, List<String> keyWords) {
        mContext = context;
        mClExtend = clExtend;
        mId = id;
        mKeyWords = keyWords;
    }

    /**
     * 设置区分样式 rv 中的条目
     *
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so ONE means the child has images.
        if (viewType == ONE) {
            return new CostumeChildLinearViewHolder(ItemCostumeChildLinearBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new CostumeChildLinearViewHolder2(ItemCostumeChildLinear2Binding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * 设置 rv 中的每个条目view
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the data, so the cast relies on the child's image list not changing
        // since the holder was created.
        int viewType = getItemViewType(position);
        if (viewType == ONE) {
            CostumeChildLinearViewHolder viewHolder = (CostumeChildLinearViewHolder) holder;
            CostumeBean.DataBean.ClExtendBean clExtendBean = mClExtend.get(position);
            CostumeMethod.costumeType(mContext,
                    clExtendBean.getPosition(),
                    viewHolder.mIvTitle,
                    viewHolder.mTvTitle,
                    mKeyWords);
            // ONE is only chosen when the image list is non-empty, so this check holds in this
            // branch. The first URL is loaded, and the badge shows the count only for two or more
            // images: three images show "3", while one image hides the badge.
            if (clExtendBean.getImgUrls().size() > 0) {
                GlideUtils.ItemGlide2(mContext,
                        clExtendBean.getImgUrls().get(0).getFileurl(),
                        viewHolder.mImage);
                viewHolder.mTvImageCount.setText(clExtendBean.getImgUrls().size() > 1 ? "" +
                        clExtendBean.getImgUrls().size() : "");
                viewHolder.mTvImageCount.setVisibility(clExtendBean.getImgUrls().size() > 1 ?
                        View.VISIBLE : View.GONE);
            }
            // An empty name or description yields "" instead of highlighted text, and in this
            // layout both views stay visible even when empty.
            viewHolder.mTvName.setText(TextUtils.isEmpty(clExtendBean.getName()) ? "" :
                    FindUtil.findSearch(mContext.getColor(R.color.c_app_read), clExtendBean
                            .getName(), mKeyWords));
            viewHolder.mTvContent.setText(TextUtils.isEmpty(clExtendBean.getDescription()) ? "" :
                    FindUtil.findSearch(mContext.getColor(R.color.c_app_read), clExtendBean
                            .getDescription(), mKeyWords));
            viewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener != null){
                    mOnClickListener.onClick(mId, position);
                }
            });
        } else {
            CostumeChildLinearViewHolder2 viewHolder = (CostumeChildLinearViewHolder2) holder;
            CostumeBean.DataBean.ClExtendBean clExtendBean = mClExtend.get(position);
            CostumeMethod.costumeType(mContext,
                    clExtendBean.getPosition(),
                    viewHolder.mIvTitle,
                    viewHolder.mTvTitle,
                    mKeyWords);
            viewHolder.mTvName.setText(TextUtils.isEmpty(clExtendBean.getName()) ? "" :
                    FindUtil.findSearch(mContext.getColor(R.color.c_app_read), clExtendBean
                            .getName(), mKeyWords));
            // The text-only layout hides an empty name or description with GONE, so a child that
            // has only a description shows just that line.
            viewHolder.mTvName.setVisibility(TextUtils.isEmpty(clExtendBean.getName()) ?
                    View.GONE : View.VISIBLE);
            viewHolder.mTvContent.setText(TextUtils.isEmpty(clExtendBean.getDescription()) ? "" :
                    FindUtil.findSearch(mContext.getColor(R.color.c_app_read),clExtendBean
                            .getDescription(), mKeyWords));
            viewHolder.mTvContent.setVisibility(TextUtils.isEmpty(clExtendBean.getDescription()) ?
                    View.GONE : View.VISIBLE);
            viewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener != null){
                    mOnClickListener.onClick(mId, position);
                }
            });
        }
    }

    /**
     * 设置条目点击事件
     *
     * @param onClickListener 自定义接口
     */
    public static void setOnClickListener(CostumeChildGridAdapter.OnClickListener onClickListener) {
        // Static, so it can be called before any instance exists, and it replaces the listener for
        // all lists.
        mOnClickListener = onClickListener;
    }

    /**
     * 获取个数
     */
    @Override
    public int getItemCount() {
        return mClExtend.size();
    }

    /**
     * 获取当前条目的类型
     *
     * @param position The position to query.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: a child with two image URLs gives ONE, and one with an empty list gives TWO.
        return mClExtend.get(position).getImgUrls().size() > 0 ? ONE : TWO;
    }

    /**
     * 自定义接口
     */
    public static interface OnClickListener {
        /**
         * This interface is not the type of the listener field above, which uses
         * CostumeChildGridAdapter.OnClickListener instead.
         */
        void onClick(String id, int position);
    }
}
