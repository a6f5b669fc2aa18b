/*
 * Binds the three child views of the activity_details_year_number layout, under a LinearLayout
 * root, to typed final fields. inflate inflates the layout and hands its root to bind. bind checks
 * rv, srl and titleBar in that order. It returns the binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsYearNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titleBar;

    /**
     * Private, so instances come only from bind after the three lookups pass.
     */
    private ActivityDetailsYearNumberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsYearNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. The returned root has to be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsYearNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout params. Attaching is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_details_year_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsYearNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Stops at the first missing view. For example, if srl is absent, id is left at R.id.srl
        // and titleBar is never searched.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout's top element to be a LinearLayout, or
            // it throws ClassCastException.
            return new ActivityDetailsYearNumberBinding((LinearLayout) rootView, rv, srl, titleBar);
        }
        // id holds the resource whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
