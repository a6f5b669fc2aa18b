/*
 * Wraps the R.layout.popup_vip tree in typed final fields: a RelativeLayout root with six
 * ImageView views and one View, plus rlVisible pointing at the root itself. Both inflate overloads
 * end in bind, which finds the children by ID in a fixed order and passes them to the private
 * constructor, so every field is non-null once an instance exists.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class PopupVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanColor;

    @NonNull
    public final ImageView ivBook;

    @NonNull
    public final ImageView ivNewBook;

    @NonNull
    public final ImageView ivVipBook;

    @NonNull
    public final ImageView ivVipHintMessage;

    /**
     * This is the same object that getRoot returns, so any change made through this field applies
     * to the whole tree.
     */
    @NonNull
    public final RelativeLayout rlVisible;

    /**
     * Typed as plain View, so a view of any class under v_bottom satisfies the lookup.
     */
    @NonNull
    public final View vBottom;

    /**
     * Only bind calls this. The six ImageView parameters share a type, so their order must match
     * the lookups, or the fields bind the wrong images.
     */
    private PopupVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBanColor, @NonNull ImageView ivBook, @NonNull ImageView ivNewBook,
            @NonNull ImageView ivVipBook, @NonNull ImageView ivVipHintMessage,
            @NonNull RelativeLayout rlVisible, @NonNull View vBottom) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBanColor = ivBanColor;
        this.ivBook = ivBook;
        this.ivNewBook = ivNewBook;
        this.ivVipBook = ivVipBook;
        this.ivVipHintMessage = ivVipHintMessage;
        this.rlVisible = rlVisible;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it afterwards when attachToParent is true, so a
     * null parent is valid only with false.
     */
    @NonNull
    public static PopupVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rl_visible is never searched by ID, so a layout lacking that ID still binds as long as the
     * root is a RelativeLayout.
     */
    @NonNull
    public static PopupVipBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_ban_color;
            ImageView ivBanColor = rootView.findViewById(id);
            if (ivBanColor == null) {
                break missingId;
            }

            id = R.id.iv_book;
            ImageView ivBook = rootView.findViewById(id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.iv_new_book;
            ImageView ivNewBook = rootView.findViewById(id);
            if (ivNewBook == null) {
                break missingId;
            }

            id = R.id.iv_vip_book;
            ImageView ivVipBook = rootView.findViewById(id);
            if (ivVipBook == null) {
                break missingId;
            }

            id = R.id.iv_vip_hint_message;
            ImageView ivVipHintMessage = rootView.findViewById(id);
            if (ivVipHintMessage == null) {
                break missingId;
            }

            // The root layout itself is the rl_visible view.
            RelativeLayout rlVisible = (RelativeLayout) rootView;

            // The root was cast above, so a root of another type fails with ClassCastException
            // before v_bottom is searched. A missing v_bottom is still reported by its own ID.
            id = R.id.v_bottom;
            View vBottom = rootView.findViewById(id);
            if (vBottom == null) {
                break missingId;
            }

            return new PopupVipBinding((RelativeLayout) rootView, ivBack, ivBanColor, ivBook,
                    ivNewBook, ivVipBook, ivVipHintMessage, rlVisible, vBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
