/*
 * Binds the item_note_management layout: a LinearLayout root with an ImageView under iv_show and a
 * TextView under tv_name. inflate creates the tree and hands the root to bind. bind looks up both
 * ids, iv_show first, and throws a NullPointerException naming the first one missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * 笔记管理
 */
public final class ItemNoteManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图片
     */
    @NonNull
    public final ImageView ivShow;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only way to get an instance, and both references are known to be
     * non-null.
     */
    private ItemNoteManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivShow = ivShow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only lends LayoutParams here; attaching follows in a separate
        // addView step.
        View root = inflater.inflate(R.layout.item_note_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteManagementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both views are missing, only iv_show is reported, since the break fires on the first
        // null.
        missingId: {
            id = R.id.iv_show;
            ImageView ivShow = rootView.findViewById(id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNoteManagementBinding((LinearLayout) rootView, ivShow, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the method's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
