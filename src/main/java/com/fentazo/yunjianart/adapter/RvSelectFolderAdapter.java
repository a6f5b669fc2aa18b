/*
 * Lists note folders. Each row shows the folder name, a "(0/N)" count, a colored dot chosen from
 * the folder's color tag, and a divider under every row except the last. A tap is reported by
 * position to an optional listener. olderColor turns the tag string into the dot's drawable each
 * time a row is bound.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.SelectNoteFileBean;
import com.fentazo.yunjianart.databinding.ItemSelectFolderBinding;
import com.fentazo.yunjianart.viewHolder.SViewHolder;

import java.util.List;

public class RvSelectFolderAdapter extends RecyclerView.Adapter {

    private final List<SelectNoteFileBean.DataBean> mBeanList;

    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvSelectFolderAdapter(Context mContext, List<SelectNoteFileBean.DataBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row binding is inflated without a parent, so RecyclerView assigns its layout params.
        return new SViewHolder(ItemSelectFolderBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SViewHolder sViewHolder = (SViewHolder) holder;
        SelectNoteFileBean.DataBean dataBean = mBeanList.get(position);
        sViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
        // The first number is fixed at 0 and only the folder's note count varies. With a noteNum
        // of 12 the row shows "(0/12)".
        sViewHolder.mTvCount.setText("(0/" + dataBean.getNoteNum() + ")");
        // Visibility is set in both branches so a recycled holder that was last shown at the end
        // of the list gets its divider back.
        if (position == mBeanList.size() - 1) {
            sViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            sViewHolder.mVGang.setVisibility(View.VISIBLE);
        }

        // A null or empty tag becomes "0", which falls through to the switch's default case. This
        // also keeps null out of the String switch, where it would throw a NullPointerException.
        String color;
        if (TextUtils.isEmpty(dataBean.getColorTag())) {
            color = "0";
        } else {
            color = dataBean.getColorTag();
        }
        olderColor(sViewHolder, color);

        // The anonymous handler keeps the bound position; a listener set later is still found at
        // tap time.
        sViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Tags "1" through "7" map in order to the gray, violet, blue, green, yellow, orange and red
     * circle drawables. Any other string gets the c_00ffffff color resource as its drawable. Every
     * case sets the image, so a recycled row never keeps the previous folder's dot.
     */
    private void olderColor(SViewHolder vh, String color) {
        switch (color) {
            case "1":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_gray));
                break;
            case "2":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_violet));
                break;
            case "3":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_blue));
                break;
            case "4":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_green));
                break;
            case "5":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_yellow));
                break;
            case "6":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_orange));
                break;
            case "7":
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_circle_red));
                break;
            default:
                vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, R.color.c_00ffffff));
                break;
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

}
