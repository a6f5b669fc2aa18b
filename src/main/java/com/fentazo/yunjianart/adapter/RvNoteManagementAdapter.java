/*
 * Shows a fixed header row followed by one row per entry of a caller-owned list, so a data row's
 * adapter position is always one more than its list index. Position 0 gets view type ZERO and the
 * first layout; every other position gets ONE and the second layout, bound from the list entry at
 * position minus one. A data row shows the name, a default marker on the first entry, up to three
 * images plus a count tile, a sort label with an arrow icon, and a colour dot. Both kinds of row
 * report taps through the single listener set with setOnClickListener.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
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
import com.fentazo.yunjianart.bean.NoteManagementBean;
import com.fentazo.yunjianart.databinding.ItemNoteManagement2Binding;
import com.fentazo.yunjianart.databinding.ItemNoteManagementBinding;
import com.fentazo.yunjianart.viewHolder.NoteViewHolder;
import com.fentazo.yunjianart.viewHolder.NoteViewHolder2;

import java.util.List;

public class RvNoteManagementAdapter extends RecyclerView.Adapter {

    /**
     * View type of the header at position 0; ONE marks every data row.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private final Context mContext;
    private final List<NoteManagementBean.DataBean> mBeanList;

    public RvNoteManagementAdapter(Context context, List<NoteManagementBean.DataBean> list) {
        this.mContext = context;
        this.mBeanList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Relies on getItemViewType returning ZERO only for position 0, so the header layout is
        // inflated for that row alone.
        if (viewType == ZERO){
            return new NoteViewHolder(ItemNoteManagementBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new NoteViewHolder2(ItemNoteManagement2Binding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ZERO){
            holder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null){
                    // The header reports the fixed value 999999 instead of an index. A listener
                    // must check for it before using the value as a list index.
                    mOnClickListener.onClick(999999);
                }
            });
        } else {
            // Converts the adapter position to a list index by skipping the header; adapter
            // position 3, for example, reads list entry 2.
            int i = position - 1;
            NoteViewHolder2 viewHolder2 = (NoteViewHolder2) holder;
            NoteManagementBean.DataBean dataBean = mBeanList.get(i);
            viewHolder2.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());

            // Only the first list entry shows the default marker. On other rows, INVISIBLE keeps
            // its space.
            viewHolder2.mTvMoren.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);

            RequestOptions requestOptions = new RequestOptions();
            List<NoteManagementBean.DataBean.NoteImgsBean> noteImgs = dataBean.getNoteImgs();
            // Slot i loads entry i's URL when the list is non-null, has more than i entries, and
            // that entry and its URL are present. Otherwise it loads an empty string. No
            // placeholder is set in these options.
            Glide.with(mContext).load(noteImgs != null && noteImgs.size() > 0 && noteImgs.get(0) != null && !TextUtils.isEmpty(noteImgs.get(0).getUrl()) ? noteImgs.get(0).getUrl() : "").apply(requestOptions).into(viewHolder2.mIvImg1);
            Glide.with(mContext).load(noteImgs != null && noteImgs.size() > 1 && noteImgs.get(1) != null && !TextUtils.isEmpty(noteImgs.get(1).getUrl()) ? noteImgs.get(1).getUrl() : "").apply(requestOptions).into(viewHolder2.mIvImg2);
            Glide.with(mContext).load(noteImgs != null && noteImgs.size() > 2 && noteImgs.get(2) != null && !TextUtils.isEmpty(noteImgs.get(2).getUrl()) ? noteImgs.get(2).getUrl() : "").apply(requestOptions).into(viewHolder2.mIvImg3);
            // The count tile shows the total number of images; 5 images, for example, show "5".
            // With three or fewer images, both views are set to GONE.
            if (dataBean.getNoteImgs() != null && dataBean.getNoteImgs().size() > 3){
                viewHolder2.mIvImg4.setVisibility(View.VISIBLE);
                viewHolder2.mTvImg4.setText(""+dataBean.getNoteImgs().size());
                viewHolder2.mTvImg4.setVisibility(View.VISIBLE);
            } else{
                viewHolder2.mIvImg4.setVisibility(View.GONE);
                viewHolder2.mTvImg4.setVisibility(View.GONE);
            }

            // An empty sort code or colour tag becomes "0", which falls to the default branch of
            // olderList and olderColor.
            olderList(viewHolder2,TextUtils.isEmpty(dataBean.getNoteSort()) ? "0" : dataBean.getNoteSort());

            olderColor(viewHolder2,TextUtils.isEmpty(dataBean.getColorTag()) ? "0" : dataBean.getColorTag());

            viewHolder2.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null){
                    // The listener receives the list index i, not the adapter position.
                    mOnClickListener.onClick(i);
                }
            });
        }
    }

    /**
     * Maps colour tags "1" to "7" to grey, violet, blue, green, yellow, orange and red circle
     * drawables. Any other tag, "0" included, draws the white colour resource.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void olderColor(NoteViewHolder2 noteViewHolder2, String colorTag) {
        switch (colorTag){
            case "1":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_gray));
                break;
            case "2":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_violet));
                break;
            case "3":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_blue));
                break;
            case "4":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_green));
                break;
            case "5":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_yellow));
                break;
            case "6":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_orange));
                break;
            case "7":
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.drawable.icon_circle_red));
                break;
            default:
                noteViewHolder2.mIvCircleColor.setImageDrawable(mContext.getDrawable(R.color.white));
        }
    }
    
    /**
     * Odd codes "1" to "7" use the down arrow, and even codes "2" to "8" the up arrow. Codes 1 and
     * 2 label the row with the creation-date string, 3 and 4 with the update-date string, and 7
     * and 8 with the name string. Codes "5" and "6" change only the arrow and leave the label text
     * as it was. Any other code clears the label and draws white in place of the arrow.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void olderList(NoteViewHolder2 noteViewHolder2, String noteSort) {
        switch (noteSort){
            case "1":
                noteViewHolder2.mTvOlder.setText(mContext.getText(R.string.tv_create_date));
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_down));
                break;
            case "2":
                noteViewHolder2.mTvOlder.setText(mContext.getText(R.string.tv_create_date));
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_up));
                break;
            case "3":
                noteViewHolder2.mTvOlder.setText(mContext.getText(R.string.tv_updata_date));
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_down));
                break;
            case "4":
                noteViewHolder2.mTvOlder.setText(mContext.getText(R.string.tv_updata_date));
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_up));
                break;
            case "5":
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_down));
                break;
            case "6":
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_up));
                break;
            case "7":
                noteViewHolder2.mTvOlder.setText(mContext.getText(R.string.tv_name));
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_down));
                break;
            case "8":
                noteViewHolder2.mTvOlder.setText(mContext.getText(R.string.tv_name));
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.drawable.icon_older_up));
                break;
            default:
                noteViewHolder2.mTvOlder.setText("");
                noteViewHolder2.mIvOlder.setImageDrawable(mContext.getDrawable(R.color.white));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra item is counted for the header, so an empty list still yields one row.
        return mBeanList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return ZERO;
        } else {
            return ONE;
        }
    }

    public interface OnClickListener{
        void onClick(int position);
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }
}
