/*
 * Gives typed access to the item_normal_search layout: its RelativeLayout root, an XEditText and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id and either builds the holder or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

/**
 * 通用搜索布局
 */
public final class ItemNormalSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 搜索框
     */
    @NonNull
    public final XEditText etName;

    @NonNull
    public final TextView tvName;

    private ItemNormalSearchBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etName,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etName = etName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build LayoutParams, so layout_ attributes on the
        // layout's root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies LayoutParams. Attaching is
        // left to the addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_normal_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.et_name;
            XEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNormalSearchBinding((RelativeLayout) rootView, etName, tvName);
        }
        // Reached only by a break, when id still holds the lookup that returned null; for example,
        // R.id.tv_name when et_name was found but tv_name was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
