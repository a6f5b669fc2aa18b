/*
 * Lists note folders for image selection. Each row shows the folder name, a colored dot and a
 * "(selected/total)" count. The selected number is how many of the folder's images have a subid
 * that appears in the list of selected IDs passed to the constructor. That list is held by
 * reference, so the caller can change it and rebind the rows to refresh the counts. Taps are
 * reported by position to an optional listener.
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
import com.fentazo.yunjianart.databinding.ItemSelectBinding;
import com.fentazo.yunjianart.viewHolder.SelectViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RvSelectNoteFileAdapter extends RecyclerView.Adapter {

    private final List<SelectNoteFileBean.DataBean> mBeanList;
    /**
     * This is the caller's list of selected subids. It may be null, in which case every row's
     * count is 0.
     */
    private ArrayList<String> mSelectYes;

    private final Context mContext;
    private OnClickListener mOnClickListener;

    public RvSelectNoteFileAdapter(Context mContext,  List<SelectNoteFileBean.DataBean> mBeanList, ArrayList<String> selectYes) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
        this.mSelectYes = selectYes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, leaving layout params to RecyclerView.
        return new SelectViewHolder(ItemSelectBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
        SelectNoteFileBean.DataBean dataBean = mBeanList.get(position);
        // The divider is hidden only under the final row and shown on all others, because holders
        // are reused.
        if (mBeanList.size() - 1 == position) {
            selectViewHolder.mVGang.setVisibility(View.INVISIBLE);
        } else {
            selectViewHolder.mVGang.setVisibility(View.VISIBLE);
        }
        selectViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
        // Count how many of this folder's images are in the selected list
        int num = 0;
        // Every image's subid is compared with every selected ID, so the cost per bind is images
        // times selections. For example, images with subids a, b and c and a selection of [b, c,
        // x] give 2. An ID listed twice in the selection is counted twice.
        if (mSelectYes != null && dataBean.getNoteImgs() != null) {
            for (int j = 0; j < dataBean.getNoteImgs().size(); j++) {
                for (int i = 0; i < mSelectYes.size(); i++) {
                    String str = mSelectYes.get(i);
                    // Blank selected IDs, null images and null subids never count as a match.
                    if (!TextUtils.isEmpty(str) && dataBean != null && dataBean.getNoteImgs() != null && dataBean.getNoteImgs().get(j) != null && dataBean.getNoteImgs().get(j).getSubid() != null && dataBean.getNoteImgs().get(j).getSubid().equals(str)) {
                        num++;
                    }
                }
            }

        }

        // A missing tag becomes "0" so the switch gets a non-null string and takes its default
        // branch.
        String color;
        if (TextUtils.isEmpty(dataBean.getColorTag())) {
            color = "0";
        } else {
            color = dataBean.getColorTag();
        }

        olderColor(selectViewHolder, color);
        // For example, 2 selected images in a folder whose noteNum is 5 show "(2/5)".
        selectViewHolder.mTvCount.setText("(" + num + "/" + dataBean.getNoteNum() + ")");
        selectViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });
    }

    /**
     * Uses the same tag-to-color mapping as the folder list: "1" to "7" select a colored circle
     * and anything else selects the c_00ffffff resource. Every case goes through circleColor.
     */
    private void olderColor(SelectViewHolder vh, String color) {
        switch (color) {
            case "1":
                circleColor(vh, R.drawable.icon_circle_gray);
                break;
            case "2":
                circleColor(vh, R.drawable.icon_circle_violet);
                break;
            case "3":
                circleColor(vh, R.drawable.icon_circle_blue);
                break;
            case "4":
                circleColor(vh, R.drawable.icon_circle_green);
                break;
            case "5":
                circleColor(vh, R.drawable.icon_circle_yellow);
                break;
            case "6":
                circleColor(vh, R.drawable.icon_circle_orange);
                break;
            case "7":
                circleColor(vh, R.drawable.icon_circle_red);
                break;
            default:
                circleColor(vh, R.color.c_00ffffff);
                break;
        }
    }

    /**
     * Resolves the resource against the adapter's context and always replaces the image, so
     * recycled rows never keep an old dot.
     */
    private void circleColor(SelectViewHolder vh, int colorRes) {
        vh.mIvCircleColor.setImageDrawable(ContextCompat.getDrawable(mContext, colorRes));
    }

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
