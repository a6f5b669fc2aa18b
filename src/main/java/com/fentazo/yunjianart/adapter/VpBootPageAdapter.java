/*
 * Shows one image per page from a list of image resource ids, loading each into the holder's
 * mIvImg with Glide. Unlike the search adapters it has no placeholder row, so the position equals
 * the list index. A page click passes that position to the listener registered with
 * setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentazo.yunjianart.databinding.ItemBootBinding;
import com.fentazo.yunjianart.viewHolder.ViewPager2ViewHolder;

import java.util.List;

/**
 * 引导页适配器
 */
public class VpBootPageAdapter extends RecyclerView.Adapter {
    private List<Integer> mImgs;
    private Context mContext;

    public interface OnClickListener {
        //点击
        void OnClick(int position);
    }

    /**
     * Null until setOnClickListener runs; page clicks are ignored while it is null.
     */
    private OnClickListener mOnClickListener;

    //监听注册
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * The list is held by reference and must be non-null, since getItemCount reads its size.
     */
    public VpBootPageAdapter( Context context, List<Integer> imgs ) {
        mContext = context;
        mImgs = imgs;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the page the parent's layout params without
        // adding it; RecyclerView attaches the view itself later.
        ItemBootBinding binding = ItemBootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewPager2ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewPager2ViewHolder viewHolder = (ViewPager2ViewHolder) holder;
        // Glide's load(Integer) treats the value as a drawable resource id.
        Integer integer = mImgs.get(position);
        //用Glide加载图片资源
        Glide.with(mContext).load(integer).into(viewHolder.mIvImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.OnClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One page per image, with no extra rows.
        return mImgs.size();
    }


}
