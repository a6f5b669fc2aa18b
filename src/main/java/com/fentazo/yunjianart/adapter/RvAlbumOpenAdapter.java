/*
 * Lists albums in a RecyclerView using two row layouts. getItemViewType picks the layout from the
 * entry's id: "0" gets a name-and-count row, and any other id gets a row with name, labelled date,
 * three Glide image slots and a count badge. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. The date label comes from the type code set through setOldType;
 * onderisShow turns that code into a prefix in mOlderText just before each date is written. Row
 * taps report the position to the OnClickListener.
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
import com.fentazo.yunjianart.bean.AlbumOpenBean;
import com.fentazo.yunjianart.databinding.ItemAlbumBinding;
import com.fentazo.yunjianart.databinding.ItemAlbumListBinding;
import com.fentazo.yunjianart.viewHolder.ItemAlbumViewHolder;
import com.fentazo.yunjianart.viewHolder.ZeroViewHolder;

import java.util.List;

public class RvAlbumOpenAdapter extends RecyclerView.Adapter {
    private final List<AlbumOpenBean.DataBean> mBeanList;
    private final Context mContext;
    private OnClickListener mOnClickListener;
    private static final int ZERO = 0;
    private static final int ONE = 1;
    /**
     * Type code from setOldType; the initial "" falls to the default case and gives no date
     * prefix.
     */
    private String mOrdType1 = "";
    /**
     * Date prefix, recomputed by onderisShow on every bind of a full album row.
     */
    private String mOlderText = "";

    public RvAlbumOpenAdapter(Context context, List<AlbumOpenBean.DataBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ZERO) {
            return new ZeroViewHolder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new ItemAlbumViewHolder(ItemAlbumListBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branching on getItemViewType keeps each cast matched to the holder class that
        // onCreateViewHolder created for that type.
        if (getItemViewType(position) == ZERO) {
            final ZeroViewHolder vh_z = (ZeroViewHolder) holder;
            final AlbumOpenBean.DataBean dataBean = mBeanList.get(position);

            //设置名称 和 图集中的条数
            vh_z.mTvName.setText(dataBean.getName() + " (" + dataBean.getNoteNum() + "条)");


            //最后一行，线隐藏
            if (position == mBeanList.size() - 1) {
                // INVISIBLE rather than GONE, so the view keeps its space in the layout.
                vh_z.mVGang.setVisibility(View.INVISIBLE);
            } else {
                vh_z.mVGang.setVisibility(View.VISIBLE);
            }

        } else {
            final ItemAlbumViewHolder vh_i = (ItemAlbumViewHolder) holder;
            final AlbumOpenBean.DataBean dataBean = mBeanList.get(position);

            //最后一行，线隐藏
            if (position == mBeanList.size() - 1) {
                vh_i.mVGang.setVisibility(View.INVISIBLE);
            } else {
                vh_i.mVGang.setVisibility(View.VISIBLE);
            }

            //********* 加载数据
            //已存相册的名称
            vh_i.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());

            //更新时间 前面标明，根据类型变化
            onderisShow(vh_i);
            // Prefers the update date and falls back to the create date, then to "". With type "3"
            // and an empty update date, this shows "修改时间:" followed by the create date.
            vh_i.mTvDate.setText("" + mOlderText + (TextUtils.isEmpty(dataBean.getUpdateDate()) ? (TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate()) : dataBean.getUpdateDate()));



            //加载图片
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.color.c_D1D1D1);

            // Slot i gets entry i's URL when that entry exists, is non-null and has a non-empty
            // URL; any other slot is given "" and uses the grey placeholder option. Three entries
            // or fewer fill the slots in order, so with two entries the third slot gets "".
            final List<AlbumOpenBean.DataBean.NoteAlbumImgListBean> beanList = dataBean.getNoteAlbumImgList();
            if (beanList != null) {
                Glide.with(mContext).load(beanList.size() > 0 && beanList.get(0) != null && !TextUtils.isEmpty(beanList.get(0).getUrl()) ? beanList.get(0).getUrl() : "").apply(requestOptions).into(vh_i.mIvImg1);
                Glide.with(mContext).load(beanList.size() > 1 && beanList.get(1) != null && !TextUtils.isEmpty(beanList.get(1).getUrl()) ? beanList.get(1).getUrl() : "").apply(requestOptions).into(vh_i.mIvImg2);
                Glide.with(mContext).load(beanList.size() > 2 && beanList.get(2) != null && !TextUtils.isEmpty(beanList.get(2).getUrl()) ? beanList.get(2).getUrl() : "").apply(requestOptions).into(vh_i.mIvImg3);
            }


            //图集超过3条时显示总条数
            if (dataBean.getNoteNum() > 3) {
                vh_i.mIvImg4.setVisibility(View.VISIBLE);
                vh_i.mTvImg4.setText("" + dataBean.getNoteNum());
                vh_i.mTvImg4.setVisibility(View.VISIBLE);
            } else {
                vh_i.mIvImg4.setVisibility(View.GONE);
                vh_i.mTvImg4.setVisibility(View.GONE);
            }
        }

        // Set for both row types, and reports the position this row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }

            }
        });
    }

    //显示当前更新或者创建的时间
    private void onderisShow(ItemAlbumViewHolder vh_i) {
        switch (mOrdType1) {
            case "1":
            case "2":
                //创建时间
                mOlderText = "创建时间:";
                break;

            case "3":
            case "4":
                //修改时间
                mOlderText = "修改时间:";
                break;

            case "7":
            case "8":
                mOlderText = "";
                break;

            default:
                mOlderText = "";
                break;
        }
    }


    /**
     * Does not rebind rows; the new label appears only as rows bind again.
     */
    public void setOldType(String ordType1) {
        this.mOrdType1 = ordType1;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int pos);
    }

    @Override
    public int getItemViewType(int position) {
        //id 为 "0" 的条目使用单独的布局
        if (mBeanList.get(position).getId().equals("0")) {
            return ZERO;
        } else {
            return ONE;
        }
    }
}
