/*
 * Holds typed references to the ten child views of the item_note_by_album layout under a
 * RelativeLayout root: four ImageViews, an RTextView, four TextViews and a plain View. Callers
 * inflate it, optionally into a parent, and read the public fields. Nothing is held besides these
 * final references, so a binding mirrors one inflated view tree. bind performs every lookup before
 * building the object, so a partly found layout never yields a binding.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;

/**
 * 笔记列表
 */
public final class ItemNoteByAlbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 图片1
     */
    @NonNull
    public final ImageView ivImg1;

    /**
     * 图片2
     */
    @NonNull
    public final ImageView ivImg2;

    /**
     * 图片3
     */
    @NonNull
    public final ImageView ivImg3;

    /**
     * 图片4
     */
    @NonNull
    public final ImageView ivImg4;

    /**
     * 公开/私密
     */
    @NonNull
    public final RTextView rtvIsPublic;

    /**
     * 日期
     */
    @NonNull
    public final TextView tvDate;

    /**
     * 图片数量
     */
    @NonNull
    public final TextView tvImg4;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * 移除
     */
    @NonNull
    public final TextView tvRemove;

    /**
     * 间距
     */
    @NonNull
    public final View vGang;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found in
     * rootView's tree.
     */
    private ItemNoteByAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg1,
            @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivImg4,
            @NonNull RTextView rtvIsPublic, @NonNull TextView tvDate, @NonNull TextView tvImg4,
            @NonNull TextView tvName, @NonNull TextView tvRemove, @NonNull View vGang) {
        this.rootView = rootView;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.rtvIsPublic = rtvIsPublic;
        this.tvDate = tvDate;
        this.tvImg4 = tvImg4;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
        this.vGang = vGang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteByAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteByAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take LayoutParams from the parent.
        // With a parent, the root's layout_ sizes therefore apply whether or not it is attached.
        View root = inflater.inflate(R.layout.item_note_by_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteByAlbumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order of the fields. findViewById searches rootView and its
        // descendants, so an id reused deeper in the tree returns whichever match the search
        // reaches first.
        missingId: {
            id = R.id.iv_img1;
            ImageView ivImg1 = rootView.findViewById(id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.iv_img2;
            ImageView ivImg2 = rootView.findViewById(id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.iv_img3;
            ImageView ivImg3 = rootView.findViewById(id);
            if (ivImg3 == null) {
                break missingId;
            }

            id = R.id.iv_img4;
            ImageView ivImg4 = rootView.findViewById(id);
            if (ivImg4 == null) {
                break missingId;
            }

            id = R.id.rtv_is_public;
            RTextView rtvIsPublic = rootView.findViewById(id);
            if (rtvIsPublic == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // tv_img4 is a separate id from iv_img4 above; the TextView and the ImageView with
            // similar names are bound independently.
            id = R.id.tv_img4;
            TextView tvImg4 = rootView.findViewById(id);
            if (tvImg4 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = rootView.findViewById(id);
            if (tvRemove == null) {
                break missingId;
            }

            // vGang is looked up as a plain View, so any widget type under v_gang passes this
            // check without a cast.
            id = R.id.v_gang;
            View vGang = rootView.findViewById(id);
            if (vGang == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views. The cast to
            // RelativeLayout comes last, so a wrong root type shows up only after every child is
            // found.
            return new ItemNoteByAlbumBinding((RelativeLayout) rootView, ivImg1, ivImg2, ivImg3, ivImg4,
                    rtvIsPublic, tvDate, tvImg4, tvName, tvRemove, vGang);
        }
        // getResourceName turns the int id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
