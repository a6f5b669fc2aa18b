/*
 * Shows a folder picker with one row per folder plus a trailing button row, so the count is the
 * list size plus one. Folder rows show a checked or unchecked circle, the folder name and a
 * colored dot chosen from a string color tag. Folder rows and the button report taps through the
 * same onClick(position); the button's position equals the list size, which lets the listener tell
 * the two apart.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.MoveFolderBean;
import com.fentazo.yunjianart.databinding.ItemMoveButtomBinding;
import com.fentazo.yunjianart.databinding.ItemMoveFolderBinding;
import com.fentazo.yunjianart.viewHolder.ButtonViewHolder;
import com.fentazo.yunjianart.viewHolder.MoveFolderViewHolder;

import java.util.List;

/**
 * 移动文件夹
 */
public class RvMoveFolderAdapter extends RecyclerView.Adapter {
    /**
     * Caller-owned list; check state and color tags are read from these beans on each bind.
     */
    private final List<MoveFolderBean.DataBean> mBeanList;
    /**
     * View type codes; BUTTOM is returned only for the index equal to the list size.
     */
    private static final int BUTTOM = 1;
    private static final int ITEM = 2;
    private final Context mContext;

    public RvMoveFolderAdapter(Context context, List<MoveFolderBean.DataBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BUTTOM) {
            return new ButtonViewHolder(ItemMoveButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new MoveFolderViewHolder(ItemMoveFolderBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == BUTTOM) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            // Only the mTvChecked view gets the listener, not the whole row, and it reports
            // position mBeanList.size().
            buttonViewHolder.mTvChecked.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        } else {
            MoveFolderViewHolder moveFolderViewHolder = (MoveFolderViewHolder) holder;
            // Safe to index because the button position is handled in the other branch.
            MoveFolderBean.DataBean dataBean = mBeanList.get(position);
            //选择样式
            if (dataBean.getIsChecked()) {
                moveFolderViewHolder.mIvCheck.setImageResource(R.drawable.icon_circle_yes);
            } else {
                moveFolderViewHolder.mIvCheck.setImageResource(R.drawable.icon_circle_no);
            }
            //文件夹名
            String name = TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName();
            moveFolderViewHolder.mTvName.setText(name);
            //文件夹颜色
            String colorTag = TextUtils.isEmpty(dataBean.getColorTag()) ? "0" : dataBean.getColorTag();
            olderColor(moveFolderViewHolder, colorTag);
            moveFolderViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        }
    }

    private void olderColor(MoveFolderViewHolder moveFolderViewHolder, String colorId) {
        // Tags "1" to "7" each map to one colored circle; for example "3" gives the blue circle.
        // Any other string, such as "0" or "8", takes the default branch.
        switch (colorId) {
            case "1":
                //灰色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_gray);
                break;
            case "2":
                //紫色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_violet);
                break;
            case "3":
                //蓝色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_blue);
                break;
            case "4":
                //绿色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_green);
                break;
            case "5":
                //黄色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_yellow);
                break;
            case "6":
                //橘色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_orange);
                break;
            case "7":
                //红色
                circleColor(moveFolderViewHolder, R.drawable.icon_circle_red);
                break;
            default:
                //透明
                circleColor(moveFolderViewHolder, R.color.c_00ffffff);
                break;
        }
    }

    private void circleColor(MoveFolderViewHolder moveFolderViewHolder, int colorRes) {
        // Context.getDrawable resolves the resource with the context's theme; a color resource
        // comes back as a plain color drawable.
        moveFolderViewHolder.mIvCircleColor.setImageDrawable(mContext.getDrawable(colorRes));
    }

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // The extra item is the button row, so an empty folder list still shows the button at
        // position 0.
        return mBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three folders, positions 0 to 2 are folders and position 3 is the button.
        if (mBeanList.size() == position) {
            //底部按钮
            return BUTTOM;
        } else {
            return ITEM;
        }
    }
}
