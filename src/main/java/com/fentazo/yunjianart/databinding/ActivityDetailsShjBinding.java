/*
 * Binds the views of the activity_details_shj layout to typed final fields. The inflate overloads
 * inflate the layout and then call bind. bind looks up five ids in order and builds the binding
 * only when all five are present under a RelativeLayout root. Otherwise it throws a
 * NullPointerException with the name of the first missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsShjBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Found by the lowercase id titlebar. A view that only has the id titleBar, as other detail
     * layouts use, would not match and would make bind throw.
     */
    @NonNull
    public final TitlebarView titlebar;

    /**
     * Private, reached only from bind after all five views were found.
     */
    private ActivityDetailsShjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollection,
            @NonNull ImageView ivFeedback, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
            @NonNull TitlebarView titlebar) {
        this.rootView = rootView;
        this.ivCollection = ivCollection;
        this.ivFeedback = ivFeedback;
        this.rv = rv;
        this.srl = srl;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsShjBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the root for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsShjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching happens through
        // addView, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_details_shj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsShjBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups stop at the first null. For example, a missing srl leaves id at R.id.srl, and
        // titlebar is never checked.
        missingId: {
            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = rootView.findViewById(id);
            if (ivFeedback == null) {
                break missingId;
            }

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

            id = R.id.titlebar;
            TitlebarView titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Casting to RelativeLayout throws if the
            // layout's root has another type.
            return new ActivityDetailsShjBinding((RelativeLayout) rootView, ivCollection, ivFeedback, rv, srl,
                    titlebar);
        }
        // id still holds the resource whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
