/*
 * Holds five views of a row built from ItemFolderSearchBinding, read once in the constructor so an
 * adapter can reach each one directly instead of looking it up on every bind.
 */
package com.fentazo.yunjianart.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemFolderSearchBinding;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public class FolderSearchViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mIvColorTag;
    /**
     * Kept as RTextView rather than TextView, so callers can use that type's own methods without a
     * cast.
     */
    public final RTextView mRtvFolder;
    public final TextView mTvCount;
    public final TextView mTvFolderName;
    public final View mVGang;

    public FolderSearchViewHolder(ItemFolderSearchBinding itemFolderSearchBinding) {
        // The binding's root becomes itemView, and Java requires this super call before any final
        // field is assigned.
        super(itemFolderSearchBinding.getRoot());
        mIvColorTag = itemFolderSearchBinding.ivColorTag;
        mRtvFolder = itemFolderSearchBinding.rtvFolder;
        mTvCount = itemFolderSearchBinding.tvCount;
        mTvFolderName = itemFolderSearchBinding.tvFolderName;
        mVGang = itemFolderSearchBinding.vGang;
    }
}
