/*
 * Binds the activity_my_home_page layout: two ImageViews, a RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout, a TitlebarView and two TextViews are found by id and held in final fields
 * beside the LinearLayout root. inflate builds the view tree and hands it to bind, which is also
 * usable on a tree that already exists. bind fails fast on the first missing view, with a
 * NullPointerException naming that id.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyHomePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RelativeLayout rlLogin;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvLoginName;

    @NonNull
    public final TextView tvLoginYear;

    /**
     * Private, so instances come only from bind once all eight lookups have succeeded; arguments
     * are stored as given.
     */
    private ActivityMyHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
            @NonNull ImageView ivVip, @NonNull RelativeLayout rlLogin, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar, @NonNull TextView tvLoginName,
            @NonNull TextView tvLoginYear) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivVip = ivVip;
        this.rlLogin = rlLogin;
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
        this.tvLoginName = tvLoginName;
        this.tvLoginYear = tvLoginYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching because attaching through the inflater would return parent,
        // and bind would then search from parent instead of this layout's root.
        View root = inflater.inflate(R.layout.activity_my_home_page, parent, false);
        // addView is called on parent, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants and returns the first match it finds,
     * so a repeated id inside the layout resolves to that one view.
     */
    @NonNull
    public static ActivityMyHomePageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup first stores its id, so when one fails, the break leaves id pointing at the
        // missing view. For example, if iv_header, iv_vip, rl_login and rv are found but srl is
        // not, the message names srl and the titleBar, tv_login_name and tv_login_year lookups are
        // skipped.
        missingId: {
            id = R.id.iv_header;
            ImageView ivHeader = (ImageView) rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = (ImageView) rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.rl_login;
            RelativeLayout rlLogin = (RelativeLayout) rootView.findViewById(id);
            if (rlLogin == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_login_name;
            TextView tvLoginName = (TextView) rootView.findViewById(id);
            if (tvLoginName == null) {
                break missingId;
            }

            id = R.id.tv_login_year;
            TextView tvLoginYear = (TextView) rootView.findViewById(id);
            if (tvLoginYear == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
            return new ActivityMyHomePageBinding((LinearLayout) rootView, ivHeader, ivVip, rlLogin, rv, srl,
                    titleBar, tvLoginName, tvLoginYear);
        }
        // getResourceName maps the numeric id back to its resource name, so the message names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
