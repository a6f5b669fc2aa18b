/*
 * Gives typed access to the activity_move_folder layout. inflate builds the view tree and calls
 * bind, which finds a RecyclerView, a SmartRefreshLayout, a TitlebarView and a TextView by id and
 * stores them with the RelativeLayout root. A missing view stops bind at that lookup with a
 * NullPointerException naming its resource id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoveFolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titlebar;

    @NonNull
    public final TextView tvNewFolder;

    private ActivityMoveFolderBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar, @NonNull TextView tvNewFolder) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
        this.titlebar = titlebar;
        this.tvNewFolder = tvNewFolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoveFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoveFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned root, not parent, reaches bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_move_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoveFolderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the order rv, srl, titlebar, tv_new_folder, so when several views are
        // absent only the first of them is reported.
        missingId: {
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

            // This layout uses the lower-case id titlebar, unlike titleBar in the other bindings
            // here, so renaming the id in the layout means this lookup must change with it.
            id = R.id.titlebar;
            TitlebarView titlebar = (TitlebarView) rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_new_folder;
            TextView tvNewFolder = (TextView) rootView.findViewById(id);
            if (tvNewFolder == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout, or a
            // ClassCastException is thrown here.
            return new ActivityMoveFolderBinding((RelativeLayout) rootView, rv, srl, titlebar, tvNewFolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
