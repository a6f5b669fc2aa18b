/*
 * Binds the views of the activity_details_plice_name layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind, which looks
 * up eleven child ids under the root in a fixed order and passes every found view to the private
 * constructor. A binding therefore exists only when all eleven views were found. The first id with
 * no view stops the lookups with a NullPointerException naming that id. The root is cast to
 * RelativeLayout, so the layout's top element must be one.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsPliceNameBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is kept private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivMap2;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvJieshao;

    @NonNull
    public final TextView tvJieshaoData;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlace;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityDetailsPliceNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollection,
            @NonNull ImageView ivFeedback, @NonNull ImageView ivMap, @NonNull ImageView ivMap2,
            @NonNull RelativeLayout rlImg, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar,
            @NonNull TextView tvJieshao, @NonNull TextView tvJieshaoData, @NonNull TextView tvName,
            @NonNull TextView tvPlace) {
        this.rootView = rootView;
        this.ivCollection = ivCollection;
        this.ivFeedback = ivFeedback;
        this.ivMap = ivMap;
        this.ivMap2 = ivMap2;
        this.rlImg = rlImg;
        this.srl = srl;
        this.titleBar = titleBar;
        this.tvJieshao = tvJieshao;
        this.tvJieshaoData = tvJieshaoData;
        this.tvName = tvName;
        this.tvPlace = tvPlace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsPliceNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsPliceNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is left to addView below. When attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_details_plice_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any required view fails here, at inflation, rather than later when
        // the field is first used.
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsPliceNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so after a break id still holds the view that
        // failed. findViewById searches rootView and its whole subtree.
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

            id = R.id.iv_map;
            ImageView ivMap = rootView.findViewById(id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_map2;
            ImageView ivMap2 = rootView.findViewById(id);
            if (ivMap2 == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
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

            id = R.id.tv_jieshao;
            TextView tvJieshao = rootView.findViewById(id);
            if (tvJieshao == null) {
                break missingId;
            }

            id = R.id.tv_jieshao_data;
            TextView tvJieshaoData = rootView.findViewById(id);
            if (tvJieshaoData == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = rootView.findViewById(id);
            if (tvPlace == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ActivityDetailsPliceNameBinding((RelativeLayout) rootView, ivCollection, ivFeedback, ivMap,
                    ivMap2, rlImg, srl, titleBar, tvJieshao, tvJieshaoData, tvName, tvPlace);
        }
        // Example: if iv_map2 is absent, id still holds R.id.iv_map2 and the message ends in its
        // full resource name, of the form <package>:id/iv_map2. rl_img and the views after it are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
