/*
 * Binds the views of the activity_details_search_list layout to typed final fields. Inflation goes
 * through inflate, and the six child lookups happen in bind. bind checks iv_back, iv_no_data, ll,
 * rl_titleBar, rv and tv_title in that order. It returns a binding only if all six exist under a
 * RelativeLayout root. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ActivityDetailsSearchListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout ll;

    /**
     * A RelativeLayout found by the id rl_titleBar. This layout has no TitlebarView, unlike the
     * other detail layouts.
     */
    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after confirming that none of the six views is null.
     */
    private ActivityDetailsSearchListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivNoData, @NonNull LinearLayout ll, @NonNull RelativeLayout rlTitleBar,
            @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.ll = ll;
        this.rlTitleBar = rlTitleBar;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent. The caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. Attaching, when asked for, is done by
        // addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_details_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsSearchListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each miss breaks out with id set to the failing resource. For example, if only rv is
        // missing, the first four lookups pass and tv_title is never searched.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = rootView.findViewById(id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rl_titleBar;
            RelativeLayout rlTitleBar = rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups passed. The cast requires the layout's top element to be a
            // RelativeLayout.
            return new ActivityDetailsSearchListBinding((RelativeLayout) rootView, ivBack, ivNoData, ll, rlTitleBar,
                    rv, tvTitle);
        }
        // getResourceName turns the stored int id into a readable name, such as <package>:id/rv,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
