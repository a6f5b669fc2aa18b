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
import com.fentazo.yunjianart.databinding.ItemCostumeChildGridBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.CostumeChildGridViewHolder;
import com.fentazo.yunjianart.widget.method.CostumeMethod;

import java.util.List;

/**
 * @ClassName CostumeChildGridAdapter
 * @Description 服饰大类中的分类 adapter
 */
public class CostumeChildGridAdapter
        extends RecyclerView.Adapter {

    private Context mContext;
    private final List<CostumeBean.DataBean.ClExtendBean> mClExtend;
    /**
     * This field is static, so one listener serves every instance of this adapter. The last call
     * to setOnClickListener replaces it for all of them.
     */
    private static OnClickListener mOnClickListener;
    private String mId;
    private List<String> mKeyWords;

    public CostumeChildGridAdapter(Context context, List<CostumeBean.DataBean.ClExtendBean> clExtend,
                                   String id,
                                   List<String> keyWords) {
        mContext = context;
        mClExtend = clExtend;
        mId = id;
        mKeyWords = keyWords;
    }

    /**
     * 设置 rv 中的条目
     *
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CostumeChildGridViewHolder(ItemCostumeChildGridBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 设置条目view
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     *
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CostumeChildGridViewHolder viewHolder = (CostumeChildGridViewHolder) holder;
        CostumeBean.DataBean.ClExtendBean clExtendBean = mClExtend.get(position);
        CostumeMethod.costumeType(mContext,
                clExtendBean.getPosition(),
                viewHolder.mIvTitle,
                viewHolder.mTvTitle,
                mKeyWords);
        // The cover image and counter are set only when the child has at least one image. The
        // first image is used as the cover.
        if (clExtendBean.getImgUrls().size() > 0) {
            GlideUtils.ItemGlide2(mContext,
                    clExtendBean.getImgUrls().get(0).getFileurl(),
                    viewHolder.mImage);
            // The counter shows the image total only when there is more than one. For example, 4
            // images show "4" and a single image hides the counter.
            viewHolder.mTvImageCount.setText(clExtendBean.getImgUrls().size() > 1 ? "" +
                    clExtendBean.getImgUrls().size() : "");
            viewHolder.mTvImageCount.setVisibility(clExtendBean.getImgUrls().size() > 1 ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.mImage.setImageDrawable(null);
            viewHolder.mTvImageCount.setText("");
            viewHolder.mTvImageCount.setVisibility(View.GONE);
        }
        // An empty name shows as empty text. Otherwise keyword matches in the name are
        // highlighted.
        viewHolder.mTvName.setText(TextUtils.isEmpty(clExtendBean.getName()) ? "" :
                FindUtil.findSearch(mContext.getColor(R.color.c_app_read), clExtendBean
                        .getName(), mKeyWords));
        // The click reports the parent row id together with this child's position at bind time.
        viewHolder.itemView.setOnClickListener(v -> {
            if(mOnClickListener != null){
                mOnClickListener.onClick(mId, position);
            }
        });
    }

    /**
     * 设置 对外的接口
     */
    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * 获取当前显示的条目个数
     */
    @Override
    public int getItemCount() {
        return mClExtend.size();
    }

    public static interface OnClickListener {
        void onClick(String id, int position);
    }
}
