/*
 * Binds item_note_list, a RelativeLayout row with an ImageView, two RTextViews, two TextViews and
 * a plain View, to typed public fields. inflate reads the layout, adds it to a parent only when
 * asked, and passes the root to bind. bind resolves all six ids before constructing anything.
 * Callers therefore get either a fully populated binding or a NullPointerException naming one
 * missing id.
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
public final class ItemNoteListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 图片
     */
    @NonNull
    public final ImageView ivImg;

    /**
     * 公开/私密
     */
    @NonNull
    public final RTextView rtvIsPublic;

    /**
     * 专辑
     */
    @NonNull
    public final RTextView rtvZhuanJi;

    /**
     * 日期
     */
    @NonNull
    public final TextView tvDate;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * 间距
     */
    @NonNull
    public final View vGang;

    private ItemNoteListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull RTextView rtvIsPublic, @NonNull RTextView rtvZhuanJi, @NonNull TextView tvDate,
            @NonNull TextView tvTitle, @NonNull View vGang) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rtvIsPublic = rtvIsPublic;
        this.rtvZhuanJi = rtvZhuanJi;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.vGang = vGang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with null and false; adding getRoot to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_note_list, parent, false);
        // addView uses the LayoutParams the inflater generated from parent, so the layout_ values
        // from the file apply. A null parent with attachToParent true fails here with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rtv_is_public;
            RTextView rtvIsPublic = rootView.findViewById(id);
            if (rtvIsPublic == null) {
                break missingId;
            }

            // The two RTextViews are looked up by their own ids, rtv_is_public before
            // rtv_zhuan_ji. The type comes from the local variable, so a different widget class
            // under either id fails with ClassCastException at this assignment.
            id = R.id.rtv_zhuan_ji;
            RTextView rtvZhuanJi = rootView.findViewById(id);
            if (rtvZhuanJi == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Typed as View, so this lookup can fail only when the view is absent, never on its
            // type.
            id = R.id.v_gang;
            View vGang = rootView.findViewById(id);
            if (vGang == null) {
                break missingId;
            }

            return new ItemNoteListBinding((RelativeLayout) rootView, ivImg, rtvIsPublic, rtvZhuanJi, tvDate,
                    tvTitle, vGang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
