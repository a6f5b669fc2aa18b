/*
 * Binds the activity_move_note layout's eight child views to typed fields, together with its
 * RelativeLayout root. inflate builds the view tree and calls bind. bind looks up each view by id
 * in a fixed order, then either constructs the binding or throws a NullPointerException naming the
 * first id it could not find. Two of the views are RCheckBox and RTextView from the app's own
 * widget package, and vGang is kept as a plain View.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoveNoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOlder;

    @NonNull
    public final LinearLayout llTitlebar;

    @NonNull
    public final RCheckBox rcbClackAll;

    @NonNull
    public final RTextView rtvCount;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titleBar;

    /**
     * Typed as plain View, so callers get only View methods unless they cast; the layout may place
     * any view class under this id.
     */
    @NonNull
    public final View vGang;

    /**
     * Private, so a binding exists only after bind has found every view; arguments are stored
     * unchanged.
     */
    private ActivityMoveNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOlder,
            @NonNull LinearLayout llTitlebar, @NonNull RCheckBox rcbClackAll, @NonNull RTextView rtvCount,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar,
            @NonNull View vGang) {
        this.rootView = rootView;
        this.ivOlder = ivOlder;
        this.llTitlebar = llTitlebar;
        this.rcbClackAll = rcbClackAll;
        this.rtvCount = rtvCount;
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
        this.vGang = vGang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoveNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoveNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind receives the root rather than parent; attaching
        // is then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_move_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoveNoteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup jumps past the constructor to the throw below, with id still set to the
        // failed view's id. For example, if iv_older, ll_titlebar and rcb_clack_all are found but
        // rtv_count is not, the message names rtv_count and the last four lookups never run.
        missingId: {
            id = R.id.iv_older;
            ImageView ivOlder = (ImageView) rootView.findViewById(id);
            if (ivOlder == null) {
                break missingId;
            }

            id = R.id.ll_titlebar;
            LinearLayout llTitlebar = (LinearLayout) rootView.findViewById(id);
            if (llTitlebar == null) {
                break missingId;
            }

            id = R.id.rcb_clack_all;
            RCheckBox rcbClackAll = (RCheckBox) rootView.findViewById(id);
            if (rcbClackAll == null) {
                break missingId;
            }

            id = R.id.rtv_count;
            RTextView rtvCount = (RTextView) rootView.findViewById(id);
            if (rtvCount == null) {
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

            id = R.id.v_gang;
            // No cast here, so a view of any class with this id is accepted; only its absence
            // fails.
            View vGang = rootView.findViewById(id);
            if (vGang == null) {
                break missingId;
            }

            // All eight views are non-null here; the cast requires the root itself to be a
            // RelativeLayout.
            return new ActivityMoveNoteBinding((RelativeLayout) rootView, ivOlder, llTitlebar, rcbClackAll, rtvCount,
                    rv, srl, titleBar, vGang);
        }
        // The numeric id is turned back into its resource name so the exception message identifies
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
