/*
 * Wraps the item_note_img layout, a LinearLayout root holding one ImageView, in a typed holder.
 * inflate builds the tree and calls bind. bind requires iv_show to be present somewhere under the
 * root and casts the root to LinearLayout.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * 笔记的图片显示
 */
public final class ItemNoteImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 显示
     */
    @NonNull
    public final ImageView ivShow;

    private ItemNoteImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow) {
        this.rootView = rootView;
        this.ivShow = ivShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_note_img, parent, false);
        if (attachToParent) {
            // Attaching here rather than through the inflater means bind always receives the
            // layout's own root and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteImgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_show;
            ImageView ivShow = rootView.findViewById(id);
            if (ivShow == null) {
                break missingId;
            }

            // The root's type is unchecked until this cast, so a root that is not a LinearLayout
            // fails with ClassCastException even though iv_show was found.
            return new ItemNoteImgBinding((LinearLayout) rootView, ivShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
