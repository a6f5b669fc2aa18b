/*
 * Wraps the R.layout.popup_view_home_scan tree in typed final fields: the project's
 * RRelativeLayout as root, two ImageView views and one TextView. Both inflate overloads pass the
 * root to bind, which finds the three children by ID and then calls the private constructor.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RRelativeLayout;

public final class PopupViewHomeScanBinding implements ViewBinding {
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final ImageView ivLuoKuan;

    @NonNull
    public final ImageView ivYinJian;

    @NonNull
    public final TextView tvTitle;

    private PopupViewHomeScanBinding(@NonNull RRelativeLayout rootView,
            @NonNull ImageView ivLuoKuan, @NonNull ImageView ivYinJian,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLuoKuan = ivLuoKuan;
        this.ivYinJian = ivYinJian;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupViewHomeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, so attachToParent true needs a non-null
     * parent. A parent passed with false only supplies layout params.
     */
    @NonNull
    public static PopupViewHomeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_view_home_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupViewHomeScanBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // Each miss breaks out with id still holding the ID just searched. For example, a layout
        // without iv_yin_jian stops at the second lookup, and tv_title is never searched.
        missingId: {
            id = R.id.iv_luo_kuan;
            ImageView ivLuoKuan = rootView.findViewById(id);
            if (ivLuoKuan == null) {
                break missingId;
            }

            id = R.id.iv_yin_jian;
            ImageView ivYinJian = rootView.findViewById(id);
            if (ivYinJian == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be an RRelativeLayout, or this cast throws ClassCastException
            // even though all three lookups succeeded.
            return new PopupViewHomeScanBinding((RRelativeLayout) rootView, ivLuoKuan, ivYinJian,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
