/*
 * Holds eleven view references from an ItemNoteManagement2Binding row: five images, four text
 * views and the RelativeLayout mRlImg. A RecyclerView adapter reaches all of them directly on each
 * bind. mIvImg1 to mIvImg4 are separate fields rather than an array, so code that fills a varying
 * number of slots must address each one by name. Holders are reused, so slots left empty for one
 * item must be cleared for the next.
 */
package com.fentazo.yunjianart.viewHolder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.databinding.ItemNoteManagement2Binding;

public class NoteViewHolder2 extends RecyclerView.ViewHolder{
    public final ImageView mIvCircleColor;
    public final ImageView mIvImg1;
    public final ImageView mIvImg2;
    public final ImageView mIvImg3;
    public final ImageView mIvImg4;
    public final ImageView mIvOlder;
    public final RelativeLayout mRlImg;
    public final TextView mTvImg4;
    public final TextView mTvMoren;
    public final TextView mTvName;
    public final TextView mTvOlder;

    /**
     * The constructor only copies references. It inflates nothing, and it sets no text, images or
     * visibility.
     */
    public NoteViewHolder2(ItemNoteManagement2Binding binding) {
        super(binding.getRoot());
        this.mIvCircleColor = binding.ivCircleColor;
        this.mIvImg1 = binding.ivImg1;
        this.mIvImg2 = binding.ivImg2;
        this.mIvImg3 = binding.ivImg3;
        this.mIvImg4 = binding.ivImg4;
        this.mIvOlder = binding.ivOlder;
        this.mRlImg = binding.rlImg;
        this.mTvImg4 = binding.tvImg4;
        this.mTvMoren = binding.tvMoren;
        this.mTvName = binding.tvName;
        this.mTvOlder = binding.tvOlder;
    }
}
