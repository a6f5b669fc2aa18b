/*
 * Binds the item_note_oder layout: a RelativeLayout root with an ImageView, a TextView and a plain
 * View found under iv_show, tv_name and v_visible. inflate builds the tree, optionally adds it to
 * a parent, and calls bind. bind fails on the first missing id and otherwise returns a holder with
 * all three fields set.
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

/**
 * 笔记 编辑 横向图片
 */
public final class ItemNoteOderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 显示
     */
    @NonNull
    public final ImageView ivShow;

    /**
     * 序号
     */
    @NonNull
    public final TextView tvName;

    /**
     * 是否使用
     */
    @NonNull
    public final View vVisible;

    /**
     * Takes views already found by bind and performs no checks itself.
     */
    private ItemNoteOderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
            @NonNull TextView tvName, @NonNull View vVisible) {
        this.rootView = rootView;
        this.ivShow = ivShow;
        this.tvName = tvName;
        this.vVisible = vVisible;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteOderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteOderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards makes this call return the root
        // in both cases, which bind then casts to RelativeLayout.
        View root = inflater.inflate(R.layout.item_note_oder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteOderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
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

            // v_visible is fetched as a View, so only its absence, not its type, can fail this
            // step.
            id = R.id.v_visible;
            View vVisible = rootView.findViewById(id);
            if (vVisible == null) {
                break missingId;
            }

            return new ItemNoteOderBinding((RelativeLayout) rootView, ivShow, tvName, vVisible);
        }
        // id is the last id assigned before the break; for example, R.id.v_visible when the first
        // two lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
